package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;

import com.gt.module.main_workbench.ui.activity.ScheduleHomeActivity;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;

import org.junit.Test;

/** The app center serves the workbench's native apps; tapped, one installs and opens its screen. */
public class NativeStoreAppTest extends WorkbenchTestBase {

    @Test
    public void aNativeAppInstallsAndOpensFromTheAppCenter() throws Exception {
        ScheduleHomeActivity schedule = openStoreApp(openTab("应用"), "My Schedule", ScheduleHomeActivity.class);
        assertEquals("native", AppcenterUtils.getAPPType(schedule, "schedule"));
        assertEquals(1, AppcenterUtils.getAPPVsrsionCode(schedule, "schedule"));
    }
}
