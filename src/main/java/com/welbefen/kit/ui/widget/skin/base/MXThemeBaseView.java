/*
 * A plain View that can be re-skinned. It creates a ThemeDelegate from its inflation attributes
 * and forwards refreshTheme params to the subclass's innerRefreshTheme only when the delegate
 * reports theme support.
 */
package com.welbefen.kit.ui.widget.skin.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.welbefen.kit.ui.widget.skin.MXTheme;

/**
 * 可换肤View控件基类
 *
 */
public abstract class MXThemeBaseView extends View implements ThemeSupport, MXTheme {

    private ThemeDelegate mThemeDelegate;

    public MXThemeBaseView(Context context) {
        this(context, null);
    }

    public MXThemeBaseView(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 means no theme default style is applied.
        this(context, attrs, 0);
    }

    public MXThemeBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThemeDelegate = new ThemeDelegate(context, attrs);
    }

    @Override
    public ThemeDelegate getThemeDelegate() {
        return mThemeDelegate;
    }

    @Override
    public void refreshTheme(ThemeParams params) {
        // When support is disabled, nothing is redrawn or changed here.
        if (this.mThemeDelegate.isSupportTheme()) {
            this.innerRefreshTheme(params);
        }
    }

    protected abstract void innerRefreshTheme(ThemeParams params);
}
