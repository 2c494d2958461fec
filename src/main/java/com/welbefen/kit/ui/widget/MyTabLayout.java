/*
 * Sets the minimum width of scrollable tabs in the Material TabLayout by writing its private field
 * through reflection. The width is the screen width split into tabCount shares, capped at four
 * shares. With more than four tabs, each one is therefore at least a quarter of the screen wide.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class MyTabLayout extends TabLayout {

    private static final String SCROLLABLE_TAB_MIN_WIDTH_28 = "scrollableTabMinWidth";

    private static final String SCROLLABLE_TAB_MIN_WIDTH = "mScrollableTabMinWidth";

    /**
     * Upper limit on how many shares the screen width is divided into.
     */
    private static final int TabViewNumber = 4;

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void resetTabMinWidth(int tabCount) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // For example, on a 1080px screen, 3 tabs give 360px and 6 tabs give 270px. A tabCount of
        // 0 throws ArithmeticException before any reflection runs.
        int parentWidth = tabCount < MyTabLayout.TabViewNumber ? screenWidth / tabCount : screenWidth / MyTabLayout.TabViewNumber;
        try {
            // The private field was renamed in version 28 of the tab library
            Field ScrollableFiled;
            try {
                ScrollableFiled = TabLayout.class.getDeclaredField(SCROLLABLE_TAB_MIN_WIDTH_28);
            } catch (NoSuchFieldException e) {
                // If this name is also missing, its exception reaches the outer catch, which
                // prints it and leaves the width unchanged.
                ScrollableFiled = TabLayout.class.getDeclaredField(SCROLLABLE_TAB_MIN_WIDTH);
            }
            // The field is private, so access must be enabled before the set call can write it.
            ScrollableFiled.setAccessible(true);
            ScrollableFiled.set(this, parentWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
