/*
 * Wraps a layout whose whole content is a single TextView, exposing it only as the root. The
 * inflate overloads inflate it and optionally attach it, then bind wraps the view without any
 * child lookups.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennelio.sbmgeotagging.R;

import java.util.Objects;

public final class LayoutForSpinnerColorChangeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutForSpinnerColorChangeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForSpinnerColorChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForSpinnerColorChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_for_spinner_color_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForSpinnerColorChangeBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null view throws NullPointerException with the message
    // rootView, and a view that is not a TextView throws ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutForSpinnerColorChangeBinding((TextView) rootView);
  }
}
