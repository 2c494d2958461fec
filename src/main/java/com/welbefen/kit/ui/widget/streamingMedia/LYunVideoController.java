package com.welbefen.kit.ui.widget.streamingMedia;

import android.content.Context;
import android.widget.MediaController;

/**
 * The streaming-media player's controls (play/pause, seek bar, times); useFastForward adds the
 * rewind and fast-forward buttons.
 */
public class LYunVideoController extends MediaController {

    public LYunVideoController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }
}
