package com.gt.library.widget.mycardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.gt.library.widget.R;

/**
 * Round-corner clip shared by RCImageView and RCRelativeLayout: reads the RCAttrs attributes
 * (a circle or per-corner radii, an optional stroke), clips the content and draws the stroke.
 */
public class RCHelper {

    private boolean roundAsCircle;
    private final float[] radii = new float[8];
    private int strokeColor;
    private int strokeWidth;
    private final Path clipPath = new Path();
    private final RectF area = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
        roundAsCircle = a.getBoolean(R.styleable.RCAttrs_round_as_circle, false);
        int corner = a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner, 0);
        // A corner left unset takes the common radius.
        setCorner(0, a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_left, corner));
        setCorner(1, a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_right, corner));
        setCorner(2, a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_right, corner));
        setCorner(3, a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_left, corner));
        strokeColor = a.getColor(R.styleable.RCAttrs_stroke_color, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RCAttrs_stroke_width, 0);
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    private void setCorner(int index, float radius) {
        radii[index * 2] = radius;
        radii[index * 2 + 1] = radius;
    }

    public void setRadius(int radius) {
        for (int i = 0; i < 4; i++) {
            setCorner(i, radius);
        }
        if (!area.isEmpty()) onSizeChanged((int) area.width(), (int) area.height());
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        this.roundAsCircle = roundAsCircle;
        if (!area.isEmpty()) onSizeChanged((int) area.width(), (int) area.height());
    }

    public void setStroke(int color, int width) {
        strokeColor = color;
        strokeWidth = width;
    }

    /** Rebuilds the outline for a view of the given size. */
    public void onSizeChanged(int width, int height) {
        clipPath.reset();
        area.set(0, 0, width, height);
        if (roundAsCircle) {
            clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(area, radii, Path.Direction.CW);
        }
    }

    /** Clips what is drawn after it to the outline; call between canvas.save and restore. */
    public void clip(Canvas canvas) {
        if (!clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
    }

    public void drawStroke(Canvas canvas) {
        if (strokeWidth > 0 && strokeColor != 0 && !clipPath.isEmpty()) {
            strokePaint.setColor(strokeColor);
            // The clip cuts the outer half, so twice the width leaves strokeWidth visible.
            strokePaint.setStrokeWidth(strokeWidth * 2);
            canvas.drawPath(clipPath, strokePaint);
        }
    }
}
