package com.gt.module_smart_screen.utlis;

import android.content.Context;
import android.content.res.Resources;
import android.widget.PopupWindow;

/**
 * The navigation bar's height, and pop-ups that may lay out over the status bar.
 */
public class IsBottomBarExitsUtil {

    public static void fitPopupWindowOverStatusBar(PopupWindow popupWindow, boolean needFullScreen) {
        popupWindow.setClippingEnabled(!needFullScreen);
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
