package com.welbefen.client.activity;

import com.welbefen.kit.KitTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gt.baseframe.GtApplication;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.client.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.utils.ResourceUtil;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServerRule;

/**
 * The client's settings and about screens: the app center's layout chosen per user, the version and
 * the check for a newer one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GtApplication.class)
public class SettingsAndAboutTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        ClientTestSupport.tearDown();
    }

    @Test
    public void theAppCenterLayoutIsChosenPerUser() throws Exception {
        Application app = ClientTestSupport.start();
        KitTestSupport.signIn(app, "alice", "alice123");
        SystemAppSettingActivity settings = Robolectric.buildActivity(SystemAppSettingActivity.class).setup().get();
        assertEquals(app.getString(R.string.settings_app_setting_title), ((TextView) settings.findViewById(R.id.title_name)).getText().toString());
        View grid = settings.findViewById(R.id.app_center_nine_grid_tv);
        View list = settings.findViewById(R.id.app_center_list_tv);
        assertTrue(grid.isSelected());

        settings.findViewById(R.id.app_center_list_layout).performClick();
        assertTrue(list.isSelected());
        assertFalse(grid.isSelected());
        assertEquals("list", MXAPI.getInstance(app).getValue(app, "app_center_modealice"));

        // the choice is alice's: the screen opens on it again
        SystemAppSettingActivity again = Robolectric.buildActivity(SystemAppSettingActivity.class).setup().get();
        assertTrue(again.findViewById(R.id.app_center_list_tv).isSelected());
    }

    @Test
    public void aboutShowsTheVersionAndChecksForANewerOne() throws Exception {
        Application app = ClientTestSupport.start();
        KitTestSupport.signIn(app, "alice", "alice123");
        SystemAboutActivity about = Robolectric.buildActivity(SystemAboutActivity.class, new Intent(app, SystemAboutActivity.class)).setup().get();
        assertEquals(app.getString(R.string.current_version) + ResourceUtil.getVerName(app),
                ((TextView) about.findViewById(R.id.version_code)).getText().toString());
        about.findViewById(R.id.check_new_version).performClick();
        assertEquals(app.getString(R.string.upgrade_no_new_version), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, about.findViewById(R.id.newflag).getVisibility());
    }
}
