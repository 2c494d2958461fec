/*
 * Passes a click on to onMultiClick only when at least 1000 ms have passed since the last accepted
 * click.
 */
package com.gt.xutil.common;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * This is static, so it is shared by every listener: a click on one view is dropped within
     * 1000 ms of a click accepted on another.
     */
    private static long lastClickTime = 0;


    public abstract void onMultiClick(View view);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }

    }
}
