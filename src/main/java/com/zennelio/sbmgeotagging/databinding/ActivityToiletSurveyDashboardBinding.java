/*
 * Binds the toilet survey dashboard layout: a LinearLayoutCompat root and four LinearLayout
 * entries below it, exposed as final fields. inflate creates the tree and passes its root to bind.
 * bind finds each entry in a fixed order and returns only when all four exist. Otherwise it throws
 * a NullPointerException carrying the resource name of the first absent entry.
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

public final class ActivityToiletSurveyDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llNewToiletSurvey;

  @NonNull
  public final LinearLayout llRegisterSurvey;

  @NonNull
  public final LinearLayout llRegisterSurveyPhaseII;

  @NonNull
  public final LinearLayout llSurveyReport;

  private ActivityToiletSurveyDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llNewToiletSurvey, @NonNull LinearLayout llRegisterSurvey,
      @NonNull LinearLayout llRegisterSurveyPhaseII, @NonNull LinearLayout llSurveyReport) {
    this.rootView = rootView;
    this.llNewToiletSurvey = llNewToiletSurvey;
    this.llRegisterSurvey = llRegisterSurvey;
    this.llRegisterSurveyPhaseII = llRegisterSurveyPhaseII;
    this.llSurveyReport = llSurveyReport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToiletSurveyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToiletSurveyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches the view itself. When
    // attachToParent is true, the view is added to parent before binding, so parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_toilet_survey_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToiletSurveyDashboardBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order, and each sets id before its null check. For example, if
    // ll_registerSurveyPhaseII and ll_survey_report are both absent, the break happens at the
    // third lookup and the fourth is never run.
    missingId: {
      id = R.id.ll_new_toilet_survey;
      LinearLayout llNewToiletSurvey = ViewBindings.findChildViewById(rootView, id);
      if (llNewToiletSurvey == null) {
        break missingId;
      }

      id = R.id.ll_register_survey;
      LinearLayout llRegisterSurvey = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterSurvey == null) {
        break missingId;
      }

      id = R.id.ll_registerSurveyPhaseII;
      LinearLayout llRegisterSurveyPhaseII = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterSurveyPhaseII == null) {
        break missingId;
      }

      id = R.id.ll_survey_report;
      LinearLayout llSurveyReport = ViewBindings.findChildViewById(rootView, id);
      if (llSurveyReport == null) {
        break missingId;
      }

      // Reached only when all four entries were found; the root must be a LinearLayoutCompat or
      // the cast throws ClassCastException.
      return new ActivityToiletSurveyDashboardBinding((LinearLayoutCompat) rootView,
          llNewToiletSurvey, llRegisterSurvey, llRegisterSurveyPhaseII, llSurveyReport);
    }
    // Reached only through a break above. The message uses the package:type/entry name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
