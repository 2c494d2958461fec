package com.dravelin.ivs.camera;

import android.content.Context;
import android.view.SurfaceView;

/**
 * The camera preview surface of a LiveCamera.
 */
public class MLiveView extends SurfaceView {
    /** Whether the detected face box is drawn over the preview. */
    public boolean showFaceLocation = true;

    public MLiveView(Context context) {
        super(context);
    }
}
