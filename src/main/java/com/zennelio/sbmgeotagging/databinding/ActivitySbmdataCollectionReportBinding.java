/*
 * Binds the collection report screen's layout to typed fields so callers can use the views without
 * findViewById. inflate builds the view tree from the layout resource, and bind then finds the
 * refresh button and the RecyclerView below the root. If either view is absent, bind throws
 * instead of returning a partly filled object.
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

public final class ActivitySbmdataCollectionReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnRefreshLst;

  @NonNull
  public final RecyclerView recyclerForMSRSurvey;

  private ActivitySbmdataCollectionReportBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivitySbmdataCollectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySbmdataCollectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Passing false
    // keeps the inflater from attaching the view, so bind always receives the layout's own root.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_sbmdata_collection_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySbmdataCollectionReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test, so a break leaves id naming the first view
    // not found. The button is checked before the list, so it is the one reported when both are
    // absent.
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

      // The cast assumes the layout's root is a LinearLayoutCompat; a root of any other type
      // throws ClassCastException here.
      return new ActivitySbmdataCollectionReportBinding((LinearLayoutCompat) rootView,
          btnRefreshLst, recyclerForMSRSurvey);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
