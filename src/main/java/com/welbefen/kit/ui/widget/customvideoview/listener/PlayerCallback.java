package com.welbefen.kit.ui.widget.customvideoview.listener;

import android.media.MediaPlayer;

/**
 * What a BDVideoPlayer reports while it plays.
 */
public interface PlayerCallback {

    void onPrepared(MediaPlayer mp);

    void onCompletion(MediaPlayer mp);

    void onError(MediaPlayer mp, int what, int extra);

    void onLoadingChanged(boolean isShow);

    void onBufferingUpdate(MediaPlayer mp, int percent);

    void onStateChanged(int curState);
}
