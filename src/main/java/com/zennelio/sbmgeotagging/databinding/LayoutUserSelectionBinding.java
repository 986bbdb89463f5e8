/*
 * Wraps the user-selection layout, a LinearLayout holding a Spinner and a next button, and builds
 * a binding only after bind has found both by id. The inflate overloads inflate the layout, attach
 * it when asked, and delegate to bind; the private constructor is reached only from bind.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class LayoutUserSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final Spinner spUserSelection;

  private LayoutUserSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton next, @NonNull Spinner spUserSelection) {
    this.rootView = rootView;
    this.next = next;
    this.spUserSelection = spUserSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so attachToParent true needs a non-null parent,
    // and the returned root is always the layout's own top view.
    View root = inflater.inflate(R.layout.layout_user_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // next is checked before spUserSelection, so if both are absent the error names next.
      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.spUserSelection;
      Spinner spUserSelection = ViewBindings.findChildViewById(rootView, id);
      if (spUserSelection == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new LayoutUserSelectionBinding((LinearLayout) rootView, next, spUserSelection);
    }
    // Turns the failed id into a resource name such as <package>:id/spUserSelection for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
