package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.ui.fragment.WorkbenchWorkListAffairFragment;
import com.gt.module_smart_screen.MeetingActivity;
import com.welbefen.client.ClientTestSupport;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/**
 * The workbench's 工作 page shows the work category's pages, and alice's work items on the first. 会议's
 * 待召开 and 已结束 list the meetings of their own status. 事务's 待办 and 待阅 list its own items, not 公文's.
 * 公文's list, drawn to its end, brings its next page, each item once; on the meeting pad too.
 * The pad's visit list, drawn up past its end, does not keep Loading… at its foot.
 */
public class WorkbenchWorkPagesTest extends WorkbenchTestBase {

    @Test
    public void theWorkPageShowsItsPagesAndHerItems() throws Exception {
        GTMainActivity main = openTab("工作");
        View root = main.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(root).toString(), LeafTestSupport.await(() -> shownOnScreen(root, "Approve the travel budget") != null));
        for (String page : new String[]{"公文", "事务", "会议", "督办"}) assertNotNull(page, shownOnScreen(root, page));
    }

    @Test
    public void theAffairPageListsItsOwnItems() throws Exception {
        GTMainActivity main = openTab("工作");
        View root = main.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "Approve the travel budget") != null));
        tap(root, "事务");
        View page = pageOf(main.getSupportFragmentManager());
        assertTrue(LeafTestSupport.shownTexts(root).toString(), LeafTestSupport.await(() -> shownOnScreen(page, "Sign off the team outing plan") != null
                && shownOnScreen(page, "【事务】") != null && shownOnScreen(page, "Approve the travel budget") == null && shownOnScreen(page, "【公文】") == null));
        tap(page, "待阅");
        assertTrue(LeafTestSupport.shownTexts(root).toString(), LeafTestSupport.await(() -> shownOnScreen(page, "Read the office move notice") != null
                && shownOnScreen(page, "Read the new expense rules") == null));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theDocumentListPagesToItsEndWithEachItemOnce() throws Exception {
        for (int i = 1; i <= 11; i++) {
            JSONObject more = (JSONObject) SERVER.store().list("workItems").getJSONObject(0).clone();
            more.put("subject", "Document " + i);
            SERVER.store().list("workItems").add(more);
        }
        GTMainActivity main = openTab("工作");
        View root = main.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "Approve the travel budget") != null));
        RecyclerView list = (RecyclerView) listRow(shownOnScreen(root, "Approve the travel budget")).getParent();
        // at a phone's size, its end drawn up: the first page of ten brings the second (two items), and then an empty third
        for (int drag = 0; drag < 2; drag++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            relaid(main);
            AppCenterTabJobsTest.dragUp((View) list.getParent().getParent());
            settle();
        }
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void thePadsDocumentListPagesToItsEnd() throws Exception {
        ShadowBuild.setModel("Lenovo YT-K606F"); // the meeting pad (client id 9)
        com.alibaba.fastjson.JSONArray items = SERVER.store().list("workItems");
        int seeded = items.size();
        for (int i = 1; i <= 13; i++) {
            JSONObject more = (JSONObject) items.getJSONObject(0).clone();
            more.put("subject", "Document " + i);
            items.add(more);
        }
        try {
            MeetingActivity home = ClientTestSupport.openMainScreen("alice", MeetingActivity.class);
            View root = home.getWindow().getDecorView();
            tap(root, "公文");
            assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "Approve the travel budget") != null));
            settle();
            RecyclerView list = (RecyclerView) listRow(shownOnScreen(root, "Approve the travel budget")).getParent();
            // its first page of ten (asked twice as the pad starts), its end drawn up: the second page's four
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            relaid(home);
            AppCenterTabJobsTest.dragUp((View) list.getParent());
            settle();
            assertEquals(14, list.getAdapter().getItemCount());
        } finally {
            items.subList(seeded, items.size()).clear(); // the class's store: the phone's 公文 test counts its items
        }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void thePadsVisitListLetsGoOfItsFoot() throws Exception {
        ShadowBuild.setModel("Lenovo YT-K606F"); // the meeting pad (client id 9)
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        SERVER.store().seedObject("commandRoom").getJSONArray("appointments").add(JSONObject.parseObject("{id:9101,owner:'alice',type:'1',"
                + "appointmentStartTime:'" + today + " 10:00:00',appointmentFinishTime:'" + today + " 10:30:00',matter:'季度汇报',"
                + "visitor:'[{\"name\":\"王经理\",\"isExternal\":true}]',state:0,isArrive:0,isTop:0,isUrgent:0,isDelete:0}"));
        MeetingActivity home = ClientTestSupport.openMainScreen("alice", MeetingActivity.class);
        View root = home.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "季度汇报") != null));
        settle();
        // the day's visits come in one answer: drawn up past their end, the foot lets go of its Loading…
        relaid(home);
        AppCenterTabJobsTest.dragUp((View) listRow(shownOnScreen(root, "季度汇报")).getParent().getParent());
        assertTrue("Loading… stays", LeafTestSupport.await(() -> shownOnScreen(root, "Loading…") == null));
    }

    /** 事务's page among the screen's fragments. */
    private static View pageOf(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            View page = f instanceof WorkbenchWorkListAffairFragment ? f.getView() : pageOf(f.getChildFragmentManager());
            if (page != null) return page;
        }
        return null;
    }

    @Test
    public void theMeetingPageListsEndedMeetingsApart() throws Exception {
        View root = openTab("工作").getWindow().getDecorView();
        tap(root, "会议");
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "Sprint planning") != null && shownOnScreen(root, "Quarter review") == null));
        tap(root, "已结束");
        assertTrue(LeafTestSupport.shownTexts(root).toString(),
                LeafTestSupport.await(() -> shownOnScreen(root, "Quarter review") != null && shownOnScreen(root, "Sprint planning") == null));
    }
}
