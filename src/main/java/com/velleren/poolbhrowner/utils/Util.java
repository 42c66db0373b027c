package com.velleren.poolbhrowner.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.velleren.poolbhrowner.local.SharedPrefsHelper;

import java.util.Locale;

/**
 * Language helpers: the saved language ("ar" by default) drives the locale and the direction.
 */
public class Util {

    /**
     * The saved language code, sent to the server as lang.
     */
    public static String getLocale(Context context) {
        return SharedPrefsHelper.getInstance().getLanguage(context);
    }

    /**
     * Applies the language to the given context's resources and the default locale, and returns a
     * context created with that configuration.
     */
    public static Context setLocale(Context context, String lang) {
        Locale locale = new Locale(lang);
        // Sets the process-wide default too, so formatters created without a locale follow the
        // language.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // The layout direction follows the locale: right-to-left for "ar", left-to-right for "en".
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // The given context's resources are updated in place, and the returned context carries the
        // same configuration.
        return context.createConfigurationContext(configuration);
    }

    public static boolean isRTL(Context context) {
        // Only the code "ar" counts as right-to-left.
        return getLocale(context).equals("ar");
    }
}
