/*
 * Check box whose button image is rebuilt on each theme refresh from the delegate's checked and
 * normal resources. Only the checked image is tinted with the group-4 colour, so the background is
 * never recoloured. The constructor triggers the first refresh, and if either resource id is 0 the
 * button drawable is left as it was.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseCheckBox;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

/**
 * Description:MXThemeAware的CheckBox子类,点击后,只会改变按钮的的颜色,不会改变背景的颜色。
 */
public class MXThemeCheckBox extends MXThemeBaseCheckBox {

    public MXThemeCheckBox(Context context) {
        this(context, null);
    }

    public MXThemeCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemeCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshTheme(ThemeParams.getInstance(context));
    }

    private void setCheckBoxDrawable(String pColorString) {
        ThemeDelegate delegate = getThemeDelegate();
        int mStateCheckedResourceId = delegate.getStateCheckedRes();
        int mStateNormalResourceId = delegate.getStateNormalRes();
        if (mStateCheckedResourceId == 0 || mStateNormalResourceId == 0) {
            return; // 需要同时指定选中和未选中状态的资源才行.
        }
        // 此处会以checkbox 选中的时候着色
        Drawable checkedDrawable = getResources().getDrawable(mStateCheckedResourceId).mutate();
        // A null colour string leaves the checked image untinted; a string that Color.parseColor
        // cannot read throws IllegalArgumentException.
        if (pColorString != null) {
            checkedDrawable.setColorFilter(Color.parseColor(pColorString), PorterDuff.Mode.SRC_IN);
        }
        Drawable normalDrawable = getResources().getDrawable(mStateNormalResourceId).mutate();
        Drawable drawable = getThemeDelegate().getCheckBoxStateDrawable(checkedDrawable,normalDrawable);
        setButtonDrawable(drawable);
    }

    @Override
    protected void innerRefreshTheme(ThemeParams pThemeParams) {
        ThemeDelegate delegate = getThemeDelegate();
        delegate.setThemeGroup("group-4");
        setCheckBoxDrawable(delegate.getThemeGroupColorString());
    }
}
