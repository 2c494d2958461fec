// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Sharing in the meeting: a screen (after the capture permission was given) or a view. One
 * participant shares at a time; the host may lock sharing to itself. Nothing is captured.
 */
public class InMeetingShareController {
    public interface InMeetingShareListener {
        void onShareActiveUser(long userId);

        void onShareUserReceivingStatus(long userId);
    }

    private final InMeetingService service;
    private final List<InMeetingShareListener> listeners = new ArrayList<>();
    long sharingUserId;
    private boolean locked;
    private boolean screenSession;
    private boolean viewSession;

    InMeetingShareController(InMeetingService service) {
        this.service = service;
    }

    public void addListener(InMeetingShareListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(InMeetingShareListener listener) {
        listeners.remove(listener);
    }

    public boolean isOtherSharing() {
        return sharingUserId != 0 && sharingUserId != service.myUserId;
    }

    public boolean isSharingOut() {
        return sharingUserId != 0 && sharingUserId == service.myUserId;
    }

    public boolean isSharingScreen() {
        return isSharingOut() && screenSession;
    }

    public boolean isShareLocked() {
        return locked;
    }

    public MobileRTCSDKError lockShare(boolean lock) {
        if (!service.iAmHost()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        locked = lock;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public boolean isSenderSupportAnnotation(long userId) {
        return userId != 0 && userId == sharingUserId;
    }

    public MobileRTCSDKError startShareScreenSession(Intent permissionResult) {
        MobileRTCSDKError e = canShare();
        if (e != MobileRTCSDKError.SDKERR_SUCCESS) return e;
        if (permissionResult == null) return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        screenSession = true;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError startShareScreenContent() {
        if (!screenSession) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        return start();
    }

    public MobileRTCSDKError stopShareScreen() {
        if (!screenSession) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        screenSession = false;
        return stop();
    }

    public MobileRTCSDKError startShareViewSession() {
        MobileRTCSDKError e = canShare();
        if (e != MobileRTCSDKError.SDKERR_SUCCESS) return e;
        viewSession = true;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError startShareViewContent(MobileRTCShareView view) {
        if (!viewSession) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        if (view == null) return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        return start();
    }

    public MobileRTCSDKError stopShareView() {
        if (!viewSession) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        viewSession = false;
        return stop();
    }

    void onLeave() {
        screenSession = false;
        viewSession = false;
        locked = false;
        sharingUserId = 0;
    }

    private MobileRTCSDKError canShare() {
        if (!service.inMeeting()) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        if (locked && !service.iAmHost()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        if (isOtherSharing()) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    private MobileRTCSDKError start() {
        sharingUserId = service.myUserId;
        for (InMeetingShareListener l : new ArrayList<>(listeners)) l.onShareActiveUser(sharingUserId);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    private MobileRTCSDKError stop() {
        if (!isSharingOut()) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        sharingUserId = 0;
        for (InMeetingShareListener l : new ArrayList<>(listeners)) l.onShareActiveUser(0);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }
}
