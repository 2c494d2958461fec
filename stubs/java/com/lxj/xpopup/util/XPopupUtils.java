// Stand-in for XPopup (com.lxj:xpopup), not served: the size helper the app calls.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** Height of the screen in pixels. */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
