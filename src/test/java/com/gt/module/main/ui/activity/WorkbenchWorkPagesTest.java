package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.ui.fragment.WorkbenchWorkListAffairFragment;

import org.junit.Test;

/**
 * Issue 29, 1: the workbench's 工作 page shows the work category's pages, and alice's work items on the first. Issue 79, 2: 会议's
 * 待召开 and 已结束 list the meetings of their own status. Issue 86, 2: 事务's 待办 and 待阅 list its own items, not 公文's.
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
