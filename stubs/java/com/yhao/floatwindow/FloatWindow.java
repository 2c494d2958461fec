// Stand-in for FloatWindow (com.github.yhaolpz:FloatWindow, not served). Only the calls the app
// makes: with(..).setView/setWidth/setHeight/setDesktopShow/set*Listener/setMoveType/build(),
// get().show(), destroy(). The view is added to the WindowManager as an overlay (desktop show,
// needs the overlay permission) or an application panel.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class FloatWindow {

    private static IFloatWindow current;

    private FloatWindow() {
    }

    public static B with(Context context) {
        return new B(context);
    }

    public static IFloatWindow get() {
        return current;
    }

    public static void destroy() {
        if (current instanceof Window) {
            ((Window) current).dismiss();
        }
        current = null;
    }

    public static class B {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private boolean desktopShow;
        private ViewStateListener viewStateListener;
        private PermissionListener permissionListener;

        private B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int screenType, float ratio) {
            width = (int) (side(screenType) * ratio);
            return this;
        }

        public B setHeight(int screenType, float ratio) {
            height = (int) (side(screenType) * ratio);
            return this;
        }

        public B setDesktopShow(boolean show) {
            desktopShow = show;
            return this;
        }

        /**
         * The window here stays where it is put, whatever the move type.
         */
        public B setMoveType(int moveType) {
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) {
            viewStateListener = listener;
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            permissionListener = listener;
            return this;
        }

        /**
         * Replaces any window built before.
         */
        public void build() {
            destroy();
            current = new Window(this);
        }

        private int side(int screenType) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return screenType == Screen.height ? metrics.heightPixels : metrics.widthPixels;
        }
    }

    private static class Window implements IFloatWindow {
        private final B b;
        private final WindowManager windowManager;
        private boolean added;

        Window(B b) {
            this.b = b;
            this.windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
        }

        @Override
        public void show() {
            if (added) {
                return;
            }
            if (b.desktopShow && Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(b.context)) {
                if (b.permissionListener != null) b.permissionListener.onFail();
                return;
            }
            if (b.permissionListener != null) b.permissionListener.onSuccess();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(b.width, b.height,
                    b.desktopShow ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            lp.gravity = Gravity.TOP | Gravity.START;
            windowManager.addView(b.view, lp);
            added = true;
            if (b.viewStateListener != null) b.viewStateListener.onShow();
        }

        void dismiss() {
            if (added) {
                windowManager.removeViewImmediate(b.view);
                added = false;
            }
            if (b.viewStateListener != null) b.viewStateListener.onDismiss();
        }
    }
}
