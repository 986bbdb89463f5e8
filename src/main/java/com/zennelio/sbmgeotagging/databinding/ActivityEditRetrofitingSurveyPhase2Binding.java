/*
 * Binds the views of the activity_edit_retrofiting_survey_phase2 layout to twenty-four typed final
 * fields plus the root. Besides the survey fields, these include a capture image, a photo
 * container, a button for an older survey report and a beneficiary-name text with its wrapper.
 * inflate builds the layout and hands the new root to bind, or callers pass an already inflated
 * tree to bind themselves. bind resolves the ids one at a time in a fixed order, and the first one
 * that fails ends the search with a NullPointerException naming that id. The private constructor
 * is reached only after all twenty-four views have been found.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.SearchableSpinner.SearchableSpinner;

/**
 * Immutable after construction: all fields are final and set once, so rebinding a different tree
 * needs a new call to bind or inflate.
 */
public final class ActivityEditRetrofitingSurveyPhase2Binding implements ViewBinding {
  /**
   * Holds the view passed to bind after it has been cast to LinearLayoutCompat. That cast is the
   * last check in bind, so a top element of another type throws ClassCastException only after
   * every child was found.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioGroup RGForToiletIsAvailable;

  /**
   * Declared as a TextView even though its name begins with capitals. It is found through the
   * TVforBenificiaryName id, while its wrapper llTVforBenificiaryName is found through a separate
   * ll_TVforBenificiaryName id.
   */
  @NonNull
  public final TextView TVforBenificiaryName;

  @NonNull
  public final AppCompatButton btnForViewOldSurveyReport;

  @NonNull
  public final AppCompatButton btnUpdateToiletSurvey;

  @NonNull
  public final TextView etSbmId;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCaptureImage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBindDynamivView;

  @NonNull
  public final LinearLayout llForBenificiaryName;

  @NonNull
  public final LinearLayout llForImageContainerRetrofitting;

  @NonNull
  public final LinearLayout llForToiletPhotoMainView;

  @NonNull
  public final LinearLayout llTVforBenificiaryName;

  @NonNull
  public final RadioButton rbtnToiletAvailableNo;

  @NonNull
  public final RadioButton rbtnToiletAvailableYes;

  @NonNull
  public final SearchView searchView;

