// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;

/** The local user's camera state and the video layout choices (pin, spotlight); no frames are made. */
public class InMeetingVideoController {
    private final InMeetingService service;
    private final List<CameraDevice> cameras = new ArrayList<>();
    private long pinnedUser;
    private long spotlightUser;
    private int rotation;
    private SurfaceHolder captureHolder;

    InMeetingVideoController(InMeetingService service) {
        this.service = service;
        cameras.add(new CameraDevice("1", "Front camera", CameraDevice.CAMERA_TYPE_FRONT, true));
        cameras.add(new CameraDevice("0", "Back camera", CameraDevice.CAMERA_TYPE_BACK, false));
    }

    public List<CameraDevice> getCameraDeviceList() {
        return new ArrayList<>(cameras);
    }

    public String getSelectedCameraId() {
        for (CameraDevice c : cameras) if (c.selected) return c.getDeviceId();
        return "";
    }

    public boolean isFrontCamera(String id) {
        CameraDevice c = find(id);
        return c != null && c.getCameraType() == CameraDevice.CAMERA_TYPE_FRONT;
    }

    public boolean isBackCamera(String id) {
        CameraDevice c = find(id);
        return c != null && c.getCameraType() == CameraDevice.CAMERA_TYPE_BACK;
    }

    public boolean canSwitchCamera() {
        return service.inMeeting() && cameras.size() > 1;
    }

    public boolean switchCamera(String id) {
        CameraDevice c = find(id);
        if (c == null || !service.inMeeting()) return false;
        for (CameraDevice d : cameras) d.selected = d == c;
        return true;
    }

    public boolean switchToNextCamera() {
        if (!canSwitchCamera()) return false;
        int i = 0;
        for (int k = 0; k < cameras.size(); k++) if (cameras.get(k).selected) i = k;
        return switchCamera(cameras.get((i + 1) % cameras.size()).getDeviceId());
    }

    public boolean isMyVideoMuted() {
        InMeetingUserInfo me = service.me();
        return me == null || !me.videoStatus.sending;
    }

    public boolean canUnmuteMyVideo() {
        return service.inMeeting();
    }

    public MobileRTCSDKError muteMyVideo(boolean mute) {
        InMeetingUserInfo me = service.me();
        if (me == null) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        setSending(me, !mute, mute ? InMeetingServiceListener.VideoStatus.Video_OFF : InMeetingServiceListener.VideoStatus.Video_ON);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError stopAttendeeVideo(long userId) {
        if (!service.iCanManage()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        InMeetingUserInfo u = service.users.get(userId);
        if (u == null) return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        setSending(u, false, InMeetingServiceListener.VideoStatus.Video_Mute_ByHost);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError askAttendeeStartVideo(long userId) {
        if (!service.iCanManage()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        if (!service.users.containsKey(userId) || userId == service.myUserId) return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError pinVideo(boolean pin, long userId) {
        if (!service.users.containsKey(userId)) return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        pinnedUser = pin ? userId : (pinnedUser == userId ? 0 : pinnedUser);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public long getPinnedUser() {
        return pinnedUser;
    }

    public boolean isUserPinned(long userId) {
        return userId != 0 && pinnedUser == userId;
    }

    public boolean spotLightVideo(boolean on, long userId) {
        if (!service.iCanManage() || !service.users.containsKey(userId)) return false;
        spotlightUser = on ? userId : 0;
        for (InMeetingServiceListener l : service.listeners()) l.onSpotlightVideoChanged(on);
        return true;
    }

    public boolean isUserVideoSpotLighted(long userId) {
        return userId != 0 && spotlightUser == userId;
    }

    /** The spotlighted, else the pinned, else the local user. */
    public long activeVideoUserID() {
        if (spotlightUser != 0) return spotlightUser;
        if (pinnedUser != 0) return pinnedUser;
        return service.myUserId;
    }

    public boolean rotateMyVideo(int rotation) {
        if (rotation % 90 != 0) return false;
        this.rotation = rotation;
        return true;
    }

    public void setVideoCaptureSurfaceHolder(SurfaceHolder holder) {
        captureHolder = holder;
    }

    void onLeave() {
        pinnedUser = 0;
        spotlightUser = 0;
    }

    private CameraDevice find(String id) {
        for (CameraDevice c : cameras) if (c.getDeviceId().equals(id)) return c;
        return null;
    }

    private void setSending(InMeetingUserInfo u, boolean sending, InMeetingServiceListener.VideoStatus status) {
        if (u.videoStatus.sending == sending) return;
        u.videoStatus.sending = sending;
        for (InMeetingServiceListener l : service.listeners()) {
            l.onUserVideoStatusChanged(u.userId);
            l.onUserVideoStatusChanged(u.userId, status);
        }
    }
}
