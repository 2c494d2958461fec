/*
 * A check box whose skin can change at runtime. It builds a ThemeDelegate from its inflation
 * attributes, and refreshTheme passes the params on to the subclass's innerRefreshTheme only when
 * that delegate reports theme support.
 */
package com.welbefen.kit.ui.widget.skin.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.welbefen.kit.ui.widget.skin.MXTheme;

/**
 * 可换肤CheckBox控件基类
 *
 */
public abstract class MXThemeBaseCheckBox extends AppCompatCheckBox implements ThemeSupport, MXTheme {

    private ThemeDelegate mThemeDelegate;

    public MXThemeBaseCheckBox(Context context) {
        this(context, null);
    }

    public MXThemeBaseCheckBox(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 means no default style attribute is looked up from the theme.
        this(context, attrs, 0);
    }

    public MXThemeBaseCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned after super returns, so the delegate is still null while the superclass
        // constructor runs.
        mThemeDelegate = new ThemeDelegate(context, attrs);
    }

    @Override
    public ThemeDelegate getThemeDelegate() {
        return mThemeDelegate;
    }

    @Override
    public void refreshTheme(ThemeParams params) {
        // When theme support is switched off on the delegate, the call is dropped and the subclass
        // never sees the params.
        if (this.mThemeDelegate.isSupportTheme()) {
            this.innerRefreshTheme(params);
        }
    }

    protected abstract void innerRefreshTheme(ThemeParams params);
}
