package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.ui.activity.MeetingInfoActivity;
import com.gt.module.main_workbench.ui.activity.RichTextInfoActivity;
import com.welbefen.kit.KitTestSupport;

import org.junit.Test;

/**
 * Alice's meeting shows on the workbench's 日程 page and opens its details, with no empty rows;
 * their 会议详情 entry opens the meeting's text.
 */
public class ScheduleMeetingTest extends WorkbenchTestBase {

    static View schedulePage() throws Exception {
        View root = openTab("工作").getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "Approve the travel budget") != null));
        tap(root, "日程");
        return root;
    }

    @Test
    public void aMeetingOnTheScheduleOpensItsDetails() throws Exception {
        JSONObject today = (JSONObject) SERVER.store().list("meetings").getJSONObject(0).clone();
        today.put("meetingId", "m-829");
        today.put("subject", "Design review");
        today.put("dayOffset", 0);
        today.put("start", "23:00");
        today.put("end", "23:30");
        SERVER.store().list("meetings").add(today);
        tap(schedulePage(), "Design review");
        MeetingInfoActivity details = opened(MeetingInfoActivity.class);
        View screen = details.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Room 3")));
        assertTrue(LeafTestSupport.shownTexts(screen).contains("Design review"));
        assertFalse(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.shownTexts(screen).toString().contains("null"));
        // the entry, below the title bar's 会议详情
        TextView entry = details.findViewById(R.id.tv_meet_info);
        assertTrue(entry.isShown() && entry.getHeight() > 0 && "会议详情".equals(entry.getText().toString()));
        KitTestSupport.resetThrottles();
        details.findViewById(R.id.rl_meet_info).performClick();
        RichTextInfoActivity text = opened(RichTextInfoActivity.class);
        assertTrue(LeafTestSupport.shownTexts(text.getWindow().getDecorView()).contains("会议详情"));
    }
}
