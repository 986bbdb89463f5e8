/*
 * Gives typed access to two text views and a progress bar inside a layout whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind looks up the three IDs in
 * turn and throws on the first one that is absent, so a returned binding always holds all three
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class AppUpdateNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadingSpeedText;

  @NonNull
  public final ProgressBar statusProgress;

  @NonNull
  public final TextView statusText;

  private AppUpdateNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadingSpeedText, @NonNull ProgressBar statusProgress,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.downloadingSpeedText = downloadingSpeedText;
    this.statusProgress = statusProgress;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the root view, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.app_update_notification, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. For example, if status_progress is missing,
    // downloadingSpeed_text is found first, then the break leaves id at R.id.status_progress.
    missingId: {
      id = R.id.downloadingSpeed_text;
      TextView downloadingSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (downloadingSpeedText == null) {
        break missingId;
      }

      id = R.id.status_progress;
      ProgressBar statusProgress = ViewBindings.findChildViewById(rootView, id);
      if (statusProgress == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new AppUpdateNotificationBinding((LinearLayout) rootView, downloadingSpeedText,
          statusProgress, statusText);
    }
    // getResourceName converts the remembered numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
