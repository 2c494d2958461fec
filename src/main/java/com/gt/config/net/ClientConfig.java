/*
 * Sorts the running device into a client id string. One specific model name maps to the command
 * module id; for any other device, the physical screen diagonal decides between pad and mobile.
 */
package com.gt.config.net;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 根据设备信息判断设置
 * 2 mobile式移动手机（如果需求更细致，可单独定义手机开头的型号号段），
 * 10 pad（如果需求更细致，可单独定义pad），
 * 9 指挥舱模块
 * 需求：先判断是否是指挥舱模块，再确定手机还是pad
 */
public class ClientConfig {
    // 所有Android 普通手机(非指挥舱)都定义为2
    public static String CLIENT_ID_MOBILE_PAD = "2";
    public static String CLIENT_ID_PAD = "10";
    public static String CLIENT_ID_COMMAND_MODULE = "9";

    /**
     * 获取ClientId
     */
    public static String getClientId() {
        final String model = Build.MODEL;
        // A null model becomes an empty string, which falls through to the size check.
        final String str = model != null ? model.trim() : "";
        // 1 指挥舱模块
        if (str.contains("Lenovo YT-K606F")) {
            return CLIENT_ID_COMMAND_MODULE;
        }
        // 2 判断 是手机还是平板
        if (isPad()) {
            return CLIENT_ID_PAD;
        } else {
            return CLIENT_ID_MOBILE_PAD;
        }
    }

    /**
     * @Description:判断是否为pad
     */
    public static boolean isPad() {
        DisplayMetrics dm = new DisplayMetrics();
        // Requires AppConfig.INSTANCE to be non-null.
        WindowManager windowManager = (WindowManager) AppConfig.INSTANCE.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        // Example: 1200 by 1920 pixels at 240 dpi gives 5 by 8 inches, and sqrt(25 + 64) is about
        // 9.43, so the device is a pad. The 8.0-inch cut-off counts as a pad.
        double screenInches = Math.sqrt(x + y);// 屏幕尺寸
        if (screenInches >= 8.0) {
            return true;
        } else {
            return false;
        }
    }
}
