/*
 * Click listener that forwards a click to onMultiClick only when at least 1000 ms have passed
 * since the last forwarded click.
 */
package com.welbefen.kit.utils;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {

    /** 两次点击按钮之间的点击间隔不能少于1000毫秒 */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Static, so an accepted click on any instance blocks every instance for the next second.
     */
    private static long lastClickTime;

    @Override
    public void onClick(View view) {

        long currentTime = System.currentTimeMillis();
        long delayTime = currentTime - lastClickTime;

        if (delayTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;

            onMultiClick(view);
        }
    }

    public abstract void onMultiClick(View v);
}
