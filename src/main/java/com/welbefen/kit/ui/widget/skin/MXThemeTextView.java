package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseTextView;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

/**
 * 可换肤TextView：文字用主题色
 */
public class MXThemeTextView extends MXThemeBaseTextView {

    public MXThemeTextView(Context context) {
        this(context, null);
    }

    public MXThemeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshTheme(ThemeParams.getInstance(context));
    }

    public MXThemeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(context));
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate delegate = getThemeDelegate();
        delegate.setThemeGroup("group-4");
        delegate.setTextColorFromThemeGroupColor(this);
    }
}
