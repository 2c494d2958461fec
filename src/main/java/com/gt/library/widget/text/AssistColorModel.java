package com.gt.library.widget.text;

/**
 * Which background a BaseDarkLightTextView sits on: LIGHT picks the light text colours, DARK the
 * dark ones.
 */
public enum AssistColorModel {
    LIGHT,
    DARK
}
