package com.gt.module.news;

import static com.gt.module.address_crumbs.AddressCrumbTest.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.utils.MainRequestManager;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.news.ui.GTNewsCategoryListActivity;
import com.gt.module.news.ui.SpeciallyNewsActivity;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/** Issue 18: alice's news centre lists its channels; a message opened is read and the count drops; "all read" reads the rest. */
@RunWith(RobolectricTestRunner.class)
public class NewsCenterTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        LeafTestSupport.signIn(app, "alice", "alice123");
        // what the main screen (the app host's MainViewModel) registers before its screens open
        MainRequestManager.getInstance().putRequest(MainRequestManager.getInstance().getMsgCountApiUrl(), new MutableLiveData<>());
    }

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
    }

    /** The channel's row: its name and its unread count. */
    private static boolean showsChannel(View screen, String unread) {
        return LeafTestSupport.shownTexts(screen).contains("System notices") && LeafTestSupport.shownTexts(screen).contains(unread);
    }

    private static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void opensAMessageWhichIsReadThenReadsAll() throws Exception {
        ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity").navigation();
        GTNewsCategoryListActivity centre = LeafTestSupport.startedActivity(app, GTNewsCategoryListActivity.class);
        View channels = centre.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(channels).toString(), LeafTestSupport.await(() -> showsChannel(channels, "1")));

        tap(textView(channels, "System notices"));
        SpeciallyNewsActivity list = LeafTestSupport.startedActivity(app, SpeciallyNewsActivity.class);
        View messages = list.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(messages).toString(), LeafTestSupport.await(() -> textView(messages, "Quarterly review on Friday") != null));
        assertFalse("bob's message is his", LeafTestSupport.shownTexts(messages).contains("Build server maintenance"));

        tap(textView(messages, "Quarterly review on Friday"));
        assertTrue(LeafTestSupport.await(() -> unread() == 0));
        assertTrue(LeafTestSupport.shownTexts(channels).toString(), LeafTestSupport.await(() -> !showsChannel(channels, "1")));

        // a new message comes in; "all read" on the centre's title bar reads it too
        com.alibaba.fastjson.JSONObject news = new com.alibaba.fastjson.JSONObject();
        news.put("id", 9);
        news.put("to", "alice");
        news.put("title", "Canteen closed on Monday");
        SERVER.store().list("newsMessages").add(news);
        SERVER.store().list("newsChannels").getJSONObject(0).getJSONArray("messages").add(9);
        assertEquals(1, unread());
        tap(centre.findViewById(com.gt.module.news.R.id.tv_right_content));
        assertTrue(LeafTestSupport.await(() -> unread() == 0));
    }

    private static int unread() {
        int n = 0;
        for (Object o : SERVER.store().list("newsMessages")) {
            com.alibaba.fastjson.JSONObject m = (com.alibaba.fastjson.JSONObject) o;
            if ("alice".equals(m.getString("to")) && !m.getBooleanValue("read")) n++;
        }
        return n;
    }
}
