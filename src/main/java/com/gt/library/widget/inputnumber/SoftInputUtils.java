package com.gt.library.widget.inputnumber;

import android.app.Activity;

import com.gt.xutil.system.KeyboardUtils;

/**
 * Hides the soft keyboard of a screen; the widgets' name for {@link KeyboardUtils}.
 */
public class SoftInputUtils {

    public static void hideSoftInput(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }
}
