package com.gt.module.webview.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.gt.xutil.system.KeyboardUtils;

/**
 * Hides the soft keyboard when the user touches the page's own view outside an input, from
 * {@link #onCreate()} until {@link #onDestroy()}.
 */
public class SoftKeyHideInputUtil {

    private final Activity activity;
    private final View view;

    public SoftKeyHideInputUtil(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void onCreate() {
        if (view == null) return;
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && activity != null) {
                KeyboardUtils.hideSoftInput(activity);
            }
            return false;
        });
    }

    public void onDestroy() {
        if (view != null) view.setOnTouchListener(null);
    }
}
