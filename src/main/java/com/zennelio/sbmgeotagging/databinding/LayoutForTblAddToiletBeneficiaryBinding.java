/*
 * Wraps the add-beneficiary form layout, whose top view is a LinearLayout, and exposes sixteen
 * descendant views. These are the radio buttons Female and male and the group RGGender, two
 * buttons, four EditTexts, two LinearLayouts and five Spinners. The inflate overloads inflate the
 * layout, attach it only on request, and pass the root to bind, the sole caller of the private
 * constructor. bind checks all sixteen ids in a fixed order and throws on the first missing one,
 * so an instance always holds every view.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class LayoutForTblAddToiletBeneficiaryBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; it is the same object bind received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids they were found under, with underscores dropped and some letters
   * recased, e.g. RG_gender becomes RGGender and spn_TltType becomes spnTltType; Female keeps its
   * capital because its id has one.
   */
  @NonNull
  public final RadioButton Female;

  /**
   * Female and male are looked up separately from this group, so bind does not check that they sit
   * inside it.
   */
  @NonNull
  public final RadioGroup RGGender;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmitDialog;

  @NonNull
  public final EditText etBeneficiaryId;

  @NonNull
  public final EditText etFamilyHead;

  @NonNull
  public final EditText etFatherHusbandName;

  @NonNull
  public final EditText etMobileNo;

  /**
   * llApltype and llSeptictype are required like every other view: bind needs them present in the
   * inflated hierarchy, whatever their visibility.
   */
  @NonNull
  public final LinearLayout llApltype;

  @NonNull
  public final LinearLayout llSeptictype;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final Spinner spnApltype;

  @NonNull
  public final Spinner spnCategory;

  @NonNull
  public final Spinner spnSefticTankType;

  @NonNull
  public final Spinner spnTcfscheme;

  @NonNull
  public final Spinner spnTltType;

  private LayoutForTblAddToiletBeneficiaryBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton Female, @NonNull RadioGroup RGGender, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSubmitDialog, @NonNull EditText etBeneficiaryId,
      @NonNull EditText etFamilyHead, @NonNull EditText etFatherHusbandName,
      @NonNull EditText etMobileNo, @NonNull LinearLayout llApltype,
      @NonNull LinearLayout llSeptictype, @NonNull RadioButton male, @NonNull Spinner spnApltype,
      @NonNull Spinner spnCategory, @NonNull Spinner spnSefticTankType,
      @NonNull Spinner spnTcfscheme, @NonNull Spinner spnTltType) {
    this.rootView = rootView;
    this.Female = Female;
    this.RGGender = RGGender;
    this.btnCancel = btnCancel;
    this.btnSubmitDialog = btnSubmitDialog;
    this.etBeneficiaryId = etBeneficiaryId;
    this.etFamilyHead = etFamilyHead;
    this.etFatherHusbandName = etFatherHusbandName;
    this.etMobileNo = etMobileNo;
    this.llApltype = llApltype;
    this.llSeptictype = llSeptictype;
    this.male = male;
    this.spnApltype = spnApltype;
    this.spnCategory = spnCategory;
    this.spnSefticTankType = spnSefticTankType;
    this.spnTcfscheme = spnTcfscheme;
    this.spnTltType = spnTltType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForTblAddToiletBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForTblAddToiletBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the form's own root rather than parent. When
    // attachToParent is true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.layout_for_tbl_add_toilet_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForTblAddToiletBeneficiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Female;
      // Lookups run in the same order as the constructor's parameters; when several ids are
      // missing, only the first in this order is reported.
      RadioButton Female = ViewBindings.findChildViewById(rootView, id);
      if (Female == null) {
        break missingId;
      }

      id = R.id.RG_gender;
      RadioGroup RGGender = ViewBindings.findChildViewById(rootView, id);
      if (RGGender == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit_Dialog;
      AppCompatButton btnSubmitDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDialog == null) {
        break missingId;
      }

      id = R.id.et_beneficiaryId;
      EditText etBeneficiaryId = ViewBindings.findChildViewById(rootView, id);
      if (etBeneficiaryId == null) {
        break missingId;
      }

      id = R.id.et_familyHead;
      EditText etFamilyHead = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyHead == null) {
        break missingId;
      }

      id = R.id.et_fatherHusbandName;
      EditText etFatherHusbandName = ViewBindings.findChildViewById(rootView, id);
      if (etFatherHusbandName == null) {
        break missingId;
      }

      id = R.id.et_mobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.ll_apltype;
      LinearLayout llApltype = ViewBindings.findChildViewById(rootView, id);
      if (llApltype == null) {
        break missingId;
      }

      id = R.id.ll_septictype;
      LinearLayout llSeptictype = ViewBindings.findChildViewById(rootView, id);
      if (llSeptictype == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.spn_apltype;
      Spinner spnApltype = ViewBindings.findChildViewById(rootView, id);
      if (spnApltype == null) {
        break missingId;
      }

      id = R.id.spn_category;
      Spinner spnCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnCategory == null) {
        break missingId;
      }

      id = R.id.spn_sefticTankType;
      Spinner spnSefticTankType = ViewBindings.findChildViewById(rootView, id);
      if (spnSefticTankType == null) {
        break missingId;
      }

      id = R.id.spn_tcfscheme;
      Spinner spnTcfscheme = ViewBindings.findChildViewById(rootView, id);
      if (spnTcfscheme == null) {
        break missingId;
      }

      id = R.id.spn_TltType;
      Spinner spnTltType = ViewBindings.findChildViewById(rootView, id);
      if (spnTltType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new LayoutForTblAddToiletBeneficiaryBinding((LinearLayout) rootView, Female, RGGender,
          btnCancel, btnSubmitDialog, etBeneficiaryId, etFamilyHead, etFatherHusbandName,
          etMobileNo, llApltype, llSeptictype, male, spnApltype, spnCategory, spnSefticTankType,
          spnTcfscheme, spnTltType);
    }
    // id still holds the lookup that failed; for example, if et_mobileNo is absent, the message
    // ends with <package>:id/et_mobileNo. The exception type is NullPointerException even though
    // nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
