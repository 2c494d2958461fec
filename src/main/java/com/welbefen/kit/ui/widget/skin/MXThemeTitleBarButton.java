/*
 * Title bar button colored from the group-1 color in a remote theme. In a local theme it uses the
 * saved title bar style and the group-4 theme color. On the local path the style picks black or
 * white text, and the delegate builds a pressed-state background from the style and color.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseButton;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeTitleBarButton extends MXThemeBaseButton {
    public MXThemeTitleBarButton(Context context) {
        this(context, null);
    }

    public MXThemeTitleBarButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemeTitleBarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(context));
    }


    /**
     * Style 2 gives black text and any other value gives white; the same type and color also
     * choose the background drawable.
     */
    public void setupTextBackground(int type, String color) {
        if (type == 2) {
            setTextColor(getContext().getResources().getColor(R.color.mx_black));
        } else {
            setTextColor(getContext().getResources().getColor(R.color.mx_white));
        }
        setBackground(getThemeDelegate().getButtonPressedStateDrawable(getContext(), type, color));
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate delegate = getThemeDelegate();
        delegate.setThemeGroup("group-1");
        if (themeParams.getIsRemoteTheme()) {
            delegate.setTextColorFromThemeGroupColor(this);
            delegate.setPressedTranslucenceBackground(this);
        } else {
            // Reads both the style and the "#"-prefixed theme color from preferences on every
            // refresh, so saved changes appear only when refreshTheme runs again.
            setupTextBackground(MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(getContext()), MXThemeSkinPreferenceUtil.getCurrentThemeColor(getContext()));
        }

    }
}
