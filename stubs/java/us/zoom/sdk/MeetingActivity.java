// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.confapp.component.ZMConfEnumViewMode;
import com.zipow.videobox.confapp.meeting.actionsheet.MoreActionSheet;
import com.zipow.videobox.view.panel.a_2;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.utils.ZmStringUtils;

/**
 * The SDK's meeting screen, which an app extends to customise it. It shows the meeting number in
 * its title bar, follows the meeting's status (waiting for the host, waiting room, in the
 * meeting) and closes when the meeting is left. Layout "zm_conf_main" (title bar: meetingTitle,
 * txtMeetingNumber, encryption, dropDown; buttons btnMore, btnLeaveMeeting).
 */
public class MeetingActivity extends ConfActivityNormal implements View.OnClickListener {
    private ZMConfEnumViewMode mViewMode;
    private final MeetingServiceListener mStatusListener = new MeetingServiceListener() {
        @Override
        public void onMeetingStatusChanged(MeetingStatus status, int errorCode, int internalErrorCode) {
            onStatus(status);
        }
    };
    private boolean mMyVideoMuted;
    private boolean mSharing;
    private final InMeetingShareController.InMeetingShareListener mShareListener = new InMeetingShareController.InMeetingShareListener() {
        @Override
        public void onShareActiveUser(long userId) {
            boolean mine = userId != 0 && userId == ZoomSDK.getInstance().getInMeetingService().getMyUserID();
            if (mine && !mSharing) {
                mSharing = true;
                onStartShare();
            } else if (!mine && mSharing) {
                mSharing = false;
                onStopShare();
            }
        }

        @Override
        public void onShareUserReceivingStatus(long userId) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getResources().getIdentifier("zm_conf_main", "layout", getPackageName());
        if (layout != 0) {
            setContentView(layout);
        } else {
            setContentView(new FrameLayout(this));
        }
        for (String name : new String[]{"btnMore", "btnLeaveMeeting"}) {
            View v = findViewById(getResources().getIdentifier(name, "id", getPackageName()));
            if (v != null) v.setOnClickListener(this);
        }
        MeetingService service = ZoomSDK.getInstance().getMeetingService();
        service.addListener(mStatusListener);
        ZoomSDK.getInstance().getInMeetingService().getInMeetingShareController().addListener(mShareListener);
        mMyVideoMuted = ZoomSDK.getInstance().getInMeetingService().getInMeetingVideoController().isMyVideoMuted();
        updateTitleBar();
        onStatus(service.getMeetingStatus());
    }

    @Override
    protected void onDestroy() {
        ZoomSDK.getInstance().getMeetingService().removeListener(mStatusListener);
        ZoomSDK.getInstance().getInMeetingService().getInMeetingShareController().removeListener(mShareListener);
        super.onDestroy();
    }

    private void onStatus(MeetingStatus status) {
        switch (status) {
            case MEETING_STATUS_CONNECTING:
                showView(ZMConfEnumViewMode.VERIFYING_MEETING_ID_VIEW);
                break;
            case MEETING_STATUS_WAITINGFORHOST:
                showView(ZMConfEnumViewMode.WAITING_JOIN_VIEW);
                break;
            case MEETING_STATUS_IN_WAITING_ROOM:
                showView(ZMConfEnumViewMode.SILENT_VIEW);
                break;
            case MEETING_STATUS_INMEETING:
                showView(ZMConfEnumViewMode.CONF_VIEW);
                updateTitleBar();
                boolean muted = ZoomSDK.getInstance().getInMeetingService().getInMeetingVideoController().isMyVideoMuted();
                if (muted != mMyVideoMuted) {
                    mMyVideoMuted = muted;
                    onMyVideoStatusChanged();
                }
                break;
            case MEETING_STATUS_IDLE:
            case MEETING_STATUS_FAILED:
                if (!isFinishing()) finish();
                break;
            default:
                break;
        }
    }

    private void showView(ZMConfEnumViewMode mode) {
        if (mode != mViewMode) {
            mViewMode = mode;
            switchViewTo(mode);
        }
    }

    /** Called when the screen switches between the waiting views and the meeting. */
    public void switchViewTo(ZMConfEnumViewMode mode) {
    }

    /** Shows the meeting number in the title bar. */
    public void updateTitleBar() {
        TextView title = findViewById(getResources().getIdentifier("txtMeetingNumber", "id", getPackageName()));
        if (title != null) {
            long number = ZoomSDK.getInstance().getInMeetingService().getCurrentMeetingNumber();
            title.setText(number == 0 ? "" : ZmStringUtils.formatConfNumber(number));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == getResources().getIdentifier("btnMore", "id", getPackageName())) {
            onClickMore();
        } else if (id == getResources().getIdentifier("btnLeaveMeeting", "id", getPackageName())) {
            showLeaveMeetingUI(new a_2());
        }
    }

    /** Opens the "more" menu. */
    public void onClickMore() {
        if (ZMDialogFragment.shouldShow(getSupportFragmentManager(), "MoreActionSheet", null)) {
            new MoreActionSheet().showNow(getSupportFragmentManager(), "MoreActionSheet");
        }
    }

    /** Asked to leave from a panel of the screen: leaves the meeting. */
    public void showLeaveMeetingUI(a_2 panel) {
        ZoomSDK.getInstance().getMeetingService().leaveCurrentMeeting(false);
    }

    @Override
    public void onBackPressed() {
        showLeaveMeetingUI(new a_2());
    }

    /** Lists the participants' names. */
    public void showPList() {
        InMeetingService s = ZoomSDK.getInstance().getInMeetingService();
        List<String> names = new ArrayList<>();
        List<Long> ids = s.getInMeetingUserList();
        if (ids != null) {
            for (Long id : ids) names.add(s.getUserInfoById(id).getUserName());
        }
        new AlertDialog.Builder(this).setItems(names.toArray(new String[0]), null).show();
    }

    /** Starts recording the meeting in the cloud (a host's right). */
    public void startCloudRecord() {
        ZoomSDK.getInstance().getInMeetingService().getInMeetingCloudRecordController().startCloudRecord();
    }

    /** Called when the local user starts sharing. */
    protected void onStartShare() {
    }

    /** Called when the local user stops sharing. */
    protected void onStopShare() {
    }

    /** The picture of what the user shares; nothing is shared in the stand-in. */
    protected Bitmap getShareBitmap() {
        return null;
    }

    /** Called when the local user's camera is turned on or off. */
    protected void onMyVideoStatusChanged() {
    }
}
