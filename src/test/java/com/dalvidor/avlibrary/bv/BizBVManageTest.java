package com.dalvidor.avlibrary.bv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.CcallJavaExt;
import com.dalvidor.avlibrary.AVMeetingStatus;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.BizAVManageFactory;
import com.dalvidor.avlibrary.listener.BizAVMeetingServiceListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.ZoomSDK;

/**
 * The meeting wrapper over the video-conferencing stand-in. com.dalvidor is instrumented so that
 * its native notify calls (libhcAv is not on a JVM) do nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.dalvidor"})
public class BizBVManageTest {
    private BizAVManage manage;
    private final List<AVMeetingStatus> statuses = new ArrayList<>();
    private final List<Integer> errors = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manage = new BizAVManageFactory().getBizAVManage(BizAVManageFactory.FACTORY_TYPE_BV);
        manage.init(activity);
        manage.setMeetingServiceListener(new BizAVMeetingServiceListener() {
            @Override
            public void onMeetingStatusChanged(AVMeetingStatus status, int errorCode, int internalErrorCode) {
                statuses.add(status);
                errors.add(errorCode);
            }
        });
        assertEquals(0, manage.setInit("{\"domain\":\"meet.example.test\",\"jwtoken\":\"token-1\"}"));
        idle();
        assertTrue(ZoomSDK.getInstance().isInitialized());
    }

    @After
    public void tearDown() {
        manage.leave();
        idle();
        // The SDK is one per process: detach this test's manager from it.
        ZoomSDK sdk = ZoomSDK.getInstance();
        sdk.getMeetingService().removeListener((BizBVManage) manage);
        sdk.getInMeetingService().removeListener((BizBVManage) manage);
        sdk.removeAuthenticationListener((BizBVManage) manage);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void joinWithNumberAndNameReachesTheMeetingAndLeaveEndsIt() {
        assertEquals(0, manage.join("123456789", "", "Alice"));
        idle();

        InMeetingService meeting = ZoomSDK.getInstance().getInMeetingService();
        assertEquals(123456789L, meeting.getCurrentMeetingNumber());
        assertEquals("Alice", meeting.getMyUserInfo().getUserName());
        assertEquals(AVMeetingStatus.MEETING_STATUS_INMEETING, manage.getMeetingStatus());
        assertEquals(meeting.getMyUserID(), manage.getMyUserID());
        assertEquals(AVMeetingStatus.MEETING_STATUS_CONNECTING, statuses.get(0));
        assertEquals(AVMeetingStatus.MEETING_STATUS_INMEETING, statuses.get(1));

        manage.leave();
        idle();

        assertEquals(AVMeetingStatus.MEETING_STATUS_IDLE, manage.getMeetingStatus());
        assertEquals(AVMeetingStatus.MEETING_STATUS_IDLE, statuses.get(statuses.size() - 1));
        assertTrue(statuses.contains(AVMeetingStatus.MEETING_STATUS_DISCONNECTING));
        assertEquals(0L, meeting.getCurrentMeetingNumber());
        assertEquals(null, manage.getInMeetingUserList());
    }

    @Test
    public void wrongMeetingNumberHandsTheErrorCodeToTheListener() {
        assertEquals(0, manage.join("12ab", "", "Bob"));
        idle();

        assertEquals(AVMeetingStatus.MEETING_STATUS_FAILED, statuses.get(statuses.size() - 1));
        int error = errors.get(errors.size() - 1);
        assertEquals("MEETING_FAIL_INCORRECT_MEETING_NUMBER", new BVMeetingError().getFrom(error));
        assertEquals("MEETING_FAIL_UNKNOWN", new BVMeetingError().getFrom(57));
        assertEquals(0L, ZoomSDK.getInstance().getInMeetingService().getCurrentMeetingNumber());
    }

    @Test
    public void inviteOptionsNarrowTheInviteMaskOfTheNextJoin() {
        manage.setBizIviteOption(BizAVManage.InviteOption.OPTION_ENABLE_ALL, true);
        manage.setBizIviteOption(BizAVManage.InviteOption.OPTION_VIA_SMS, true);
        manage.join("123456789", "", "Alice");
        idle();
        assertEquals(6, manage.getMeetingOptions().invite_options);
        manage.leave();
        idle();

        manage.setBizIviteOption(BizAVManage.InviteOption.OPTION_VIA_EMAIL, true);
        manage.join("123456789", "", "Alice");
        idle();
        assertEquals(4, manage.getMeetingOptions().invite_options);
        manage.leave();
        idle();

        manage.setBizIviteOption(BizAVManage.InviteOption.OPTION_DISABLE_ALL, true);
        manage.join("123456789", "", "Alice");
        idle();
        assertEquals(0, manage.getMeetingOptions().invite_options);
    }

    @Test
    public void emailInvitesEnabledAloneGiveTheEmailMask() {
        manage.setBizIviteOption(BizAVManage.InviteOption.OPTION_DISABLE_ALL, true);
        manage.setBizIviteOption(BizAVManage.InviteOption.OPTION_VIA_EMAIL, false);
        manage.join("123456789", "", "Alice");
        idle();
        assertEquals(2, manage.getMeetingOptions().invite_options);
    }

    @Test
    public void attendeeStatusFollowsMuteChanges() throws Exception {
        CcallJavaExt ext = new CcallJavaExt();
        ext.setAvManage(manage);
        manage.join("987654321", "", "Carol");
        idle();

        JSONObject status = attendee(ext.getAllAttendeeStatus());
        assertEquals("Carol", status.getString("av_username"));
        assertFalse(status.getBoolean("isVideoMute"));
        assertFalse(status.getBoolean("isHost"));

        manage.getVideoController().muteMyVideo();
        manage.getAudioController().muteAudioLocal();
        status = attendee(ext.getAllAttendeeStatus());
        assertTrue(status.getBoolean("isVideoMute"));
        assertTrue(status.getBoolean("isAudioMute"));

        manage.getAudioController().unmuteAudioLocal();
        idle();
        assertFalse(attendee(ext.getAllAttendeeStatus()).getBoolean("isAudioMute"));
    }

    @Test
    @Config(shadows = {JoinNotes.class})
    public void hostIsToldThatItsOwnJoinIsItself() throws Exception {
        JoinNotes.joins.clear();
        manage.setZak("zak-1");
        manage.join("123456789", "", "Alice");
        idle();

        JSONObject join = new JSONObject(JoinNotes.joins.get(0));
        assertEquals(Long.toString(manage.getMyUserID()), join.getString("userid"));
        assertTrue(join.getBoolean("isMyself"));
    }

    /** Keeps the "onUserJoin" notes that would go to the native side. */
    @Implements(BizAVSDKManager.class)
    public static class JoinNotes {
        static final List<String> joins = new ArrayList<>();

        @Implementation
        protected static void sendAVNotify(String propertyId, String subpropId, String value) {
            if ("onUserJoin".equals(subpropId)) joins.add(value);
        }
    }

    private static JSONObject attendee(String all) throws Exception {
        JSONArray array = new JSONArray(all);
        assertEquals(1, array.length());
        return array.getJSONObject(0).getJSONObject("status");
    }
}
