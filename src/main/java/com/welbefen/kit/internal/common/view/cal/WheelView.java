package com.welbefen.kit.internal.common.view.cal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.NumberPicker;

/**
 * A wheel showing the texts of a WheelAdapter, one of them current. A cyclic wheel goes round
 * from the last item to the first.
 */
public class WheelView extends NumberPicker {

	private WheelAdapter adapter;

	private boolean cyclic;

	private Interpolator interpolator;

	public WheelView(Context context) {
		super(context);
		setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		int count = adapter == null ? 0 : adapter.getItemsCount();
		String[] values = new String[count];
		for (int i = 0; i < count; i++) {
			values[i] = adapter.getItem(i);
		}
		setDisplayedValues(null);
		setMinValue(0);
		setMaxValue(Math.max(0, count - 1));
		if (count > 0) {
			setDisplayedValues(values);
		}
		setValue(0);
		setWrapSelectorWheel(cyclic);
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		setWrapSelectorWheel(cyclic);
	}

	/**
	 * The platform picker scrolls with its own easing, so the interpolator is only kept.
	 */
	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	/**
	 * Makes the item at index current; an index outside the items makes the first current.
	 */
	public void setCurrentItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		setValue(index >= 0 && index < count ? index : 0);
	}

	/**
	 * The text of the current item, or null without items.
	 */
	public String getCurrentItemValue() {
		return adapter == null ? null : adapter.getItem(getValue());
	}
}
