/*
 * Linear layout used as a chat bubble that tints its background with a colour filter on each theme
 * refresh. A remote theme always tints with the group-4 colour. A local theme tints only when
 * local theming is supported and the view is not in its default style, using a lightened form of
 * the stored theme colour; otherwise the background is left untouched.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseLinearLayout;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeChatBubbleLinearLayout extends MXThemeBaseLinearLayout {
    public MXThemeChatBubbleLinearLayout(Context context) {
        this(context, null);
    }

    public MXThemeChatBubbleLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemeChatBubbleLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void innerRefreshTheme(ThemeParams pThemeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-4");
        if (pThemeParams.getIsRemoteTheme()) {
            themeDelegate.setBackgroundColorFilter(this, themeDelegate.getThemeGroupColorInt());
        } else {
            if (themeDelegate.getIsSupportLocalTheme() && !themeDelegate.isDefaultStyle()) {
                themeDelegate.setBackgroundColorFilter(this, themeDelegate.translateLight(Integer.toHexString(MXThemeSkinPreferenceUtil.getThemeColor(getContext()))));
            }
        }
    }
}
