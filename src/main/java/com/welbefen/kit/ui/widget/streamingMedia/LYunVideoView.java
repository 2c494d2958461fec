package com.welbefen.kit.ui.widget.streamingMedia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The streaming-media player view: a VideoView that keeps the video's aspect ratio inside the
 * space it is given.
 */
public class LYunVideoView extends VideoView {

    public LYunVideoView(Context context) {
        super(context);
    }

    public LYunVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LYunVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
