/*
 * Wraps a layout with a ConstraintLayout root and gives typed access to sixteen of its views: a
 * grid, six cards, one image and eight text views. inflate builds the view tree and always ends in
 * bind. bind resolves each ID in a fixed order and creates the object only after all sixteen views
 * are found, throwing on the first one that is absent. The fields are final, so a binding stays
 * tied to the single hierarchy it was made from. A fresh copy of the layout needs another inflate
 * call.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and is reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout GLMain;

  @NonNull
  public final CardView cvFinalizedForGeoTagging;

  @NonNull
  public final CardView cvPostGeoTagging;

  @NonNull
  public final CardView cvPreGeoTagging;

  @NonNull
  public final CardView cvRetrofittingApproval;

  @NonNull
  public final CardView cvSBMDescription;

  @NonNull
  public final CardView cvUpdatePostGeoTagging;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvForApprovalCount;

  @NonNull
  public final TextView tvForFinalizedGeoTagCount;

  @NonNull
  public final TextView tvForPostGeoTagCount;

  @NonNull
  public final TextView tvForPreGeoTagCount;

  @NonNull
  public final TextView tvForUpdatePostGeoTagCount;

  @NonNull
  public final TextView tvSBMSurveyCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private AppBarMainBinding(@NonNull ConstraintLayout rootView, @NonNull GridLayout GLMain,
      @NonNull CardView cvFinalizedForGeoTagging, @NonNull CardView cvPostGeoTagging,
      @NonNull CardView cvPreGeoTagging, @NonNull CardView cvRetrofittingApproval,
      @NonNull CardView cvSBMDescription, @NonNull CardView cvUpdatePostGeoTagging,
      @NonNull ImageView ivUserPhoto, @NonNull TextView tvAppVersion,
      @NonNull TextView tvForApprovalCount, @NonNull TextView tvForFinalizedGeoTagCount,
      @NonNull TextView tvForPostGeoTagCount, @NonNull TextView tvForPreGeoTagCount,
      @NonNull TextView tvForUpdatePostGeoTagCount, @NonNull TextView tvSBMSurveyCount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.GLMain = GLMain;
    this.cvFinalizedForGeoTagging = cvFinalizedForGeoTagging;
    this.cvPostGeoTagging = cvPostGeoTagging;
    this.cvPreGeoTagging = cvPreGeoTagging;
    this.cvRetrofittingApproval = cvRetrofittingApproval;
    this.cvSBMDescription = cvSBMDescription;
    this.cvUpdatePostGeoTagging = cvUpdatePostGeoTagging;
    this.ivUserPhoto = ivUserPhoto;
    this.tvAppVersion = tvAppVersion;
    this.tvForApprovalCount = tvForApprovalCount;
    this.tvForFinalizedGeoTagCount = tvForFinalizedGeoTagCount;
    this.tvForPostGeoTagCount = tvForPostGeoTagCount;
    this.tvForPreGeoTagCount = tvForPreGeoTagCount;
    this.tvForUpdatePostGeoTagCount = tvForUpdatePostGeoTagCount;
    this.tvSBMSurveyCount = tvSBMSurveyCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout parameters for, so the
    // root's layout_ attributes take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout parameters. Attach stays false so that
    // the root itself comes back, rather than the parent, and can be given to bind.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      // Precondition: the parent must be non-null whenever attachToParent is true, or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched for. Example: if tv_forApprovalCount is the
    // first absent view, the nine lookups before it succeed, id equals R.id.tv_forApprovalCount
    // when the break runs, and the thrown message ends with that resource's full name.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are missing only the first one is
      // reported. Adding that view back can then reveal the next missing one on the following run.
      id = R.id.GL_main;
      GridLayout GLMain = ViewBindings.findChildViewById(rootView, id);
      if (GLMain == null) {
        break missingId;
      }

      id = R.id.cv_FinalizedForGeoTagging;
      CardView cvFinalizedForGeoTagging = ViewBindings.findChildViewById(rootView, id);
      if (cvFinalizedForGeoTagging == null) {
        break missingId;
      }

      id = R.id.cv_postGeoTagging;
      CardView cvPostGeoTagging = ViewBindings.findChildViewById(rootView, id);
      if (cvPostGeoTagging == null) {
        break missingId;
      }

      id = R.id.cv_PreGeoTagging;
      CardView cvPreGeoTagging = ViewBindings.findChildViewById(rootView, id);
      if (cvPreGeoTagging == null) {
        break missingId;
      }

      id = R.id.cv_RetrofittingApproval;
      CardView cvRetrofittingApproval = ViewBindings.findChildViewById(rootView, id);
      if (cvRetrofittingApproval == null) {
        break missingId;
      }

      id = R.id.cv_SBM_Description;
      CardView cvSBMDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvSBMDescription == null) {
        break missingId;
      }

      id = R.id.cv_UpdatePostGeoTagging;
      CardView cvUpdatePostGeoTagging = ViewBindings.findChildViewById(rootView, id);
      if (cvUpdatePostGeoTagging == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      ImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_AppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_forApprovalCount;
      TextView tvForApprovalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvForApprovalCount == null) {
        break missingId;
      }

      id = R.id.tv_forFinalizedGeoTagCount;
      TextView tvForFinalizedGeoTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvForFinalizedGeoTagCount == null) {
        break missingId;
      }

      id = R.id.tv_forPostGeoTagCount;
      TextView tvForPostGeoTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvForPostGeoTagCount == null) {
        break missingId;
      }

      id = R.id.tv_forPreGeoTagCount;
      TextView tvForPreGeoTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvForPreGeoTagCount == null) {
        break missingId;
      }

      id = R.id.tv_forUpdatePostGeoTagCount;
      TextView tvForUpdatePostGeoTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvForUpdatePostGeoTagCount == null) {
        break missingId;
      }

      id = R.id.tv_SBM_SurveyCount;
      TextView tvSBMSurveyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSBMSurveyCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // if bind is given a root of another type.
      return new AppBarMainBinding((ConstraintLayout) rootView, GLMain, cvFinalizedForGeoTagging,
          cvPostGeoTagging, cvPreGeoTagging, cvRetrofittingApproval, cvSBMDescription,
          cvUpdatePostGeoTagging, ivUserPhoto, tvAppVersion, tvForApprovalCount,
          tvForFinalizedGeoTagCount, tvForPostGeoTagCount, tvForPreGeoTagCount,
          tvForUpdatePostGeoTagCount, tvSBMSurveyCount, tvUserName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
