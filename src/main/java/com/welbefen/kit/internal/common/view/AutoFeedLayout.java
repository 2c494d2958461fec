package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the attachment views of a post being written: left to right, wrapping to a new row when
 * the next one doesn't fit, each child keeping its margins.
 */
public class AutoFeedLayout extends ViewGroup {

	public AutoFeedLayout(Context context) {
		super(context);
	}

	public AutoFeedLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoFeedLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
				: MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int y = 0;
		int rowHeight = 0;
		int usedWidth = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
			if (x > 0 && x + w > maxWidth) {
				x = 0;
				y += rowHeight;
				rowHeight = 0;
			}
			x += w;
			usedWidth = Math.max(usedWidth, x);
			rowHeight = Math.max(rowHeight, h);
		}
		int width = usedWidth + getPaddingLeft() + getPaddingRight();
		int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int y = 0;
		int rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
			if (x > 0 && x + w > maxWidth) {
				x = 0;
				y += rowHeight;
				rowHeight = 0;
			}
			int left = getPaddingLeft() + x + lp.leftMargin;
			int top = getPaddingTop() + y + lp.topMargin;
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
			x += w;
			rowHeight = Math.max(rowHeight, h);
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof MarginLayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
	}
}
