/*
 * Binds the post geo-tagging update layout to typed fields: an empty-state LinearLayout, a
 * ProgressBar, a RecyclerView and a count TextView under a LinearLayoutCompat root. inflate builds
 * the tree, and bind finds the four views below the root in order. If any is absent, bind throws a
 * NullPointerException that names it rather than returning a binding with missing views.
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

public final class ActivityUpdatePostGeoTaggingBinding implements ViewBinding {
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

  private ActivityUpdatePostGeoTaggingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llDataNotFound, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvForBenifiriesPersonList, @NonNull TextView totalcount) {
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
  public static ActivityUpdatePostGeoTaggingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePostGeoTaggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attachment is a separate
    // addView step. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_update_post_geo_tagging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePostGeoTaggingBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order: ll_dataNotFound, progressbar, rv_forBenifiriesPersonList,
    // totalcount. Each writes id first, so a break leaves id at the first view not found. For
    // example, a missing progressbar stops the search before the list and count are looked up.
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

      // Only reached with all four views present; the root must be a LinearLayoutCompat or this
      // cast throws ClassCastException.
      return new ActivityUpdatePostGeoTaggingBinding((LinearLayoutCompat) rootView, llDataNotFound,
          progressbar, rvForBenifiriesPersonList, totalcount);
    }
    // Builds the error from the id's package:type/entry name so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
