/*
 * Lays out its children vertically and, once the superclass has applied the XML attributes, adds a
 * library divider drawable and middle-only dividers wherever none were configured.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;

/**
 * 自定义一个LinearLayout,默认使用左右边距10dp的分割线,纵向排列
 */
public class LinearLayoutWithDivider extends LinearLayout {

	public LinearLayoutWithDivider(Context context) {
		this(context, null);
	}

	public LinearLayoutWithDivider(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public LinearLayoutWithDivider(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setupDivider();
	}

	private void setupDivider() {
		Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.mx_divider_line_left_right_margin10dp);
		// Checked after super() has run, so a divider from layout XML or a style wins; the library
		// drawable is used only when none was set.
		if(getDividerDrawable() == null) {
			this.setDividerDrawable(drawable);
		}
		if(getShowDividers() == SHOW_DIVIDER_NONE) {
			this.setShowDividers(SHOW_DIVIDER_MIDDLE);
		}
		// Orientation is set unconditionally, so an android:orientation given in XML is
		// overridden.
		this.setOrientation(VERTICAL);
	}
}
