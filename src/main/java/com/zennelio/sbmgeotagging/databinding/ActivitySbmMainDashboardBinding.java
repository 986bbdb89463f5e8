/*
 * Binds the main dashboard layout, R.layout.activity_sbm_main_dashboard, to eight typed fields:
 * two CardView entries, two LinearLayout containers and four TextView labels for user, district,
 * block and panchayat. inflate creates the layout and hands its root to bind, or a caller can bind
 * a tree it already has. bind looks up all eight IDs in order, stops at the first one missing and
 * throws, so an instance exists only when every view was found.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ActivitySbmMainDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The cards are bound separately from the LinearLayouts at R.id.ll_RetrofittingSurvey and
   * R.id.ll_SbmDataCollection, and bind does not check how cards and layouts nest.
   */
  @NonNull
  public final CardView CVRetrofittingSurvey;

  @NonNull
  public final CardView CVSBMDataCollection;

  @NonNull
  public final LinearLayout llRetrofittingSurvey;

  @NonNull
  public final LinearLayout llSbmDataCollection;

  /**
   * The four user labels are plain TextViews. The binding holds no text, so what they show is
   * whatever callers set after binding.
   */
  @NonNull
  public final TextView tvUserBlock;

  @NonNull
  public final TextView tvUserDistrict;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPanchayat;

  private ActivitySbmMainDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView CVRetrofittingSurvey, @NonNull CardView CVSBMDataCollection,
      @NonNull LinearLayout llRetrofittingSurvey, @NonNull LinearLayout llSbmDataCollection,
      @NonNull TextView tvUserBlock, @NonNull TextView tvUserDistrict,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPanchayat) {
    this.rootView = rootView;
    this.CVRetrofittingSurvey = CVRetrofittingSurvey;
    this.CVSBMDataCollection = CVSBMDataCollection;
    this.llRetrofittingSurvey = llRetrofittingSurvey;
    this.llSbmDataCollection = llSbmDataCollection;
    this.tvUserBlock = tvUserBlock;
    this.tvUserDistrict = tvUserDistrict;
    this.tvUserName = tvUserName;
    this.tvUserPanchayat = tvUserPanchayat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySbmMainDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout params. The root is attached with addView when attachToParent is
   * true, which throws a NullPointerException if parent is null.
   */
  @NonNull
  public static ActivitySbmMainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sbm_main_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight lookups in declaration order, CardViews first. For example, if both
   * R.id.ll_SbmDataCollection and R.id.tv_user_name are missing, the fourth lookup breaks out
   * first, so the message names ll_SbmDataCollection.
   */
  @NonNull
  public static ActivitySbmMainDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.CV_RetrofittingSurvey;
      CardView CVRetrofittingSurvey = ViewBindings.findChildViewById(rootView, id);
      if (CVRetrofittingSurvey == null) {
        break missingId;
      }

      id = R.id.CV_SBM_DataCollection;
      CardView CVSBMDataCollection = ViewBindings.findChildViewById(rootView, id);
      if (CVSBMDataCollection == null) {
        break missingId;
      }

      id = R.id.ll_RetrofittingSurvey;
      LinearLayout llRetrofittingSurvey = ViewBindings.findChildViewById(rootView, id);
      if (llRetrofittingSurvey == null) {
        break missingId;
      }

      id = R.id.ll_SbmDataCollection;
      LinearLayout llSbmDataCollection = ViewBindings.findChildViewById(rootView, id);
      if (llSbmDataCollection == null) {
        break missingId;
      }

      id = R.id.tv_user_Block;
      TextView tvUserBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBlock == null) {
        break missingId;
      }

      id = R.id.tv_user_District;
      TextView tvUserDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDistrict == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_panchayat;
      TextView tvUserPanchayat = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPanchayat == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after every lookup, so a wrong root type throws a
      // ClassCastException rather than the missing-view error.
      return new ActivitySbmMainDashboardBinding((LinearLayoutCompat) rootView,
          CVRetrofittingSurvey, CVSBMDataCollection, llRetrofittingSurvey, llSbmDataCollection,
          tvUserBlock, tvUserDistrict, tvUserName, tvUserPanchayat);
    }
    // Turns the recorded numeric id into its full resource name for the message, such as
    // com.zennelio.sbmgeotagging:id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
