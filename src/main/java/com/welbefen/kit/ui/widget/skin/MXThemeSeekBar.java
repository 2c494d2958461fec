/*
 * Recolours a SeekBar's progress layer and thumb with the theme group colour on each refresh. This
 * only happens for a remote theme or a non-zero title bar style; otherwise the drawables from the
 * style stay as they are.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseSeekBar;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeSeekBar extends MXThemeBaseSeekBar {

    public MXThemeSeekBar(Context context) {
        this(context, null);
    }

    public MXThemeSeekBar(Context context, AttributeSet attrs) {
        // The default style attribute is seekBarStyle rather than 0, so the seek bar style applies
        // when no explicit style is given.
        this(context, attrs, R.attr.seekBarStyle);
    }

    public MXThemeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(context));
    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-4");
        if(themeParams.getIsRemoteTheme() || MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(getContext()) != 0){
            Drawable progressDrawable = getProgressDrawable();
            // Only a LayerDrawable is searched, and any other progress drawable is left untinted.
            // Every layer whose id is progress gets the filter.
            if (progressDrawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) progressDrawable;
                for (int count = layerDrawable.getNumberOfLayers() - 1; count >= 0; count--) {
                    if (android.R.id.progress == layerDrawable.getId(count)) {
                        layerDrawable.getDrawable(count).setColorFilter(themeDelegate.getThemeGroupColorInt(), PorterDuff.Mode.SRC_IN);
                    }
                }
            }
            Drawable thumb = getThumb();
            if (thumb != null) {
                // mutate keeps the tint off other drawables sharing the thumb's state.
                thumb.mutate().setColorFilter(themeDelegate.getThemeGroupColorInt(), PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
