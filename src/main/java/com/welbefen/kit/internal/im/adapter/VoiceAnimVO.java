/*
 * Holds the progress bar, play icon, running flag and duration used to animate one voice message's
 * playback, with plain getters and setters and no logic.
 */
package com.welbefen.kit.internal.im.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

public class VoiceAnimVO {
    private ProgressBar progressBar;
    private boolean isRunning;
    private int duration;
    private ImageView playImage;

    /**
     * Arguments come in the order progress bar, play image, running flag, duration, which differs
     * from the field order.
     */
    public VoiceAnimVO(ProgressBar progressBar,ImageView playImage,boolean isRunning,int duration)
    {
        this.progressBar = progressBar;
        this.isRunning = isRunning;
        this.duration = duration;
        this.playImage = playImage;
    }

    public int getDuration() {
        return duration;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean isRunning) {
        this.isRunning = isRunning;
    }

    public ImageView getPlayImage() {
        return playImage;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setPlayImage(ImageView playImage) {
        this.playImage = playImage;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
