package com.welbefen.kit.internal.im.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar over a colour band: black at the start, then the hues from red round to violet.
 * Each move reports the colour under the thumb.
 */
public class CustomSeekBar extends SeekBar {

    public interface OnColorSeekListener {
        void onColorSeek(int color);
    }

    private OnColorSeekListener onColorSeekListener;

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(360);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onColorSeekListener != null) {
                    onColorSeekListener.onColorSeek(colorAt(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** The colour at a progress from 0 (black) to getMax(). */
    public int colorAt(int progress) {
        if (progress <= 0) {
            return Color.BLACK;
        }
        float hue = 360f * progress / (getMax() + 1);
        return Color.HSVToColor(new float[]{hue, 1f, 1f});
    }

    public void setOnColorSeekListener(OnColorSeekListener listener) {
        this.onColorSeekListener = listener;
    }
}
