/*
 * Button whose background the theme delegate builds from a fill colour plus the corner radius,
 * stroke and disabled colour read from XML. The constructor reads the attributes first and then
 * refreshes the theme, because innerRefreshTheme passes those fields straight to the background
 * builder. A remote theme uses the group-4 colour; otherwise the colour stored in
 * MXThemeSkinPreferenceUtil is used.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseButton;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

/**
 * Description:
 * MXThemeAware的Button子类,背景为可设置圆角、边框及禁用颜色的样式
 */
public class MXThemeButton extends MXThemeBaseButton {

    private float mCornerRadius = DEFAULT_CORNERS_RADIUS; // 四角圆角的大小
    private int mStrokeColor; // style 边框颜色
    private int mSolidDisableColor; // disable 状态的颜色;
    private float mStrokeWidth = 0; // 边框的大小;

    private static final float DEFAULT_CORNERS_RADIUS = 0.0f;

    public MXThemeButton(Context context) {
        this(context, null);
    }

    public MXThemeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must run before refreshTheme, so the first background is drawn with the XML radius,
        // stroke and disabled colour rather than the field defaults.
        initAttributes(attrs);
        refreshTheme(ThemeParams.getInstance(context));
    }

    private void initAttributes(AttributeSet attrSet) {
        TypedArray a = getContext().obtainStyledAttributes(attrSet, R.styleable.MXThemeButton);
        mCornerRadius = a.getDimension(R.styleable.MXThemeButton_MXCornerRadius, DEFAULT_CORNERS_RADIUS);
        // Without the attributes, stroke and disabled fill both fall back to mx_btn_disable_color,
        // and radius and stroke width fall back to 0, so the default is square with no visible
        // border.
        mStrokeColor = a.getColor(R.styleable.MXThemeButton_MXCornerStrokeColor, getContext().getResources().getColor(R.color.mx_btn_disable_color));
        mSolidDisableColor = a.getColor(R.styleable.MXThemeButton_MXCornerSolidDisableColor, getContext().getResources().getColor(R.color.mx_btn_disable_color));
        mStrokeWidth = a.getDimension(R.styleable.MXThemeButton_MXCornerStrokeWidth, 0);
        a.recycle();
        setGravity(Gravity.CENTER); // 默认为居中显示
    }

    @Override
    protected void innerRefreshTheme(ThemeParams pThemeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-4");
        if (pThemeParams.getIsRemoteTheme()) {
            themeDelegate.setDisabledGrayPressedTranslucenceBackground(this, themeDelegate.getThemeGroupColorInt(), mCornerRadius, mStrokeColor, mStrokeWidth, mSolidDisableColor);
        } else {
            themeDelegate.setDisabledGrayPressedTranslucenceBackground(this, MXThemeSkinPreferenceUtil.getThemeColor(getContext()), mCornerRadius, mStrokeColor, mStrokeWidth, mSolidDisableColor);
        }

    }

}
