package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.notice.ui.activity.ADPopoverActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The pop-up notice shows once. */
public class PopUpNoticeTest extends MainScreenTestBase {

    @Test
    public void thePopUpNoticeShowsOnce() throws Exception {
        for (Object n : SERVER.store().list("notices")) {
            if ("N3".equals(((JSONObject) n).getString("adId"))) ((JSONObject) n).put("displayFrequency", "-1"); // once only
        }
        GTMainActivity main = openMainScreenOf("alice");
        // the start's upgrade check finds none and asks for the notices: the poster pops up
        ADPopoverActivity notice = LeafTestSupport.startedActivity(RuntimeEnvironment.getApplication(), ADPopoverActivity.class);
        assertTrue(notice.getIntent().getStringExtra("jsonNotice").contains("Safety week poster"));
        settle();
        main.finish();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // what the start opened
        // the next start the same day: it doesn't pop up again
        ARouter.getInstance().build("/main/main_activity").navigation();
        LeafTestSupport.startedActivity(RuntimeEnvironment.getApplication(), GTMainActivity.class);
        settle();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(next.toString(), next.getComponent() != null && ADPopoverActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }
}
