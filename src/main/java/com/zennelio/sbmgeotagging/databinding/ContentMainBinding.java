/*
 * Binds a layout with a ConstraintLayout root to a grid, an image view and two text views, exposed
 * as final fields. inflate creates the tree and passes it to bind. bind checks each of the four
 * IDs and builds the object only when all are present. These IDs also appear in AppBarMainBinding,
 * but each binding searches only under its own root, so the same names in both layouts do not
 * clash.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout GLMain;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvUserName;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull GridLayout GLMain,
      @NonNull ImageView ivUserPhoto, @NonNull TextView tvAppVersion,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.GLMain = GLMain;
    this.ivUserPhoto = ivUserPhoto;
    this.tvAppVersion = tvAppVersion;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the layout is attached below only when requested, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_user_photo is absent, GL_main is found first, then the break leaves id at
    // R.id.iv_user_photo and the thrown message names that resource.
    missingId: {
      id = R.id.GL_main;
      GridLayout GLMain = ViewBindings.findChildViewById(rootView, id);
      if (GLMain == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      ImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_AppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ContentMainBinding((ConstraintLayout) rootView, GLMain, ivUserPhoto, tvAppVersion,
          tvUserName);
    }
    // getResourceName converts the remembered ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
