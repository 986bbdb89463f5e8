/*
 * Reads the stored app language and applies a locale both to a Context's resources and to the JVM
 * default. getSelectedLanguage only reads the preference. setSelectedLanguage and
 * setApplicationLocale apply a locale unconditionally, while changeLang applies one only when it
 * differs from the current locale and reports whether it did.
 */
package com.zennelio.sbmgeotagging.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LanguageUtils {
    private static final String PREFS_NAME = "SBMGeoTag_App";
    /**
     * Applies the locale through the first Context only; nothing is written to preferences here.
     */
    public static void setSelectedLanguage(Context context, Context baseContext, String language) {
        setApplicationLocale(context, language);
    }

    public static String getSelectedLanguage(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        // Any stored value other than "hi" in any letter case, including a missing key that falls
        // back to "en", resolves to "en".
        String selectedLan = settings.getString("language", "en");
        if(selectedLan.equalsIgnoreCase("hi")){
            return "hi";
        }else{
            return "en";
        }
    }

    public static void setApplicationLocale(Context context,String lang) {
        // Both branches make the same update; from API 22 the locale goes through setLocale, and
        // below that it is assigned to the config's public locale field.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config = context.getResources().getConfiguration();
            config.setLocale(locale);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            context.getResources().updateConfiguration(config, displayMetrics);
        } else {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config = context.getResources().getConfiguration();
            config.locale = locale;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            context.getResources().updateConfiguration(config, displayMetrics);
        }
    }

    public static boolean changeLang(Context context, String lang) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? config.getLocales().get(0)
                : config.locale;
        // Returns false with no change when lang is empty or matches the current primary language;
        // for example, with "en" current, "en" returns false while "hi" updates the locale and
        // returns true.
        if (lang.equals("") || locale.getLanguage().equals(lang))
            return false;
        locale = new Locale(lang);
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            config.setLocale(locale);
        else
            config.locale = locale;
        context.getResources().updateConfiguration(config,
                context.getResources().getDisplayMetrics());
        return true;
    }


}
