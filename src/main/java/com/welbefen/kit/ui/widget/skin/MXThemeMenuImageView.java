/*
 * Tints a menu icon to suit the title bar theme. The constructor runs a theme refresh with the
 * shared ThemeParams, and the overridden refresh hook picks one colour filter for the whole image.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseImageView;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeMenuImageView extends MXThemeBaseImageView {

    public MXThemeMenuImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(context));
    }

    public MXThemeMenuImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemeMenuImageView(Context context) {
        this(context, null);
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-4");
        // Remote themes take the group colour. For a local theme, title bar style 2 uses the saved
        // theme colour, and any other style falls back to white.
        if (themeParams.getIsRemoteTheme()) {
            setColorFilter(themeDelegate.getThemeGroupColorInt());
        } else if(MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(getContext()) == 2){
            setColorFilter(MXThemeSkinPreferenceUtil.getThemeColor(getContext()));
        }else {
            setColorFilter(ContextCompat.getColor(getContext(),R.color.mx_white));
        }
    }
}
