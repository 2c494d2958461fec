/*
 * Colours menu text for the title bar theme, following the same rule as the menu icon. The
 * constructor triggers a refresh with the shared ThemeParams, and the refresh hook sets the text
 * content colour through the theme delegate.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseTextView;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeMenuTextView extends MXThemeBaseTextView {

    public MXThemeMenuTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(getContext()));
    }

    public MXThemeMenuTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemeMenuTextView(Context context) {
        this(context, null);
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-4");
        // With a remote theme the delegate chooses the colour itself. For a local theme, style 2
        // passes the saved theme colour and any other style passes white.
        if (themeParams.getIsRemoteTheme()) {
            themeDelegate.setTextViewContentColor(this);
        } else if(MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(getContext()) == 2){
            themeDelegate.setTextViewContentColor(this,MXThemeSkinPreferenceUtil.getThemeColor(getContext()));
        }else {
            themeDelegate.setTextViewContentColor(this,ContextCompat.getColor(getContext(),R.color.mx_white));
        }
    }

}
