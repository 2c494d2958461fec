package com.gt.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.gt.base.R;
import com.gt.base.base.AppManager;
import com.gt.config.net.ClientConfig;

import java.lang.reflect.Method;

/**
 * Resource, screen and click helpers over the application context (APP.INSTANCE).
 */
public class UiUtil {
    private static final long DEFAULT_CLICK_INTERVAL = 500;
    private static long lastClickTime;
    /** While the main thread runs a tap that isFastClick let through. */
    private static boolean inAcceptedTap;
    /** When the last calendar sync ran; 0 lets the next one run at once. */
    public static long syncRequestTime;

    public static Context getContext() {
        return APP.INSTANCE;
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    /** A dimension resource in whole pixels. */
    public static int getDimens(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public static int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        } else {
            dm = context.getResources().getDisplayMetrics();
        }
        return dm;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** True for a pad (screen of 8 inches or more). */
    public static boolean isPad() {
        return ClientConfig.isPad();
    }

    /** True when the click may go ahead: 500 ms or more since the last accepted click (its callers act on true). */
    public static boolean isFastClick() {
        return isFastClick(DEFAULT_CLICK_INTERVAL);
    }

    /**
     * True when the click may go ahead: interval ms or more since the last accepted click, which it records. A
     * check nested inside a tap that one let through (a dialog's row, then its listener) lets it through too.
     */
    public static synchronized boolean isFastClick(long interval) {
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return onMain && inAcceptedTap;
        }
        lastClickTime = now;
        if (onMain) {
            inAcceptedTap = true;
            // the tap ends with the main thread's message that carries it
            new Handler(Looper.getMainLooper()).post(() -> inAcceptedTap = false);
        }
        return true;
    }

    /**
     * True when at least interval ms passed since the last sync it allowed (or since
     * syncRequestTime was reset to 0); the time is then recorded.
     */
    public static synchronized boolean isSyncRequestFast(long interval) {
        long now = System.currentTimeMillis();
        if (syncRequestTime == 0 || now - syncRequestTime >= interval) {
            syncRequestTime = now;
            return true;
        }
        return false;
    }

    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The value of parameter name in url, null when it has none. */
    public static String getUrlParseParam(String url, String name) {
        java.util.Map<String, String> params = UrlUtils.urlSplit(url);
        return params.get(name);
    }

    /** True when the touch of event falls inside view on screen. */
    public static boolean inRangeOfView(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        return !(event.getRawX() < x || event.getRawX() > x + view.getWidth()
                || event.getRawY() < y || event.getRawY() > y + view.getHeight());
    }

    /** True for an activity that is neither finishing nor destroyed. */
    public static boolean isValidActivity(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Closes every screen and ends the process. */
    public static void killAppProcess(Context context) {
        AppManager.getAppManager().finishAllActivity();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        Process.killProcess(Process.myPid());
    }

    /** Makes a translucent activity opaque again (a hidden platform call; ignored when absent). */
    public static void convertActivityFromTranslucent(Activity activity) {
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable ignored) {
        }
    }

    /** The app id of mobile approval in the app center. */
    public static String getMobileApprovalName() {
        return getString(R.string.base_mobile_approval_app_id);
    }

    /** The app id of supervision approval in the app center. */
    public static String getSuperViseApprovalName() {
        return getString(R.string.base_supervise_approval_app_id);
    }
}
