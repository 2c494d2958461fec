/*
 * Text view whose text and compound drawables are both tinted with the group-4 theme color,
 * reapplied each time the compound drawables are replaced. Tinting happens only for a remote theme
 * or a title bar style other than 0. With style 0 in a local theme the view keeps whatever colors
 * it already had.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

/**
 * 可改变颜色的TextView 但是背景颜色不会改变
 */
public class MXThemeTextCompoundDrawableTextView extends MXThemeTitleBarTextView {

    /**
     * Cached at construction so the drawable setters can refresh without looking up the instance
     * again.
     */
    private ThemeParams mThemeParams;

    public MXThemeTextCompoundDrawableTextView(Context context) {
        this(context, null);
    }

    public MXThemeTextCompoundDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemeTextCompoundDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThemeParams = ThemeParams.getInstance(context);
        refreshTheme(mThemeParams);
    }


    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        // Refreshes after the superclass has installed the drawables, so the newly set drawables
        // receive the theme color too.
        refreshTheme(mThemeParams);
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        refreshTheme(mThemeParams);
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate delegate = getThemeDelegate();
        delegate.setThemeGroup("group-4");
        // Example: a local theme with saved style 2 is tinted because 2 != 0, while style 0 skips
        // both tint calls.
        if (themeParams.getIsRemoteTheme() || MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(getContext()) != 0) {
            delegate.setTextColorFromThemeGroupColor(this);
            delegate.setTextViewCompoundDrawableColor(this,delegate.getThemeGroupColorInt());
        }
    }



}
