package com.gt.library.widget.mycardview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Divider under a title bar drawn as a soft shadow: a vertical gradient from a light grey at the
 * top edge to transparent at the bottom.
 */
public class ShadowLineView extends View {

    private static final int SHADOW_START = Color.parseColor("#1A000000");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowLineView(Context context) {
        this(context, null);
    }

    public ShadowLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paint.setShader(new LinearGradient(0, 0, 0, h, SHADOW_START, Color.TRANSPARENT, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
