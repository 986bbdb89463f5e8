/*
 * Binds the question and answer report layout to typed fields: a container LinearLayout and two
 * TextViews under a LinearLayoutCompat root. inflate builds the view tree and passes its root to
 * bind. bind looks up the three views in order and throws, naming the first one it cannot find.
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

public final class ActivityToiletQuestionAnswerReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llBindDynamivView;

  @NonNull
  public final TextView tvSbmId;

  @NonNull
  public final TextView tvSbmanswer;

  private ActivityToiletQuestionAnswerReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llBindDynamivView, @NonNull TextView tvSbmId,
      @NonNull TextView tvSbmanswer) {
    this.rootView = rootView;
    this.llBindDynamivView = llBindDynamivView;
    this.tvSbmId = tvSbmId;
    this.tvSbmanswer = tvSbmanswer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToiletQuestionAnswerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToiletQuestionAnswerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attachment
    // happens separately, so bind gets the inflated root itself. attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_toilet_question_answer_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToiletQuestionAnswerReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing for null, so a break carries the id of the first missing
    // view to the throw below. The order is container, then tv_sbmId, then tv_sbmanswer, so with
    // all three absent, the container's id is reported.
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

      // The root has to be a LinearLayoutCompat; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityToiletQuestionAnswerReportBinding((LinearLayoutCompat) rootView,
          llBindDynamivView, tvSbmId, tvSbmanswer);
    }
    // getResourceName gives the id's package:type/entry form, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
