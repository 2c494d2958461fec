package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbefen.kit.plugin.web.MXWebActivity;

import org.junit.Test;

/** Issue 29, 2: a work item on the 工作 page opens in the store's approval app, at the item. */
public class WorkItemOpensTest extends WorkbenchTestBase {

    @Test
    public void aWorkItemOpensTheApprovalApp() throws Exception {
        tap(openTab("工作").getWindow().getDecorView(), "Approve the travel budget");
        MXWebActivity approval = opened(MXWebActivity.class);
        assertEquals("mobileApproval", approval.getIntent().getStringExtra("MXKIT_WEB_LAUNCH_APP_APPID"));
        assertTrue(String.valueOf(approval.getIntent().getExtras()), String.valueOf(approval.getIntent().getExtras()).contains("affairId=7001"));
    }
}
