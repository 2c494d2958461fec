package com.welbefen.kit.utils.layoutdetector;

import android.view.Window;

/**
 * Detect the layout and try to adjust the layout when the keyboard is shown or
 * hidden.
 */

public interface ILayoutDetector {

    /**
     * Use this method to put {@link android.view.WindowManager.LayoutParams} and some
     * {@link android.view.View} operations.
     *
     * @param attachWindow
     *            window
     */
    void detect(Window attachWindow);
}
