package com.welbefen.kit.health.utils;

import android.content.Context;

import java.util.Locale;

public class LanguageUtils {

    /**
     * Whether the app runs in Chinese.
     */
    public static boolean isChinseSystem(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale != null && "zh".equals(locale.getLanguage());
    }
}
