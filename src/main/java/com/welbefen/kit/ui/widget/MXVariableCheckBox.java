/*
 * A CheckBox whose text size follows the app's font-size style each time it is attached to a
 * window. resizeTextSize picks a constant for each style and scales the unscaled size by that
 * constant over the base one. Two fields track the base size and the last applied size so that
 * repeated attaches don't compound. An XML attribute can turn this off.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.core.MXContext;

/**
 * 随着字体大小设置变化而变化的CheckBox.
 */
public class MXVariableCheckBox extends AppCompatCheckBox {
    /**
     * Stays true when the view is built without attributes; only the XML attribute can turn
     * resizing off.
     */
    private boolean mIsVariableSize = true;
    // Unscaled pixel size and the size last applied by resizeTextSize.
    private float mBaseTextSize = -1f;
    private float mAppliedTextSize = -1f;

    public MXVariableCheckBox(Context context) {
        this(context, null);
    }

    public MXVariableCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.checkboxStyle);
    }

    public MXVariableCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.welbefen.kit.R.styleable.MXVariableCheckBox);
            mIsVariableSize = typedArray.getBoolean(com.welbefen.kit.R.styleable.MXVariableCheckBox_MXIsSupportChangeSize, true);
            typedArray.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resizeTextSize();
    }

    private void resizeTextSize() {
        if (!mIsVariableSize) {
            return;
        }
        FontStyle fontStyle = MXContext.getInstance().getCurrentFontSizeStyle(getContext());
        int textSizeId = Constant.FontSize.textSizeBase;
        switch (fontStyle) {
            case Small:
                textSizeId = Constant.FontSize.textSizeSmall;
                break;
            case Base:
                textSizeId = Constant.FontSize.textSizeBase;
                break;
            case Larger:
                textSizeId = Constant.FontSize.textSizeLarger;
                break;
            case Largest:
                textSizeId = Constant.FontSize.textSizeLargest;
                break;
            case Big:
                textSizeId = Constant.FontSize.textSizeBig;
                break;
            case BigX:
                textSizeId = Constant.FontSize.textSizeBigX;
                break;
        }
        // The constant is used as a number in the ratio, not looked up as a resource.
        float size = (float) textSizeId;
        float currentSize = getTextSize();
        // If the current size differs from the one last applied, something else has set it, so it
        // becomes the new base. Otherwise the stored base is reused: with a 30px base and 60px
        // applied, a re-attach still gives 60px, not 120px.
        if (mBaseTextSize < 0 || currentSize != mAppliedTextSize) {
            mBaseTextSize = currentSize;
        }
        // Multiplies the unscaled pixel size by the chosen constant over the base constant. For
        // example, 30px with a constant twice the base becomes 60px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mBaseTextSize * size / Constant.FontSize.textSizeBase);
        // Reading the size back keeps the next comparison against what getTextSize actually
        // returns.
        mAppliedTextSize = getTextSize();
    }
}
