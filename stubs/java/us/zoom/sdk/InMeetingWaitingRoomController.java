// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

public class InMeetingWaitingRoomController {
    private final InMeetingService service;
    private boolean onEntry;

    InMeetingWaitingRoomController(InMeetingService service) {
        this.service = service;
    }

    public MobileRTCSDKError enableWaitingRoomOnEntry(boolean enable) {
        if (!service.iCanManage()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        onEntry = enable;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

}
