/*
 * Gives typed access to the views of the activity_edit_retrofiting_survey layout, so callers reach
 * its seventeen id-bearing child views through final fields instead of repeated lookups. A caller
 * either calls inflate, which builds the layout and passes its root to bind, or calls bind
 * directly on a tree that is already inflated. bind looks up each view by id in a fixed order and
 * stops at the first one it cannot find, then throws with that id's resource name. Only when every
 * lookup succeeds does it call the private constructor, so no instance ever exists with a missing
 * view.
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
 * Keeps no state beyond the references captured in bind. Every field is final, so a binding stays
 * tied to the one view tree it was built from, and another tree needs its own inflate or bind
 * call.
 */
public final class ActivityEditRetrofitingSurveyBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayoutCompat, so a layout
   * whose top element is another type fails with a ClassCastException, and only after all child
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioGroup RGForToiletIsAvailable;

  @NonNull
  public final AppCompatButton btnUpdateToiletSurvey;

  @NonNull
  public final TextView etSbmId;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBindDynamivView;

  @NonNull
  public final RadioButton rbtnToiletAvailableNo;

  @NonNull
  public final RadioButton rbtnToiletAvailableYes;

  @NonNull
  public final SearchView searchView;

  /**
   * SearchableSpinner is the app's own widget class. The layout element with this id must be that
   * class or a subclass, because the generic result of findChildViewById is cast to it on
   * assignment in bind.
   */
  @NonNull
  public final SearchableSpinner spnBenificiaryNameForEdit;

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
   * Private, so an instance is only created by bind after every view has been found. It only
   * stores the references and makes no checks of its own.
   */
  private ActivityEditRetrofitingSurveyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioGroup RGForToiletIsAvailable, @NonNull AppCompatButton btnUpdateToiletSurvey,
      @NonNull TextView etSbmId, @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llBindDynamivView, @NonNull RadioButton rbtnToiletAvailableNo,
      @NonNull RadioButton rbtnToiletAvailableYes, @NonNull SearchView searchView,
      @NonNull SearchableSpinner spnBenificiaryNameForEdit, @NonNull SearchableSpinner spnVillageName,
      @NonNull TextView tvBlockName, @NonNull TextView tvDistrictName,
      @NonNull TextView tvGramPanchayatName, @NonNull TextView tvToiletIsInuse,
      @NonNull TextView tvTotalFamily, @NonNull TextView tvTotalSurveyDoneFamily) {
    this.rootView = rootView;
    this.RGForToiletIsAvailable = RGForToiletIsAvailable;
    this.btnUpdateToiletSurvey = btnUpdateToiletSurvey;
    this.etSbmId = etSbmId;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llBindDynamivView = llBindDynamivView;
    this.rbtnToiletAvailableNo = rbtnToiletAvailableNo;
    this.rbtnToiletAvailableYes = rbtnToiletAvailableYes;
    this.searchView = searchView;
    this.spnBenificiaryNameForEdit = spnBenificiaryNameForEdit;
    this.spnVillageName = spnVillageName;
    this.tvBlockName = tvBlockName;
    this.tvDistrictName = tvDistrictName;
    this.tvGramPanchayatName = tvGramPanchayatName;
    this.tvToiletIsInuse = tvToiletIsInuse;
    this.tvTotalFamily = tvTotalFamily;
    this.tvTotalSurveyDoneFamily = tvTotalSurveyDoneFamily;
  }

  /**
   * Returns exactly the view that was passed to bind. It is the view to display or attach, and
   * every public field refers to a view inside it.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityEditRetrofitingSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRetrofitingSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params for the root.
    // This also makes inflate return the layout's own root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_edit_retrofiting_survey, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added before bind runs, so a missing view still throws after the tree
    // has been attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRetrofitingSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // Each step sets id before its lookup, so the order of the steps decides which id is reported
    // when several are absent. For example, if both tv_block_name and tv_total_family are missing,
    // only tv_block_name is named.
    missingId: {
      id = R.id.RG_forToiletIsAvailable;
      // findChildViewById searches only beneath rootView, so a matching id elsewhere in the window
      // is not seen. If rootView is not a ViewGroup, every lookup returns null and the first id,
      // RG_forToiletIsAvailable, is reported.
      RadioGroup RGForToiletIsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (RGForToiletIsAvailable == null) {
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

      id = R.id.spn_benificiary_name_forEdit;
      SearchableSpinner spnBenificiaryNameForEdit = ViewBindings.findChildViewById(rootView, id);
      if (spnBenificiaryNameForEdit == null) {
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

      // Reached only when all seventeen lookups returned non-null, which is what makes the
      // @NonNull annotations on the fields hold.
      return new ActivityEditRetrofitingSurveyBinding((LinearLayoutCompat) rootView,
          RGForToiletIsAvailable, btnUpdateToiletSurvey, etSbmId, etSearch, ivSearch,
          llBindDynamivView, rbtnToiletAvailableNo, rbtnToiletAvailableYes, searchView,
          spnBenificiaryNameForEdit, spnVillageName, tvBlockName, tvDistrictName, tvGramPanchayatName,
          tvToiletIsInuse, tvTotalFamily, tvTotalSurveyDoneFamily);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing layout id instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout and binding mismatch fail at bind time, rather than later when
    // a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
