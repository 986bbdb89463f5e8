/*
 * Binds the full survey report page layout to typed fields. inflate builds the tree and hands its
 * root to bind, which takes the root as one field and looks up eight views below it. Lookups run
 * in a fixed order, and the first missing view ends binding with a NullPointerException that names
 * it. The finished object holds each view found, for callers to fill or attach listeners to.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ActivitySbmsurveyFullReportPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind does not look this view up by id; it assigns the root view itself here, so llDownload and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llMainContainerReport;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPanchayatName;

  @NonNull
  public final TextView tvUserBlockSurvey;

  @NonNull
  public final TextView tvUserDesignationSurvey;

  @NonNull
  public final TextView tvUserDistrictSurvey;

  @NonNull
  public final TextView tvUserNameSurvey;

  @NonNull
  public final TextView tvViilageName;

  private ActivitySbmsurveyFullReportPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llMainContainerReport,
      @NonNull TextView tvDownload, @NonNull TextView tvPanchayatName,
      @NonNull TextView tvUserBlockSurvey, @NonNull TextView tvUserDesignationSurvey,
      @NonNull TextView tvUserDistrictSurvey, @NonNull TextView tvUserNameSurvey,
      @NonNull TextView tvViilageName) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.llMainContainerReport = llMainContainerReport;
    this.tvDownload = tvDownload;
    this.tvPanchayatName = tvPanchayatName;
    this.tvUserBlockSurvey = tvUserBlockSurvey;
    this.tvUserDesignationSurvey = tvUserDesignationSurvey;
    this.tvUserDistrictSurvey = tvUserDistrictSurvey;
    this.tvUserNameSurvey = tvUserNameSurvey;
    this.tvViilageName = tvViilageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySbmsurveyFullReportPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySbmsurveyFullReportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand, so the returned binding's
    // root is the layout's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sbmsurvey_full_report_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySbmsurveyFullReportPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast straight to LinearLayout without any lookup, so a root of another type
      // throws ClassCastException before any id is checked.
      LinearLayout llDownload = (LinearLayout) rootView;
      // The eight lookups that start here each set id before searching. The first one returning
      // null breaks out with id still holding its value. For example, if tv_PanchayatName is
      // absent, the exception names it, and the five lookups after it are never run.
      id = R.id.ll_MainContainerReport;
      LinearLayout llMainContainerReport = ViewBindings.findChildViewById(rootView, id);
      if (llMainContainerReport == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_PanchayatName;
      TextView tvPanchayatName = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchayatName == null) {
        break missingId;
      }

      id = R.id.tv_userBlockSurvey;
      TextView tvUserBlockSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBlockSurvey == null) {
        break missingId;
      }

      id = R.id.tv_userDesignationSurvey;
      TextView tvUserDesignationSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesignationSurvey == null) {
        break missingId;
      }

      id = R.id.tv_userDistrictSurvey;
      TextView tvUserDistrictSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDistrictSurvey == null) {
        break missingId;
      }

      id = R.id.tv_userNameSurvey;
      TextView tvUserNameSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameSurvey == null) {
        break missingId;
      }

      id = R.id.tv_viilage_name;
      TextView tvViilageName = ViewBindings.findChildViewById(rootView, id);
      if (tvViilageName == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. rootView is passed twice, once as the
      // root and once as llDownload.
      return new ActivitySbmsurveyFullReportPageBinding((LinearLayout) rootView, llDownload,
          llMainContainerReport, tvDownload, tvPanchayatName, tvUserBlockSurvey,
          tvUserDesignationSurvey, tvUserDistrictSurvey, tvUserNameSurvey, tvViilageName);
    }
    // Reached only by a break above; id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
