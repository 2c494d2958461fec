package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.plugin.web.MXWebActivity;

import org.junit.Test;

/**
 * On the workbench's 工作 page, the 督办 card's filter (筛选) reloads its list, and so does the
 * workbench's refresh; the arrow of the 会议 card opens the meetings app, that of the 督办 card the supervision app.
 */
public class MeetingAndSupervisionCardsTest extends WorkbenchTestBase {

    @Test
    public void theSupervisionListReloadsOnItsFilterAndOnTheWorkbenchsRefresh() throws Exception {
        View root = supervisionPage();
        assertTrue(LeafTestSupport.await(() -> rows(root) == 2));
        SERVER.store().list("superviseTasks").add(category("Road repairs"));
        tap(root, "筛选");
        tap(root, "确定");
        assertTrue("the filter's 确定 reloads the list", LeafTestSupport.await(() -> rows(root) == 3));

        SERVER.store().list("superviseTasks").add(category("Flood defences"));
        // as the workbench posts it when it shows again
        GTEventBus.post("REFRESH_WORKBEANCH", true);
        assertTrue("the workbench's refresh reloads the list", LeafTestSupport.await(() -> rows(root) == 4));
    }

    @Test
    public void theMeetingCardsArrowOpensTheMeetingsApp() throws Exception {
        View root = openTab("工作").getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "Approve the travel budget") != null));
        tap(root, "会议");
        tapDescribed(root, "会议应用");
        MXWebActivity app = opened(MXWebActivity.class);
        assertEquals("gt_meeting", app.getIntent().getStringExtra("MXKIT_WEB_LAUNCH_APP_APPID"));
        assertTrue(String.valueOf(app.getIntent().getExtras()), String.valueOf(app.getIntent().getExtras()).contains("type=meeting"));
    }

    @Test
    public void theSupervisionCardsArrowOpensTheSupervisionApp() throws Exception {
        View root = supervisionPage();
        tapDescribed(root, "督办应用");
        MXWebActivity app = opened(MXWebActivity.class);
        assertEquals("superviseApproval", app.getIntent().getStringExtra("MXKIT_WEB_LAUNCH_APP_APPID"));
        assertTrue(String.valueOf(app.getIntent().getExtras()), String.valueOf(app.getIntent().getExtras()).contains("username=alice"));
    }

    private static View supervisionPage() throws Exception {
        View root = openTab("工作").getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "Approve the travel budget") != null));
        tap(root, "督办");
        return root;
    }

    private static void tapDescribed(View root, String description) throws InterruptedException {
        assertTrue(description + " does not show", LeafTestSupport.await(() -> MeetingInvitationTest.described(root, description) != null));
        KitTestSupport.resetThrottles();
        MeetingInvitationTest.described(root, description).performClick();
    }

    /** The supervision categories the 督办 page shows (its cards, laid out). */
    private static int rows(View root) {
        View filter = shownOnScreen(root, "筛选");
        if (filter == null) return -1;
        View page = filter;
        while (!(page instanceof ViewGroup) || find((ViewGroup) page, RecyclerView.class) == null) page = (View) page.getParent();
        RecyclerView list = find((ViewGroup) page, RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).getHeight() == 0) return -1;
        return list.getChildCount();
    }

    private static JSONObject category(String title) {
        JSONObject c = new JSONObject();
        c.put("owner", "alice");
        c.put("title", title);
        c.put("appId", "superviseApproval");
        c.put("allCount", 1);
        return c;
    }
}
