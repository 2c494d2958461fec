/*
 * Extends TextView with the same per-instance fields as the edit-text variant: a context, a
 * base-size sentinel, a scale and a resize flag. Drawing is left to TextView.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class MXVariableTextView extends TextView {
    private static final float DEFAULT_SCALE = 1.0f;

    private Context context;

    /**
     * -1 means no base size has been captured, the same convention as the edit-text widget.
     */
    private float defaultTextSize = -1;

    private float mScale = DEFAULT_SCALE;

    private boolean fixedSize = true;

    public MXVariableTextView(Context context) {
        super(context);
        this.context = context;
    }

    public MXVariableTextView(Context context, int contentResId, float scale) {
        super(context);
        this.context = context;
    }

    public MXVariableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Only this constructor calls initFontStyle and resizeTextSize; the other constructors just
     * store the context.
     */
    public MXVariableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initFontStyle(context, attrs);
        resizeTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    private void initFontStyle(Context context, AttributeSet attrs) {

    }

    private void resizeTextSize() {

    }

}
