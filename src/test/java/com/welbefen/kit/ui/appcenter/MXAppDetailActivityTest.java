package com.welbefen.kit.ui.appcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;


import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.appstore.AllAppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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
        if (com.welbefen.kit.MXApplication.getAppContext() != null) KitTestSupport.tearDown(); // a previous class's background work may have reopened the kit's engines on its own data folder
        app = KitTestSupport.setUp();
        boolean[] done = {false};
        MXKit.getInstance().loginMXKit(app, "alice", "alice123", null, null, null, null, new MXKit.MXKitLoginListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail(MXError e) {
            }

            @Override
            public void onSMSVerify() {
            }
        });
        assertTrue("alice not signed in", KitTestSupport.await(() -> done[0]));
        // after sign-in the kit loads the whole store into its database (MXKit.requestAllApps)
        addedOnServer();
        int me = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        assertTrue(KitTestSupport.await(() -> DBStoreHelper.getInstance(app).isStoreAllApps(me)));
    }

    @After
    public void tearDown() throws InterruptedException {
        Thread.sleep(1000); // the kit's background work on this test's data ends before it is closed
        KitTestSupport.tearDown();
    }

    /** The ids (oids) the server lists as alice's added apps, through the kit's own loader. */
    private List<String> addedOnServer() throws InterruptedException {
        List<String> out = new ArrayList<>();
        boolean[] done = {false};
        AppCenterController.getInstance().loadAllAppsFromServer(new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                out.addAll(((AllAppInfo) o).getAddAppOids());
                done[0] = true;
            }
        });
        assertTrue(KitTestSupport.await(() -> done[0]));
        return out;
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
        assertTrue(addedOnServer().contains("313"));
    }
}
