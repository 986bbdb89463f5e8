/*
 * Binds the survey report dashboard layout to typed fields: three LinearLayout entries and one
 * TextView under a LinearLayoutCompat root. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind looks the four views up one after another. A missing view
 * stops binding with a NullPointerException naming it, so callers never receive a binding with a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ActivityToiletSurveyReportDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llNewSurveyReport;

  @NonNull
  public final LinearLayout llRegisterSurveyReport;

  @NonNull
  public final LinearLayout llRegisterSurveyReportPhase2;

  @NonNull
  public final TextView tvForUpdateData;

  private ActivityToiletSurveyReportDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llNewSurveyReport, @NonNull LinearLayout llRegisterSurveyReport,
      @NonNull LinearLayout llRegisterSurveyReportPhase2, @NonNull TextView tvForUpdateData) {
    this.rootView = rootView;
    this.llNewSurveyReport = llNewSurveyReport;
    this.llRegisterSurveyReport = llRegisterSurveyReport;
    this.llRegisterSurveyReportPhase2 = llRegisterSurveyReportPhase2;
    this.tvForUpdateData = tvForUpdateData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToiletSurveyReportDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToiletSurveyReportDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is used only to build layout params for the inflated root. When
    // attachToParent is true, the root is added to parent explicitly, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_toilet_survey_report_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToiletSurveyReportDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id in id before the null check, so a break out of this block always
    // leaves id naming the failing view. Lookups stop at the first failure; if
    // ll_register_survey_report is missing, the later two are never searched.
    missingId: {
      id = R.id.ll_new_survey_report;
      LinearLayout llNewSurveyReport = ViewBindings.findChildViewById(rootView, id);
      if (llNewSurveyReport == null) {
        break missingId;
      }

      id = R.id.ll_register_survey_report;
      LinearLayout llRegisterSurveyReport = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterSurveyReport == null) {
        break missingId;
      }

      id = R.id.ll_registerSurveyReportPhase2;
      LinearLayout llRegisterSurveyReportPhase2 = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterSurveyReportPhase2 == null) {
        break missingId;
      }

      id = R.id.tv_forUpdateData;
      TextView tvForUpdateData = ViewBindings.findChildViewById(rootView, id);
      if (tvForUpdateData == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; any other type throws
      // ClassCastException.
      return new ActivityToiletSurveyReportDashboardBinding((LinearLayoutCompat) rootView,
          llNewSurveyReport, llRegisterSurveyReport, llRegisterSurveyReportPhase2, tvForUpdateData);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
