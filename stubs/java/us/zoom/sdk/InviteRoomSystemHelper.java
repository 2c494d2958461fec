// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls a room system into the meeting. No device can be reached from here, so a call-out rings
 * and then times out; cancelling ends a call that is ringing.
 */
public class InviteRoomSystemHelper {
    public enum CallOutRoomSystemStatus {
        Unknown,
        Success,
        Ring,
        Timeout,
        Failed,
        Busy,
        Decline
    }

    public enum PairingRoomSystemResult {
        Success,
        MeetingNotExist,
        PairingCodeNotExist,
        NoPrivilege,
        OtherError
    }

    private final ZoomSDK sdk;
    private final List<InviteRoomSystemListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RoomSystemDevice calling;

    InviteRoomSystemHelper(ZoomSDK sdk) {
        this.sdk = sdk;
    }

    public void addEventListener(InviteRoomSystemListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeEventListener(InviteRoomSystemListener listener) {
        listeners.remove(listener);
    }

    public boolean callOutRoomSystem(final RoomSystemDevice device) {
        if (device == null || device.getIp().isEmpty() || !sdk.getInMeetingService().inMeeting() || calling != null) return false;
        calling = device;
        notify(CallOutRoomSystemStatus.Ring);
        mainHandler.post(() -> {
            if (calling == device) {
                calling = null;
                notify(CallOutRoomSystemStatus.Timeout);
            }
        });
        return true;
    }

    public boolean cancelCallOutRoomSystem() {
        if (calling == null) return false;
        calling = null;
        notify(CallOutRoomSystemStatus.Failed);
        return true;
    }

    private void notify(CallOutRoomSystemStatus status) {
        for (InviteRoomSystemListener l : new ArrayList<>(listeners)) l.onCallOutRoomSystemStatusChanged(status);
    }
}
