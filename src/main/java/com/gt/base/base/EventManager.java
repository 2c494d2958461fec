/*
 * Lazily created singleton that relays each MotionEvent to a single registered listener;
 * GTRootActivity feeds it every touch it dispatches.
 */
package com.gt.base.base;

import android.view.MotionEvent;

public class EventManager {
    private CallBackEvent callBackEvent;

    public void setCallBackEvent(CallBackEvent callBackEvent) {
        this.callBackEvent = callBackEvent;
    }

    private EventManager() {

    }

    /**
     * EventManager
     *
     * @return EventManager
     */
    public static final EventManager getEventManger() {
        return Holder.INSTANCE;
    }

    public void updateEvent(MotionEvent motionEvent) {
        // Events that arrive while no listener is set are discarded, not queued.
        if (callBackEvent != null) {
            callBackEvent.updateEvent(motionEvent);
        }
    }

    private static class Holder {
        private static final EventManager INSTANCE = new EventManager();
    }

    /**
     * Event
     */
    public interface CallBackEvent {
        void updateEvent(MotionEvent event);
    }
}
