/*
 * Shows a single floating notice banner over other apps by adding an inflated view to the
 * WindowManager near the top of the screen. showNoticWindow builds the window parameters and the
 * banner view, plays the notify sound, and schedules an automatic hide after 3 seconds. The
 * banner's touch listener tells a tap from a swipe. A tap opens the callback URL or the news
 * category route and then hides the banner. A swipe only hides it. The shared singleton keeps
 * windowManager, floatView, isShow and the pending hide task, and hideNoticWindow resets all of
 * them so a later show can run.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

public class CustomNoticWindow {

    private static CustomNoticWindow instance;
    private View floatView = null;

    private WindowManager windowManager;
    private WindowManager.LayoutParams windowParam;
    /**
     * Only one banner exists at a time. showNoticWindow sets this before adding the view, and it
     * is cleared by hideNoticWindow or by a failed add.
     */
    private boolean isShow = false;

    /**
     * Touch-down position in the banner's own coordinates, compared with the release position to
     * decide between a tap and a swipe.
     */
    float downX = 0f;
    float downY = 0f;

    private Handler handler = null;
    /**
     * Kept so that removeRunnable can cancel the pending auto-hide when the banner is dismissed
     * earlier.
     */
    private Runnable disWinRunnable = null;

    private CustomNoticWindow() {

    }

    public static CustomNoticWindow getInstance() {
        if (instance == null) {
            instance = new CustomNoticWindow();
        }
        return instance;
    }

    /**
     * Inflates the banner layout, fills in the title and text, and loads the icon. An empty icon
     * string leaves the layout's default image in place.
     */
    private View getFloatView(final Context mContext, String iconStr,
                              String nameStr, String contentStr,
                              final String callBackUrl) {

        View view = View.inflate(mContext, R.layout.mx_notic_float_view_layout,
                null);

        TextView mNameTextView = (TextView) view.findViewById(R.id.mx_notic_title);
        TextView mContentcTextView = (TextView) view.findViewById(R.id.mx_notic_content);
        ImageView mNoticIconImageView = (ImageView) view.findViewById(R.id.mx_notic_icon);

        mNameTextView.setText(nameStr);
        mContentcTextView.setText(contentStr);

        if (!TextUtils.isEmpty(iconStr)) {
            if (iconStr.startsWith("drawable")) {
                iconStr = iconStr.replace("drawable://", "");

                int imageId = mContext.getResources().getIdentifier(iconStr, "drawable", mContext.getPackageName());
                if (imageId > 0) {
                    ImageLoader.getInstance().displayImage(imageId, mNoticIconImageView, MXKit.getInstance().getAppIconImageOptions());

                }
            } else {
                ImageLoader.getInstance().displayImage(iconStr, mNoticIconImageView, MXKit.getInstance().getAppIconImageOptions());
            }
        }

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        downX = event.getX();
                        downY = event.getY();

                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {

                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        float moveX = event.getX() - downX;
                        float moveY = event.getY() - downY;

                        // For example, a press at (100, 50) released at (110, 80) gives moveY =
                        // 30, which is over 20, so the banner just hides without launching
                        // anything.
                        if (Math.abs(moveY) > 20 || Math.abs(moveX) > 20) {
                            hideNoticWindow();
                        } else {

                            if (!TextUtils.isEmpty(callBackUrl)) {
                                MXUIEngine.getInstance().getAppCenterManager().launchAppByUrl(mContext, callBackUrl, null, null);
                            } else {
                            	ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity").navigation();
                                
                            }
                            hideNoticWindow();
                        }
                        // Resets the start point so that a stale press position cannot affect the
                        // next gesture.
                        downX = 0f;
                        downY = 0f;

                        break;
                    }

                }

                // Consumes every event so that the banner keeps receiving the rest of the gesture
                // up to ACTION_UP.
                return true;
            }
        });

        return view;
    }

    public void showNoticWindow(Context context, String icon, String name, String content, String callBackUrl) {
        // While a banner is visible, further calls return at once and their content is dropped,
        // not queued.
        if (this.isShow) {
            return;
        }
        this.isShow = true;

        // From Android O onward, apps can only show overlays with TYPE_APPLICATION_OVERLAY.
        int windowType = WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the banner pass through to the windows behind
        // it.
        windowParam = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, windowType, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);

        windowParam.gravity = Gravity.TOP;
        windowParam.x = 0;

        // Places the banner below a 48dp bar plus the status bar. For example, at density 3 with a
        // 72px status bar: 144 + 72 + 20 = 236px from the top.
        int barHeight = WindowUtils.dip2px(context, 48f) + getStatusBarHeight(context);

        windowParam.y = barHeight + 20;
        windowParam.verticalMargin = 0.0f;
        windowParam.horizontalMargin = 15.0f;

        floatView = getFloatView(context, icon, name, content, callBackUrl);

        // If adding the view fails, for example when overlay permission is missing, the state is
        // rolled back so a later call can try again, and the exception still reaches the caller.
        try {
            windowManager.addView(floatView, windowParam);
        } catch (RuntimeException e) {
            floatView = null;
            this.isShow = false;
            throw e;
        }

        // Plays the sound only after the banner was actually added.
        MXAPI.getInstance(context).startNotifySound(context);

        // The Handler uses the main looper, so the auto-hide runs on the UI thread.
        handler = new Handler(context.getMainLooper());
        removeRunnable();
        disWinRunnable = new Runnable() {
            @Override
            public void run() {
                hideNoticWindow();
            }
        };
        handler.postDelayed(disWinRunnable, 3000);
    }

    /**
     * Does nothing before the first show, when no handler exists yet.
     */
    private void removeRunnable() {
        if (handler != null) {
            handler.removeCallbacks(disWinRunnable);
        }
    }

    /**
     * Can be called more than once, from the timer, from a tap or swipe, or from outside.
     * removeViewImmediate detaches the view synchronously, and clearing isShow allows the next
     * showNoticWindow.
     */
    public void hideNoticWindow() {
        if (windowManager != null && floatView != null) {
            windowManager.removeViewImmediate(floatView);
            floatView = null;
        }
        removeRunnable();
        isShow = false;
    }

    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Reads the platform's status_bar_height dimension and returns 0 when the resource is not
        // found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
