package com.welbefen.kit.ui.widget.customvideoview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The place for a video's playback controls, laid over the video.
 */
public class VideoControllerView extends FrameLayout {

    public VideoControllerView(Context context) {
        super(context);
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
