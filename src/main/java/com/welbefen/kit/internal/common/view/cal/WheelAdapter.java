package com.welbefen.kit.internal.common.view.cal;

/**
 * Text source for a WheelView. CalendarDialog uses StrericWheelAdapter over fixed string arrays.
 */
public interface WheelAdapter {
	/**
	 * Gets items count
	 * @return the count of wheel items
	 */
    int getItemsCount();
    
    /**
     * Gets a wheel item by index.
     * @param index the item index
     * @return the wheel item text or null
     */
    String getItem(int index);
    
    /**
     * Gets the maximum item length.
     * @return the maximum length of wheel item length
     */
    int getMaximumLength();
}
