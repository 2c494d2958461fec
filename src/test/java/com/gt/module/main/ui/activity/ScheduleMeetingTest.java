package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.ui.activity.MeetingInfoActivity;

import org.junit.Test;

/** Issue 29, 5: alice's meeting shows on the workbench's 日程 page and opens its details, with no empty rows. */
public class ScheduleMeetingTest extends WorkbenchTestBase {

    @Test
    public void aMeetingOnTheScheduleOpensItsDetails() throws Exception {
        View root = openTab("工作").getWindow().getDecorView();
        tap(root, "日程");
        tap(root, "Sprint planning");
        MeetingInfoActivity details = opened(MeetingInfoActivity.class);
        View screen = details.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Room 3")));
        assertTrue(LeafTestSupport.shownTexts(screen).contains("Sprint planning"));
        assertFalse(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.shownTexts(screen).toString().contains("null"));
    }
}
