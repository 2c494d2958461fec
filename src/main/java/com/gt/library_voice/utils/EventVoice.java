package com.gt.library_voice.utils;

/**
 * Process-wide singleton that tells one listener the voice player was paused by the page
 * (true) or not. Setting a new listener replaces the old one.
 */
public class EventVoice {
    private CallBackEvent callBackEvent;

    private EventVoice() {
    }

    public static EventVoice getEventManger() {
        return Holder.INSTANCE;
    }

    public void setCallBackEvent(CallBackEvent callBackEvent) {
        this.callBackEvent = callBackEvent;
    }

    public void setPageEvent(boolean paused) {
        // Events sent while no listener is set are dropped.
        if (callBackEvent != null) {
            callBackEvent.updatePage(paused);
        }
    }

    private static class Holder {
        private static final EventVoice INSTANCE = new EventVoice();
    }

    public interface CallBackEvent {
        void updatePage(boolean paused);
    }
}
