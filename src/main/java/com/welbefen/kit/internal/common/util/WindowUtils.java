package com.welbefen.kit.internal.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.Locale;

/**
 * Screen measures, unit conversion, soft keyboard and the content-height lock used while a panel
 * (emoji, file list) is swapped with the keyboard.
 */
public class WindowUtils {

    /**
     * How long the locked height is held after the keyboard was asked to show, in milliseconds.
     */
    private static final long UNLOCK_DELAY = 200L;

    private WindowUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = getDisplayMetrics(context).density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = getDisplayMetrics(context).density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * A tablet is a device whose screen layout is large or bigger.
     */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isChinseLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale != null && "zh".equals(locale.getLanguage());
    }

    /**
     * The navigation bar height the system declares, 0 when it declares none.
     */
    public static int getNavBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * True when the real screen is taller (or wider) than the area the app gets, i.e. a
     * navigation bar takes part of it.
     */
    public static boolean isNavShow(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return false;
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(realSize);
        } else {
            return false;
        }
        return realSize.y != size.y || realSize.x != size.x;
    }

    public static void showKeyBoard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        hideKeyboard(view.getContext(), view.getWindowToken());
    }

    public static void hideKeyboard(Context context, IBinder windowToken) {
        if (context == null || windowToken == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * Shows the pop-up below the anchor. The gravity is used from API 19 on.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff, int gravity) {
        if (popupWindow == null || anchor == null) {
            return;
        }
        if (anchor.getContext() instanceof Activity && ((Activity) anchor.getContext()).isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Fixes the view at its current height (and drops its weight) so a following layout change,
     * such as the keyboard opening, does not resize it. The previous height and weight are kept
     * until an unlock restores them.
     */
    public static void lockContentHeight(View contentView) {
        if (contentView == null) {
            return;
        }
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (params == null) {
            return;
        }
        if (contentView.getTag(com.welbefen.kit.R.id.content) == null) {
            float weight = params instanceof LinearLayout.LayoutParams ? ((LinearLayout.LayoutParams) params).weight : 0f;
            contentView.setTag(com.welbefen.kit.R.id.content, new float[]{params.height, weight});
        }
        params.height = contentView.getHeight();
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = 0f;
        }
        contentView.setLayoutParams(params);
    }

    /**
     * Restores the height saved by lockContentHeight once the keyboard (shown from textView) has
     * had time to open.
     */
    public static void unlockContentHeightDelayed(View textView, final View contentView) {
        View poster = textView != null ? textView : contentView;
        if (poster == null) {
            return;
        }
        poster.postDelayed(new Runnable() {
            @Override
            public void run() {
                unlockContentHeight(contentView);
            }
        }, UNLOCK_DELAY);
    }

    public static void unlockHeightDelayed(final View contentView) {
        unlockContentHeightDelayed(null, contentView);
    }

    private static void unlockContentHeight(View contentView) {
        if (contentView == null) {
            return;
        }
        Object saved = contentView.getTag(com.welbefen.kit.R.id.content);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (!(saved instanceof float[]) || params == null) {
            return;
        }
        float[] values = (float[]) saved;
        contentView.setTag(com.welbefen.kit.R.id.content, null);
        params.height = (int) values[0];
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = values[1];
        }
        contentView.setLayoutParams(params);
    }
}
