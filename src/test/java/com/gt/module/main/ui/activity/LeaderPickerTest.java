package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.ui.activity.WorkbenchLeaderScheduleWeekActivity;
import com.welbefen.kit.plugin.web.MXWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The leader schedule's leader picker (the leader's name in its title bar) lists the leaders and takes a pick;
 * its day bands; its strip's 周日程 opens the leaders' week page.
 */
public class LeaderPickerTest extends WorkbenchTestBase {

    @Test
    public void theLeaderPickerListsTheLeadersAndTakesAPick() throws Exception {
        View week = openStoreApp(openTab("应用"), "Leader Schedule", WorkbenchLeaderScheduleWeekActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(week, "Board review") != null));
        // the leader's first schedule of the day under that day's band
        String band = dayOver(week, "Board review");
        assertTrue(band, band != null && band.startsWith(new java.text.SimpleDateFormat("M月d日").format(new java.util.Date())));
        tap(week, "Carol...");
        tap(week, "Carol Zhang");
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(week, "Carol Zhang") == null && shownOnScreen(week, "Board review") != null));
    }

    @Test
    public void theStripsWeekChoiceOpensTheLeadersWeekPage() throws Exception {
        WorkbenchLeaderScheduleWeekActivity week = openStoreApp(openTab("应用"), "Leader Schedule", WorkbenchLeaderScheduleWeekActivity.class);
        TextView month = week.findViewById(R.id.tv_year_month_day);
        assertTrue(LeafTestSupport.await(() -> month.getText().length() > 0));
        tap(week.getWindow().getDecorView(), month.getText().toString());
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "周日程");
        View page = opened(MXWebActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(page).contains("Weekly Calendar")));
        assertFalse(String.valueOf(LeafTestSupport.latestToast()).contains("未查到应用"));
    }
}
