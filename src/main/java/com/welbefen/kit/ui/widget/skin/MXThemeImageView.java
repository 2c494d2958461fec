package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseImageView;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

/**
 * 可换肤ImageView：图片按主题色着色
 */
public class MXThemeImageView extends MXThemeBaseImageView {

    public MXThemeImageView(Context context) {
        this(context, null);
    }

    public MXThemeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshTheme(ThemeParams.getInstance(context));
    }

    public MXThemeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(context));
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate delegate = getThemeDelegate();
        delegate.setThemeGroup("group-4");
        delegate.setColorFilterByThemeGroupKey(this);
    }
}
