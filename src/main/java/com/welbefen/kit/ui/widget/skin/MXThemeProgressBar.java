/*
 * Draws a rounded, bordered progress bar whose colours, radius and border come from XML
 * attributes. The constructor reads the attributes before the first theme refresh, because the
 * refresh hook builds the drawable from those fields. Each refresh creates a fresh two-layer
 * drawable and installs it as the progress drawable.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseProgressBar;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

public class MXThemeProgressBar extends MXThemeBaseProgressBar {

    /**
     * When an attribute is absent, these defaults are passed to getDimension as raw pixel values,
     * not dp.
     */
    private static final int STROKE = 2;
    private static final float RADIUS = 15;

    private int mSolidSelectColor; // 已经走过的进度条的颜色
    private int mSolidUnselectColor;   // 剩余需要走的进度条的颜色

    private float mRadius; // 圆角的大小
    private float stroke;    // 宽
    private int mStrokeColor;

    public MXThemeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        refreshTheme(ThemeParams.getInstance(getContext()));
    }

    public MXThemeProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemeProgressBar(Context context) {
        this(context, null);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MXThemeProgressBar);
        mRadius = a.getDimension(R.styleable.MXThemeProgressBar_MXRadius, RADIUS);
        stroke = a.getDimension(R.styleable.MXThemeProgressBar_MXStrokeWidth, STROKE);
        // Colour defaults are read once here, so the saved theme colour at inflation time stays in
        // use after later refreshes.
        mStrokeColor = a.getColor(R.styleable.MXThemeProgressBar_MXStrokeColor,MXThemeSkinPreferenceUtil.getThemeColor(getContext()));
        mSolidUnselectColor = a.getColor(R.styleable.MXThemeProgressBar_MXSolidUnselectColor,Color.WHITE);
        mSolidSelectColor=a.getColor(R.styleable.MXThemeProgressBar_MXSolidSelectColor,MXThemeSkinPreferenceUtil.getThemeColor(getContext()));
        a.recycle();

    }

    @Override
    protected void innerRefreshTheme(ThemeParams themeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-4");

        GradientDrawable gdProgress = new GradientDrawable();
        gdProgress.setColor(mSolidSelectColor);
        gdProgress.setCornerRadius(mRadius);
        // Clipping horizontally from the start edge lets ProgressBar reveal the filled part in
        // proportion to progress, through the drawable level.
        ClipDrawable progress = new ClipDrawable(gdProgress, Gravity.START, ClipDrawable.HORIZONTAL);

        GradientDrawable gdBackground = new GradientDrawable();
        // The float stroke width is truncated to whole pixels, so 2.7 becomes 2.
        gdBackground.setStroke((int) stroke, mStrokeColor);
        gdBackground.setColor(mSolidUnselectColor);
        gdBackground.setCornerRadius(mRadius);

        Drawable[] drawables = {gdBackground, progress};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        // The background and progress ids let ProgressBar find which layer to clip. Index 0 is the
        // track and index 1 is the fill drawn over it.
        layerDrawable.setId(0,android.R.id.background);
        layerDrawable.setId(1,android.R.id.progress);
        setProgressDrawable(layerDrawable);
    }
}
