/*
 * Shows an image that switches between a normal and a selected drawable supplied by the caller.
 * Until setBackground(normal, selected) is called this class sets no image, since the refresh hook
 * needs both drawables. After that, every refresh tints the normal one with a fixed tab colour and
 * the selected one with the theme colour, then installs them as the image.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseImageView;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeSelectedImageView extends MXThemeBaseImageView {
    private Drawable mNormalDrawable;
    private Drawable mSelectedDrawable;

    public MXThemeSelectedImageView(Context context) {
        this(context, null);
    }

    public MXThemeSelectedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemeSelectedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(context));
    }

    // 对背景的的操作,参数为正常时图片和点过图片
    public void setBackground(Drawable normal, Drawable selected) {
        mNormalDrawable = normal;
        mSelectedDrawable = selected;

        refreshTheme(ThemeParams.getInstance(getContext()));
    }

    // 得到点击后的背景，为了改变背景的颜色
    private StateListDrawable getSelectedDrawable(int color) {
        Drawable drawable = getBackground();
        StateListDrawable selectedDrawable = new StateListDrawable();
        if (drawable != null) {
            drawable.setColorFilter(Color.parseColor("#A1A5AD"),PorterDuff.Mode.SRC_IN);
            drawable.mutate();
            Drawable.ConstantState state = drawable.getConstantState();
            // Used as the selected drawable when no constant state is available to copy.
            Drawable selectedButtonDrawable = new BitmapDrawable();
            if(state != null){
                selectedButtonDrawable  = state.newDrawable();
            }
            selectedButtonDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            selectedDrawable.addState(new int[]{android.R.attr.state_selected}, selectedButtonDrawable);
            selectedDrawable.addState(new int[]{}, drawable);
        }

        return selectedDrawable;
    }

    // 设置背景
    private void setBackground() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, mSelectedDrawable);
        drawable.addState(new int[]{}, mNormalDrawable);
        setImageDrawable(drawable);
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-4");
        if (mNormalDrawable != null && mSelectedDrawable != null) {
            mNormalDrawable.setColorFilter(getContext().getResources().getColor(R.color.mx_tab_text_normal), PorterDuff.Mode.SRC_IN);
            // Remote themes use the group colour, and local themes use the saved theme colour
            // regardless of title bar style.
            if (themeParams.getIsRemoteTheme()) {
                mSelectedDrawable.setColorFilter(themeDelegate.getThemeGroupColorInt(), PorterDuff.Mode.SRC_IN);
            } else {
                mSelectedDrawable.setColorFilter(MXThemeSkinPreferenceUtil.getThemeColor(getContext()),PorterDuff.Mode.SRC_IN);
            }

            setBackground();
        }
    }
}
