/*
 * Guards against unwanted clicks using static state that every caller shares. isFastDoubleClick
 * remembers the time and view id of the last accepted click. doClick keeps the times of the last
 * five calls. exitBy2Click holds a flag that a timer clears. Because all of this is static, calls
 * from different screens affect each other.
 */
package com.gt.xutil.common;

import android.os.SystemClock;
import android.view.View;

import com.gt.xutil.XUtil;
import com.gt.xutil.tip.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * utils about click
 */
public final class ClickUtils {

    private static final long DEFAULT_INTERVAL_MILLIS = 1000;

    private ClickUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    /**
     * 是否快速双击
     */
    private static long sLastClickTime = 0;
    private static int sLastClickViewId = 0;

    public static boolean isFastDoubleClick(final View v) {
        return isFastDoubleClick(v, DEFAULT_INTERVAL_MILLIS);
    }

    public static boolean isFastDoubleClick(final View v, final long intervalMillis) {
        long time = System.currentTimeMillis();
        int viewId = v.getId();
        // Example: the last accepted click was at 1000 on the same view and now it is 1500, so 500
        // < 1000 returns true and the stored time stays at 1000. A click on a different view id,
        // or a zero or negative gap, is accepted and recorded.
        long timeInterval = time - sLastClickTime;
        if (0 < timeInterval && timeInterval < intervalMillis && viewId == sLastClickViewId) {
            return true;
        } else {
            sLastClickTime = time;
            sLastClickViewId = viewId;
            return false;
        }
    }

    private static final int COUNTS = 5;//点击次数
    private static final long DURATION = 1000;//规定有效时间
    /**
     * A sliding window that holds the uptimes of the five most recent doClick calls, oldest first.
     */
    private static long[] mHits = new long[COUNTS];

    /**
     * 连续点击暗文信息
     */
    public static void doClick(OnContinuousClickListener onContinuousClickListener) {
        //每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //为数组最后一位赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Fires when the oldest of the five is no more than 1000 ms old. For taps at 0, 200, 400,
        // 600 and 800 ms, 0 ≥ 800 − 1000, so it fires. Clearing the array means a sixth tap cannot
        // fire again straight away.
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {//规定触发事件的有效时间
            mHits = new long[COUNTS];//重新初始化数组
            if (onContinuousClickListener != null)
                onContinuousClickListener.onContinuousClick();
        }
    }


    public interface OnContinuousClickListener {
        void onContinuousClick();
    }

    private static boolean sIsExit = false;

    /**
     * 2次点击退出程序2000ms
     */
    public static void exitBy2Click() {
        exitBy2Click(2000, null);
    }

    /**
     * 2次点击退出程序
     *
     * @param millis   延时2次点击间隔
     * @param listener 回调
     */
    public static void exitBy2Click(long millis, OnClick2ExitListener listener) {
        // The first press sets the flag and schedules a timer that clears it after millis. A
        // second press before then exits or calls onExit.
        if (!sIsExit) {
            sIsExit = true;
            if (listener != null) {
                listener.onRetry();
            } else {
                ToastUtils.toast("再按一次退出程序");
            }
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    sIsExit = false;
                }
            }, millis);
        } else {
            if (listener != null) {
                listener.onExit();
            } else {
                XUtil.exitApp();
            }
        }
    }

    public interface OnClick2ExitListener {
        void onRetry();

        void onExit();
    }
}
