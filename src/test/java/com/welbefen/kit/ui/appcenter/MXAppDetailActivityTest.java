package com.welbefen.kit.ui.appcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;


import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import stubserver.StubServerRule;

/**
 * An app's detail page (MXAppDetailActivity, started with the AppInfo its callers put): it shows the
 * server's name and description, and its add button adds the app to alice's apps on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MXAppDetailActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = AppStoreTestSupport.signInWithStore();
    }

    @After
    public void tearDown() throws InterruptedException {
        Thread.sleep(1000); // the kit's background work on this test's data ends before it is closed
        KitTestSupport.tearDown();
    }

    @Test
    public void appDetailShowsTheServersAppAndAddsIt() throws InterruptedException {
        AppInfo canteen = new AppInfo();
        canteen.setApp_id("canteen");
        canteen.setOid(313);
        canteen.setType(2);
        canteen.setName("Canteen");
        canteen.setCommonUse("N");
        Intent intent = new Intent(app, MXAppDetailActivity.class).putExtra("intent_key_app_detail_app_info", canteen);
        MXAppDetailActivity detail = Robolectric.buildActivity(MXAppDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tv_item_list_app_store_name);
        assertTrue(KitTestSupport.await(() -> "Canteen Menu".contentEquals(name.getText())));
        assertEquals("This week's menu", ((TextView) detail.findViewById(R.id.description)).getText().toString());

        TextView add = detail.findViewById(R.id.btn_item_list_app_store_add);
        add.performClick();
        assertTrue(KitTestSupport.await(() -> add.getText().toString().equals(detail.getString(R.string.mx_added))));
        assertTrue(AppStoreTestSupport.addedOnServer(app).contains("313"));
    }
}
