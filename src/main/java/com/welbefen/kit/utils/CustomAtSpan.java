package com.welbefen.kit.utils;

import android.text.style.ForegroundColorSpan;

/**
 * Marks one "@name " mention in the input as a unit, shown in the link colour; it keeps the text
 * it covers.
 */
public class CustomAtSpan extends ForegroundColorSpan {

    private static final int AT_COLOR = 0xFF2F7FE0;

    private final CharSequence atText;

    public CustomAtSpan(CharSequence atText) {
        super(AT_COLOR);
        this.atText = atText;
    }

    public CharSequence getAtText() {
        return atText;
    }
}
