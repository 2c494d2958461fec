/*
 * Callbacks for a video player's lifecycle; go-playing, stop, auto-complete and pause also receive
 * the video id.
 */
package com.gt.module_video.listener;

public interface VideoStateCallBack {

    void startVideo();

    void onGoPlaying(String vid);
    void onStop(String vid);
    void onStateAutoComplete(String vid);

    void onStatePreparing();

    void onStatePlaying();

    void onStatePause(String vid);

    void onStateError();

}
