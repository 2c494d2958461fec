package com.welbefen.kit.ui.news.Uitls;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen width and dp conversion for sizing the news pictures.
 */
public class ScreenWidthUtil {

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
