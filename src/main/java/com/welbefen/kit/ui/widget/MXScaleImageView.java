/*
 * An ImageView whose measured size follows one of three rules set by XML attributes or setters:
 * width fixes height, height fixes width, or an exact size is scaled by the app's current
 * font-size style. A type of 0 or a ratio of 0 turns all three off, and measuring falls back to
 * the normal ImageView rules. Each setter stores its value, then requests layout and a redraw so
 * the new rule takes effect.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.core.MXContext;

public class MXScaleImageView extends AppCompatImageView {

    /**
     * These are the integer codes kept in mScaleType. The enum setter maps to them, while the int
     * setter and the XML attribute store values as given.
     */
    private static final int WIDTH = 1;

    private static final int HEIGHT = 2;

    private static final int FIXED = 3;

    private float mScaleRadio;

    private int mScaleType = 0;

    private Context mContext;

    public enum ImageScaleType {
        WIDTH, HEIGHT, FIXED
    }

    public MXScaleImageView(Context context) {
        this(context, null);
        mContext = context;
    }

    public MXScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public MXScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MXScaleImageView);
        mScaleRadio = typedArray.getFloat(R.styleable.MXScaleImageView_viewScaleRadio, 0);
        mScaleType = typedArray.getInt(R.styleable.MXScaleImageView_viewScaleType, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The ratio must be nonzero even for FIXED, which never uses it, or this early return
        // skips scaling.
        if (mScaleType == 0 || mScaleRadio == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // FIXED needs both dimensions EXACTLY and nonzero. With Small (0.9), an exact 200x100
        // measures as floor(180.0) by floor(90.0), giving 180x90.
        if (mScaleType == FIXED && modeWidth == MeasureSpec.EXACTLY && modeHeight == MeasureSpec.EXACTLY && sizeWidth != 0 && sizeHeight != 0) {
            if (getScaleValue() == 1.0) {
                setMeasuredDimension(sizeWidth, sizeHeight);
            } else {
                setMeasuredDimension((int) Math.floor(sizeWidth * getScaleValue()), (int) Math.floor(sizeHeight * getScaleValue()));
            }
            return;
        }

        if (mScaleType == WIDTH && modeWidth == MeasureSpec.EXACTLY && sizeWidth != 0) {
            // Height is width divided by the ratio, truncated: 300px wide with a ratio of 1.5
            // gives 200px high.
            setMeasuredDimension(sizeWidth, (int) (sizeWidth / mScaleRadio));
            return;
        }

        if (mScaleType == HEIGHT && modeHeight == MeasureSpec.EXACTLY && sizeHeight != 0) {
            // Width is height divided by the ratio, truncated: 300px high with a ratio of 0.5
            // gives 600px wide.
            setMeasuredDimension((int) (sizeHeight / mScaleRadio), sizeHeight);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Maps the current font-size style to a factor; Base and any style not listed keep 1.0.
     */
    private double getScaleValue() {
        double scaleValue = 1.0;
        FontStyle fontStyle = MXContext.getInstance().getCurrentFontSizeStyle(mContext);
        switch (fontStyle) {
            case Small:
                scaleValue = 0.9;
                break;
            case Larger:
                scaleValue = 1.1;
                break;
            case Largest:
                scaleValue = 1.2;
                break;
            case Big:
                scaleValue = 1.3;
                break;
            case BigX:
                scaleValue = 1.4;
                break;
        }
        return scaleValue;
    }


    public void setScaleType(ImageScaleType scaleType) {
        switch (scaleType) {
            case WIDTH:
                mScaleType = WIDTH;
                break;
            case HEIGHT:
                mScaleType = HEIGHT;
                break;
            case FIXED:
                mScaleType = FIXED;
                break;
        }
        requestLayout();
        invalidate();
    }

    public void setScaleRadio(float radio) {
        mScaleRadio = radio;
        requestLayout();
        invalidate();
    }

    public void setScaleType(int scaleType) {
        mScaleType = scaleType;
        requestLayout();
        invalidate();
    }
}
