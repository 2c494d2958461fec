package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.gt.library_push.utils.PushWindowUtils;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.webview.GTCommonWebActivity;
import com.gt.module.webview.GTWebTestSupport;
import com.gt.module_cloud_video.ui.CloudVideoHistoryMeetingActivity;
import com.gt.module_cloud_video.ui.CloudVideoJoinMeetingActivity;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.client.PushLoadingActivity;
import com.welbefen.kit.KitTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * A meeting invitation opens the join screen at its number, whether a push (tapped as the main
 * screen pops it up), a page (its addVideoMeeting call) or a meeting link (welbefen://bizMeeting?, as the push
 * screen gets it) brings it; the join screen's history icon (历史会议) opens
 * the meeting history.
 */
public class MeetingInvitationTest extends WorkbenchTestBase {

    @Test
    public void aPushedInvitationOpensTheJoinScreenAndItsHistory() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        JSONObject meeting = new JSONObject();
        meeting.put("meetingNumber", "900009001");
        JSONObject open = new JSONObject();
        open.put("openType", 0);
        open.put("openAction", "openVideoMeeting");
        open.put("params", meeting.toJSONString());
        JSONObject push = new JSONObject();
        push.put("msgTitle", "Design sync invitation");
        push.put("body", "Bob invites you to a video meeting");
        push.put("timestamp", System.currentTimeMillis());
        push.put("url", "igt://push?appPushJson=" + URLEncoder.encode(open.toJSONString(), "UTF-8"));
        PushWindowUtils.Companion.get().initLayout(main, push.toJSONString());
        tap(main.getWindow().getDecorView(), "Design sync invitation");

        View join = opened(CloudVideoJoinMeetingActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(join).toString(), LeafTestSupport.shownTexts(join).contains("900009001"));
        View history = described(join, "历史会议");
        assertNotNull("no history icon shows", history);
        assertNotNull(((ImageView) history).getDrawable());
        KitTestSupport.resetThrottles();
        history.performClick();
        assertTrue(LeafTestSupport.shownTexts(opened(CloudVideoHistoryMeetingActivity.class).getWindow().getDecorView()).contains("历史会议"));
    }

    @Test
    public void aPageAsksHerToJoinAMeeting() throws Exception {
        openMainScreenOf("alice");
        GTCommonWebActivity page = GTWebTestSupport.open(RuntimeEnvironment.getApplication());
        GTWebTestSupport.pageLoaded(page).invoke("GTCommon", "addVideoMeeting", "{\"mtid\":\"900009002\"}", "");
        View join = opened(CloudVideoJoinMeetingActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(join).toString(), LeafTestSupport.shownTexts(join).contains("900009002"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aMeetingLinkOpensTheJoinScreen() throws Exception {
        openMainScreenOf("alice");
        // the link's payload: {"mtid":"900009003"} in Base64, as the push screen gets it
        Intent link = new Intent(RuntimeEnvironment.getApplication(), PushLoadingActivity.class)
                .setData(Uri.parse("welbefen://bizMeeting?eyJtdGlkIjoiOTAwMDA5MDAzIn0="))
                .putExtra("MQTT_URL", "");
        ClientTestSupport.open(link);
        View join = opened(CloudVideoJoinMeetingActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(join).toString(), LeafTestSupport.shownTexts(join).contains("900009003"));
    }

    /** A link whose payload is in URL-safe Base64 ('-' for '+') still opens the join screen. */
    @Test
    public void aMeetingLinkInUrlSafeBase64OpensTheJoinScreen() throws Exception {
        openMainScreenOf("alice");
        // {"mtid":"900009004","title":"Design sync >"}
        Intent link = new Intent(RuntimeEnvironment.getApplication(), PushLoadingActivity.class)
                .setData(Uri.parse("welbefen://bizMeeting?eyJtdGlkIjoiOTAwMDA5MDA0IiwidGl0bGUiOiJEZXNpZ24gc3luYyA-In0="))
                .putExtra("MQTT_URL", "");
        ClientTestSupport.open(link);
        View join = opened(CloudVideoJoinMeetingActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(join).toString(), LeafTestSupport.shownTexts(join).contains("会议号码"));
    }

    /** The shown view (on the screen, laid out at phone size) that this content description names, or null. */
    static View described(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        shownOnScreen(root, description);
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View v : found) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] < 1080 && at[0] + v.getWidth() > 0) return v;
        }
        return null;
    }
}
