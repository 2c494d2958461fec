/*
 * Builds a pressed, selected and normal image from three drawable resource ids, tinting each one
 * with the theme group colour. The constructor stores the shared ThemeParams first, then seeds the
 * ids from the theme delegate through setStateDrawable, which stores them and refreshes. Later
 * calls to setStateDrawable swap the icons and repaint with the same params. A local theme with
 * title bar style 0 leaves the image untouched.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseImageView;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;
import com.welbefen.kit.utils.ThemeUtils;

public class MXThemePressedSelectedNormalStateImageView extends MXThemeBaseImageView {

    /**
     * Captured once in the constructor and reused by every later setStateDrawable call.
     */
    private ThemeParams mThemeParams;
    private int mStatePressedRes;
    private int mStateSelectedRes;
    private int mStateNormalRes;

    public MXThemePressedSelectedNormalStateImageView(Context context) {
        this(context, null);
    }

    public MXThemePressedSelectedNormalStateImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemePressedSelectedNormalStateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before setStateDrawable below, because that call passes this field to
        // refreshTheme.
        mThemeParams = ThemeParams.getInstance(context);
        ThemeDelegate themeDelegate = getThemeDelegate();
        setStateDrawable(new int[]{themeDelegate.getStatePressedRes(), themeDelegate.getStateSelectedRes(),
                themeDelegate.getStateNormalRes()
        });
    }

    /**
     * Expects ids in pressed, selected, normal order. Arrays shorter than three are ignored
     * without a refresh, extra entries are unused, and an id of 0 drops that state.
     */
    public void setStateDrawable(int[] states) {
        if (states.length >= 3) {
            mStatePressedRes = states[0];
            mStateSelectedRes = states[1];
            mStateNormalRes = states[2];

            refreshTheme(mThemeParams);
        }
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-4");
        if (themeParams.getIsRemoteTheme() || MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(getContext()) != 0) {
            // States are added pressed, selected, then empty, and a StateListDrawable uses the
            // first match. So a view that is both pressed and selected shows the pressed tint, and
            // the empty set acts as the fallback.
            StateListDrawable bgDrawable = new StateListDrawable();
            int defaultColor = themeDelegate.getThemeGroupColorInt();

            Drawable statePressedDraw = (mStatePressedRes != 0 ? ContextCompat.getDrawable(getContext(), mStatePressedRes) : null);
            Drawable stateSelectedDraw = (mStateSelectedRes != 0 ? ContextCompat.getDrawable(getContext(), mStateSelectedRes) : null);
            Drawable stateNormalDraw = (mStateNormalRes != 0 ? ContextCompat.getDrawable(getContext(), mStateNormalRes) : null);

            if (statePressedDraw != null) {
                // mutate keeps the tint off other drawables loaded from the same resource.
                statePressedDraw.mutate().setColorFilter(ThemeUtils.getPressedColorFromNormalColor(defaultColor), PorterDuff.Mode.SRC_IN);
                bgDrawable.addState(new int[]{android.R.attr.state_pressed}, statePressedDraw);
            }

            if (stateSelectedDraw != null) {
                stateSelectedDraw.mutate().setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN);
                bgDrawable.addState(new int[]{android.R.attr.state_selected}, stateSelectedDraw);
            }

            if (stateNormalDraw != null) {
                stateNormalDraw.mutate().setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN);
                bgDrawable.addState(new int[]{}, stateNormalDraw);
            }

            setImageDrawable(bgDrawable);
        }
    }
}
