package com.gt.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The library's view pager, the kind the pickers' view models keep a reference to.
 */
public class CustomViewPager extends ViewPager {

    /** Gives the pager the adapter a view model holds. */
    public static void bindCustomViewPagerAdapter(CustomViewPager viewPager, PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
