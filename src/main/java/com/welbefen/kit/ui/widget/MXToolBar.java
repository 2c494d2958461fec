/*
 * A RelativeLayout-based title bar whose background follows the app theme. The constructor applies
 * the current ThemeParams at once, and innerRefreshTheme sets the theme group before choosing how
 * to colour the background.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseRelativeLayout;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public final class MXToolBar extends MXThemeBaseRelativeLayout {


    public MXToolBar(Context context) {
        this(context, null);
    }

    public MXToolBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MXToolBar(Context context, AttributeSet attributeSet, int int_defStyle) {
        super(context, attributeSet, int_defStyle);

        ThemeParams themeParams = ThemeParams.getInstance(getContext());
        refreshTheme(themeParams);
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-3");

        boolean isRemoteTheme = themeParams.getIsRemoteTheme();
        // With a remote theme, the delegate paints this view; otherwise the local title-bar colour
        // for the context is applied directly.
        if (isRemoteTheme) {
            themeDelegate.setBackgroundColor(this);
        } else {
            setBackgroundColor(themeDelegate.getColorForTitleBarBg(getContext()));
        }
    }

    public void setIconTextColor(int color) {
    }

}
