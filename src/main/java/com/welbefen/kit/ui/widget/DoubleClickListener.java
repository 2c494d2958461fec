/*
 * Counts ACTION_DOWN events and calls onDoubleClick when two arrive within 400 ms. Other actions
 * are ignored, and onTouch returns false unless onDoubleClick returned true, so ordinary touches
 * still reach the view's own handling.
 */
package com.welbefen.kit.ui.widget;

import android.view.MotionEvent;
import android.view.View;

public abstract class DoubleClickListener implements View.OnTouchListener {

    private long firstClick;
    private int clickCount;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean result = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount++;
            // 1次单击
            if (clickCount == 1) {
                firstClick = System.currentTimeMillis();// 记录第一次单击的时间
                // 2次单击
            } else if (clickCount == 2) {
                long secondClick = System.currentTimeMillis();// 记录第二次单击的时间
                // 间隔时间
                if (secondClick - firstClick <= 400) {
                    result = onDoubleClick(v);
                    // 恢复默认变量，准备下一次事件
                    clickCount = 0;
                    firstClick = 0;
                } else {
                    firstClick = secondClick;
                    // 恢复默认，1次单击
                    clickCount = 1;
                }

            }
        }
        return result;
    }

    protected abstract boolean onDoubleClick(View v);

}
