/*
 * A button that centres its text and, at construction, rescales its text size by the ratio between
 * the app's current font-size style constant and the base constant. A styleable flag, read before
 * the rescale, can turn the scaling off. Scaling starts from the size the theme or XML gave the
 * button.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.core.MXContext;

public class MXButton extends Button {

    private Context context;
    /**
     * -1 marks that the unscaled size has not been captured yet, so scaling always starts from the
     * original text size.
     */
    private float defaultTextSize = -1;
    /**
     * Read from MXIsSupportChangeSize and true by default; when false, resizeTextSize leaves the
     * text size alone.
     */
    private boolean fixedSize = true;

    public MXButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Must run before resizeTextSize so that the flag from XML decides whether scaling
        // happens.
        initFontStyle(context, attrs);
        setGravity(Gravity.CENTER);
        resizeTextSize();
    }

    public MXButton(Context context, AttributeSet attrs) {
        // The three-argument constructor has already read the attributes and resized; this second
        // initFontStyle call only reads the same flag again.
        this(context, attrs, android.R.attr.buttonStyle);
        initFontStyle(context, attrs);
    }

    public MXButton(Context context) {
        this(context, null);
        // With null attrs initFontStyle does nothing, so this call has no effect.
        initFontStyle(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (MXContext.getInstance().getCurrentFontSizeStyle(context) == null) {
            super.onDraw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    private void initFontStyle(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MXButton);
            fixedSize = a.getBoolean(R.styleable.MXButton_MXIsSupportChangeSize, true);
            a.recycle();
        }
    }

    private void resizeTextSize() {
        if (!fixedSize){
            return;
        }
        FontStyle currentFontSizeStyle;
        currentFontSizeStyle = MXContext.getInstance().getCurrentFontSizeStyle(context);

        float size = this.getTextSize();
        if (defaultTextSize == -1) {
            defaultTextSize = size;
        }
        // Starts at the base constant, so a style that matches no case gives a factor of 1 and
        // leaves the size unchanged.
        int textSize = Constant.FontSize.textSizeBase;
        switch (currentFontSizeStyle) {
            case Small:
                textSize = Constant.FontSize.textSizeSmall;
                break;
            case Base:
                textSize = Constant.FontSize.textSizeBase;
                break;
            case Larger:
                textSize = Constant.FontSize.textSizeLarger;
                break;
            case Largest:
                textSize = Constant.FontSize.textSizeLargest;
                break;
            case Big:
                textSize = Constant.FontSize.textSizeBig;
                break;
            case BigX:
                textSize = Constant.FontSize.textSizeBigX;
                break;
            default:
                break;
        }
        float factor = (float) textSize / (float) Constant.FontSize.textSizeBase;
        // For example, a style constant twice textSizeBase turns a 14px default into 28px.
        float targetSize = defaultTextSize * factor;

        // Pixels are used because getTextSize returned pixels; the sp default of
        // setTextSize(float) would apply the font scale a second time.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetSize);

    }
}
