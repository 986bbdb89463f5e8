/*
 * Binds a layout whose root is a LinearLayout to typed references for three of its views, so
 * callers read fields instead of searching by ID. Both inflate overloads build the view tree and
 * pass it to bind. bind confirms that every required view exists before it calls the private
 * constructor, so a binding is only ever created with all three fields non-null.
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

public final class ActivityViewSurveyReportActiviityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindDynamivView;

  @NonNull
  public final TextView tvSbmId;

  @NonNull
  public final TextView tvSbmanswer;

  private ActivityViewSurveyReportActiviityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBindDynamivView, @NonNull TextView tvSbmId,
      @NonNull TextView tvSbmanswer) {
    this.rootView = rootView;
    this.llBindDynamivView = llBindDynamivView;
    this.tvSbmId = tvSbmId;
    this.tvSbmanswer = tvSbmanswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewSurveyReportActiviityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSurveyReportActiviityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, because the layout is attached by hand below. A true
    // attachToParent with a null parent therefore fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_view_survey_report_activiity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSurveyReportActiviityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so any break from this block leaves the first missing ID in it
    // for the error message.
    missingId: {
      id = R.id.ll_bindDynamivView;
      LinearLayout llBindDynamivView = ViewBindings.findChildViewById(rootView, id);
      if (llBindDynamivView == null) {
        break missingId;
      }

      id = R.id.tv_sbmId;
      TextView tvSbmId = ViewBindings.findChildViewById(rootView, id);
      if (tvSbmId == null) {
        break missingId;
      }

      id = R.id.tv_sbmanswer;
      TextView tvSbmanswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSbmanswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityViewSurveyReportActiviityBinding((LinearLayout) rootView,
          llBindDynamivView, tvSbmId, tvSbmanswer);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
