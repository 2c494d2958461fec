package com.gt.base.utils;

/**
 * Guards against double taps.
 */
public class FastClickUtils {
    private static final long MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    /** True when called again within 500 ms of the last accepted call. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
