/*
 * Binds the mobile number login layout: a LinearLayout root holding a validation button and a
 * Material TextInputEditText for the number. inflate builds the tree and passes its root to bind.
 * bind finds both views below the root and throws, naming the first one missing, if either is
 * absent.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.sbmgeotagging.R;

public final class ActivityUserLoginMobileNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnValidationMobileno;

  @NonNull
  public final TextInputEditText edValidateMobileno;

  private ActivityUserLoginMobileNoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnValidationMobileno,
      @NonNull TextInputEditText edValidateMobileno) {
    this.rootView = rootView;
    this.btnValidationMobileno = btnValidationMobileno;
    this.edValidateMobileno = edValidateMobileno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginMobileNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginMobileNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params. The root is attached separately when
    // attachToParent is true, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.activity_user_login_mobile_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginMobileNoBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the text field. Each lookup sets id before its null check, so
    // a break leaves id naming the first view missing.
    missingId: {
      id = R.id.btn_validationMobileno;
      AppCompatButton btnValidationMobileno = ViewBindings.findChildViewById(rootView, id);
      if (btnValidationMobileno == null) {
        break missingId;
      }

      id = R.id.ed_validateMobileno;
      TextInputEditText edValidateMobileno = ViewBindings.findChildViewById(rootView, id);
      if (edValidateMobileno == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityUserLoginMobileNoBinding((LinearLayout) rootView, btnValidationMobileno,
          edValidateMobileno);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
