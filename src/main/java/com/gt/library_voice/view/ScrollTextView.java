package com.gt.library_voice.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line marquee: the text scrolls left by the given speed in pixels per frame and starts
 * again from the right edge once it has gone by. Text that fits is not scrolled.
 */
public class ScrollTextView extends AppCompatTextView {

    private static final long FRAME_MS = 16L;

    private int speed = 1;
    private boolean pauseScroll = false;
    private float offset = 0f;

    private final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            if (pauseScroll) {
                return;
            }
            float textWidth = textWidth();
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            if (width > 0 && textWidth > width) {
                offset += speed;
                if (offset > textWidth) {
                    offset = -width;
                }
                scrollTo((int) offset, 0);
            } else {
                offset = 0f;
                scrollTo(0, 0);
            }
            postDelayed(this, FRAME_MS);
        }
    };

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * true stops the scrolling where it is; false resumes it.
     */
    public void setPauseScroll(boolean pause) {
        this.pauseScroll = pause;
        removeCallbacks(scroller);
        if (!pause) {
            post(scroller);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        offset = 0f;
        scrollTo(0, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPauseScroll(pauseScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scroller);
        super.onDetachedFromWindow();
    }

    private float textWidth() {
        Paint paint = getPaint();
        CharSequence text = getText();
        return text == null ? 0f : paint.measureText(text.toString());
    }
}
