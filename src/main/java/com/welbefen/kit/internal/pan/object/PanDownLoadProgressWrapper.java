/*
 * Mutable holder that pairs a CircleProgressBarView with a running flag. Both fields are public
 * and are set directly or through the two-argument constructor.
 */
package com.welbefen.kit.internal.pan.object;

import com.welbefen.kit.internal.pan.view.CircleProgressBarView;

public class PanDownLoadProgressWrapper {
    public CircleProgressBarView progressBar;
    public boolean               isRunning;

    public PanDownLoadProgressWrapper() {

    }

    public PanDownLoadProgressWrapper(CircleProgressBarView progressBar, boolean isRunning) {
        this.progressBar = progressBar;
        this.isRunning = isRunning;
    }
}
