package com.welbefen.kit.ui.chat;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A tag label of a custom message: its text on a rounded background of the tag's colour.
 */
public class ColorTextView extends TextView {

    public ColorTextView(Context context) {
        super(context);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCtvText(CharSequence text) {
        setText(text);
    }

    public void setCtvBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        background.setColor(color);
        setBackground(background);
    }
}
