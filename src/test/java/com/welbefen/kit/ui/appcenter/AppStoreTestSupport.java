package com.welbefen.kit.ui.appcenter;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.internal.common.bean.appstore.AllAppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;

import java.util.List;

/** Shared steps of the app store tests: alice signed in with the whole store loaded into the kit's database. */
final class AppStoreTestSupport {
    private AppStoreTestSupport() {
    }

    static Application signInWithStore() throws InterruptedException {
        if (com.welbefen.kit.MXApplication.getAppContext() != null) KitTestSupport.tearDown(); // a previous class's background work may have reopened the kit's engines on its own data folder
        Application app = KitTestSupport.setUp();
        // after sign-in the kit loads the whole store into its database (MXKit.requestAllApps) while its sync of the
        // user's own apps (WBUserService.handleSyncApps) removes the stored apps it does not list, and then says so
        boolean[] synced = {false};
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                synced[0] = true;
            }
        }, new IntentFilter(MXConstants.BroadcastAction.MXKIT_APPSTORE_REFRESH), Context.RECEIVER_NOT_EXPORTED);
        KitTestSupport.signIn(app, "alice", "alice123");
        assertTrue("apps not synced", KitTestSupport.await(() -> synced[0]));
        // the store's load, as the app center's pages start it, writes every app back, an app a row
        List<AppInfo> apps = fromServer(app).getAllAppList();
        int me = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        DBStoreHelper store = DBStoreHelper.getInstance(app);
        assertTrue(KitTestSupport.await(() -> apps.stream().allMatch(a -> store.checkAppSubscribed(a.getApp_id(), me))));
        return app;
    }

    /** The ids (oids) the server lists as alice's added apps, through the kit's own loader. */
    static List<String> addedOnServer(Application app) throws InterruptedException {
        return fromServer(app).getAddAppOids();
    }

    private static AllAppInfo fromServer(Application app) throws InterruptedException {
        AllAppInfo[] out = {null};
        AppCenterController.getInstance().loadAllAppsFromServer(new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                out[0] = (AllAppInfo) o;
            }
        });
        assertTrue(KitTestSupport.await(() -> out[0] != null));
        return out[0];
    }
}
