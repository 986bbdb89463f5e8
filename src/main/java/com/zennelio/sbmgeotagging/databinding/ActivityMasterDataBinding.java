/*
 * Gives typed, non-null references to the root LinearLayout and the 25 child views of the
 * activity_master_data layout, so callers can use them without looking each one up. A caller
 * either calls one of the two inflate methods, which inflate the layout and pass its root to bind,
 * or calls bind on a view it already inflated. bind looks up every child by ID in a fixed order
 * and builds the object only when all of them are present. The first absent child stops the lookup
 * with a NullPointerException that names its ID. Because every field is final, the binding keeps
 * the views found at bind time even if the hierarchy later changes.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ActivityMasterDataBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which the ViewBinding interface requires; it
   * is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView imSyncPreReportTs;

  @NonNull
  public final ImageView imSyncToiletsurveyQuestions;

  @NonNull
  public final LinearLayout llApplicantcategory;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llPreReportTs;

  @NonNull
  public final LinearLayout llToiletsurveyQuestions;

  @NonNull
  public final LinearLayout llUpgpBeneficiary;

  @NonNull
  public final LinearLayout llUpgpGram;

  @NonNull
  public final ImageView syncApplicantcategory;

  @NonNull
  public final ImageView syncDoneApplicantcategory;

  @NonNull
  public final ImageView syncDoneIdentity;

  @NonNull
  public final ImageView syncDonePreReportTs;

  @NonNull
  public final ImageView syncDoneToiletsurveyQuestions;

  @NonNull
  public final ImageView syncDoneUpgpBeneficiary;

  @NonNull
  public final ImageView syncDoneUpgpGram;

  @NonNull
  public final ImageView syncIdentity;

  /**
   * Unlike the other sync fields, this one is a TextView, so bind must look up and assign it with
   * the TextView type.
   */
  @NonNull
  public final TextView syncPreReportTs;

  @NonNull
  public final ImageView syncUpgpBeneficiary;

  @NonNull
  public final ImageView syncUpgpGram;

  @NonNull
  public final TextView tvApplicantcategory;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvToiletsurveyQuestions;

  @NonNull
  public final TextView tvUpgpBeneficiary;

  @NonNull
  public final TextView tvUpgpGram;

  /**
   * Private so that bind is the only way to create an instance, which keeps the non-null promise
   * on every field true.
   */
  private ActivityMasterDataBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull ImageView imSyncPreReportTs, @NonNull ImageView imSyncToiletsurveyQuestions,
      @NonNull LinearLayout llApplicantcategory, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llPreReportTs, @NonNull LinearLayout llToiletsurveyQuestions,
      @NonNull LinearLayout llUpgpBeneficiary, @NonNull LinearLayout llUpgpGram,
      @NonNull ImageView syncApplicantcategory, @NonNull ImageView syncDoneApplicantcategory,
      @NonNull ImageView syncDoneIdentity, @NonNull ImageView syncDonePreReportTs,
      @NonNull ImageView syncDoneToiletsurveyQuestions, @NonNull ImageView syncDoneUpgpBeneficiary,
      @NonNull ImageView syncDoneUpgpGram, @NonNull ImageView syncIdentity,
      @NonNull TextView syncPreReportTs, @NonNull ImageView syncUpgpBeneficiary,
      @NonNull ImageView syncUpgpGram, @NonNull TextView tvApplicantcategory,
      @NonNull TextView tvIdentity, @NonNull TextView tvToiletsurveyQuestions,
      @NonNull TextView tvUpgpBeneficiary, @NonNull TextView tvUpgpGram) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imSyncPreReportTs = imSyncPreReportTs;
    this.imSyncToiletsurveyQuestions = imSyncToiletsurveyQuestions;
    this.llApplicantcategory = llApplicantcategory;
    this.llIdentity = llIdentity;
    this.llPreReportTs = llPreReportTs;
    this.llToiletsurveyQuestions = llToiletsurveyQuestions;
    this.llUpgpBeneficiary = llUpgpBeneficiary;
    this.llUpgpGram = llUpgpGram;
    this.syncApplicantcategory = syncApplicantcategory;
    this.syncDoneApplicantcategory = syncDoneApplicantcategory;
    this.syncDoneIdentity = syncDoneIdentity;
    this.syncDonePreReportTs = syncDonePreReportTs;
    this.syncDoneToiletsurveyQuestions = syncDoneToiletsurveyQuestions;
    this.syncDoneUpgpBeneficiary = syncDoneUpgpBeneficiary;
    this.syncDoneUpgpGram = syncDoneUpgpGram;
    this.syncIdentity = syncIdentity;
    this.syncPreReportTs = syncPreReportTs;
    this.syncUpgpBeneficiary = syncUpgpBeneficiary;
    this.syncUpgpGram = syncUpgpGram;
    this.tvApplicantcategory = tvApplicantcategory;
    this.tvIdentity = tvIdentity;
    this.tvToiletsurveyQuestions = tvToiletsurveyQuestions;
    this.tvUpgpBeneficiary = tvUpgpBeneficiary;
    this.tvUpgpGram = tvUpgpGram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the new hierarchy stands alone; with a null parent the
    // inflater has no parent to build layout params for the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // not the parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_master_data, parent, false);
    // Attaches by hand after inflation when asked. With attachToParent true, parent must be
    // non-null or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds to the inflated root whether or not it was attached, so getRoot on the result returns
    // the layout root.
    return bind(root);
  }

  @NonNull
  public static ActivityMasterDataBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID, which is reported below.
    int id;
    // The labeled block lets every failed lookup jump to the error code below, with id still
    // holding the ID that failed. For example, if ll_identity is absent, the first four lookups
    // succeed, id is set to ll_identity, the break runs, and the exception names that ID.
    missingId: {
      // id is set before each lookup, so after any break it holds exactly the ID that returned
      // null.
      id = R.id.btn_next;
      // findChildViewById searches under rootView and returns null when no view has the ID; the
      // declared variable type sets the type the result is cast to.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.im_sync_pre_report_ts;
      ImageView imSyncPreReportTs = ViewBindings.findChildViewById(rootView, id);
      if (imSyncPreReportTs == null) {
        break missingId;
      }

      id = R.id.im_sync_toiletsurvey_questions;
      ImageView imSyncToiletsurveyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (imSyncToiletsurveyQuestions == null) {
        break missingId;
      }

      id = R.id.ll_applicantcategory;
      LinearLayout llApplicantcategory = ViewBindings.findChildViewById(rootView, id);
      if (llApplicantcategory == null) {
        break missingId;
      }

      id = R.id.ll_identity;
      LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.ll_pre_report_ts;
      LinearLayout llPreReportTs = ViewBindings.findChildViewById(rootView, id);
      if (llPreReportTs == null) {
        break missingId;
      }

      id = R.id.ll_toiletsurvey_questions;
      LinearLayout llToiletsurveyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llToiletsurveyQuestions == null) {
        break missingId;
      }

      id = R.id.ll_upgp_beneficiary;
      LinearLayout llUpgpBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (llUpgpBeneficiary == null) {
        break missingId;
      }

      id = R.id.ll_upgp_gram;
      LinearLayout llUpgpGram = ViewBindings.findChildViewById(rootView, id);
      if (llUpgpGram == null) {
        break missingId;
      }

      id = R.id.sync_applicantcategory;
      ImageView syncApplicantcategory = ViewBindings.findChildViewById(rootView, id);
      if (syncApplicantcategory == null) {
        break missingId;
      }

      id = R.id.sync_done_applicantcategory;
      ImageView syncDoneApplicantcategory = ViewBindings.findChildViewById(rootView, id);
      if (syncDoneApplicantcategory == null) {
        break missingId;
      }

      id = R.id.sync_done_identity;
      ImageView syncDoneIdentity = ViewBindings.findChildViewById(rootView, id);
      if (syncDoneIdentity == null) {
        break missingId;
      }

      id = R.id.sync_done_pre_report_ts;
      ImageView syncDonePreReportTs = ViewBindings.findChildViewById(rootView, id);
      if (syncDonePreReportTs == null) {
        break missingId;
      }

      id = R.id.sync_done_toiletsurvey_questions;
      ImageView syncDoneToiletsurveyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (syncDoneToiletsurveyQuestions == null) {
        break missingId;
      }

      id = R.id.sync_done_upgp_beneficiary;
      ImageView syncDoneUpgpBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (syncDoneUpgpBeneficiary == null) {
        break missingId;
      }

      id = R.id.sync_done_upgp_gram;
      ImageView syncDoneUpgpGram = ViewBindings.findChildViewById(rootView, id);
      if (syncDoneUpgpGram == null) {
        break missingId;
      }

      id = R.id.sync_identity;
      ImageView syncIdentity = ViewBindings.findChildViewById(rootView, id);
      if (syncIdentity == null) {
        break missingId;
      }

      id = R.id.sync_pre_report_ts;
      // Declared as TextView to match the field. If the view under this ID is not a TextView, the
      // assignment throws ClassCastException instead of breaking out.
      TextView syncPreReportTs = ViewBindings.findChildViewById(rootView, id);
      if (syncPreReportTs == null) {
        break missingId;
      }

      id = R.id.sync_upgp_beneficiary;
      ImageView syncUpgpBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (syncUpgpBeneficiary == null) {
        break missingId;
      }

      id = R.id.sync_upgp_gram;
      ImageView syncUpgpGram = ViewBindings.findChildViewById(rootView, id);
      if (syncUpgpGram == null) {
        break missingId;
      }

      id = R.id.tv_applicantcategory;
      TextView tvApplicantcategory = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantcategory == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_toiletsurvey_questions;
      TextView tvToiletsurveyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvToiletsurveyQuestions == null) {
        break missingId;
      }

      id = R.id.tv_upgp_beneficiary;
      TextView tvUpgpBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgpBeneficiary == null) {
        break missingId;
      }

      // This is the last of the 25 lookups; reaching the return means every required child was
      // found.
      id = R.id.tv_upgp_gram;
      TextView tvUpgpGram = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgpGram == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A root of another type
      // therefore fails with ClassCastException, not with the missing-view error.
      return new ActivityMasterDataBinding((LinearLayout) rootView, btnNext, imSyncPreReportTs,
          imSyncToiletsurveyQuestions, llApplicantcategory, llIdentity, llPreReportTs,
          llToiletsurveyQuestions, llUpgpBeneficiary, llUpgpGram, syncApplicantcategory,
          syncDoneApplicantcategory, syncDoneIdentity, syncDonePreReportTs,
          syncDoneToiletsurveyQuestions, syncDoneUpgpBeneficiary, syncDoneUpgpGram, syncIdentity,
          syncPreReportTs, syncUpgpBeneficiary, syncUpgpGram, tvApplicantcategory, tvIdentity,
          tvToiletsurveyQuestions, tvUpgpBeneficiary, tvUpgpGram);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the message
    // point at a specific layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a missing view, not a null field, so every field of a
    // returned binding can be used without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