  /**
   * Bound from the spn_benificiary_name id. The element in the layout must be a SearchableSpinner
   * or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchableSpinner spnBenificiaryName;

  @NonNull
  public final SearchableSpinner spnVillageName;

  @NonNull
  public final TextView tvBlockName;

  @NonNull
  public final TextView tvDistrictName;

  @NonNull
  public final TextView tvGramPanchayatName;

  @NonNull
  public final TextView tvToiletIsInuse;

  @NonNull
  public final TextView tvTotalFamily;

  @NonNull
  public final TextView tvTotalSurveyDoneFamily;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null. The body just copies each reference into its field.
   */
  private ActivityEditRetrofitingSurveyPhase2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioGroup RGForToiletIsAvailable, @NonNull TextView TVforBenificiaryName,
      @NonNull AppCompatButton btnForViewOldSurveyReport,
      @NonNull AppCompatButton btnUpdateToiletSurvey, @NonNull TextView etSbmId,
      @NonNull EditText etSearch, @NonNull ImageView ivCaptureImage, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llBindDynamivView, @NonNull LinearLayout llForBenificiaryName,
      @NonNull LinearLayout llForImageContainerRetrofitting,
      @NonNull LinearLayout llForToiletPhotoMainView, @NonNull LinearLayout llTVforBenificiaryName,
      @NonNull RadioButton rbtnToiletAvailableNo, @NonNull RadioButton rbtnToiletAvailableYes,
      @NonNull SearchView searchView, @NonNull SearchableSpinner spnBenificiaryName,
      @NonNull SearchableSpinner spnVillageName, @NonNull TextView tvBlockName,
      @NonNull TextView tvDistrictName, @NonNull TextView tvGramPanchayatName,
      @NonNull TextView tvToiletIsInuse, @NonNull TextView tvTotalFamily,
      @NonNull TextView tvTotalSurveyDoneFamily) {
    this.rootView = rootView;
    this.RGForToiletIsAvailable = RGForToiletIsAvailable;
    this.TVforBenificiaryName = TVforBenificiaryName;
    this.btnForViewOldSurveyReport = btnForViewOldSurveyReport;
    this.btnUpdateToiletSurvey = btnUpdateToiletSurvey;
    this.etSbmId = etSbmId;
    this.etSearch = etSearch;
    this.ivCaptureImage = ivCaptureImage;
    this.ivSearch = ivSearch;
    this.llBindDynamivView = llBindDynamivView;
    this.llForBenificiaryName = llForBenificiaryName;
    this.llForImageContainerRetrofitting = llForImageContainerRetrofitting;
    this.llForToiletPhotoMainView = llForToiletPhotoMainView;
    this.llTVforBenificiaryName = llTVforBenificiaryName;
    this.rbtnToiletAvailableNo = rbtnToiletAvailableNo;
    this.rbtnToiletAvailableYes = rbtnToiletAvailableYes;
    this.searchView = searchView;
    this.spnBenificiaryName = spnBenificiaryName;
    this.spnVillageName = spnVillageName;
    this.tvBlockName = tvBlockName;
    this.tvDistrictName = tvDistrictName;
    this.tvGramPanchayatName = tvGramPanchayatName;
    this.tvToiletIsInuse = tvToiletIsInuse;
    this.tvTotalFamily = tvTotalFamily;
    this.tvTotalSurveyDoneFamily = tvTotalSurveyDoneFamily;
  }

  /**
   * Returns the view bind received. Every public field points at a descendant of this root.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root has no container layout params
   * until the caller adds it somewhere, such as an activity's content view.
   */
  @NonNull
  public static ActivityEditRetrofitingSurveyPhase2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRetrofitingSurveyPhase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root and not the
    // parent. The parent still supplies layout params for that root when it is non-null.
    View root = inflater.inflate(R.layout.activity_edit_retrofiting_survey_phase2, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check. The view is attached before bind runs, so a bind failure leaves it already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRetrofitingSurveyPhase2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // The order of the steps below fixes which id is reported. If both iv_CaptureImage and
    // spn_village_name are missing, iv_CaptureImage comes first and is the one named in the
    // exception.
    missingId: {
      id = R.id.RG_forToiletIsAvailable;
      // The lookup is limited to the subtree under rootView. A non-ViewGroup rootView yields null
      // for every id, so RG_forToiletIsAvailable is then reported.
      RadioGroup RGForToiletIsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (RGForToiletIsAvailable == null) {
        break missingId;
      }

      id = R.id.TVforBenificiaryName;
      TextView TVforBenificiaryName = ViewBindings.findChildViewById(rootView, id);
      if (TVforBenificiaryName == null) {
        break missingId;
      }

      // Found under the btn_ForViewOldSurveyReport id, which is separate from
      // btn_UpdateToiletSurvey looked up next. Both must be present in the layout.
      id = R.id.btn_ForViewOldSurveyReport;
      AppCompatButton btnForViewOldSurveyReport = ViewBindings.findChildViewById(rootView, id);
      if (btnForViewOldSurveyReport == null) {
        break missingId;
      }

      id = R.id.btn_UpdateToiletSurvey;
      AppCompatButton btnUpdateToiletSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateToiletSurvey == null) {
        break missingId;
      }

      id = R.id.et_sbm_id;
      TextView etSbmId = ViewBindings.findChildViewById(rootView, id);
      if (etSbmId == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Unlike the other ImageView, which is looked up from iv_search, this one comes from
      // iv_CaptureImage. Each field gets exactly the view with its own id, whatever their types
      // share.
      id = R.id.iv_CaptureImage;
      ImageView ivCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptureImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_bindDynamivView;
      LinearLayout llBindDynamivView = ViewBindings.findChildViewById(rootView, id);
      if (llBindDynamivView == null) {
        break missingId;
      }

      id = R.id.ll_forBenificiary_name;
      LinearLayout llForBenificiaryName = ViewBindings.findChildViewById(rootView, id);
      if (llForBenificiaryName == null) {
        break missingId;
      }

      // This and the next container, ll_forToiletPhotoMainView, are required like every other
      // view. Removing either from the layout makes bind throw instead of leaving the field null.
      id = R.id.ll_forImageContainerRetrofitting;
      LinearLayout llForImageContainerRetrofitting = ViewBindings.findChildViewById(rootView, id);
      if (llForImageContainerRetrofitting == null) {
        break missingId;
      }

      id = R.id.ll_forToiletPhotoMainView;
      LinearLayout llForToiletPhotoMainView = ViewBindings.findChildViewById(rootView, id);
      if (llForToiletPhotoMainView == null) {
        break missingId;
      }

      id = R.id.ll_TVforBenificiaryName;
      LinearLayout llTVforBenificiaryName = ViewBindings.findChildViewById(rootView, id);
      if (llTVforBenificiaryName == null) {
        break missingId;
      }

      id = R.id.rbtn_ToiletAvailableNo;
      RadioButton rbtnToiletAvailableNo = ViewBindings.findChildViewById(rootView, id);
      if (rbtnToiletAvailableNo == null) {
        break missingId;
      }

      id = R.id.rbtn_ToiletAvailableYes;
      RadioButton rbtnToiletAvailableYes = ViewBindings.findChildViewById(rootView, id);
      if (rbtnToiletAvailableYes == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spn_benificiary_name;
      SearchableSpinner spnBenificiaryName = ViewBindings.findChildViewById(rootView, id);
      if (spnBenificiaryName == null) {
        break missingId;
      }

      id = R.id.spn_village_name;
      SearchableSpinner spnVillageName = ViewBindings.findChildViewById(rootView, id);
      if (spnVillageName == null) {
        break missingId;
      }

      id = R.id.tv_block_name;
      TextView tvBlockName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockName == null) {
        break missingId;
      }

      id = R.id.tv_district_name;
      TextView tvDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictName == null) {
        break missingId;
      }

      id = R.id.tv_gram_panchayat_name;
      TextView tvGramPanchayatName = ViewBindings.findChildViewById(rootView, id);
      if (tvGramPanchayatName == null) {
        break missingId;
      }

      id = R.id.tv_toiletIsInuse;
      TextView tvToiletIsInuse = ViewBindings.findChildViewById(rootView, id);
      if (tvToiletIsInuse == null) {
        break missingId;
      }

      id = R.id.tv_total_family;
      TextView tvTotalFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFamily == null) {
        break missingId;
      }

      id = R.id.tv_total_survey_done_family;
      TextView tvTotalSurveyDoneFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSurveyDoneFamily == null) {
        break missingId;
      }

      // Reached only after twenty-four non-null lookups, so each @NonNull field is truly non-null
      // once the instance exists.
      return new ActivityEditRetrofitingSurveyPhase2Binding((LinearLayoutCompat) rootView,
          RGForToiletIsAvailable, TVforBenificiaryName, btnForViewOldSurveyReport,
          btnUpdateToiletSurvey, etSbmId, etSearch, ivCaptureImage, ivSearch, llBindDynamivView,
          llForBenificiaryName, llForImageContainerRetrofitting, llForToiletPhotoMainView,
          llTVforBenificiaryName, rbtnToiletAvailableNo, rbtnToiletAvailableYes, searchView,
          spnBenificiaryName, spnVillageName, tvBlockName, tvDistrictName, tvGramPanchayatName,
          tvToiletIsInuse, tvTotalFamily, tvTotalSurveyDoneFamily);
    }
    // Converts the integer id held in id into its full resource name, in the form
    // package:type/entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the first missing id only. Fixing that one and retrying may reveal the
    // next missing id further down the order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
