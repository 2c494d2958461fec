package com.welbefen.kit.internal.common.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items to pick one from.
 */
public class WheelView extends NumberPicker {

	private final List<String> items = new ArrayList<>();

	public WheelView(Context context) {
		super(context);
		init();
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
		setWrapSelectorWheel(false);
	}

	/**
	 * Shows items with the one at selectedIndex picked; an index outside the list picks the first.
	 */
	public void setItems(List<String> items, int selectedIndex) {
		this.items.clear();
		if (items != null) {
			this.items.addAll(items);
		}
		setDisplayedValues(null);
		setMinValue(0);
		setMaxValue(Math.max(0, this.items.size() - 1));
		if (!this.items.isEmpty()) {
			setDisplayedValues(this.items.toArray(new String[0]));
		}
		setValue(selectedIndex >= 0 && selectedIndex < this.items.size() ? selectedIndex : 0);
		setWrapSelectorWheel(false);
	}

	/**
	 * The picked item, or null when the wheel is empty.
	 */
	public String getSelectedItem() {
		return items.isEmpty() ? null : items.get(getValue());
	}
}
