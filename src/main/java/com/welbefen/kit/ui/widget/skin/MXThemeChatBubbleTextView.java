/*
 * Chat-bubble text view that themes both its background filter and its text colour, with the same
 * remote/local split as the bubble layout: remote themes always apply, and local ones apply only
 * when supported and not in the default style.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseTextView;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeChatBubbleTextView extends MXThemeBaseTextView {
    public MXThemeChatBubbleTextView(Context context) {
        this(context, null);
    }

    public MXThemeChatBubbleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemeChatBubbleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void innerRefreshTheme(ThemeParams pThemeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-4");
        if (pThemeParams.getIsRemoteTheme()) {
            themeDelegate.setBackgroundColorFilter(this, themeDelegate.getThemeGroupColorInt());
            // The text colour is looked up explicitly for group-4, the same group set just above.
            themeDelegate.setTextViewContentColor(this, themeDelegate.getThemeGroupColorInt("group-4"));
        } else {
            if (themeDelegate.getIsSupportLocalTheme() && !themeDelegate.isDefaultStyle()) {
                // Integer.toHexString gives no leading '#' and drops leading zeros, so 0xFF3388FF
                // becomes "ff3388ff"; translateLight receives that string.
                themeDelegate.setBackgroundColorFilter(this, themeDelegate.translateLight(Integer.toHexString(MXThemeSkinPreferenceUtil.getThemeColor(getContext()))));
                themeDelegate.setTextViewContentColor(this, themeDelegate.getThemeGroupColorInt("group-4"));
            }
        }
    }
}
