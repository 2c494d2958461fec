package com.welbefen.kit.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.PCOnlineStatus;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServerRule;

/**
 * The "also signed in on the PC" screen: muting the phone and signing the PC out reach the
 * server (/api/v1/users/current/preference, /api/v1/users/logout_desktop) and the cached status.
 */
@RunWith(RobolectricTestRunner.class)
public class PCLoginStatusActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void mutesPhoneAndSignsThePcOut() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        int accountId = MXCacheManager.getInstance().getCurrentUser().getAccount_id();
        PCOnlineStatus online = new PCOnlineStatus();
        online.setPc_online(true);
        MXCacheManager.getInstance().setPCOnlineStatus(online, accountId);

        PCLoginStatusActivity activity = Robolectric.buildActivity(PCLoginStatusActivity.class).setup().get();
        TextView content = activity.findViewById(R.id.tv_mx_activity_pc_login_status_content);
        assertTrue(content.getText().toString(), content.getText().toString().contains(app.getString(R.string.mx_pc_login_status_other_login_side_pc)));
        assertFalse(activity.findViewById(R.id.iv_mx_activity_pc_login_status_icon).isSelected());

        activity.findViewById(R.id.ll_mx_activity_pc_login_status_sound_mute).performClick();
        confirm();
        assertTrue(KitTestSupport.await(() -> activity.findViewById(R.id.iv_mx_activity_pc_login_status_icon).isSelected()));
        JSONObject pref = preference();
        assertTrue(pref.getBooleanValue("mute_if_desktop_login"));
        assertTrue(MXCacheManager.getInstance().getPCOnlineStatus(accountId).isMute_if_desktop_login());

        activity.findViewById(R.id.tv_activity_pc_login_status_exit).performClick();
        confirm();
        assertTrue(KitTestSupport.await(activity::isFinishing));
        assertFalse(pref.getBooleanValue("desktop_online"));
        PCOnlineStatus after = MXCacheManager.getInstance().getPCOnlineStatus(accountId);
        assertFalse(after.isPc_online());
        assertTrue(after.isMute_if_desktop_login());
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_ok).performClick();
    }

    private static JSONObject preference() {
        for (Object o : SERVER.store().list("preferences")) {
            if ("alice".equals(((JSONObject) o).getString("login"))) return (JSONObject) o;
        }
        throw new AssertionError("no preference sent");
    }
}
