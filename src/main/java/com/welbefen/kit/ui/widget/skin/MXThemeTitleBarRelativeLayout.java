package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseRelativeLayout;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

/**
 * 可换肤标题栏RelativeLayout：背景用标题栏颜色
 */
public class MXThemeTitleBarRelativeLayout extends MXThemeBaseRelativeLayout {

    public MXThemeTitleBarRelativeLayout(Context context) {
        this(context, null);
    }

    public MXThemeTitleBarRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshTheme(ThemeParams.getInstance(context));
    }

    public MXThemeTitleBarRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(context));
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate delegate = getThemeDelegate();
        delegate.setThemeGroup("group-3");
        if (themeParams.getIsRemoteTheme()) {
            delegate.setBackgroundColorFilter(this, delegate.getThemeGroupColorInt());
        } else {
            delegate.setBackgroundColorFilter(this, delegate.getColorForTitleBarBg(getContext()));
        }
    }
}
