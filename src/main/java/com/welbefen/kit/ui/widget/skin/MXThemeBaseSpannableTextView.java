/*
 * Base for spannable text views that take part in theme switching: each instance builds its own
 * ThemeDelegate from the inflation attributes, and refreshTheme hands the ThemeParams to the
 * subclass hook only when that delegate reports theme support.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;
import com.welbefen.kit.ui.widget.skin.base.ThemeSupport;

/**
 * Description:
 *
 * 自定义控件支持主题抽象父类,需要支持主题换肤的自定义控件需要继承此类
 */

public abstract class MXThemeBaseSpannableTextView extends SpannableTextView implements ThemeSupport, MXTheme {

    /**
     * Created once in the two-argument constructor, after the superclass is set up; every theming
     * call reads it through getThemeDelegate.
     */
    private ThemeDelegate mThemeDelegate;

    public MXThemeBaseSpannableTextView(final Context context) {
        this(context, null);
    }

    public MXThemeBaseSpannableTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.mThemeDelegate = new ThemeDelegate(context, attrs);
    }

    @Override
    public ThemeDelegate getThemeDelegate() {
        return mThemeDelegate;
    }

    @Override
    public void refreshTheme(ThemeParams pThemeParams) {
        if (mThemeDelegate.isSupportTheme()) {
            innerRefreshTheme(pThemeParams);
        }
    }

    /**
     * 主题样式转换类应实现此方法来完成换肤
     */
    protected abstract void innerRefreshTheme(ThemeParams pThemeParams);

}
