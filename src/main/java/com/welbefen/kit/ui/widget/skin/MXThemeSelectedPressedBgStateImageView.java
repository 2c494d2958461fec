/*
 * Renders a single drawable resource as a three-state background: white when pressed or selected,
 * and the theme colour otherwise. setupThemeStateDrawables loads three separate copies and
 * refreshes; until then, the refresh hook finds no drawables and leaves the background alone. The
 * private helper offers the same three-colour scheme, built from the view's current background
 * instead of a resource.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseImageView;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeSelectedPressedBgStateImageView extends MXThemeBaseImageView {

    /**
     * Three distinct instances of one resource, each mutated so that each can hold its own colour
     * filter.
     */
    private Drawable normalDrawable;
    private Drawable pressedDrawable;
    private Drawable selectedDrawable;


    public MXThemeSelectedPressedBgStateImageView(Context context) {
        this(context, null);
    }

    public MXThemeSelectedPressedBgStateImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemeSelectedPressedBgStateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(context));
    }

    // 得到点击后的背景，为了改变背景的颜色
    private StateListDrawable getBackgroundStateListDrawable(int normalColor, int pressedColor, int selectedColor) {
        Drawable defaultDrawable = getBackground();
        StateListDrawable backgroundDrawable = new StateListDrawable();
        if (defaultDrawable != null) {
            defaultDrawable.mutate();
            Drawable.ConstantState state = defaultDrawable.getConstantState();
            if (state != null) {
                Drawable stateDrawableNormal = state.newDrawable().mutate();
                Drawable stateDrawablePressed = state.newDrawable().mutate();
                Drawable stateDrawableSelected = state.newDrawable().mutate();
                stateDrawableNormal.setColorFilter(normalColor, PorterDuff.Mode.SRC_IN);
                stateDrawablePressed.setColorFilter(pressedColor, PorterDuff.Mode.SRC_IN);
                stateDrawableSelected.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                // Pressed is added before selected, so a view in both states shows the pressed
                // copy. The empty set comes last as the fallback.
                backgroundDrawable.addState(new int[]{android.R.attr.state_pressed}, stateDrawablePressed);
                backgroundDrawable.addState(new int[]{android.R.attr.state_selected}, stateDrawableSelected);
                backgroundDrawable.addState(new int[]{}, stateDrawableNormal);
            }
        }
        return backgroundDrawable;
    }

    /**
     * Without mutate, the three drawables could share state from the same resource, and the last
     * filter set would show in every state. A null load result leaves that field null, which stops
     * later refreshes from changing the background.
     */
    public void setupThemeStateDrawables(int drawableResId){
        Drawable result = ContextCompat.getDrawable(getContext(),drawableResId);
        normalDrawable = result;
        if(normalDrawable != null) {
            normalDrawable.mutate();
        }
        Drawable result1 = ContextCompat.getDrawable(getContext(),drawableResId);
        pressedDrawable = result1;
        if(pressedDrawable != null) {
            pressedDrawable.mutate();
        }
        Drawable result2 = ContextCompat.getDrawable(getContext(),drawableResId);
        selectedDrawable = result2;
        if(selectedDrawable != null) {
            selectedDrawable.mutate();
        }

        refreshTheme(ThemeParams.getInstance(getContext()));
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-4");
        StateListDrawable result = null;
        // All three drawables must be set, which first happens in setupThemeStateDrawables.
        // Otherwise result stays null and the existing background is kept.
        if(pressedDrawable != null && selectedDrawable != null && normalDrawable != null) {
            result = new StateListDrawable();
            pressedDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.mx_white),PorterDuff.Mode.SRC_IN);
            result.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            selectedDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.mx_white),PorterDuff.Mode.SRC_IN);
            result.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
            // Remote themes and any non-zero title bar style take the group colour. Style 0 on a
            // local theme uses the kit's default theme colour.
            if(themeParams.getIsRemoteTheme() || MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(getContext()) != 0) {
                normalDrawable.setColorFilter(themeDelegate.getThemeGroupColorInt(), PorterDuff.Mode.SRC_IN);
            }else {
                normalDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.mx_default_theme_color),PorterDuff.Mode.SRC_IN);
            }
            result.addState(new int[]{}, normalDrawable);
        }
        if(result != null) {
            setBackground(result);
        }
    }
}
