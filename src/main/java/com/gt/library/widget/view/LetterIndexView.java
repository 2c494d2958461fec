package com.gt.library.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter bar beside a list: the letters stand one under the other; touching or sliding over
 * one reports it (with the touch state and its y) so the list can jump there, and the current
 * letter is marked with a circle.
 */
public class LetterIndexView extends View {

    public static final int STATE_NONE = 0;
    public static final int STATE_DOWN = 1;
    public static final int STATE_MOVE = 2;
    public static final int STATE_UP = 3;

    /** Told of each touch state change and each letter the finger reaches. */
    public interface OnStateChangeListener {
        void onStateChange(int oldState, int newState, String text, int y);
    }

    private final List<String> letters = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnStateChangeListener listener;
    private int state = STATE_NONE;
    private String current;
    private boolean drawCircleActionUp;
    private boolean textViewBg;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        textPaint.setColor(Color.parseColor("#666666"));
        circlePaint.setColor(Color.parseColor("#1E88E5"));
        bgPaint.setColor(Color.parseColor("#22000000"));
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(String.valueOf(c));
        }
        letters.add("#");
    }

    public void setLetterList(List<String> letterList) {
        letters.clear();
        if (letterList != null) {
            letters.addAll(letterList);
        }
        requestLayout();
        invalidate();
    }

    /** Whether the circle stays on the last letter after the finger is lifted. */
    public void setDrawCircleActionUp(boolean draw) {
        drawCircleActionUp = draw;
        invalidate();
    }

    /** Whether the bar has a shaded background. */
    public void setTextViewBg(Boolean hasBg) {
        textViewBg = hasBg != null && hasBg;
        invalidate();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /** Marks the letter the list scrolled to. */
    public void onitemScrollUpdateText(String text) {
        current = text;
        invalidate();
    }

    /** Marks no letter. */
    public void onItemScrollUpdateText() {
        onitemScrollUpdateText(null);
    }

    public void onItemScrollUpdateText(String text) {
        onitemScrollUpdateText(text);
    }

    private float itemHeight() {
        return textPaint.getTextSize() * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (textPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * letters.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (textViewBg) {
            float r = getWidth() / 2f;
            canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, bgPaint);
        }
        float item = itemHeight();
        float cx = getWidth() / 2f;
        boolean marked = state == STATE_DOWN || state == STATE_MOVE || drawCircleActionUp;
        for (int i = 0; i < letters.size(); i++) {
            float cy = getPaddingTop() + item * i + item / 2;
            String letter = letters.get(i);
            boolean selected = marked && letter.equals(current);
            if (selected) {
                canvas.drawCircle(cx, cy, item / 2, circlePaint);
            }
            textPaint.setColor(selected ? Color.WHITE : Color.parseColor("#666666"));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(letter, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        String letter = letters.get(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                changeState(STATE_DOWN, letter, (int) event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!letter.equals(current) || state != STATE_MOVE) {
                    changeState(STATE_MOVE, letter, (int) event.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                changeState(STATE_UP, letter, (int) event.getY());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void changeState(int newState, String letter, int y) {
        int old = state;
        state = newState;
        current = letter;
        invalidate();
        if (listener != null) {
            listener.onStateChange(old, newState, letter, y);
        }
    }
}
