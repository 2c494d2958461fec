package com.welbefen.kit.internal.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.runtimepermission.PermissionRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.StubServerRule;

/** Alice turns on do-not-disturb in the system settings; the server gets it and the screen keeps it. */
@RunWith(RobolectricTestRunner.class)
public class MXNewSystemSettingActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();


    @Before
    public void setUp() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        // A previous test class's request still under way (one sent without a token) may answer 401 and
        // sign the kit out while this class signs in: let it end first.
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        KitTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private static Integer serverDisturb() {
        for (Object o : SERVER.store().list("preferences")) {
            if ("alice".equals(((JSONObject) o).getString("login"))) return ((JSONObject) o).getInteger("donot_disturb");
        }
        return null;
    }

    @Test
    public void doNotDisturbReachesServerAndIsKept() throws InterruptedException {
        MXNewSystemSettingActivity a = Robolectric.buildActivity(MXNewSystemSettingActivity.class).setup().get();
        CompoundButton disturb = a.findViewById(R.id.message_disturb_switch);
        assertFalse(disturb.isChecked());
        disturb.setChecked(true);
        // The server's code for "on" is 2.
        assertTrue(KitTestSupport.await(() -> Integer.valueOf(2).equals(serverDisturb())));

        MXNewSystemSettingActivity again = Robolectric.buildActivity(MXNewSystemSettingActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.message_disturb_switch)).isChecked());
        ((CompoundButton) again.findViewById(R.id.message_disturb_switch)).setChecked(false);
        assertTrue(KitTestSupport.await(() -> Integer.valueOf(0).equals(serverDisturb())));
    }

    @Test
    public void refusingStorageWhenClearingTheCacheLetsGoOfTheScreen() throws InterruptedException {
        // storage not granted yet
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MXNewSystemSettingActivity a = Robolectric.buildActivity(MXNewSystemSettingActivity.class).setup().get();
        TextView size = a.findViewById(R.id.mx_cache_clear_size);
        // the sizes are counted half a second after opening
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(KitTestSupport.await(() -> size.length() > 0));
        KitTestSupport.tapShown(a, R.id.mx_cache_clear_size);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_clean).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // the user refuses the storage permission the system asks for
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        String[] storage = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storage);
        ((PermissionRequest.ResultFragment) a.getFragmentManager().findFragmentByTag("mx_permission_request"))
                .onRequestPermissionsResult(asked.requestCode, storage, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(progress.isShowing());
    }
}
