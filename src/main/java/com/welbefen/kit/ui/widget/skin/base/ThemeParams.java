package com.welbefen.kit.ui.widget.skin.base;

import android.content.Context;

import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;

/**
 * What the themed views read when they refresh: whether a skin downloaded from the server is in
 * use (colours then come from its theme groups) or the local theme colour. Read live from the
 * skin preferences, so a skin switch shows at the next refresh.
 */
public class ThemeParams {

    private static volatile ThemeParams instance;

    private final Context mContext;

    private ThemeParams(Context context) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ThemeParams getInstance(Context context) {
        if (instance == null) {
            synchronized (ThemeParams.class) {
                if (instance == null) {
                    instance = new ThemeParams(context);
                }
            }
        }
        return instance;
    }

    public boolean getIsRemoteTheme() {
        return MXThemeSkinPreferenceUtil.getRemoteIsUseChangeSkin(mContext);
    }
}
