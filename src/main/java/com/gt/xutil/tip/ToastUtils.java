/*
 * Shows short app-wide messages with an icon picked by a type. Most entry points check whether
 * they run on the main looper and, if not, post the work through XUtil.runOnUiThread. They then
 * reach showToast and makeTextCustom, which inflate a fresh layout and hand it to the external
 * toast library. The showControlToast overloads add a throttle built on the shared static
 * lastShowTime. ISCENTERED is a one-shot static flag that makeTextCustom reads and then clears.
 */
package com.gt.xutil.tip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gt.xutil.R;
import com.gt.xutil.XUtil;
import com.gt.xutil.resource.ResUtils;

public final class ToastUtils {

    public static final int LONG_TIME = 3500;// 显示的长时间

    public static final String TAG = "ToastUtils";
    private static Toast sToast;
    /**
     * Time in milliseconds of the last throttle check. isFastShowToast overwrites it on every
     * call, including calls it rejects.
     */
    static long lastShowTime = 0;

    /**
     * Read and then reset to false by makeTextCustom, so centering applies only to the next toast
     * that is actually drawn.
     */
    public static boolean ISCENTERED = false;

    public enum ToastType {
        SUCCESS,
        WARNING,
        ERROR,
        NO_NET
    }

    /**
     * Always uses the WARNING icon. The empty-text check happens later in showToast, after any
     * thread hop.
     */
    private static void toast(final String text, final int duration) {
        Log.d(TAG, "打印提示toast(final String text, final int duration)");
        if (isMainLooper()) {
            showToast(text, duration, ToastType.WARNING);
        } else {
            XUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(text, duration, ToastType.WARNING);
                }
            });
        }
    }

    /**
     * 控制Toast点击频率
     *
     * @param text
     * @param type
     */

    public static void showControlToast(String text, ToastType type) {

        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (isFastShowToast()) {
            toast(text, type);
        }
    }

    /**
     * 控制Toast  显示时间
     *
     * @param text
     * @param duration
     * @param type
     */

    public static void showControlToast(String text, int duration,ToastType type) {

        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (isFastShowToast()) {
            toast(text, duration,type);
        }
    }

    /**
     * 控制Toast 居中
     *
     * @param text
     * @param type
     * @param isCentered
     */

    public static void showControlToast(String text, ToastType type,boolean isCentered) {

        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Set before the throttle check. If the throttle rejects this call, the flag stays true
        // and whichever toast is drawn next is centered.
        ISCENTERED = isCentered;
        if (isFastShowToast()) {
            toast(text, type);
        }
    }


    /**
     * 1s过滤快速显示存在Toast
     *
     * @return
     */
    public static boolean isFastShowToast() {

        // Start at 0: with lastShowTime 10000, a call at 10600 gives 600 and returns false, and
        // lastShowTime becomes 10600. A call at 11400 then gives 800 and is rejected again, so a
        // steady stream spaced under a second keeps being suppressed. A call at 12500 gives 1100
        // and passes. The first call ever passes because lastShowTime starts at 0.
        long currentTime = System.currentTimeMillis();

        long timeD = currentTime - lastShowTime;

        if (timeD >= 1000) {
            lastShowTime = currentTime;
            Log.d(TAG, "打印提示");
            return true;
        }

        lastShowTime = currentTime;
        return false;

    }


    private static boolean isMainLooper() {
        // Threads with no looper get null from myLooper, so they count as off the main thread and
        // are posted.
        return (Looper.getMainLooper() == Looper.myLooper());
    }

    public static void toast(String text) {
        // A duration of 0 is the same value as Toast.LENGTH_SHORT.
        toast(text, 0);
    }

    public static void toast(int resId) {
        toast(ResUtils.getString(resId));
    }

    public static void toast(final int resId, final ToastType toastType) {
        if (isMainLooper()) {
            Log.d(TAG, "打印提示isMainLooper()");
            showToast(ResUtils.getString(resId), 0, toastType);
        } else {
            XUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "打印提示  XUtil.runOnUiThread");
                    // In the posted branch, the resource string is resolved on the UI thread, not
                    // on the caller's thread.
                    showToast(ResUtils.getString(resId), 0, toastType);
                }
            });
        }
    }

    public static void toast(final String rescontent, final int duration, final ToastType toastType) {
        // Empty text returns here before any work is posted to the UI thread.
        if (TextUtils.isEmpty(rescontent)) {
            return;
        }
        if (isMainLooper()) {
            Log.d(TAG, "打印提示duration isMainLooper()");
            showToast(rescontent, duration, toastType);
        } else {
            XUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "打印提示duration  XUtil.runOnUiThread()");
                    showToast(rescontent, duration, toastType);
                }
            });
        }
    }

    public static void toast(final String rescontent, final ToastType toastType) {
        if (TextUtils.isEmpty(rescontent)) {
            return;
        }
        if (isMainLooper()) {
            showToast(rescontent, 0, toastType);
        } else {
            XUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(rescontent, 0, toastType);
                }
            });
        }
    }

    /**
     * Does not switch threads itself; the toast overloads do that before calling it.
     */
    public static void showToast(final String text, final int duration, final ToastType toastType) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        makeTextCustom(XUtil.getContext(), text, duration, toastType);
    }

    /**
     * A null type falls back to WARNING. A new view is inflated on every call and set on the
     * library together with gravity and duration before showing. The vertical offset comes from
     * the dp_15 dimension.
     */
    private static void makeTextCustom(Context context, String message, int duration, ToastType toastType) {
        if (toastType == null) {
            toastType = ToastType.WARNING;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.xutil_layout_toast, null);
        com.gt.library_toastutils.ToastUtils.setView(contentView);
        if(ISCENTERED){
            com.gt.library_toastutils.ToastUtils.setGravity(Gravity.CENTER,0,context.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.dp_15));
        }else{
            com.gt.library_toastutils.ToastUtils.setGravity(Gravity.BOTTOM,0,context.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.dp_15));
        }
        ISCENTERED = false;
        com.gt.library_toastutils.ToastUtils.setDuration(duration);
        TextView tv_message = (TextView) contentView.findViewById(android.R.id.message);
        Drawable drawable = null;
        // If the layout has no android.R.id.message view, nothing is shown at all, because show is
        // called only inside this branch.
        if (tv_message != null) {

            switch (toastType) {
                case SUCCESS:
                    drawable = context.getResources().getDrawable(R.mipmap.icon_toast_success);
                    // setCompoundDrawables uses the drawable's bounds as given, so the bounds must
                    // be set first or the icon draws with empty bounds.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_message.setCompoundDrawables(drawable, null, null, null);
                    break;
                case WARNING:
                    drawable = context.getResources().getDrawable(R.mipmap.icon_toast_warning);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_message.setCompoundDrawables(drawable, null, null, null);
                    break;
                case NO_NET:
                    drawable = context.getResources().getDrawable(R.mipmap.icon_toast_nonet);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_message.setCompoundDrawables(drawable, null, null, null);
                    break;
                case ERROR:
                    drawable = context.getResources().getDrawable(R.mipmap.icon_toast_error);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_message.setCompoundDrawables(drawable, null, null, null);
                    break;
                default:
                    break;
            }
            tv_message.setText(message);
            com.gt.library_toastutils.ToastUtils.show(message);
        }
    }

    public static void cancelToast() {
        com.gt.library_toastutils.ToastUtils.cancel();
    }

    /**
     * Bypasses the throttle, the thread check, the icon and the centering flag. The 24 offset is a
     * raw number, not a dimension resource.
     */
    public static void showText(String text){
        com.gt.library_toastutils.ToastUtils.setGravity(Gravity.BOTTOM,0,24);
        com.gt.library_toastutils.ToastUtils.show(text);
    }
}
