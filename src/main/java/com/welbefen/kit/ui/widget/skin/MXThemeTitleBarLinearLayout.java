/*
 * Title bar container whose background is tinted through the delegate's color filter helper. A
 * remote theme uses the group-4 color, while a local theme uses the delegate's title bar
 * background color.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseLinearLayout;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeTitleBarLinearLayout extends MXThemeBaseLinearLayout {
    public MXThemeTitleBarLinearLayout(Context context) {
        this(context, null);
    }

    public MXThemeTitleBarLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MXThemeTitleBarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(context));
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate delegate = getThemeDelegate();
        // The group is set before getThemeGroupColorInt is called below, so that call reads
        // group-4.
        delegate.setThemeGroup("group-4");
        if (themeParams.getIsRemoteTheme()) {
            delegate.setBackgroundColorFilter(this, delegate.getThemeGroupColorInt());
        } else {
            delegate.setBackgroundColorFilter(this, getThemeDelegate().getColorForTitleBarBg(getContext()));
        }
    }
}
