package com.welbefen.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.baseframe.GtApplication;
import com.welbefen.client.login.EmployeeNumberActivity;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The start as the user makes it: the manifest's Application (GtApplication and its chain) and the
 * launcher, LoadingActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GtApplication.class)
public class LoadingActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        ClientTestSupport.tearDown();
    }

    @Test
    public void firstStartLeadsToTheSignInScreen() throws Exception {
        Application app = ClientTestSupport.start();
        // the chain ran: the kit is configured, the channels exist, the kit callbacks are set
        assertTrue(MXKit.getInstance().getKitConfiguration().getServerHost().startsWith("http://127.0.0.1:18080"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("mx_own_notification_channel_id_message_edit"));
        assertNotNull(MXKit.getInstance().getLifecycleCallbacks());

        ARouter.getInstance().build("/LaunchLoading/LoadingActivity").navigation();
        Intent launcher = ClientTestSupport.nextStarted();
        assertEquals(LoadingActivity.class.getName(), launcher.getComponent().getClassName());

        ClientTestSupport.launch(launcher);
        assertEquals(EmployeeNumberActivity.class.getName(), ClientTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void signedInStartChecksTheTokenAndAsksForTheMainScreen() throws Exception {
        Application app = ClientTestSupport.start();
        KitTestSupport.signIn(app, "alice", "alice123");
        Activity loading = ClientTestSupport.launch(new Intent(app, LoadingActivity.class));
        assertTrue(ClientTestSupport.routeAskedFor("/main/main_activity"));
        assertTrue(KitTestSupport.await(loading::isFinishing));
        assertEquals("alice", MXAPI.getInstance(app).currentUser().getLoginName());
    }

    @Test
    public void expiredSessionSignsTheUserOut() throws Exception {
        Application app = ClientTestSupport.start();
        KitTestSupport.signIn(app, "alice", "alice123");
        // the server forgot alice's session (signed out elsewhere): neither token nor refresh works
        Store store = SERVER.store();
        store.signOut(store.byRefreshToken(MXPreferenceEngine.getInstance(app).getUserToken().getRefresh_token()));

        ClientTestSupport.launch(new Intent(app, LoadingActivity.class));
        assertEquals(EmployeeNumberActivity.class.getName(), ClientTestSupport.nextStarted().getComponent().getClassName());
        assertTrue(ClientTestSupport.ROUTER_WARNINGS.isEmpty());
    }

    @Test
    public void anotherAppSignsInThroughTheLauncher() throws Exception {
        Application app = ClientTestSupport.start();
        Intent sso = new Intent(app, LoadingActivity.class)
                .putExtra("sso_login", true).putExtra("sso_username", "bob").putExtra("sso_password", "bob123");
        Activity loading = ClientTestSupport.launch(sso);
        assertTrue(KitTestSupport.await(loading::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(loading).getResultCode());
        assertEquals("bob", MXAPI.getInstance(app).currentUser().getLoginName());
        assertTrue(SERVER.store().hasLiveSession("bob"));
    }
}
