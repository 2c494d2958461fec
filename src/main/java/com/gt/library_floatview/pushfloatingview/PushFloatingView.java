package com.gt.library_floatview.pushfloatingview;

import com.gt.library_floatview.floatingview.FloatingView;

/**
 * The push / meeting-invite floating window: its own single view, apart from the voice
 * and cloud video floats, so all three can be on screen at once.
 */
public class PushFloatingView extends FloatingView {

    private static volatile PushFloatingView mInstance;

    private PushFloatingView() {
    }

    public static PushFloatingView get() {
        if (mInstance == null) {
            synchronized (PushFloatingView.class) {
                if (mInstance == null) {
                    mInstance = new PushFloatingView();
                }
            }
        }
        return mInstance;
    }
}
