/*
 * Keeps a singleton registry of floating views added through the application's WindowManager and
 * makes each one draggable. getWindowManager must be called first, since it is the only place wm
 * is set; windowManagerAddView, clearView and removeView then use it under one lock while keeping
 * addedViewList in step. The touch fields below are shared by every added view's listener, and
 * checkExistConference reports whether any view is still registered.
 */
package com.welbefen.kit.internal.common.manager;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class WindowManagerHelper {

    private WindowManager wm;
    private static WindowManagerHelper windowManagerHelp;
    private List<View> addedViewList = new ArrayList();
    private final Object object = new Object();

    public static WindowManagerHelper getInstance() {
        if (windowManagerHelp == null) {
            windowManagerHelp = new WindowManagerHelper();
        }

        return windowManagerHelp;
    }

    /**
     * The application context is used so the cached manager is not tied to one Activity.
     */
    public WindowManager getWindowManager(Context context) {
        if (wm == null) {
            wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        return wm;
    }

    private float mTouchStartX;// 手指按下时的横坐标
    private float mTouchStartY;// 手指按下时的纵坐标

    private float x;// 当手指移动时，系统坐标中的横坐标。
    private float y;// 当手指移动时，系统坐标中的纵坐标。
    /**
     * Set on ACTION_UP when the press lasted over 100 ms; its value is what the touch listener
     * returns.
     */
    private boolean isSurfaceViewClick = false;
    private long startTime = 0;
    private long endTime = 0;

    public void windowManagerAddView(final View view, final WindowManager.LayoutParams params) {
        synchronized (object) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    x = event.getRawX();
                    y = event.getRawY() - 25; //25是系统状态栏的高度
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mTouchStartX = event.getX();
                            mTouchStartY = event.getY();
                            isSurfaceViewClick = false;
                            startTime = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Offsets the window so the grabbed point stays under the finger: a
                            // press at view x 40 followed by a move to raw x 300 gives params.x
                            // 260.
                            params.x = (int) (x - mTouchStartX);
                            params.y = (int) (y - mTouchStartY);
                            wm.updateViewLayout(v, params);
                            break;
                        case MotionEvent.ACTION_UP:
                            params.x = (int) (x - mTouchStartX);
                            params.y = (int) (y - mTouchStartY);
                            wm.updateViewLayout(v, params);
                            mTouchStartX = mTouchStartY = 0;
                            endTime = System.currentTimeMillis();
                            // Returning true consumes the up event, so a press held longer than
                            // 100 ms is not passed on to the view's own click handling.
                            isSurfaceViewClick = (endTime - startTime > 100.0);
                            break;
                    }
                    return isSurfaceViewClick;
                }
            });
            // The list never gets duplicates, but addView is still called for a view already in
            // it.
            if (!addedViewList.contains(view)) {
                addedViewList.add(view);
            }
            wm.addView(view, params);
        }
    }

    public void clearView() {
        synchronized (object) {
            // A failed removal is logged and skipped, and the list is emptied regardless.
            for (int i = 0; i < addedViewList.size(); i++) {
                try {
                    wm.removeView(addedViewList.get(i));
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }

            }
            addedViewList.clear();
        }
    }

    public void removeView(View view) {
        synchronized (object) {
            try {
                wm.removeView(view);
                // If removeView throws, the view stays in the list and checkExistConference keeps
                // returning true.
                addedViewList.remove(view);
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
        }
    }

    public boolean checkExistConference() {
        return addedViewList != null && addedViewList.size() > 0;
    }

    /**
     * Builds params for a top-left anchored system-alert window sized in dp; the drag listener
     * treats x and y as offsets from that corner.
     */
    public WindowManager.LayoutParams createView(Context context, int widthDb, int heightDb) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        params.format = PixelFormat.RGBA_8888;
        params.width = WindowUtils.dip2px(context, widthDb);
        params.height = WindowUtils.dip2px(context, heightDb);
        // Touches outside the window reach windows beneath it, and the window never takes key
        // focus.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.LEFT | Gravity.TOP;

        params.x = 0;
        params.y = 0;
        return params;
    }

}
