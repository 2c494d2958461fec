package com.dravelin.ivs.easy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Covers the screen with a background colour (the light-liveness colour) except for a round hole
 * over the face frame, and optionally marks the frame's corners as a hint.
 */
public class FaceLayerView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private RectF hollowRect;
    private RectF hintRect;
    private int bgColor = Color.WHITE;

    public FaceLayerView(Context context) {
        this(context, null);
    }

    public FaceLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hintPaint.setStyle(Paint.Style.STROKE);
        hintPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        hintPaint.setColor(0xFF2F80ED);
    }

    public void updateBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public int getBgColor() {
        return bgColor;
    }

    public void drawHollowRect(RectF rect) {
        hollowRect = new RectF(rect);
        invalidate();
    }

    public void drawHintRect(RectF rect) {
        hintRect = new RectF(rect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bgPaint.setColor(bgColor);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (hollowRect != null) {
            path.addOval(hollowRect, Path.Direction.CW);
        }
        canvas.drawPath(path, bgPaint);
        if (hintRect != null) {
            float len = hintRect.width() / 8;
            float l = hintRect.left;
            float t = hintRect.top;
            float r = hintRect.right;
            float b = hintRect.bottom;
            canvas.drawLine(l, t, l + len, t, hintPaint);
            canvas.drawLine(l, t, l, t + len, hintPaint);
            canvas.drawLine(r, t, r - len, t, hintPaint);
            canvas.drawLine(r, t, r, t + len, hintPaint);
            canvas.drawLine(l, b, l + len, b, hintPaint);
            canvas.drawLine(l, b, l, b - len, hintPaint);
            canvas.drawLine(r, b, r - len, b, hintPaint);
            canvas.drawLine(r, b, r, b - len, hintPaint);
        }
    }
}
