/*
 * Binds the activity_c_camera layout: a ConstraintLayout root holding an inner ConstraintLayout,
 * four ImageViews and a CameraX PreviewView. inflate creates the view tree and passes it to bind.
 * bind fetches the six children in declaration order and then either returns a binding holding all
 * of them or throws NullPointerException for the first one that is absent. The binding only holds
 * references: it starts no camera and sets no listeners, so the caller must wire up the preview
 * and the image views.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ActivityCCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCapSucess;

  @NonNull
  public final ImageView imgClick;

  @NonNull
  public final ImageView imgShow;

  /**
   * CameraX preview surface. The layout must declare this id as a PreviewView, because the generic
   * lookup result is cast to that type when assigned.
   */
  @NonNull
  public final PreviewView pvView;

  private ActivityCCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imgCancel,
      @NonNull ImageView imgCapSucess, @NonNull ImageView imgClick, @NonNull ImageView imgShow,
      @NonNull PreviewView pvView) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imgCancel = imgCancel;
    this.imgCapSucess = imgCapSucess;
    this.imgClick = imgClick;
    this.imgShow = imgShow;
    this.pvView = pvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the only attach step. A true
    // attachToParent with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_c_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first missing id ends the block, and its full resource name goes into the message. For
    // example, a missing pv_view yields "Missing required view with ID:
    // com.zennelio.sbmgeotagging:id/pv_view".
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_cap_sucess;
      ImageView imgCapSucess = ViewBindings.findChildViewById(rootView, id);
      if (imgCapSucess == null) {
        break missingId;
      }

      id = R.id.img_click;
      ImageView imgClick = ViewBindings.findChildViewById(rootView, id);
      if (imgClick == null) {
        break missingId;
      }

      id = R.id.img_show;
      ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.pv_view;
      PreviewView pvView = ViewBindings.findChildViewById(rootView, id);
      if (pvView == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeds. The root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityCCameraBinding((ConstraintLayout) rootView, constraintLayout3, imgCancel,
          imgCapSucess, imgClick, imgShow, pvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
