package com.gt.library_toastutils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * One toast at a time: each show cancels the previous one. The view, gravity and duration set
 * beforehand apply to the next toasts; show may be called from any thread.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Application sApplication;
    private static Toast sToast;
    private static View sView;
    private static int sGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int sXOffset;
    private static int sYOffset;
    private static int sDuration = Toast.LENGTH_SHORT;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /** A custom toast view; its android.R.id.message TextView receives the text. */
    public static void setView(View view) {
        sView = view;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void setDuration(int duration) {
        sDuration = duration;
    }

    /** Empty text shows nothing. */
    public static void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final Context context = sApplication != null ? sApplication : (sView != null ? sView.getContext() : null);
        if (context == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(context, text);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showNow(context, text);
                }
            });
        }
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void showNow(Context context, CharSequence text) {
        cancel();
        Toast toast;
        if (sView != null) {
            toast = new Toast(context);
            if (sView.getParent() == null) {
                toast.setView(sView);
            }
            TextView message = sView.findViewById(android.R.id.message);
            if (message != null) {
                message.setText(text);
            }
        } else {
            toast = Toast.makeText(context, text, sDuration);
        }
        toast.setDuration(sDuration);
        toast.setGravity(sGravity, sXOffset, sYOffset);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            guardHandler(toast);
        }
        sToast = toast;
        toast.show();
    }

    /** On Android 7.1 a toast shown after its window token is gone crashes; wrap its handler. */
    private static void guardHandler(Toast toast) {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            handlerField.set(tn, new SafeHandler((Handler) handlerField.get(tn)));
        } catch (Exception ignored) {
        }
    }
}
