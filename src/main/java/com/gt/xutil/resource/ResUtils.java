package com.gt.xutil.resource;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.gt.xutil.XUtil;

/**
 * Resources of the application context.
 */
public final class ResUtils {
    private ResUtils() {
    }

    public static String getString(int resId) {
        return XUtil.getContext().getResources().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(XUtil.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(XUtil.getContext(), resId);
    }
}
