package com.welbefen.kit.internal.common.view.cal;

/**
 * WheelAdapter over a fixed array of texts.
 */
public class StrericWheelAdapter implements WheelAdapter {

	private final String[] items;

	public StrericWheelAdapter(String[] items) {
		this.items = items == null ? new String[0] : items;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public String getItem(int index) {
		if (index < 0 || index >= items.length) {
			return null;
		}
		return items[index];
	}

	@Override
	public int getMaximumLength() {
		int max = 0;
		for (String item : items) {
			if (item != null) {
				max = Math.max(max, item.length());
			}
		}
		return max;
	}
}
