package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.ui.activity.WorkbenchLeaderScheduleWeekActivity;

import org.junit.Test;

/** Issue 37, 5: the leader schedule's leader picker (the leader's name in its title bar) lists the leaders and takes a pick; issue 49, 5: its day bands. */
public class LeaderPickerTest extends WorkbenchTestBase {

    @Test
    public void theLeaderPickerListsTheLeadersAndTakesAPick() throws Exception {
        View week = openStoreApp(openTab("应用"), "Leader Schedule", WorkbenchLeaderScheduleWeekActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(week, "Board review") != null));
        // issue 49, 5: the leader's first schedule of the day under that day's band
        String band = dayOver(week, "Board review");
        assertTrue(band, band != null && band.startsWith(new java.text.SimpleDateFormat("M月d日").format(new java.util.Date())));
        tap(week, "Carol...");
        tap(week, "Carol Zhang");
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(week, "Carol Zhang") == null && shownOnScreen(week, "Board review") != null));
    }
}
