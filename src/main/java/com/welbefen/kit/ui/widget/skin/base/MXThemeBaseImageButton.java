/*
 * An image button that can be re-skinned. It keeps a ThemeDelegate created from its inflation
 * attributes, and refreshTheme forwards the params to the subclass's innerRefreshTheme only when
 * the delegate says theme support is enabled.
 */
package com.welbefen.kit.ui.widget.skin.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.welbefen.kit.ui.widget.skin.MXTheme;

/**
 * 可换肤ImageButton控件基类
 *
 */
public abstract class MXThemeBaseImageButton extends AppCompatImageButton implements ThemeSupport, MXTheme {

    private ThemeDelegate mThemeDelegate;

    public MXThemeBaseImageButton(Context context) {
        this(context, null);
    }

    public MXThemeBaseImageButton(Context context, AttributeSet attrs) {
        // Passing 0 as defStyleAttr skips looking up a default style attribute in the theme.
        this(context, attrs, 0);
    }

    public MXThemeBaseImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThemeDelegate = new ThemeDelegate(context, attrs);
    }

    @Override
    public ThemeDelegate getThemeDelegate() {
        return mThemeDelegate;
    }

    @Override
    public void refreshTheme(ThemeParams params) {
        // The support flag is read on every refresh, so a change made through the delegate takes
        // effect at the next call.
        if (this.mThemeDelegate.isSupportTheme()) {
            this.innerRefreshTheme(params);
        }
    }

    protected abstract void innerRefreshTheme(ThemeParams params);
}
