package com.gt.module.address_book.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * The card details' scroll view: while a field of the card has the focus (its pop-up is open) it
 * doesn't scroll.
 */
public class CradScrollView extends ScrollView {

    private boolean cradFocused;

    public CradScrollView(Context context) {
        super(context);
    }

    public CradScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void isCradFocused(boolean focused) {
        cradFocused = focused;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !cradFocused && super.onInterceptTouchEvent(ev);
    }
}
