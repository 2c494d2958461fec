/*
 * Gives a LinearLayout a plain colour background that is white normally and turns to the theme
 * group colour when pressed or selected. Each theme refresh, starting with the one in the
 * constructor, builds a new StateListDrawable of solid colours and installs it. There is no remote
 * theme or title bar style check.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseLinearLayout;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeSelectedPressedStateLinearLayout extends MXThemeBaseLinearLayout {


    public MXThemeSelectedPressedStateLinearLayout(Context context) {
        this(context, null);
    }

    public MXThemeSelectedPressedStateLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemeSelectedPressedStateLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(context));
    }

    /**
     * Order matters because a StateListDrawable takes the first matching entry. Pressed wins over
     * selected, and the empty set must be last or it would match every state.
     */
    private StateListDrawable generateStateListDrawable(int normalColor, int pressedColor, int selectedColor){
        StateListDrawable stateListDrawable = new StateListDrawable();
        ColorDrawable normalColorDrawable = new ColorDrawable(normalColor);
        ColorDrawable pressedColorDrawable = new ColorDrawable(pressedColor);
        ColorDrawable selectedColorDrawable = new ColorDrawable(selectedColor);

        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedColorDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedColorDrawable);
        stateListDrawable.addState(new int[]{}, normalColorDrawable);
        return stateListDrawable;
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-4");
        // The group colour is read twice, once for pressed and once for selected, so both states
        // show the same colour.
        setBackground(generateStateListDrawable(ContextCompat.getColor(getContext(),R.color.mx_white),themeDelegate.getThemeGroupColorInt(),themeDelegate.getThemeGroupColorInt()));
    }
}
