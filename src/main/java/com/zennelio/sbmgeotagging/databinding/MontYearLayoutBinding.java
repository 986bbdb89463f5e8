/*
 * Wraps a layout whose LinearLayout root holds two Spinners, spMonth and spYear, found by bind
 * under sp_month and sp_year. inflate loads the layout, attaches it only when asked, then calls
 * bind. bind either returns a binding with both spinners or throws, naming the first missing id.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class MontYearLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spMonth;

  @NonNull
  public final Spinner spYear;

  private MontYearLayoutBinding(@NonNull LinearLayout rootView, @NonNull Spinner spMonth,
      @NonNull Spinner spYear) {
    this.rootView = rootView;
    this.spMonth = spMonth;
    this.spYear = spYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MontYearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MontYearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.mont_year_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MontYearLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sp_month;
      Spinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      id = R.id.sp_year;
      Spinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, otherwise ClassCastException is
      // thrown.
      return new MontYearLayoutBinding((LinearLayout) rootView, spMonth, spYear);
    }
    // For instance, a layout lacking sp_year leaves id at that value, and the message ends with
    // <package>:id/sp_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
