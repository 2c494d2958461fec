package com.gt.library.widget.mycardview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's card with a soft shadow (the command room's calendar sits on one): the same card
 * the app uses as com.lihang.ShadowLayout.
 */
public class ShadowLayout extends com.lihang.ShadowLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
