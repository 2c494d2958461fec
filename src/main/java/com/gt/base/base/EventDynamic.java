/*
 * Process-wide singleton, created lazily by the Holder class, that relays a page position to one
 * registered CallBackEvent; setting a listener replaces the previous one.
 */
package com.gt.base.base;

public class EventDynamic {
    private CallBackEvent callBackEvent;

    public void setCallBackEvent(CallBackEvent callBackEvent) {
        this.callBackEvent = callBackEvent;
    }

    private EventDynamic() {

    }

    /**
     * EventDynamic
     *
     * @return EventDynamic
     */
    public static final EventDynamic getEventManger() {
        return Holder.INSTANCE;
    }

    public void setPageEvent(int pagePostion) {
        // With no listener set, the position is dropped silently.
        if (callBackEvent != null) {
            callBackEvent.updatePage(pagePostion);
        }
    }

    private static class Holder {
        private static final EventDynamic INSTANCE = new EventDynamic();
    }

    /**
     * Event
     */
    public interface CallBackEvent {
        void updatePage(int pagePostion);
    }
}
