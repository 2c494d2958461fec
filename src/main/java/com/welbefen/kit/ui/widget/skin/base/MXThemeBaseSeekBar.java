/*
 * A seek bar that can be re-skinned. A ThemeDelegate is built from its attributes at construction,
 * and refreshTheme forwards the params to the subclass's innerRefreshTheme only while the delegate
 * reports theme support.
 */
package com.welbefen.kit.ui.widget.skin.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.MXTheme;

/**
 * 可换肤SeekBar控件基类
 *
 */
public abstract class MXThemeBaseSeekBar extends AppCompatSeekBar implements ThemeSupport, MXTheme {

    private ThemeDelegate mThemeDelegate;

    public MXThemeBaseSeekBar(Context context) {
        this(context, null);
    }

    public MXThemeBaseSeekBar(Context context, AttributeSet attrs) {
        // Uses the kit's seekBarStyle attribute rather than 0 as the default style, so a seek bar
        // inflated without an explicit style still resolves one through the theme.
        this(context, attrs, R.attr.seekBarStyle);
    }

    public MXThemeBaseSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThemeDelegate = new ThemeDelegate(context, attrs);
    }

    @Override
    public ThemeDelegate getThemeDelegate() {
        return mThemeDelegate;
    }

    @Override
    public void refreshTheme(ThemeParams params) {
        // When support is off, refreshTheme returns without touching the view.
        if (this.mThemeDelegate.isSupportTheme()) {
            this.innerRefreshTheme(params);
        }
    }

    protected abstract void innerRefreshTheme(ThemeParams params);
}
