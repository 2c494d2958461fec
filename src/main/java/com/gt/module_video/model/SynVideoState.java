/*
 * Event object for LiveEventBus that carries one video's id, two counts held as strings and a
 * thumbs-up flag, so whoever posts it can hand these values to observers of that event type.
 */
package com.gt.module_video.model;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class SynVideoState implements LiveEvent {

    private String videoId;
    /**
     * Plays and count are stored as text, so any arithmetic on them needs parsing first, which
     * fails on non-numeric values.
     */
    private String plays;
    private String count;
    private boolean thumbsUp;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getPlays() {
        return plays;
    }

    public void setPlays(String plays) {
        this.plays = plays;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isThumbsUp() {
        return thumbsUp;
    }

    public void setThumbsUp(boolean thumbsUp) {
        this.thumbsUp = thumbsUp;
    }
}
