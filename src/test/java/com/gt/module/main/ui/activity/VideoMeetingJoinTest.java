package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.library_cloud_sdklib.CloudSdk;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.ui.CloudVideoConferenceActivity;
import com.gt.module_cloud_video.ui.CloudVideoDetailsMeetingsActivity;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.im.ConversationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Base64;

import us.zoom.sdk.MeetingActivity;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

/**
 * Alice joins bob's video meeting from its details (the app center's Video Meetings): the SDK's own
 * meeting screen opens (the app leaves the customized meeting screen off), and leaving it ends her part.
 * Her own meeting's details at a phone's size, and its 分享会议.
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

    private static GTMainActivity main;

    /** alice's own meeting with bob and carol, in an hour: its details page, opened from Video Meetings' list. */
    private static Activity detailsOfHerMeeting() throws Exception {
        JSONObject m = new JSONObject();
        m.put("conferenceId", "conf-900001009");
        m.put("conferenceDialNumber", "900001009");
        m.put("roomId", "room-alice");
        m.put("ownerId", "u101");
        m.put("ownerUserName", "alice");
        m.put("ownerNickName", "Alice Wang");
        m.put("callType", "SCHEDULE");
        m.put("title", "Design sync");
        m.put("inviteMode", "0");
        m.put("startTime", System.currentTimeMillis() + 3_600_000L);
        m.put("duration", 5_400_000L);
        m.put("participantLimit", 50);
        m.put("participantIds", JSONArray.parseArray("[\"u101\", \"u102\", \"u103\"]"));
        SERVER.store().kept("cloudVideoMeetings").add(m);
        main = openTab("应用");
        Activity meetings = openStoreApp(main, "Video Meetings", CloudVideoConferenceActivity.class);
        settle();
        // the store's list is found at the default size; the details open at the phone's
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi");
        tap(meetings.getWindow().getDecorView(), "Design sync");
        Activity details = opened(CloudVideoDetailsMeetingsActivity.class);
        settle();
        return details;
    }

    /** The people lie across the page, each value beside the word for it, and the actions are buttons on the screen. */
    @Test
    public void herMeetingsDetailsAreLaidOutAcrossAPhonesScreen() throws Exception {
        Activity details = detailsOfHerMeeting();
        View page = details.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(page, "Carol Zhang") != null));
        int[] alice = at(shownOnScreen(page, "Alice Wang")), bob = at(shownOnScreen(page, "Bob Li")), carol = at(shownOnScreen(page, "Carol Zhang"));
        assertTrue(alice[1] == bob[1] && bob[1] == carol[1] && alice[0] < bob[0] && bob[0] < carol[0]);
        String[][] rows = {{"参会人", "3人"}, {"会议号", "900001009"}, {"日期", "\\d+月\\d+日.*"}, {"时间", "\\d\\d:\\d\\d-\\d\\d:\\d\\d"},
                {"会议密码", "未设置"}, {"会议模式", "访客用户入会"}};
        for (String[] row : rows) {
            View label = shownOnScreen(page, row[0]);
            ViewGroup line = (ViewGroup) label.getParent();
            TextView value = (TextView) line.getChildAt(line.getChildCount() - 1);
            assertTrue(row[0], value.isShown() && at(value)[1] == at(label)[1] && at(value)[0] > 540 && value.getText().toString().matches(row[1]));
        }
        for (String action : new String[]{"加入会议", "分享会议", "删除会议"}) {
            View button = shownOnScreen(page, action);
            assertTrue(action, button.getBackground() != null && button.getHeight() >= 120 && at(button)[1] + button.getHeight() <= 1920);
        }
        // 复制会议号: the icon beside the number shows and copies it
        ImageView copy = details.findViewById(R.id.iv_copy_meeting_number);
        assertTrue(copy.isShown() && copy.getWidth() > 0 && copy.getHeight() > 0 && copy.getDrawable() != null);
        KitTestSupport.resetThrottles();
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("900001009", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** 分享会议's 复制链接 puts the meeting's link on the clipboard. */
    @Test
    public void sheCopiesHerMeetingsLinkFromItsShareSheet() throws Exception {
        Activity details = detailsOfHerMeeting();
        tap(details.getWindow().getDecorView(), "分享会议");
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.getWindow().getDecorView(), "复制链接");
        assertTrue(shownToasts().contains("链接已复制到粘贴板"));
        String link = ((ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.startsWith(CloudSdk.shareURl));
        JSONObject shared = JSONObject.parseObject(new String(Base64.getDecoder().decode(link.substring(CloudSdk.shareURl.length()))));
        assertEquals("900001009", shared.getString("mtid"));
        assertEquals("conf-900001009", shared.getString("cid"));
        assertEquals("Design sync", shared.getString("title"));
    }

    /**
     * 分享会议's 发送至即时通 opens the chat picker; the meeting's card goes to the chat picked.
     * The send dialog's preview line and the card in the chat name the app, Video Meetings.
     */
    @Test
    public void sheSendsHerMeetingToAChatFromItsShareSheet() throws Exception {
        Activity details = detailsOfHerMeeting();
        tap(details.getWindow().getDecorView(), "分享会议");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送至即时通");
        JSONObject sent = ExternalShareTest.sendToBob("[Video Meetings]Design sync");
        assertEquals(sent.toString(), "gt_app_message", JSONObject.parseObject(sent.getString("body")).getString("type"));
        assertTrue(sent.toString(), sent.toString().contains("Design sync") && sent.toString().contains("900001009"));
        // back on 即时通, Bob Li's row reads the card's title; its unread count stays bob's one "Hi Alice", her own card not counted
        RecyclerView chats = MessagingTest.messagesTab(main);
        settle();
        View bob = MessagingTest.row(chats, "Design sync");
        TextView last = bob.findViewById(com.welbefen.kit.R.id.conversation_lastmsg), unread = bob.findViewById(com.welbefen.kit.R.id.sms_num);
        assertTrue(LeafTestSupport.shownTexts(bob).toString(), LeafTestSupport.shownTexts(bob).contains("Bob Li") && "Design sync".equals(last.getText().toString()));
        assertEquals("1", unread.getText().toString());
        ConversationActivity chat = MessagingTest.chat(chats, "Design sync");
        View source = MessagingTest.shownText(chat, "Video Meetings");
        assertEquals(com.welbefen.kit.R.id.tv_source, source.getId());
    }
}
