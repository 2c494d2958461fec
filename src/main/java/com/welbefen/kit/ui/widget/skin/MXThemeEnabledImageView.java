/*
 * Image view that tints its image with the theme colour while enabled and with a fixed disabled
 * colour otherwise. Changing the enabled state refreshes the theme with null params.
 * innerRefreshTheme therefore relies on the params cached from its first call to choose between
 * the remote group colour and the stored local colour.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseImageView;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeEnabledImageView extends MXThemeBaseImageView {

    private ThemeParams mThemeParams;

    public MXThemeEnabledImageView(Context context) {
        this(context, null);
    }

    public MXThemeEnabledImageView(Context context, AttributeSet pAttrsSet) {
        this(context, pAttrsSet, 0);
    }

    public MXThemeEnabledImageView(Context context, AttributeSet pAttrsSet, int defStyle) {
        super(context, pAttrsSet, defStyle);
        refreshTheme(ThemeParams.getInstance(context));
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Null is passed because only the enabled state changed; the cached mThemeParams supplies
        // the theme source.
        refreshTheme(null);
    }

    private void setDrawableColorFilter(int pColor) {
        Drawable drawable = getDrawable(); // 获取imageView的Image
        if (drawable == null) {
            return;
        }
        if(isEnabled()){
            setColorFilter(pColor);
        } else {
            setColorFilter(ContextCompat.getColor(getContext(), R.color.mx_icon_disable_click_color));
        }
    }

    @Override
    protected void innerRefreshTheme(ThemeParams pThemeParams) {
        // 这里没有传入theme params参数， 获取上次的属性值.
        if(mThemeParams == null) {
            mThemeParams = pThemeParams;
        }
        ThemeDelegate delegate = getThemeDelegate();
        delegate.setThemeGroup("group-4");
        if (mThemeParams.getIsRemoteTheme()) { // 远程主题使用主题组颜色, 否则使用本地主题色
            setDrawableColorFilter(delegate.getThemeGroupColorInt());
        } else {
            setDrawableColorFilter(MXThemeSkinPreferenceUtil.getThemeColor(getContext()));
        }
    }

}
