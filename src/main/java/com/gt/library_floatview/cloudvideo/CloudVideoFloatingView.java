package com.gt.library_floatview.cloudvideo;

import com.gt.library_floatview.floatingview.FloatingView;

/**
 * The cloud video / multiple-choice floating window: its own single view, apart from the voice
 * and push floats, so all three can be on screen at once.
 */
public class CloudVideoFloatingView extends FloatingView {

    private static volatile CloudVideoFloatingView mInstance;

    private CloudVideoFloatingView() {
    }

    public static CloudVideoFloatingView get() {
        if (mInstance == null) {
            synchronized (CloudVideoFloatingView.class) {
                if (mInstance == null) {
                    mInstance = new CloudVideoFloatingView();
                }
            }
        }
        return mInstance;
    }
}
