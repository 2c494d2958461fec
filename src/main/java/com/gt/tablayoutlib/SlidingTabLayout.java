package com.gt.tablayoutlib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gt.livedatabuslib.FunctionListEntity;
import com.gt.tablayoutlib.listener.OnLaunchAppSelectListener;

/**
 * Tabs over a ViewPager (see SlidingNormalTabLayout) with the colours of the selected and other tabs
 * and an icon left of one tab's title.
 */
public class SlidingTabLayout extends SlidingNormalTabLayout {
    private int textSelectColor = 0xFF406CFF;
    private int textUnselectColor = 0xFF666666;
    private Drawable iconLeft;
    private int iconPosition = -1;
    private OnLaunchAppSelectListener launchAppSelectListener;
    private final ViewPager.OnPageChangeListener lookListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateLook();
        }
    };
    private ViewPager lookPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(ViewPager vp) {
        super.setViewPager(vp);
        if (lookPager != null) lookPager.removeOnPageChangeListener(lookListener);
        lookPager = vp;
        vp.addOnPageChangeListener(lookListener);
        updateLook();
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateLook();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateLook();
    }

    /** Shows the icon left of the title of the tab at position (the function list names the tabs). */
    public void setIconLeft(Drawable icon, int position, boolean show, FunctionListEntity functionListEntity) {
        iconLeft = show ? icon : null;
        iconPosition = position;
        updateLook();
    }

    public void setOnLaunchAppSelectListener(OnLaunchAppSelectListener listener) {
        launchAppSelectListener = listener;
    }

    public OnLaunchAppSelectListener getOnLaunchAppSelectListener() {
        return launchAppSelectListener;
    }

    private void updateLook() {
        int current = getCurrentTab();
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof TextView)) continue;
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == current ? textSelectColor : textUnselectColor);
            Drawable icon = i == iconPosition ? iconLeft : null;
            if (icon != null) icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            tab.setCompoundDrawables(icon, null, null, null);
        }
    }
}
