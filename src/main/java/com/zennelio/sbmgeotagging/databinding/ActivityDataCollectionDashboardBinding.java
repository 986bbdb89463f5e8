/*
 * Binds the activity_data_collection_dashboard layout: a LinearLayoutCompat root with two
 * LinearLayout views, ll_DataCollectionSurvey and ll_SbmDataCollectionReport. bind looks up both
 * views, survey first, and builds the binding only if each is present. Otherwise it throws
 * NullPointerException naming the missing id. The inflate overloads just create the view tree and
 * hand it to bind.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ActivityDataCollectionDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set only through the constructor, so it is non-null on every binding that bind returns.
   */
  @NonNull
  public final LinearLayout llDataCollectionSurvey;

  @NonNull
  public final LinearLayout llSbmDataCollectionReport;

  private ActivityDataCollectionDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llDataCollectionSurvey, @NonNull LinearLayout llSbmDataCollectionReport) {
    this.rootView = rootView;
    this.llDataCollectionSurvey = llDataCollectionSurvey;
    this.llSbmDataCollectionReport = llSbmDataCollectionReport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCollectionDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCollectionDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_data_collection_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCollectionDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If ll_DataCollectionSurvey is missing, id stays R.id.ll_DataCollectionSurvey and the report
    // lookup is skipped, so only the first absent view is ever reported.
    missingId: {
      id = R.id.ll_DataCollectionSurvey;
      LinearLayout llDataCollectionSurvey = ViewBindings.findChildViewById(rootView, id);
      if (llDataCollectionSurvey == null) {
        break missingId;
      }

      id = R.id.ll_SbmDataCollectionReport;
      LinearLayout llSbmDataCollectionReport = ViewBindings.findChildViewById(rootView, id);
      if (llSbmDataCollectionReport == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityDataCollectionDashboardBinding((LinearLayoutCompat) rootView,
          llDataCollectionSurvey, llSbmDataCollectionReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
