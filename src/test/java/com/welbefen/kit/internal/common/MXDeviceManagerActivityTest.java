package com.welbefen.kit.internal.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServerRule;

/**
 * The device manager: lists the devices the user signed in on (/api/v1/users/current/devices),
 * renames one on its detail screen and deletes another (/api/v1/users/current/devices/by_id/%s).
 */
@RunWith(RobolectricTestRunner.class)
public class MXDeviceManagerActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void listsRenamesAndDeletesDevices() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");

        MXDeviceManagerActivity manager = Robolectric.buildActivity(MXDeviceManagerActivity.class).setup().get();
        ListView list = manager.findViewById(R.id.mx_device_manager_list_view);
        // the two seeded devices and the one this sign-in registered
        assertTrue(KitTestSupport.await(() -> list.getAdapter().getCount() == 3));
        assertEquals("Alice's laptop", name(list, 1));
        assertEquals("robolectric-robolectric", name(list, 2));

        // the laptop's detail screen renames it; the manager shows the new name on return
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent detailIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        MXDeviceDetailActivity detail = Robolectric.buildActivity(MXDeviceDetailActivity.class, detailIntent).setup().get();
        detail.findViewById(R.id.ll_device_name).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_device_name)).setText("Work laptop");
        rename.findViewById(R.id.dialog_ok).performClick();
        TextView detailName = detail.findViewById(R.id.tv_device_name);
        assertTrue(KitTestSupport.await(() -> "Work laptop".equals(detailName.getText().toString())));
        assertEquals("Work laptop", device(2).getString("device_name"));
        detail.findViewById(R.id.title_left_button).performClick();
        shadowOf(manager).receiveResult(detailIntent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        assertEquals("Work laptop", name(list, 1));

        // deleting the phone (long press, confirm) removes it on the server and from the list
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        for (int i = 0; i < 100 && list.getAdapter().getCount() != 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Work laptop", name(list, 0));
        assertNull(device(1));
    }

    private static String name(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.device_manager_name)).getText().toString();
    }

    private static JSONObject device(int id) {
        for (Object o : SERVER.store().list("devices")) {
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        return null;
    }
}
