package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module_cloud_video.ui.CloudVideoConferenceActivity;
import com.gt.module_cloud_video.ui.CloudVideoDetailsMeetingsActivity;

import org.junit.Test;

import us.zoom.sdk.MeetingActivity;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

/**
 * Issue 37, 6: alice joins bob's video meeting from its details (the app center's Video Meetings): the SDK's own
 * meeting screen opens (the app leaves the customized meeting screen off), and leaving it ends her part.
 */
public class VideoMeetingJoinTest extends WorkbenchTestBase {

    @Test
    public void sheJoinsAMeetingAndLeavesIt() throws Exception {
        JSONObject m = new JSONObject();
        m.put("conferenceId", "conf-900009001");
        m.put("conferenceDialNumber", "900009001");
        m.put("roomId", "room-bob");
        m.put("ownerId", "u102");
        m.put("ownerUserName", "bob");
        m.put("ownerNickName", "Bob Li");
        m.put("callType", "SCHEDULE");
        m.put("title", "Design sync");
        m.put("startTime", System.currentTimeMillis() - 600_000L);
        m.put("duration", 3_600_000L);
        m.put("participantLimit", 50);
        m.put("participantIds", JSONArray.parseArray("[\"u102\", \"u101\"]"));
        SERVER.store().kept("cloudVideoMeetings").add(m);

        Activity meetings = openStoreApp(openTab("应用"), "Video Meetings", CloudVideoConferenceActivity.class);
        settle();
        tap(meetings.getWindow().getDecorView(), "Design sync");
        tap(opened(CloudVideoDetailsMeetingsActivity.class).getWindow().getDecorView(), "加入会议");
        MeetingActivity meeting = opened(MeetingActivity.class);
        assertEquals(MeetingStatus.MEETING_STATUS_INMEETING, ZoomSDK.getInstance().getMeetingService().getMeetingStatus());
        View screen = meeting.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).contains("900 009 001"));
        tap(screen, "Leave");
        assertTrue(LeafTestSupport.await(() -> ZoomSDK.getInstance().getMeetingService().getMeetingStatus() == MeetingStatus.MEETING_STATUS_IDLE));
        assertTrue(meeting.isFinishing());
    }
}
