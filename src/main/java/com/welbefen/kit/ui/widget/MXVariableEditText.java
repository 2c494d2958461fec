/*
 * Scales an edit field's text by a font-size style held by the shared MXContext instance. Each
 * constructor reads the resize flag from the XML attributes and then applies the scale once.
 * onDraw applies it again before every draw, so a style change shows on the next redraw. The first
 * resize stores the original pixel size in defaultTextSize, and every later size is computed from
 * that stored value, which getScale also reads.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.core.MXContext;

public class MXVariableEditText extends AppCompatEditText {

    private static final float DEFAULT_SCALE = 1.0f;

    private Context context;

    /**
     * -1 means the original pixel size has not been captured yet; the first call to resizeTextSize
     * or getScale replaces it with the current text size.
     */
    private float defaultTextSize = -1;

    /**
     * When false, resizeTextSize does nothing and getScale reports 1.0; it stays true when no
     * attributes are given.
     */
    private boolean fixedSize = true;

    /**
     * getScale returns this value instead of the style-derived ratio whenever it differs from 1.0.
     */
    private float mScale = DEFAULT_SCALE;

    public MXVariableEditText(Context context) {
        super(context);
        this.context = context;
        initFontStyle(context, null);
        resizeTextSize();
    }

    public MXVariableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initFontStyle(context, attrs);
        resizeTextSize();
    }

    public MXVariableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initFontStyle(context, attrs);
        resizeTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        FontStyle currentFontSize = MXContext.getInstance().getCurrentFontSizeStyle(context);
        // With no style set, the text is drawn at its current size and no resizing happens.
        if (currentFontSize == null) {
            super.onDraw(canvas);
            return;
        }
        resizeTextSize();
        super.onDraw(canvas);
    }

    private void initFontStyle(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MXVariableEditText);
            fixedSize = a.getBoolean(R.styleable.MXVariableTextView_MXIsSupportChangeSize, true);
            a.recycle();
        }
    }

    private void resizeTextSize() {
        if (!fixedSize) {
            return;
        }
        FontStyle currentFontSize = MXContext.getInstance().getCurrentFontSizeStyle(context);
        float textSize = getTextSize();
        // Capturing the size only once keeps the base fixed; recomputing from getTextSize on each
        // redraw would compound the scale every time.
        if (defaultTextSize == -1) {
            defaultTextSize = textSize;
        }
        float scale = Constant.FontSize.textSizeBase;
        switch (currentFontSize) {
            case Small:
                scale = Constant.FontSize.textSizeSmall;
                break;
            case Base:
                scale = Constant.FontSize.textSizeBase;
                break;
            case Larger:
                scale = Constant.FontSize.textSizeLarger;
                break;
            case Largest:
                scale = Constant.FontSize.textSizeLargest;
                break;
            case Big:
                scale = Constant.FontSize.textSizeBig;
                break;
            case BigX:
                scale = Constant.FontSize.textSizeBigX;
                break;
            default:
                scale = Constant.FontSize.textSizeBase;
                break;
        }
        // The scale is relative to textSizeBase, so Base leaves the size unchanged. For example, a
        // 40px base with a style constant 1.25 times textSizeBase becomes 50px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize * scale / Constant.FontSize.textSizeBase);
    }

    /**
     * Returns the text multiplier without changing the text size: the style constant divided by
     * textSizeBase, as in resizeTextSize. It may also capture defaultTextSize as a side effect.
     */
    public float getScale() {
        if (!fixedSize) {
            return DEFAULT_SCALE;
        }
        FontStyle currentFontSize = MXContext.getInstance().getCurrentFontSizeStyle(context);
        float textSize = getTextSize();
        if (defaultTextSize == -1) {
            defaultTextSize = textSize;
        }
        float scale = Constant.FontSize.textSizeBase;
        switch (currentFontSize) {
            case Small:
                scale = Constant.FontSize.textSizeSmall;
                break;
            case Base:
                scale = Constant.FontSize.textSizeBase;
                break;
            case Larger:
                scale = Constant.FontSize.textSizeLarger;
                break;
            case Largest:
                scale = Constant.FontSize.textSizeLargest;
                break;
            case Big:
                scale = Constant.FontSize.textSizeBig;
                break;
            case BigX:
                scale = Constant.FontSize.textSizeBigX;
                break;
            default:
                scale = Constant.FontSize.textSizeBase;
                break;
        }
        scale = scale / Constant.FontSize.textSizeBase;
        return mScale == DEFAULT_SCALE ? scale : mScale;
    }

}
