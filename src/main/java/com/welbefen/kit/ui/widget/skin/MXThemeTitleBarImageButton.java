/*
 * Title bar icon button whose icon is tinted through a color filter. In a remote theme the filter
 * comes from the group-1 color, with a translucent pressed background. In a local theme the saved
 * title bar style picks a black or white filter, and that style together with the group-4 theme
 * color sets the pressed-state background.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseImageButton;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeTitleBarImageButton extends MXThemeBaseImageButton {

    public MXThemeTitleBarImageButton(Context context) {
        this(context, null);
    }

    public MXThemeTitleBarImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageButtonStyle);

    }

    public MXThemeTitleBarImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshTheme(ThemeParams.getInstance(context));
    }


    public void setupColorFilterAndBackground(int type, String color) {
        // Example: style 2 gives a black filter, while style 0 or 1 gives white; the background is
        // chosen from the same type either way.
        if (type == 2) {
            setColorFilter(getContext().getResources().getColor(R.color.mx_black));
        } else {
            setColorFilter(getContext().getResources().getColor(R.color.mx_white));
        }

        setBackground(getThemeDelegate().getButtonPressedStateDrawable(getContext(), type, color));
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate delegate = getThemeDelegate();
        delegate.setThemeGroup("group-1");
        if (themeParams.getIsRemoteTheme()) {
            delegate.setColorFilterByThemeGroupKey(this);
            delegate.setPressedTranslucenceBackground(this);
        } else {
            // Reads the style and the "#"-prefixed theme color from preferences on each refresh,
            // so a saved change shows only after refreshTheme is called again.
            setupColorFilterAndBackground(MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(getContext()), MXThemeSkinPreferenceUtil.getCurrentThemeColor(getContext()));
        }
    }
}
