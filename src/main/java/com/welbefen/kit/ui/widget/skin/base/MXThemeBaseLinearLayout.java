/*
 * A LinearLayout container for the skin system. It holds a ThemeDelegate built from its inflation
 * attributes and lets callers switch theme support on or off through it. Here refreshTheme has an
 * empty body, and innerRefreshTheme is left for subclasses to implement.
 */
package com.welbefen.kit.ui.widget.skin.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welbefen.kit.ui.widget.skin.MXTheme;

/**
 * 可换肤LinearLayout控件基类
 *
 */
public abstract class MXThemeBaseLinearLayout extends LinearLayout implements ThemeSupport, MXTheme {

    private ThemeDelegate mThemeDelegate;

    public MXThemeBaseLinearLayout(Context context) {
        this(context, null);
    }

    public MXThemeBaseLinearLayout(Context context, AttributeSet attrs) {
        // With 0 as defStyleAttr, no default style attribute is resolved from the theme.
        this(context, attrs, 0);
    }

    public MXThemeBaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThemeDelegate = new ThemeDelegate(context, attrs);
    }

    /**
     * 设置当前控件是否支持换肤
     *
     * @param isSupportTheme
     */
    public void setIsSupportTheme(boolean isSupportTheme) {
        // Writes straight to the delegate, which is the same object getThemeDelegate returns, so
        // anyone reading the flag through the delegate sees the change.
        mThemeDelegate.setIsSupportTheme(isSupportTheme);
    }

    @Override
    public ThemeDelegate getThemeDelegate() {
        return mThemeDelegate;
    }

    @Override
    public void refreshTheme(ThemeParams params) {
    }

    protected abstract void innerRefreshTheme(ThemeParams params);
}
