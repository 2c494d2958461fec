// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

public class PreMeetingService {
    public MeetingItem createScheduleMeetingItem() {
        return new MeetingItem();
    }
}
