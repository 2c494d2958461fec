/*
 * ViewPager whose pages change only from code: touch interception and touch handling both return
 * false, so swipes are ignored, and single-argument setCurrentItem jumps to the page without a
 * smooth scroll.
 */
package com.gt.base.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager
 */
public class BaseViewPager extends ViewPager {
    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    /**
     * Static helpers that set the adapter or the current item on any ViewPager; on a BaseViewPager
     * the index change also jumps without animation.
     */
    public static void bindBaseAdapter(ViewPager viewPager, PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public static void bindSetCurrentPosition(ViewPager viewPager, int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
