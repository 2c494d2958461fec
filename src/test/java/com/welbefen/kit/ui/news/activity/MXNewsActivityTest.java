package com.welbefen.kit.ui.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.CirclePostTest;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServerRule;

/** Kit news: the categories of /api/v2/news/home become the tabs, the waiting view goes away. */
@RunWith(RobolectricTestRunner.class)
public class MXNewsActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void categoriesBecomeTabs() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        CirclePostTest.signIn(app, "alice", "alice123");
        MXNewsActivity news = Robolectric.buildActivity(MXNewsActivity.class).setup().get();
        View pager = news.findViewById(R.id.child_vp);
        View waiting = news.findViewById(R.id.news_waiting);
        assertTrue("no categories", KitTestSupport.await(() -> waiting.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, pager.getVisibility());
        String shown = CirclePostTest.texts(news.findViewById(R.id.pst));
        assertTrue(shown, shown.contains("Company") && shown.contains("Industry"));
    }

    @Test
    public void cachedArticlesStayWhenTheRefreshBringsNone() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        CirclePostTest.signIn(app, "alice", "alice123");
        MXNewsActivity first = Robolectric.buildActivity(MXNewsActivity.class).setup().get();
        assertTrue("no articles", KitTestSupport.await(() -> CirclePostTest.texts(first.getWindow().getDecorView()).contains("Canteen reopens")));
        first.finish();
        JSONObject kitNews = SERVER.store().seedObject("kitNews");
        JSONObject seed = JSON.parseObject(kitNews.toJSONString());
        kitNews.clear(); // the feed now answers with empty data
        try {
            MXNewsActivity news = Robolectric.buildActivity(MXNewsActivity.class).setup().get();
            assertFalse("cached articles vanished", KitTestSupport.await(() -> !CirclePostTest.texts(news.getWindow().getDecorView()).contains("Canteen reopens")));
        } finally {
            kitNews.putAll(seed);
        }
    }

    @Test
    public void aClosedScreenNoLongerFollowsDomainSwitches() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        CirclePostTest.signIn(app, "alice", "alice123");
        ActivityController<MXNewsActivity> closed = Robolectric.buildActivity(MXNewsActivity.class).setup();
        View tabs = closed.get().findViewById(R.id.pst);
        assertTrue("no categories", KitTestSupport.await(() -> CirclePostTest.texts(tabs).contains("Industry")));
        closed.pause().stop().destroy();
        JSONArray categories = SERVER.store().seedObject("kitNews").getJSONArray("categories");
        JSONObject sports = JSON.parseObject("{\"id\": 3, \"title\": \"Sports\"}");
        categories.add(sports);
        try {
            MXKit.getInstance().saveCurrentDomainId(app, 2);
            assertFalse("the closed screen reloaded", KitTestSupport.await(() -> CirclePostTest.texts(tabs).contains("Sports")));
        } finally {
            categories.remove(sports);
        }
    }
}
