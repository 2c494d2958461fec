package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.plugin.web.MXWebActivity;

import org.junit.Test;

/**
 * A work item on the 工作 page opens in the store's approval app, at the item. A meeting
 * row on its 会议 page opens in the store's meeting app, at the meeting.
 */
public class WorkItemOpensTest extends WorkbenchTestBase {

    @Test
    public void aWorkItemOpensTheApprovalApp() throws Exception {
        tap(openTab("工作").getWindow().getDecorView(), "Approve the travel budget");
        MXWebActivity approval = opened(MXWebActivity.class);
        assertEquals("mobileApproval", approval.getIntent().getStringExtra("MXKIT_WEB_LAUNCH_APP_APPID"));
        assertTrue(String.valueOf(approval.getIntent().getExtras()), String.valueOf(approval.getIntent().getExtras()).contains("affairId=7001"));
    }

    @Test
    public void aMeetingRowOpensTheMeetingApp() throws Exception {
        View root = openTab("工作").getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "Approve the travel budget") != null));
        tap(root, "会议");
        tap(root, "Sprint planning");
        MXWebActivity meeting = opened(MXWebActivity.class);
        assertEquals("gt_meeting", meeting.getIntent().getStringExtra("MXKIT_WEB_LAUNCH_APP_APPID"));
        assertTrue(String.valueOf(meeting.getIntent().getExtras()), String.valueOf(meeting.getIntent().getExtras()).contains("moduleId=m-801"));
    }
}
