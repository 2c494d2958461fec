package com.welbefen.kit.internal.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.appstore.AllAppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stubserver.StubServerRule;

/**
 * The rules alice's app list rests on (AppCenterService): loading her network's apps keeps the server's
 * apps in the local store and drops a local app the server no longer lists; removing an app takes it
 * off her apps on the server and out of the store's added ids.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCenterServiceTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;
    private int me;

    @Before
    public void setUp() throws InterruptedException {
        if (com.welbefen.kit.MXApplication.getAppContext() != null) KitTestSupport.tearDown(); // a previous class's background work may have reopened the kit's engines on its own data folder
        app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        me = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
    }

    @After
    public void tearDown() throws InterruptedException {
        Thread.sleep(1000); // the kit's background work on this test's data ends before it is closed
        KitTestSupport.tearDown();
    }

    /** Runs one call of the service and returns what its callback got (an MXError on failure). */
    private Object call(java.util.function.Consumer<WBViewCallBack> request) throws InterruptedException {
        Object[] got = {null};
        boolean[] done = {false};
        request.accept(new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                got[0] = o;
                done[0] = true;
            }

            @Override
            public void failure(MXError error) {
                got[0] = error;
                done[0] = true;
            }
        });
        assertTrue("no answer", KitTestSupport.await(() -> done[0]));
        return got[0];
    }

    @Test
    public void loadingKeepsTheServersAppsAndRemovingTakesAnAppOff() throws InterruptedException {
        AppInfo ghost = new AppInfo();
        ghost.setApp_id("retired");
        ghost.setName("Retired App");
        ghost.setCurrent_user_id(me);
        DBStoreHelper.getInstance(app).updateAppList(Collections.singletonList(ghost));

        AppCenterService service = new AppCenterService();
        call(cb -> service.loadCurrentNetworkApps(app, me, -1, cb));
        assertNotNull(DBStoreHelper.getInstance(app).queryAppById(me, "leave"));
        assertNull("a local app the server no longer lists stays", DBStoreHelper.getInstance(app).queryAppById(me, "retired"));

        assertFalse(call(cb -> service.deleteApp("leave", cb)) instanceof MXError);
        AllAppInfo all = (AllAppInfo) call(service::loadAllApps);
        assertFalse(all.getAddAppOids().contains("311"));
        assertEquals("the store's fourteen apps", 14, all.getAllAppList().size());
    }
}
