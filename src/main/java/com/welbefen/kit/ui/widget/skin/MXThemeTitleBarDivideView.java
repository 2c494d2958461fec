/*
 * Line under the title bar, colored from the group-3 color in a remote theme or from the
 * delegate's bottom-divider color in a local one. The extra overload maps a title bar style and a
 * color string to a background color, using the divider resource for style 2.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseView;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeTitleBarDivideView extends MXThemeBaseView {
    public MXThemeTitleBarDivideView(Context context) {
        this(context, null);
    }

    public MXThemeTitleBarDivideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemeTitleBarDivideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshTheme(ThemeParams.getInstance(getContext()));
    }


    /**
     * @param type  标题栏风格，为 2 时使用分割线颜色
     * @param color 其他风格下使用的颜色
     */
    public void setBackgroundColor(int type, String color) {

        // The color string is parsed before type is checked, so an invalid string throws even when
        // type is 2. Example: type 2 with "#FFFFFF" gives the divider color, and type 0 with
        // "#FFFFFF" gives white.
        int themeSpinnerBgIndex = Color.parseColor(color);
        setBackgroundColor(type == 2 ? getContext().getResources().getColor(R.color.mx_divider) : themeSpinnerBgIndex);
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate delegate = getThemeDelegate();
        delegate.setThemeGroup("group-3");
        if (themeParams.getIsRemoteTheme()) {
            delegate.setBackgroundColorFromThemeGroupIsWhite(this, ContextCompat.getColor(getContext(), R.color.mx_divider));
        } else {
            setBackgroundColor(getThemeDelegate().getColorForTitleBarBottomDivide(getContext()));
        }
    }
}
