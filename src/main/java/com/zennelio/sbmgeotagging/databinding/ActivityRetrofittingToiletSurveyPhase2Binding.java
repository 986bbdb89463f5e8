/*
 * Binds the phase 2 retrofitting toilet survey layout to typed fields, so callers reach its 26
 * widgets without looking them up themselves. A caller gets an instance in one of two ways:
 * inflate builds R.layout.activity_retrofitting_toilet_survey_phase2 and passes its root to bind,
 * or the caller runs bind on a view tree it already has. bind finds every required ID in a fixed
 * order, stops at the first one missing and throws. An instance therefore exists only when every
 * view was found. After construction the object holds only final references, and getRoot returns
 * the LinearLayoutCompat at the top of the tree.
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

public final class ActivityRetrofittingToiletSurveyPhase2Binding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it is given to this type, so the layout's
   * top element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Radio group at R.id.RG_forToiletIsAvailable. The two radio buttons are bound as their own
   * fields, and bind does not check that they sit inside this group.
   */
  @NonNull
  public final RadioGroup RGForToiletIsAvailable;

  @NonNull
  public final AppCompatButton btnForAddBeneficiary;

  @NonNull
  public final AppCompatButton btnForRefreshBeneficiary;

  @NonNull
  public final AppCompatButton btnForViewOldSurveyReport;

  @NonNull
  public final AppCompatButton btnSaveToiletSurvey;

  @NonNull
  public final AppCompatButton btnUpdateToiletSurvey;

  /**
   * Typed as TextView, so bind accepts any TextView at R.id.et_sbm_id, including an EditText, but
   * only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView etSbmId;

  /**
   * Bound from R.id.et_search. The layout also has a SearchView at R.id.search_view and an
   * ImageView at R.id.iv_search, and each is held in its own field.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCaptureImage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAddBeneficiary;

  /**
   * Plain LinearLayout container at R.id.ll_bindDynamivView. The binding keeps only the container,
   * so child views added to it at run time get no fields here.
   */
  @NonNull
  public final LinearLayout llBindDynamivView;

  @NonNull
  public final LinearLayout llForImageContainerRetrofitting;

  @NonNull
  public final LinearLayout llForToiletPhotoMainView;

  @NonNull
  public final LinearLayout llRefreshBeneficiary;

  @NonNull
  public final RadioButton rbtnToiletAvailableNo;

  @NonNull
  public final RadioButton rbtnToiletAvailableYes;

  /**
   * This is the framework android.widget.SearchView, not the appcompat one, so the view at
   * R.id.search_view must be that class.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Both spinners use the project's SearchableSpinner type. If the view at either ID is another
   * class, the typed assignment in bind fails with a ClassCastException.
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

  /**
   * Bound as plain TextViews. The binding sets no text, so whatever these totals show comes from
   * callers after binding.
   */
  @NonNull
  public final TextView tvToiletIsInuse;

  @NonNull
  public final TextView tvTotalFamily;

  @NonNull
  public final TextView tvTotalSurveyDoneFamily;

  /**
   * Private, so instances come only from bind, which passes every argument non-null after its
   * checks. The constructor just stores the references and does no lookups of its own.
   */
  private ActivityRetrofittingToiletSurveyPhase2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioGroup RGForToiletIsAvailable, @NonNull AppCompatButton btnForAddBeneficiary,
      @NonNull AppCompatButton btnForRefreshBeneficiary,
      @NonNull AppCompatButton btnForViewOldSurveyReport,
      @NonNull AppCompatButton btnSaveToiletSurvey, @NonNull AppCompatButton btnUpdateToiletSurvey,
      @NonNull TextView etSbmId, @NonNull EditText etSearch, @NonNull ImageView ivCaptureImage,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llAddBeneficiary,
      @NonNull LinearLayout llBindDynamivView, @NonNull LinearLayout llForImageContainerRetrofitting,
      @NonNull LinearLayout llForToiletPhotoMainView, @NonNull LinearLayout llRefreshBeneficiary,
      @NonNull RadioButton rbtnToiletAvailableNo, @NonNull RadioButton rbtnToiletAvailableYes,
      @NonNull SearchView searchView, @NonNull SearchableSpinner spnBenificiaryName,
      @NonNull SearchableSpinner spnVillageName, @NonNull TextView tvBlockName,
      @NonNull TextView tvDistrictName, @NonNull TextView tvGramPanchayatName,
      @NonNull TextView tvToiletIsInuse, @NonNull TextView tvTotalFamily,
      @NonNull TextView tvTotalSurveyDoneFamily) {
    this.rootView = rootView;
    this.RGForToiletIsAvailable = RGForToiletIsAvailable;
    this.btnForAddBeneficiary = btnForAddBeneficiary;
    this.btnForRefreshBeneficiary = btnForRefreshBeneficiary;
    this.btnForViewOldSurveyReport = btnForViewOldSurveyReport;
    this.btnSaveToiletSurvey = btnSaveToiletSurvey;
    this.btnUpdateToiletSurvey = btnUpdateToiletSurvey;
    this.etSbmId = etSbmId;
    this.etSearch = etSearch;
    this.ivCaptureImage = ivCaptureImage;
    this.ivSearch = ivSearch;
    this.llAddBeneficiary = llAddBeneficiary;
    this.llBindDynamivView = llBindDynamivView;
    this.llForImageContainerRetrofitting = llForImageContainerRetrofitting;
    this.llForToiletPhotoMainView = llForToiletPhotoMainView;
    this.llRefreshBeneficiary = llRefreshBeneficiary;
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
   * Returns the exact view bind received, narrowed to LinearLayoutCompat, as the root that the
   * ViewBinding interface exposes.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRetrofittingToiletSurveyPhase2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach always false, so it only supplies layout
   * params for the root. Attaching happens afterwards with addView, and only when attachToParent
   * is true.
   */
  @NonNull
  public static ActivityRetrofittingToiletSurveyPhase2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retrofitting_toilet_survey_phase2, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException after
    // the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required descendant of rootView by ID in the order written, narrowing each to
   * its declared widget type. For example, if R.id.et_search is missing, the seven lookups before
   * it succeed, the eighth sets id to R.id.et_search and breaks out, and the exception names that
   * ID even if later views are also missing.
   */
  @NonNull
  public static ActivityRetrofittingToiletSurveyPhase2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labeled block's normal exit is the return inside it. Reaching the code after the block
    // means id still holds the ID of the lookup that found nothing.
    missingId: {
      id = R.id.RG_forToiletIsAvailable;
      RadioGroup RGForToiletIsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (RGForToiletIsAvailable == null) {
        break missingId;
      }

      id = R.id.btn_ForAddBeneficiary;
      AppCompatButton btnForAddBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (btnForAddBeneficiary == null) {
        break missingId;
      }

      id = R.id.btn_ForRefreshBeneficiary;
      AppCompatButton btnForRefreshBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (btnForRefreshBeneficiary == null) {
        break missingId;
      }

      id = R.id.btn_ForViewOldSurveyReport;
      AppCompatButton btnForViewOldSurveyReport = ViewBindings.findChildViewById(rootView, id);
      if (btnForViewOldSurveyReport == null) {
        break missingId;
      }

      id = R.id.btn_saveToiletSurvey;
      AppCompatButton btnSaveToiletSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveToiletSurvey == null) {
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

      id = R.id.ll_AddBeneficiary;
      LinearLayout llAddBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (llAddBeneficiary == null) {
        break missingId;
      }

      id = R.id.ll_bindDynamivView;
      LinearLayout llBindDynamivView = ViewBindings.findChildViewById(rootView, id);
      if (llBindDynamivView == null) {
        break missingId;
      }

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

      id = R.id.ll_refreshBeneficiary;
      LinearLayout llRefreshBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshBeneficiary == null) {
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

      // rootView is cast only after all 26 lookups succeed. A root of another type therefore fails
      // here with a ClassCastException rather than the missing-view error.
      return new ActivityRetrofittingToiletSurveyPhase2Binding((LinearLayoutCompat) rootView,
          RGForToiletIsAvailable, btnForAddBeneficiary, btnForRefreshBeneficiary,
          btnForViewOldSurveyReport, btnSaveToiletSurvey, btnUpdateToiletSurvey, etSbmId, etSearch,
          ivCaptureImage, ivSearch, llAddBeneficiary, llBindDynamivView,
          llForImageContainerRetrofitting, llForToiletPhotoMainView, llRefreshBeneficiary,
          rbtnToiletAvailableNo, rbtnToiletAvailableYes, searchView, spnBenificiaryName,
          spnVillageName, tvBlockName, tvDistrictName, tvGramPanchayatName, tvToiletIsInuse,
          tvTotalFamily, tvTotalSurveyDoneFamily);
    }
    // Turns the numeric id recorded by the failing lookup into its full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name, for example "Missing required
    // view with ID: com.zennelio.sbmgeotagging:id/et_search".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
