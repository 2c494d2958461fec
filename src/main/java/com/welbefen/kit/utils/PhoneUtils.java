/*
 * Lazy singleton for device and screen queries, created when the nested holder class is first
 * initialized. getDeviceId falls back from the telephony id to ANDROID_ID. The width and height
 * methods read the default display's metrics. getScreenInch computes the physical diagonal once
 * and caches it in a static field shared by all callers.
 */
package com.welbefen.kit.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public class PhoneUtils {

    // 私有化构造方法
    private PhoneUtils() {

    }

    // 静态初始化器 由JVM来保证单线程
    private static class PhoneUtilHolder {

        static final PhoneUtils INSTANCE = new PhoneUtils();
    }

    // 当getInstance()方法第一次被调用的时候，它第一次读取PhoneUtilHolder.INSTANCE，导致PhoneUtilHolder类得到初始化；而这个类在装载并被初始化的时候，会初始化它的静态域，从而创建PhoneUtils的实例，由于是静态的域，因此只会在虚拟机装载类的时候初始化一次，并由虚拟机来保证它的线程安全性。
    // 这个模式的优势在于，getInstance方法并没有被同步，并且只是执行一个域的访问，因此延迟初始化并没有增加任何访问成本。
    public static final PhoneUtils getInstance() {

        return PhoneUtilHolder.INSTANCE;
    }

    /**
     * Cached diagonal in inches; 0.0 means not yet computed, so a failed computation is tried
     * again on the next call.
     */
    private static double mInch;

    /**
     * 获取手机的唯一标识
     *
     * @param context
     *
     * @return
     */
    public String getDeviceId(Context context) {

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = tm.getDeviceId();
        if (deviceId == null) {
            deviceId =
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    /**
     * 获取手机屏幕宽度
     *
     * @param context
     *
     * @return
     */
    public int getScreenWidth(Context context) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        return width;
    }

    /**
     * 获取手机屏幕高度
     *
     * @param context
     *
     * @return
     */
    public int getScreenHeight(Context context) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        return height;
    }

    /**
     * 获取手机屏幕尺寸(目前只考虑了sdk>17和4.0~4.2之间, 其他版本就直接返回实际分辨率尺寸)
     *
     * @param activity
     *
     * @return
     */
    public double getScreenInch(Activity activity) {

        if (mInch != 0.0d) {
            return mInch;
        }

        try {

            Display display = activity.getWindowManager().getDefaultDisplay();

            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);

            float x, y;

            // From API 17, getRealSize gives the full pixel size of the display, including areas
            // that getMetrics may leave out for system decorations.
            if (Build.VERSION.SDK_INT >= 17) {
                // 4.2 为了使屏幕水平居中，我们可能会在Android的UI中添加内边距这个预留区域的。为了解决这个问题，Android 4.2增加了一个方法获取真实屏幕显示尺寸。

                Point realSize = new Point();

                display.getRealSize(realSize);

                x = realSize.x;

                y = realSize.y;

            } else if (Build.VERSION.SDK_INT < 17 && Build.VERSION.SDK_INT >= 14) {
                // Android 4.0-4.1是通过反射的方式获取真实尺寸

                Method mRawHeightMethod = Display.class.getMethod("getRawHeight");

                // On API 14 to 16, the raw size comes from the hidden getRawWidth and getRawHeight
                // methods through reflection. If they are absent, the exception leaves mInch at 0.
                Method mRawWidthMethod = Display.class.getMethod("getRawWidth");

                x = (Integer) mRawWidthMethod.invoke(display);

                y = (Integer) mRawHeightMethod.invoke(display);

            } else {

                x = dm.widthPixels;

                y = dm.heightPixels;
            }

            // Pixels divided by pixels per inch give inches per axis: 1080x1920 at 400 dpi on both
            // axes gives 2.7 by 4.8.
            x = x / dm.xdpi;

            y = y / dm.ydpi;

            // The diagonal follows from Pythagoras: sqrt(2.7*2.7 + 4.8*4.8) = sqrt(30.33) ≈ 5.507.
            double inch = Math.sqrt(x * x + y * y);

            // Rounded to one decimal, 5.507 becomes 5.5; only a successful computation fills the
            // cache.
            mInch = formatDouble(inch, 1);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mInch;
    }

    /**
     * 对double数据进行取精度.
     *
     * @param value double数据.
     * @param scale 精度位数(保留的小数位数).
     *
     * @return 精度计算后的数据.
     */
    private static double formatDouble(double value, int scale) {

        // new BigDecimal(double) keeps the exact binary value, and HALF_UP rounds that value, so
        // 5.55, stored slightly below 5.55, becomes 5.5.
        BigDecimal bd = new BigDecimal(value);

        BigDecimal bd1 = bd.setScale(scale, BigDecimal.ROUND_HALF_UP);

        return bd1.doubleValue();
    }

}
