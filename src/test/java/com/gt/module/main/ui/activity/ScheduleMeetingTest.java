package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.ui.activity.MeetingInfoActivity;

import org.junit.Test;

/** Issue 29, 5: alice's meeting shows on the workbench's 日程 page and opens its details, with no empty rows. */
public class ScheduleMeetingTest extends WorkbenchTestBase {

    @Test
    public void aMeetingOnTheScheduleOpensItsDetails() throws Exception {
        JSONObject today = (JSONObject) SERVER.store().list("meetings").getJSONObject(0).clone();
        today.put("meetingId", "m-829");
        today.put("subject", "Design review");
        today.put("dayOffset", 0);
        today.put("start", "23:00");
        today.put("end", "23:30");
        SERVER.store().list("meetings").add(today);
        View root = openTab("工作").getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "Approve the travel budget") != null));
        tap(root, "日程");
        tap(root, "Design review");
        MeetingInfoActivity details = opened(MeetingInfoActivity.class);
        View screen = details.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Room 3")));
        assertTrue(LeafTestSupport.shownTexts(screen).contains("Design review"));
        assertFalse(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.shownTexts(screen).toString().contains("null"));
    }
}
