/*
 * Binds the activity_approval_finalized_survey_for_phase2_activitiy layout: a RelativeLayout root
 * holding an approve button, two LinearLayouts, a progress bar, a RecyclerView and a total-count
 * TextView. Both inflate overloads end in bind. bind looks up the six child views in a fixed order
 * and then either builds the binding or throws NullPointerException naming the first id it could
 * not find. Callers reach the views directly through the public final fields, and getRoot returns
 * the RelativeLayout root.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ActivityApprovalFinalizedSurveyForPhase2ActivitiyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field is non-null once a binding exists, because bind refuses to construct one if
   * any lookup fails.
   */
  @NonNull
  public final AppCompatButton btnApproved;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llDatanotfound;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvForRegisteredToiletServayreport;

  @NonNull
  public final TextView totalcount;

  private ActivityApprovalFinalizedSurveyForPhase2ActivitiyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnApproved, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llDatanotfound, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvForRegisteredToiletServayreport, @NonNull TextView totalcount) {
    this.rootView = rootView;
    this.btnApproved = btnApproved;
    this.llBottomLayout = llBottomLayout;
    this.llDatanotfound = llDatanotfound;
    this.progressbar = progressbar;
    this.rvForRegisteredToiletServayreport = rvForRegisteredToiletServayreport;
    this.totalcount = totalcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalFinalizedSurveyForPhase2ActivitiyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalFinalizedSurveyForPhase2ActivitiyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout parameters. The view is then added by hand only when attachToParent asks for it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_approval_finalized_survey_for_phase2_activitiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalFinalizedSurveyForPhase2ActivitiyBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break leaves the labeled block with id still holding the failed lookup. For example, if
    // btn_approved is found but ll_bottom_layout is not, the message names ll_bottom_layout and
    // the remaining four lookups never run.
    missingId: {
      id = R.id.btn_approved;
      AppCompatButton btnApproved = ViewBindings.findChildViewById(rootView, id);
      if (btnApproved == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_datanotfound;
      LinearLayout llDatanotfound = ViewBindings.findChildViewById(rootView, id);
      if (llDatanotfound == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_for_registered_ToiletServayreport;
      RecyclerView rvForRegisteredToiletServayreport = ViewBindings.findChildViewById(rootView, id);
      if (rvForRegisteredToiletServayreport == null) {
        break missingId;
      }

      id = R.id.totalcount;
      TextView totalcount = ViewBindings.findChildViewById(rootView, id);
      if (totalcount == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityApprovalFinalizedSurveyForPhase2ActivitiyBinding((RelativeLayout) rootView,
          btnApproved, llBottomLayout, llDatanotfound, progressbar, rvForRegisteredToiletServayreport,
          totalcount);
    }
    // This local String reuses the label's name, which Java allows because labels and variables
    // are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
