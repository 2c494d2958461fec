// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

public class InMeetingCloudRecordController {
    private final InMeetingService service;
    boolean recording;

    InMeetingCloudRecordController(InMeetingService service) {
        this.service = service;
    }

    public boolean isRecordingMeetingOnCloud() {
        return recording;
    }

    public MobileRTCSDKError startCloudRecord() {
        if (!service.iCanManage()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        if (recording) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        recording = true;
        for (InMeetingServiceListener l : service.listeners()) l.onRecordingStatus(InMeetingServiceListener.RecordingStatus.Recording_Start);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError stopCloudRecord() {
        if (!recording) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        recording = false;
        for (InMeetingServiceListener l : service.listeners()) l.onRecordingStatus(InMeetingServiceListener.RecordingStatus.Recording_Stop);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }
}
