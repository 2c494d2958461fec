package com.gt.module.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.notice.entites.NoticeEntity;
import com.gt.module.notice.model.NoticeModel;
import com.gt.module.notice.ui.activity.ADPopoverActivity;
import com.gt.module.notice.ui.activity.ADPopoverGuideActivity;
import com.gt.module.notice.ui.activity.NoticeActivity;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.plugin.web.MXWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubserver.StubServerRule;

/**
 * The main screen's pop-ups (API_CODE_GET_MOBILE_POPOU_BY_NOW) open as the pop-up ads, which
 * close with their button; a picture notice opens as the notice pop-up and a tap opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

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

    private String popups() throws InterruptedException {
        String[] data = new String[1];
        HashMap<String, Object> params = new HashMap<>();
        params.put("popouType", "MOBAIL");
        new NoticeModel().setApiRequest2("API_CODE_GET_MOBILE_POPOU_BY_NOW", params, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String code, Result<String> result) {
                data[0] = result.getData();
            }

            @Override
            public void onFail(String code, Result<String> result) {
                data[0] = "failed: " + result.getMsg();
            }
        });
        assertTrue(LeafTestSupport.await(() -> data[0] != null));
        return data[0];
    }

    @Test
    public void popupAdsShowAndClose() throws Exception {
        String json = popups();
        List<NoticeEntity> notices = JSON.parseArray(json, NoticeEntity.class);
        assertEquals(2, notices.size());

        ARouter.getInstance().build("/Notice/ADPOPOVERACTIVITY").withString("jsonNotice", json).navigation();
        ADPopoverActivity ads = LeafTestSupport.startedActivity(app, ADPopoverActivity.class);
        assertEquals(2, ((LinearLayout) ads.findViewById(R.id.indicator)).getChildCount());
        LeafTestSupport.shownTexts(ads.getWindow().getDecorView()); // lays the pages out
        ArrayList<View> page = new ArrayList<>();
        ads.findViewById(R.id.bn_banner).findViewsWithText(page, "Office move", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, page.size());
        ads.findViewById(R.id.iv_close).performClick();
        assertTrue(ads.isFinishing());
    }

    @Test
    public void pictureNoticeOpensItsPage() throws Exception {
        JSONObject poster = null;
        for (Object o : JSON.parseArray(popups())) {
            if ("N3".equals(((JSONObject) o).getString("adId"))) poster = (JSONObject) o;
        }
        ARouter.getInstance().build("/Notice/NOTICEMAINACTIVITY").withString("jsonNotice", poster.toJSONString()).navigation();
        NoticeActivity notice = LeafTestSupport.startedActivity(app, NoticeActivity.class);
        View picture = notice.findViewById(R.id.iv_notice);
        assertTrue(LeafTestSupport.await(picture::isShown));
        assertTrue(!notice.findViewById(R.id.webview).isShown());

        picture.performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(MXWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(String.valueOf(page.getExtras()).contains("/notice/3"));
        assertTrue(notice.isFinishing());
    }

    @Test
    public void guidePagesWithoutDurationOpen() throws Exception {
        com.alibaba.fastjson.JSONArray popups = JSON.parseArray(popups());
        popups.getJSONObject(0).put("expandParam1", "{\"list\":[\"http://127.0.0.1:18080/img/guide1.png\"]}");
        ARouter.getInstance().build("/Notice/ADPOPOVERACTIVITY").withString("jsonNotice", popups.toJSONString()).navigation();
        LeafTestSupport.startedActivity(app, ADPopoverActivity.class).findViewById(R.id.iv_close).performClick();
        ADPopoverGuideActivity guide = LeafTestSupport.startedActivity(app, ADPopoverGuideActivity.class);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) guide.findViewById(R.id.view_pager)).getAdapter().getCount());
    }
}
