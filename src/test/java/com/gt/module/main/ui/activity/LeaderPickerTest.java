package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.ui.activity.WorkbenchLeaderScheduleWeekActivity;

import org.junit.Test;

/** Issue 37, 5: the leader schedule's leader picker (the leader's name in its title bar) lists the leaders and takes a pick. */
public class LeaderPickerTest extends WorkbenchTestBase {

    @Test
    public void theLeaderPickerListsTheLeadersAndTakesAPick() throws Exception {
        View week = openStoreApp(openTab("应用"), "Leader Schedule", WorkbenchLeaderScheduleWeekActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(week, "Board review") != null));
        tap(week, "Carol...");
        tap(week, "Carol Zhang");
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(week, "Carol Zhang") == null && shownOnScreen(week, "Board review") != null));
    }
}
