/*
 * Int codes 0, 1 and 2 mark a wheel's idle, dragging and scrolling phases.
 */
package cn.gt.igt.library_addresspicker.wheelview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScrollState {
    int IDLE = 0;
    int DRAGGING = 1;
    int SCROLLING = 2;
}
