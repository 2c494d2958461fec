/*
 * Text view whose content color follows the current skin and is applied once at construction. For
 * a remote theme the delegate chooses the color itself. Otherwise the delegate's group color
 * string is parsed and passed in explicitly.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeSpannableTextView extends MXThemeBaseSpannableTextView {
    public MXThemeSpannableTextView(Context context) {
        this(context, null);
    }

    public MXThemeSpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshTheme(ThemeParams.getInstance(getContext()));


    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate delegate = getThemeDelegate();
        if (themeParams.getIsRemoteTheme()) {
            delegate.setTextViewContentColor(this);
        } else {
            // Color.parseColor throws if the delegate's group color string is not a valid color.
            delegate.setTextViewContentColor(this, Color.parseColor(delegate.getThemeGroupColorString()));
        }

    }
}
