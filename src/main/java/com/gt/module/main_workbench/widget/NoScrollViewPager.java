/*
 * A ViewPager with swiping turned off: it claims no horizontal scroll and consumes no touches, so
 * pages change only through setCurrentItem calls.
 */
package com.gt.module.main_workbench.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
	public NoScrollViewPager(Context context){
		super(context);
	}
	public NoScrollViewPager(Context context , AttributeSet attrs){
		super(context , attrs);
	}
	@Override
	public boolean canScrollHorizontally(int direction){
		return false;//禁止滑动
	}
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev){
		return false;
	}
	@Override
	public boolean onTouchEvent(MotionEvent ev){
		return false;
	}
}
