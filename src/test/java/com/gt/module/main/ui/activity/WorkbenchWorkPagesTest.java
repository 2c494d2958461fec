package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.gt.module.main_home_tabs.LeafTestSupport;

import org.junit.Test;

/**
 * Issue 29, 1: the workbench's 工作 page shows the work category's pages, and alice's work items on the first. Issue 79, 2: 会议's
 * 待召开 and 已结束 list the meetings of their own status.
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
    public void theMeetingPageListsEndedMeetingsApart() throws Exception {
        View root = openTab("工作").getWindow().getDecorView();
        tap(root, "会议");
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "Sprint planning") != null && shownOnScreen(root, "Quarter review") == null));
        tap(root, "已结束");
        assertTrue(LeafTestSupport.shownTexts(root).toString(),
                LeafTestSupport.await(() -> shownOnScreen(root, "Quarter review") != null && shownOnScreen(root, "Sprint planning") == null));
    }
}
