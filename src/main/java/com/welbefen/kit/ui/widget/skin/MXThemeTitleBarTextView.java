package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseTextView;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

/**
 * 可换肤标题栏TextView：文字用标题栏文字颜色
 */
public class MXThemeTitleBarTextView extends MXThemeBaseTextView {

    public MXThemeTitleBarTextView(Context context) {
        this(context, null);
    }

    public MXThemeTitleBarTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MXThemeTitleBarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(context));
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate delegate = getThemeDelegate();
        delegate.setThemeGroup("group-1");
        if (themeParams.getIsRemoteTheme()) {
            delegate.setTextColorFromThemeGroupColor(this);
        } else {
            setTextColor(delegate.getColorForTitleBarText(getContext()));
        }
    }
}
