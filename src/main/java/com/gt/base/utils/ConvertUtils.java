package com.gt.base.utils;

import android.content.res.Resources;

/**
 * Unit conversions.
 */
public class ConvertUtils {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** A byte count in the largest fitting unit with 3 decimals, e.g. "1.500KB". */
    public static String byte2FitMemorySize(long byteNum) {
        return com.gt.xutil.file.FileUtils.byte2FitMemorySize(byteNum, 3);
    }
}
