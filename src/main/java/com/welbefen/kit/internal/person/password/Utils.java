/*
 * Converts sp or dp values to pixels with TypedValue.applyDimension, using the given display
 * metrics.
 */
package com.welbefen.kit.internal.person.password;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public class Utils {
    /**
     * Convert Sp to Pixels
     */
    public static float sp2px(int sp, DisplayMetrics dm) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, dm);
    }

    /**
     * Convert Dp to Pixels
     */
    public static float dp2px(int dp, DisplayMetrics dm) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }

    /**
     * Float overload for fractional dp values such as 0.5, which the int version cannot take.
     */
    public static float dp2px(float dp, DisplayMetrics dm) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }
}
