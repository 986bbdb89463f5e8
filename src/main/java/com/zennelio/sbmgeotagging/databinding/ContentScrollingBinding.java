/*
 * Binds a layout whose root is a NestedScrollView to thirteen of its views: six EditText fields,
 * one ImageView and six LinearLayouts. inflate creates the tree and always hands it to bind. bind
 * resolves the IDs in a fixed order and creates a binding only when every view is present,
 * throwing on the first that is missing. Since the fields are final and non-null, code holding a
 * binding can read or write any of these views without its own null checks.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ContentScrollingBinding implements ViewBinding {
  /**
   * Top of the tree. It is private and exposed through getRoot, whose return type narrows the
   * interface's View to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edBlock;

  @NonNull
  public final EditText edDesignation;

  @NonNull
  public final EditText edDistrict;

  @NonNull
  public final EditText edGrampanchyat;

  @NonNull
  public final EditText edMobileNo;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final ImageView ivClickedProfile;

  @NonNull
  public final LinearLayout llBlock;

  @NonNull
  public final LinearLayout llDesignationName;

  @NonNull
  public final LinearLayout llDistrict;

  @NonNull
  public final LinearLayout llGrampanchyat;

  @NonNull
  public final LinearLayout llMobileNo;

  @NonNull
  public final LinearLayout llPersonName;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private ContentScrollingBinding(@NonNull NestedScrollView rootView, @NonNull EditText edBlock,
      @NonNull EditText edDesignation, @NonNull EditText edDistrict,
      @NonNull EditText edGrampanchyat, @NonNull EditText edMobileNo,
      @NonNull EditText etPersonName, @NonNull ImageView ivClickedProfile,
      @NonNull LinearLayout llBlock, @NonNull LinearLayout llDesignationName,
      @NonNull LinearLayout llDistrict, @NonNull LinearLayout llGrampanchyat,
      @NonNull LinearLayout llMobileNo, @NonNull LinearLayout llPersonName) {
    this.rootView = rootView;
    this.edBlock = edBlock;
    this.edDesignation = edDesignation;
    this.edDistrict = edDistrict;
    this.edGrampanchyat = edGrampanchyat;
    this.edMobileNo = edMobileNo;
    this.etPersonName = etPersonName;
    this.ivClickedProfile = ivClickedProfile;
    this.llBlock = llBlock;
    this.llDesignationName = llDesignationName;
    this.llDistrict = llDistrict;
    this.llGrampanchyat = llGrampanchyat;
    this.llMobileNo = llMobileNo;
    this.llPersonName = llPersonName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to apply to until the
    // caller attaches the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. Attaching stays off so
    // that the root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    // Precondition: the parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break exits with the missing ID in it. Example: if
    // iv_clicked_profile is absent, the six EditText lookups succeed, id holds
    // R.id.iv_clicked_profile at the break, and the message names it.
    missingId: {
      // The order is fixed: EditTexts, then the image, then the LinearLayouts. When several views
      // are missing, only the earliest in this sequence is reported.
      id = R.id.ed_block;
      EditText edBlock = ViewBindings.findChildViewById(rootView, id);
      if (edBlock == null) {
        break missingId;
      }

      id = R.id.ed_designation;
      EditText edDesignation = ViewBindings.findChildViewById(rootView, id);
      if (edDesignation == null) {
        break missingId;
      }

      id = R.id.ed_district;
      EditText edDistrict = ViewBindings.findChildViewById(rootView, id);
      if (edDistrict == null) {
        break missingId;
      }

      id = R.id.ed_Grampanchyat;
      EditText edGrampanchyat = ViewBindings.findChildViewById(rootView, id);
      if (edGrampanchyat == null) {
        break missingId;
      }

      id = R.id.ed_mobileNo;
      EditText edMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edMobileNo == null) {
        break missingId;
      }

      id = R.id.et_PersonName;
      EditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.iv_clicked_profile;
      ImageView ivClickedProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivClickedProfile == null) {
        break missingId;
      }

      id = R.id.ll_Block;
      LinearLayout llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.ll_DesignationName;
      LinearLayout llDesignationName = ViewBindings.findChildViewById(rootView, id);
      if (llDesignationName == null) {
        break missingId;
      }

      id = R.id.ll_district;
      LinearLayout llDistrict = ViewBindings.findChildViewById(rootView, id);
      if (llDistrict == null) {
        break missingId;
      }

      id = R.id.ll_Grampanchyat;
      LinearLayout llGrampanchyat = ViewBindings.findChildViewById(rootView, id);
      if (llGrampanchyat == null) {
        break missingId;
      }

      id = R.id.ll_MobileNo;
      LinearLayout llMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNo == null) {
        break missingId;
      }

      id = R.id.ll_PersonName;
      LinearLayout llPersonName = ViewBindings.findChildViewById(rootView, id);
      if (llPersonName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // if bind is given a root that is not a NestedScrollView.
      return new ContentScrollingBinding((NestedScrollView) rootView, edBlock, edDesignation,
          edDistrict, edGrampanchyat, edMobileNo, etPersonName, ivClickedProfile, llBlock,
          llDesignationName, llDistrict, llGrampanchyat, llMobileNo, llPersonName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
