/*
 * Wraps a header layout with a LinearLayout root, exposing an ImageView and two TextViews found by
 * id. The inflate overloads inflate the layout and optionally attach it before calling bind. bind
 * looks the three views up in order and is the only path to the private constructor, so any
 * instance holds all three.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * navtViewDesignation and navtViewPersonName only hold the TextViews; this class sets no text on
   * them.
   */
  @NonNull
  public final TextView navtViewDesignation;

  @NonNull
  public final TextView navtViewPersonName;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView navtViewDesignation, @NonNull TextView navtViewPersonName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.navtViewDesignation = navtViewDesignation;
    this.navtViewPersonName = navtViewPersonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the header's own root, which bind needs.
    // addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // imageView is looked up first, so its id is the one reported if it and the TextViews are
      // all absent.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.navtViewDesignation;
      TextView navtViewDesignation = ViewBindings.findChildViewById(rootView, id);
      if (navtViewDesignation == null) {
        break missingId;
      }

      id = R.id.navtViewPersonName;
      TextView navtViewPersonName = ViewBindings.findChildViewById(rootView, id);
      if (navtViewPersonName == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, imageView, navtViewDesignation,
          navtViewPersonName);
    }
    // Only reached via break; for example, a missing navtViewPersonName yields a message ending
    // with <package>:id/navtViewPersonName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
