/*
 * Binds R.layout.activity_sbm_data_collection_survey_lst_dc to two typed fields, a refresh button
 * and a RecyclerView, and keeps the LinearLayoutCompat root privately. inflate builds the layout
 * and passes its root to bind. bind looks up both views by ID and throws, naming the first one
 * missing, so a returned instance always holds both.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ActivitySbmDataCollectionSurveyLstDcBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnRefreshLst;

  @NonNull
  public final RecyclerView recyclerForMSRSurvey;

  private ActivitySbmDataCollectionSurveyLstDcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnRefreshLst, @NonNull RecyclerView recyclerForMSRSurvey) {
    this.rootView = rootView;
    this.btnRefreshLst = btnRefreshLst;
    this.recyclerForMSRSurvey = recyclerForMSRSurvey;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySbmDataCollectionSurveyLstDcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params to the inflated root. The attach happens through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySbmDataCollectionSurveyLstDcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sbm_data_collection_survey_lst_dc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The button is checked before the RecyclerView, so when both are missing, the exception names
   * R.id.btn_RefreshLst.
   */
  @NonNull
  public static ActivitySbmDataCollectionSurveyLstDcBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_RefreshLst;
      AppCompatButton btnRefreshLst = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshLst == null) {
        break missingId;
      }

      id = R.id.recycler_for_MSR_Survey;
      RecyclerView recyclerForMSRSurvey = ViewBindings.findChildViewById(rootView, id);
      if (recyclerForMSRSurvey == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with a ClassCastException, but
      // only after both lookups have succeeded.
      return new ActivitySbmDataCollectionSurveyLstDcBinding((LinearLayoutCompat) rootView,
          btnRefreshLst, recyclerForMSRSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
