/*
 * Mutable holder that pairs an Android ProgressBar with a running flag. Both fields are public and
 * are set directly or through the constructor.
 */
package com.welbefen.kit.internal.pan.object;

import android.widget.ProgressBar;

public class PanUploadProgressWrapper {
    public ProgressBar progressBar;
    public boolean     isRunning;

    public PanUploadProgressWrapper() {

    }

    public PanUploadProgressWrapper(ProgressBar progressBar, boolean isRunning) {
        this.progressBar = progressBar;
        this.isRunning = isRunning;
    }
}
