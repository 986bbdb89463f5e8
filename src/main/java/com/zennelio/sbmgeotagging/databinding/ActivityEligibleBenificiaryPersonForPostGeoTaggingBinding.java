/*
 * Binds the activity_eligible_benificiary_person_for_post_geo_tagging layout, exposing a not-found
 * container, a progress bar, a RecyclerView and a count text as final fields. inflate creates the
 * tree and passes its root to bind. bind resolves the four ids in order and either builds the
 * binding or throws naming the first id it could not find.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ActivityEligibleBenificiaryPersonForPostGeoTaggingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llDataNotFound;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvForBenifiriesPersonList;

  @NonNull
  public final TextView totalcount;

  /**
   * Private, so instances come only from bind once all four views are found. It stores the
   * references without checking them.
   */
  private ActivityEligibleBenificiaryPersonForPostGeoTaggingBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull LinearLayout llDataNotFound,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvForBenifiriesPersonList,
      @NonNull TextView totalcount) {
    this.rootView = rootView;
    this.llDataNotFound = llDataNotFound;
    this.progressbar = progressbar;
    this.rvForBenifiriesPersonList = rvForBenifiriesPersonList;
    this.totalcount = totalcount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEligibleBenificiaryPersonForPostGeoTaggingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEligibleBenificiaryPersonForPostGeoTaggingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so that the layout's own root is returned and then bound. When
    // parent is non-null it only supplies layout params, and attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_eligible_benificiary_person_for_post_geo_tagging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEligibleBenificiaryPersonForPostGeoTaggingBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // The lookups run in the order ll_dataNotFound, progressbar, rv_forBenifiriesPersonList,
    // totalcount. If both progressbar and totalcount are missing, progressbar is the one named.
    missingId: {
      id = R.id.ll_dataNotFound;
      LinearLayout llDataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llDataNotFound == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_forBenifiriesPersonList;
      RecyclerView rvForBenifiriesPersonList = ViewBindings.findChildViewById(rootView, id);
      if (rvForBenifiriesPersonList == null) {
        break missingId;
      }

      id = R.id.totalcount;
      TextView totalcount = ViewBindings.findChildViewById(rootView, id);
      if (totalcount == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after all four lookups succeed. A layout
      // with another top element type throws ClassCastException at this point.
      return new ActivityEligibleBenificiaryPersonForPostGeoTaggingBinding(
          (LinearLayoutCompat) rootView, llDataNotFound, progressbar, rvForBenifiriesPersonList,
          totalcount);
    }
    // getResourceName gives the id's package:type/entry name, so the NullPointerException points
    // to the missing layout id rather than to a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
