package com.welbefen.kit.helper.textview;

import android.content.Context;

public class TextLayoutUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
