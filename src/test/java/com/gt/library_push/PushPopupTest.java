package com.gt.library_push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.gt.library_push.utils.PushWindowUtils;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;

import stubserver.StubServerRule;

/**
 * A pushed message pops up over the screen (as the main screen shows the pushes it gets); a tap
 * on it opens it, which marks the message read on the server, and the pop-up goes.
 */
@RunWith(RobolectricTestRunner.class)
public class PushPopupTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        LeafTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
    }

    @Test
    public void pushedMessagePopsUpAndATapReadsIt() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject params = new JSONObject();
        params.put("messageId", "1");
        JSONObject appParams = new JSONObject();
        appParams.put("appId", "gt_mobile_approval");
        appParams.put("params", params.toJSONString());
        JSONObject open = new JSONObject();
        open.put("id", "1");
        open.put("openType", 1);
        open.put("appParams", appParams.toJSONString());
        JSONObject push = new JSONObject();
        push.put("msgTitle", "Quarterly review on Friday");
        push.put("body", "Room 3, 10:00");
        push.put("timestamp", System.currentTimeMillis());
        push.put("url", "igt://push?appPushJson=" + URLEncoder.encode(open.toJSONString(), "UTF-8"));

        PushWindowUtils.Companion.get().initLayout(screen, push.toJSONString());
        List<String> shown = LeafTestSupport.shownTexts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Quarterly review on Friday") && shown.contains("Room 3, 10:00") && shown.contains("刚刚"));

        screen.findViewById(R.id.ll_psuh_click).performClick();
        JSONObject message = (JSONObject) SERVER.store().list("newsMessages").get(0);
        assertTrue("not read", LeafTestSupport.await(() -> message.getBooleanValue("read")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the pop-up's removal runs
        assertEquals(null, screen.findViewById(R.id.ll_psuh_click));
    }
}
