package com.gt.library.widget.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text that scrolls on its own (marquee) without needing the focus.
 */
public class NormalScrollTextView extends AppCompatTextView {

    public NormalScrollTextView(Context context) {
        this(context, null);
    }

    public NormalScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NormalScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /**
     * A marquee only runs in a focused view: report focus always so the text keeps scrolling.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
