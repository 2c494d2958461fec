/*
 * Shows a password visibility toggle as a background that switches between a plain icon and a
 * tinted selected icon. Each theme refresh reloads both icons, tints only the selected one, and
 * rebuilds the state list.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseImageView;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemePwdPlaintextImageView extends MXThemeBaseImageView {
    private Drawable mNormalDrawable;
    private Drawable mSelectedDrawable;

    public MXThemePwdPlaintextImageView(Context context) {
        this(context, null);
    }

    public MXThemePwdPlaintextImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemePwdPlaintextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(context));
    }

    // 设置背景
    private void setBackground() {
        StateListDrawable drawable = new StateListDrawable();
        // The selected state goes in first, since the empty state set matches every state and
        // would otherwise hide it.
        drawable.addState(new int[]{android.R.attr.state_selected}, mSelectedDrawable);
        drawable.addState(new int[]{}, mNormalDrawable);
        setBackground(drawable);
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-4");
        mNormalDrawable = getContext().getResources().getDrawable(R.drawable.icon_plaintext_normal);
        mSelectedDrawable = getContext().getResources().getDrawable(R.drawable.mx_mail_loginsee_selected);
        // Remote themes tint with the group colour, and local themes with the saved theme colour,
        // whatever the title bar style.
        if (themeParams.getIsRemoteTheme()) {
            mSelectedDrawable.setColorFilter(themeDelegate.getThemeGroupColorInt(), PorterDuff.Mode.SRC_IN);

        } else {
            mSelectedDrawable.setColorFilter(MXThemeSkinPreferenceUtil.getThemeColor(getContext()),PorterDuff.Mode.SRC_IN);
        }

        setBackground();
    }
}
