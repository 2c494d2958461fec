package com.welbefen.client.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gt.baseframe.GtApplication;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.client.R;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.contact.AddPersonalContactActivity;
import com.welbefen.kit.internal.settings.MXNewSystemSettingActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServerRule;

/** The old personal tab: the signed-in user with their points, the settings and the top-right menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GtApplication.class)
public class MineActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        ClientTestSupport.tearDown();
    }

    @Test
    public void theUserTheirPointsSettingsAndAddContact() throws Exception {
        Application app = ClientTestSupport.start();
        KitTestSupport.signIn(app, "alice", "alice123");
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertEquals("Alice Wang", ((TextView) mine.findViewById(R.id.person_name)).getText().toString());
        TextView points = mine.findViewById(R.id.tv_integral);
        assertTrue(KitTestSupport.await(() -> app.getString(R.string.mine_integral, 120).equals(points.getText().toString())));

        mine.findViewById(R.id.mine_setting).performClick();
        assertEquals(MXNewSystemSettingActivity.class.getName(), ClientTestSupport.nextStarted().getComponent().getClassName());

        mine.findViewById(R.id.title_right_image_button).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.menu_add_contact).performClick();
        assertFalse(menu.isShowing());
        assertEquals(AddPersonalContactActivity.class.getName(), ClientTestSupport.nextStarted().getComponent().getClassName());
    }
}
