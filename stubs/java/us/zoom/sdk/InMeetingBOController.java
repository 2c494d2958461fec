// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

/** Breakout rooms: the stand-in never opens one, so the attendee helper is only there while in one. */
public class InMeetingBOController {
    private final List<InMeetingBOControllerListener> listeners = new ArrayList<>();
    private IBOAttendee attendee;

    public boolean addListener(InMeetingBOControllerListener listener) {
        if (listener == null || listeners.contains(listener)) return false;
        return listeners.add(listener);
    }

    public IBOAttendee getBOAttendeeHelper() {
        return attendee;
    }

    public boolean isInBOMeeting() {
        return attendee != null;
    }

    void reset() {
        attendee = null;
    }
}
