/*
 * Turns one wheel item of any type into its display string.
 */
package cn.gt.igt.library_addresspicker.wheelview;

public interface WheelFormatter {
    String formatItem(Object item);
}
