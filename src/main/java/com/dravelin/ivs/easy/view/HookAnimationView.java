package com.dravelin.ivs.easy.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

/**
 * A tick inside a circle, drawn stroke by stroke when an action passes.
 */
public class HookAnimationView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private final Path drawn = new Path();
    private float fraction = 1f;
    private ValueAnimator animator;

    public HookAnimationView(Context context) {
        this(context, null);
    }

    public HookAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF27AE60);
    }

    public void startTickAnim() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public void clearAnimation() {
        super.clearAnimation();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2 - paint.getStrokeWidth();
        canvas.drawCircle(w / 2, h / 2, r, paint);
        tick.reset();
        tick.moveTo(w * 0.28f, h * 0.52f);
        tick.lineTo(w * 0.44f, h * 0.68f);
        tick.lineTo(w * 0.74f, h * 0.36f);
        PathMeasure measure = new PathMeasure(tick, false);
        drawn.reset();
        measure.getSegment(0, measure.getLength() * fraction, drawn, true);
        canvas.drawPath(drawn, paint);
    }
}
