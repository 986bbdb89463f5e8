/*
 * Binds a layout with a LinearLayout root to two radio buttons, an image view and a radio group,
 * exposed as final fields. Either inflate overload produces the tree and hands it to bind. bind
 * resolves the four IDs in order and throws a NullPointerException naming the first one it cannot
 * find. Only a tree that contains all four views yields a binding.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton langEnglish;

  @NonNull
  public final RadioButton langHindi;

  @NonNull
  public final ImageView langSetting;

  @NonNull
  public final RadioGroup rgLang;

  private ChooseLanguageBinding(@NonNull LinearLayout rootView, @NonNull RadioButton langEnglish,
      @NonNull RadioButton langHindi, @NonNull ImageView langSetting,
      @NonNull RadioGroup rgLang) {
    this.rootView = rootView;
    this.langEnglish = langEnglish;
    this.langHindi = langHindi;
    this.langSetting = langSetting;
    this.rgLang = rgLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the returned root is always the layout's own
    // top view.
    View root = inflater.inflate(R.layout.choose_language, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the tree under rootView, so the radio buttons are found wherever they
    // sit under it, including nested inside the radio group.
    missingId: {
      id = R.id.lang_english;
      RadioButton langEnglish = ViewBindings.findChildViewById(rootView, id);
      if (langEnglish == null) {
        break missingId;
      }

      id = R.id.lang_hindi;
      RadioButton langHindi = ViewBindings.findChildViewById(rootView, id);
      if (langHindi == null) {
        break missingId;
      }

      id = R.id.lang_setting;
      ImageView langSetting = ViewBindings.findChildViewById(rootView, id);
      if (langSetting == null) {
        break missingId;
      }

      id = R.id.rg_lang;
      RadioGroup rgLang = ViewBindings.findChildViewById(rootView, id);
      if (rgLang == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new ChooseLanguageBinding((LinearLayout) rootView, langEnglish, langHindi,
          langSetting, rgLang);
    }
    // Only the first missing ID is reported, because the block exits at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
