/*
 * ViewPager whose paging by touch can be switched on and off; it starts disabled.
 */
package com.gt.module.passcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BanViewPager extends ViewPager {
    // 为 false 时禁止滑动
    private boolean scrollable = false;

    public BanViewPager(Context context) {
        super(context);
    }

    public BanViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean canScroll) {
        this.scrollable = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, both touch hooks short-circuit past the ViewPager logic and
        // return false. Swipes are then never captured, and touches are left to the child views.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
