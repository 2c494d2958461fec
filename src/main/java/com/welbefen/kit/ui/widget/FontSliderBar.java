package com.welbefen.kit.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider over a few steps (font sizes): a bar with a tick per step, each step's label above it in
 * its own size, and a round thumb that snaps to the nearest step when released. The listener hears
 * each new step.
 */
public class FontSliderBar extends View {

    public interface OnSliderBarChangeListener {
        void onIndexChanged(FontSliderBar bar, int index);
    }

    /** One step's label and its text size in pixels. */
    public static class Text {
        final String text;
        final int textSize;

        public Text(String text, int textSize) {
            this.text = text;
            this.textSize = textSize;
        }
    }

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Text[] texts = new Text[0];
    private OnSliderBarChangeListener listener;
    private int scaleHeight = 20;
    private int barColor = Color.BLACK;
    private int textColor = Color.BLACK;
    private int textPadding = 60;
    private int thumbRadius = 30;
    private int thumbIndex;
    private boolean animation;
    private float thumbX = -1;

    public FontSliderBar(Context context) {
        super(context);
    }

    public FontSliderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontSliderBar setOnSliderBarChangeListener(OnSliderBarChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public FontSliderBar setTexts(Text[] texts) {
        this.texts = texts != null ? texts : new Text[0];
        return this;
    }

    public FontSliderBar setScaleHeight(int scaleHeight) {
        this.scaleHeight = scaleHeight;
        return this;
    }

    public FontSliderBar setBarColor(int barColor) {
        this.barColor = barColor;
        return this;
    }

    public FontSliderBar setDefaultTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public FontSliderBar setTextPadding(int textPadding) {
        this.textPadding = textPadding;
        return this;
    }

    public FontSliderBar setThumbRadius(int thumbRadius) {
        this.thumbRadius = thumbRadius;
        return this;
    }

    public FontSliderBar setThumbIndex(int thumbIndex) {
        this.thumbIndex = Math.max(0, Math.min(thumbIndex, Math.max(0, texts.length - 1)));
        thumbX = -1;
        return this;
    }

    public FontSliderBar withAnimation(boolean animation) {
        this.animation = animation;
        return this;
    }

    public void apply() {
        requestLayout();
        invalidate();
    }

    public int getThumbIndex() {
        return thumbIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxText = 0;
        for (Text t : texts) {
            maxText = Math.max(maxText, t.textSize);
        }
        int height = getPaddingTop() + maxText + textPadding + thumbRadius * 2 + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float step() {
        int n = Math.max(1, texts.length - 1);
        return (getWidth() - getPaddingRight() - thumbRadius - left()) / n;
    }

    private float xOf(int index) {
        return left() + step() * index;
    }

    private int indexOf(float x) {
        if (texts.length == 0) {
            return 0;
        }
        int index = Math.round((x - left()) / step());
        return Math.max(0, Math.min(index, texts.length - 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (texts.length == 0) {
            return;
        }
        float barY = getHeight() - getPaddingBottom() - thumbRadius;
        barPaint.setColor(barColor);
        barPaint.setStrokeWidth(2);
        canvas.drawLine(xOf(0), barY, xOf(texts.length - 1), barY, barPaint);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < texts.length; i++) {
            float x = xOf(i);
            canvas.drawLine(x, barY - scaleHeight / 2f, x, barY + scaleHeight / 2f, barPaint);
            textPaint.setTextSize(texts[i].textSize);
            canvas.drawText(texts[i].text, x, barY - textPadding, textPaint);
        }
        if (thumbX < 0) {
            thumbX = xOf(thumbIndex);
        }
        thumbPaint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, barY, thumbRadius, thumbPaint);
        thumbPaint.setColor(barColor);
        thumbPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(thumbX, barY, thumbRadius, thumbPaint);
        thumbPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (texts.length == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                thumbX = Math.max(xOf(0), Math.min(event.getX(), xOf(texts.length - 1)));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(indexOf(event.getX()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(final int index) {
        boolean changed = index != thumbIndex;
        thumbIndex = index;
        float target = xOf(index);
        if (animation) {
            ValueAnimator animator = ValueAnimator.ofFloat(thumbX, target);
            animator.setDuration(150);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator a) {
                    thumbX = (Float) a.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            thumbX = target;
            invalidate();
        }
        if (changed && listener != null) {
            listener.onIndexChanged(this, index);
        }
    }
}
