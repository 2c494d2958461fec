package com.welbefen.kit.ui.widget.skin.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welbefen.kit.ui.widget.skin.MXTheme;

/**
 * 可换肤TextView控件基类
 *
 */
public abstract class MXThemeBaseTextView extends AppCompatTextView implements ThemeSupport, MXTheme {

    private ThemeDelegate mThemeDelegate;

    public MXThemeBaseTextView(Context context) {
        this(context, null);
    }

    public MXThemeBaseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MXThemeBaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThemeDelegate = new ThemeDelegate(context, attrs);
    }

    /**
     * 设置当前控件是否支持换肤
     */
    public void setIsSupportTheme(boolean isSupportTheme) {
        mThemeDelegate.setIsSupportTheme(isSupportTheme);
    }

    @Override
    public ThemeDelegate getThemeDelegate() {
        return mThemeDelegate;
    }

    @Override
    public void refreshTheme(ThemeParams params) {
        if (this.mThemeDelegate.isSupportTheme()) {
            this.innerRefreshTheme(params);
        }
    }

    protected abstract void innerRefreshTheme(ThemeParams params);
}
