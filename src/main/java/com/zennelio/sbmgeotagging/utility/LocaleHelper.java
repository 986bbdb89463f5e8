package com.zennelio.sbmgeotagging.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class LocaleHelper {

    /**
     * Applies the language to the context's resources and stores it under "language" in
     * "SBMGeoTag_App", where LanguageUtils.getSelectedLanguage reads it.
     */
    public static Context setLocale(Context context, String language) {
        SharedPreferences.Editor editor = context.getSharedPreferences("SBMGeoTag_App", Context.MODE_PRIVATE).edit();
        editor.putString("language", language);
        editor.apply();
        LanguageUtils.setApplicationLocale(context, language);
        return context;
    }
}
