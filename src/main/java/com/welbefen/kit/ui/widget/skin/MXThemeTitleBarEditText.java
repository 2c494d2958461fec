/*
 * Title bar edit text whose text and hint colors switch between a dark set and a light set. In a
 * remote theme the choice depends on whether the group-3 color counts as white. In a local theme
 * the text color comes from the delegate and the hint color from the saved title bar style.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseConversationEditText;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeTitleBarEditText extends MXThemeBaseConversationEditText {
    public MXThemeTitleBarEditText(Context context) {
        this(context, null);
    }

    public MXThemeTitleBarEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);

    }

    public MXThemeTitleBarEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshTheme(ThemeParams.getInstance(context));
    }

    private void setupTextColor() {
        setTextColor(getThemeDelegate().getColorForTitleBarText(getContext()));
        int hintColor = getResources().getColor(R.color.mx_search_common_edit_hint_color);
        // Only style 2 selects the dark hint color; every other style, including the unset default
        // stored as 2, is compared the same way, so 0 and 1 keep the standard hint color.
        setHintTextColor(MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(getContext()) == 2 ? getResources().getColor(R.color.mx_search_common_edit_hint_drak_color) : hintColor);
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {

        ThemeDelegate delegate = getThemeDelegate();
        delegate.setThemeGroup("group-1");

        if (themeParams.getIsRemoteTheme()) {
            // Tests group-3 even though the delegate's group was just set to group-1. A white
            // group-3 color gets black text with the dark hint, and any other color gets white
            // text with the standard hint.
            if (delegate.judgeIsWhiteColorByThemeGroup("group-3")) {
                setTextColor(ContextCompat.getColor(getContext(), R.color.mx_black));
                setHintTextColor(ContextCompat.getColor(getContext(), R.color.mx_search_common_edit_hint_drak_color));
            } else {
                setTextColor(ContextCompat.getColor(getContext(), R.color.mx_white));
                setHintTextColor(ContextCompat.getColor(getContext(), R.color.mx_search_common_edit_hint_color));
            }
        } else {
            setupTextColor();
        }
    }
}
