/*
 * Wraps an inflated beneficiary-row layout whose top view is a LinearLayout, and exposes eight of
 * its descendant views as final fields. Both inflate overloads inflate the layout, attach it only
 * on request, and then hand the root to bind. bind looks up every child by id and is the only
 * caller of the private constructor. So an instance either holds all eight views or is never
 * created, because bind throws on the first id it cannot find.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class LayoutForPregeoTaggingBenificiariesBinding implements ViewBinding {
  /**
   * Top view handed out by getRoot; it is the same object bind received, after the cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field holds the descendant that bind found under the matching id (for example
   * tv_BeniSBN_Number for tvBeniSBNNumber) and never changes after construction.
   */
  @NonNull
  public final AppCompatButton btForEligbleApproval;

  @NonNull
  public final LinearLayout llForEligbleApproval;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextView tvBeniSBNNumber;

  @NonNull
  public final TextView tvBenificiaryName;

  @NonNull
  public final TextView tvForSrIndex;

  @NonNull
  public final TextView tvSurveyYear;

  @NonNull
  public final TextView tvVillageName;

  private LayoutForPregeoTaggingBenificiariesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btForEligbleApproval, @NonNull LinearLayout llForEligbleApproval,
      @NonNull LinearLayout llMainLayout, @NonNull TextView tvBeniSBNNumber,
      @NonNull TextView tvBenificiaryName, @NonNull TextView tvForSrIndex,
      @NonNull TextView tvSurveyYear, @NonNull TextView tvVillageName) {
    this.rootView = rootView;
    this.btForEligbleApproval = btForEligbleApproval;
    this.llForEligbleApproval = llForEligbleApproval;
    this.llMainLayout = llMainLayout;
    this.tvBeniSBNNumber = tvBeniSBNNumber;
    this.tvBenificiaryName = tvBenificiaryName;
    this.tvForSrIndex = tvForSrIndex;
    this.tvSurveyYear = tvSurveyYear;
    this.tvVillageName = tvVillageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForPregeoTaggingBenificiariesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached, and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForPregeoTaggingBenificiariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which bind needs. parent only supplies layout parameters here, and attaching happens just
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_for_pregeo_tagging_benificiaries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForPregeoTaggingBenificiariesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_forEligbleApproval;
      // The lookup searches rootView's descendants. The order of these checks decides which id is
      // reported when several views are missing.
      AppCompatButton btForEligbleApproval = ViewBindings.findChildViewById(rootView, id);
      if (btForEligbleApproval == null) {
        break missingId;
      }

      id = R.id.ll_forEligbleApproval;
      LinearLayout llForEligbleApproval = ViewBindings.findChildViewById(rootView, id);
      if (llForEligbleApproval == null) {
        break missingId;
      }

      id = R.id.ll_main_layout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_BeniSBN_Number;
      TextView tvBeniSBNNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBeniSBNNumber == null) {
        break missingId;
      }

      id = R.id.tv_BenificiaryName;
      TextView tvBenificiaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenificiaryName == null) {
        break missingId;
      }

      id = R.id.tv_forSrIndex;
      TextView tvForSrIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvForSrIndex == null) {
        break missingId;
      }

      id = R.id.tv_SurveyYear;
      TextView tvSurveyYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyYear == null) {
        break missingId;
      }

      id = R.id.tv_VillageName;
      TextView tvVillageName = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new LayoutForPregeoTaggingBenificiariesBinding((LinearLayout) rootView,
          btForEligbleApproval, llForEligbleApproval, llMainLayout, tvBeniSBNNumber,
          tvBenificiaryName, tvForSrIndex, tvSurveyYear, tvVillageName);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into text such as <package>:id/tv_SurveyYear when tv_SurveyYear is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
