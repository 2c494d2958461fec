// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins and leaves the one meeting the local user can be in. Status changes are told to the
 * MeetingServiceListeners on the main thread, as the SDK does: CONNECTING, then INMEETING (or
 * FAILED with a meeting error code), and DISCONNECTING then IDLE on leave.
 */
public class MeetingService {
    /** Meeting error codes handed to listeners with MEETING_STATUS_FAILED. */
    static final int MEETING_ERROR_SUCCESS = 0;
    static final int MEETING_ERROR_INCORRECT_MEETING_NUMBER = 1;
    static final int MEETING_ERROR_INVALID_ARGUMENTS = 99;
    static final int MEETING_ERROR_INVALID_STATUS = 101;

    private final ZoomSDK sdk;
    private final List<MeetingServiceListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final InviteRoomSystemHelper inviteRoomSystemHelper;
    private MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;

    MeetingService(ZoomSDK sdk) {
        this.sdk = sdk;
        this.inviteRoomSystemHelper = new InviteRoomSystemHelper(sdk);
    }

    public void addListener(MeetingServiceListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public MeetingStatus getMeetingStatus() {
        return status;
    }

    /**
     * Returns 0 when the join was accepted (its outcome follows as status changes), or a meeting
     * error code when the call itself is wrong.
     */
    public int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions opts) {
        if (!sdk.isInitialized()) return MEETING_ERROR_INVALID_STATUS;
        if (params == null || params.meetingNo == null) return MEETING_ERROR_INVALID_ARGUMENTS;
        if (status != MeetingStatus.MEETING_STATUS_IDLE && status != MeetingStatus.MEETING_STATUS_FAILED) {
            return MEETING_ERROR_INVALID_STATUS;
        }
        final String number = params.meetingNo.replace(" ", "").replace("-", "");
        final String name = params.displayName;
        final String pwd = params.password;
        final boolean host = sdk.isLoggedIn() || params instanceof JoinMeetingParam4WithoutLogin
                && ((JoinMeetingParam4WithoutLogin) params).zoomAccessToken != null
                && !((JoinMeetingParam4WithoutLogin) params).zoomAccessToken.isEmpty();
        final Context appContext = context == null ? null : context.getApplicationContext();
        setStatus(MeetingStatus.MEETING_STATUS_CONNECTING, MEETING_ERROR_SUCCESS);
        mainHandler.post(() -> {
            if (status != MeetingStatus.MEETING_STATUS_CONNECTING) return;
            if (!number.matches("\\d{9,11}")) {
                setStatus(MeetingStatus.MEETING_STATUS_FAILED, MEETING_ERROR_INCORRECT_MEETING_NUMBER);
                return;
            }
            sdk.getInMeetingService().enter(Long.parseLong(number), pwd, name, host);
            setStatus(MeetingStatus.MEETING_STATUS_INMEETING, MEETING_ERROR_SUCCESS);
            openMeetingScreen(appContext);
        });
        return MEETING_ERROR_SUCCESS;
    }

    /** Leaves (or, for the host with end true, ends) the current meeting. */
    public void leaveCurrentMeeting(boolean end) {
        if (status == MeetingStatus.MEETING_STATUS_IDLE) return;
        final InMeetingService inMeeting = sdk.getInMeetingService();
        final long reason = end && inMeeting.iAmHost() ? 2L : 0L;
        setStatus(MeetingStatus.MEETING_STATUS_DISCONNECTING, MEETING_ERROR_SUCCESS);
        mainHandler.post(() -> {
            inMeeting.getInMeetingAudioController().onLeave();
            inMeeting.getInMeetingVideoController().onLeave();
            inMeeting.getInMeetingShareController().onLeave();
            inMeeting.exit(reason);
            setStatus(MeetingStatus.MEETING_STATUS_IDLE, MEETING_ERROR_SUCCESS);
        });
    }

    public String getCurrentMeetingUrl() {
        long number = sdk.getInMeetingService().getCurrentMeetingNumber();
        if (number == 0) return "";
        return "https://" + sdk.getDomain() + "/j/" + number;
    }

    public InviteRoomSystemHelper getInviteRoomSystemHelper() {
        return inviteRoomSystemHelper;
    }

    public InMeetingCloudRecordController getInMeetingCloudRecordController() {
        return sdk.getInMeetingService().getInMeetingCloudRecordController();
    }

    public List<Long> getInMeetingUserList() {
        return sdk.getInMeetingService().getInMeetingUserList();
    }

    public long getMyUserID() {
        return sdk.getInMeetingService().getMyUserID();
    }

    public boolean isHostUser(long userId) {
        return sdk.getInMeetingService().isHostUser(userId);
    }

    void reset() {
        listeners.clear();
        status = MeetingStatus.MEETING_STATUS_IDLE;
    }

    private void setStatus(MeetingStatus newStatus, int error) {
        status = newStatus;
        for (MeetingServiceListener l : new ArrayList<>(listeners)) l.onMeetingStatusChanged(newStatus, error, 0);
    }

    /**
     * Opens the meeting screen: with the customized meeting UI on (MeetingSettingsHelper), the app's own, the
     * activity of its manifest that extends MeetingActivity; off, the SDK's plain MeetingActivity.
     */
    private void openMeetingScreen(Context context) {
        if (context == null) return;
        Class<?> screen = sdk.getMeetingSettingsHelper().isCustomizedMeetingUIEnabled() ? customScreen(context) : MeetingActivity.class;
        if (screen == null) return;
        Intent intent = new Intent(context, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Class<?> customScreen(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) return null;
            for (ActivityInfo a : info.activities) {
                Class<?> c;
                try {
                    c = Class.forName(a.name, false, MeetingService.class.getClassLoader());
                } catch (ClassNotFoundException | LinkageError e) {
                    continue;
                }
                if (MeetingActivity.class.isAssignableFrom(c) && c != MeetingActivity.class) return c;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }
}
