package com.gt.livedatabuslib;

/**
 * A named event for one target (eventId, e.g. a card page's title).
 */
public class EventEntity {
    private String eventName;
    private String eventId;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
