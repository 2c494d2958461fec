package com.welbefen.kit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.AsyncTask;
import android.os.Looper;

import com.gt.arouterlib.Arouter;
import com.gt.config.net.BuildConfigLocal;
import com.gt.xutil.XUtil;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.push.MXMQTTClient;
import com.welbefen.kit.internal.core.push.MessageRepairer;
import com.welbefen.kit.internal.im.util.ConversationMessageHistoryUtil;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/**
 * The kit set up as the host app does it (XUtil, MXApplication, the gt_config addresses, MXKit's
 * configuration pointing at the stand-in server), and closed again after each test: the kit's
 * engines are singletons that would otherwise keep the previous test's Application and database.
 */
public final class KitTestSupport {

    private KitTestSupport() {
    }

    public static Application setUp() {
        Application app = RuntimeEnvironment.getApplication();
        if (MXApplication.sAppContext != null) {
            close(app); // what a test before left open, tearDown or not
        }
        resetThrottles();
        XUtil.init(app);
        // the process's Application, which the app code reaches through APP.INSTANCE: this test's
        com.gt.base.utils.APP.INSTANCE = app;
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        MXApplication.sAppContext = app;
        BuildConfigLocal.getInstance().setTest(app, false);
        com.gt.library.net.OkGo.init(app, BuildConfigLocal.getInstance().getNetUrl()); // the gateway, as the app's net layer starts it
        MXKitConfiguration config = new MXKitConfiguration.Builder(app)
                .hostOptions(app.getString(cn.gt.igt.R.string.client_conf_http_host), BuildConfigLocal.getInstance().getStrPushHost())
                .appClientId("test-client")
                .build();
        // as the host app does (the kit's docs: initMxconfig, then initMXData, which keeps the context
        // that the kit's later calls, e.g. loading the app store after sign-in, run with)
        MXKit.getInstance().initMxconfig(app, config);
        MXKit.getInstance().initMXData(app);
        startRouter(app);
        return app;
    }

    /**
     * Starts the router as the host app does. ARouter starts once per process and keeps the first
     * Application it was given; each test has an Application of its own, so the router is pointed at
     * this test's (a screen opened by route is then started in this test).
     */
    public static void startRouter(Application app) {
        Arouter.init(app, false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", app);
    }

    /**
     * Click and toast guards keep the time they last let through in a static. In the sandbox
     * System.currentTimeMillis() is SystemClock.uptimeMillis(), which starts again at 100 ms for each
     * test: a time kept by a test before lies in this test's future, and its clicks and toasts are dropped.
     */
    private static final String[][] THROTTLES = {{"com.gt.base.utils.UiUtil", "lastClickTime"},
            {"com.welbefen.kit.utils.OnMultiClickListener", "lastClickTime"},
            {"com.gt.xutil.common.OnMultiClickListener", "lastClickTime"}, {"com.gt.xutil.common.ClickUtils", "sLastClickTime"},
            {"com.gt.base.utils.FastClickUtils", "lastClickTime"}, {"com.gt.xutil.tip.ToastUtils", "lastShowTime"},
            {"com.welbefen.kit.internal.screenlock.PasswordEntryHelper", "lastShowTime"},
            {"com.gt.library.widget.view.AppTitleBar", "lastShowTime"}};

    public static void resetThrottles() {
        for (String[] throttle : THROTTLES) {
            setStatic(throttle[0], throttle[1], Long.MIN_VALUE / 2); // long before any time of this test
        }
    }

    /**
     * Closes what setUp and the test opened; call it from an @After method. Calls the test started in
     * the background end first, and their answers reach the main looper within this test: a late 401
     * would otherwise sign out the next test's user, or reopen a database on this test's folder.
     */
    public static void tearDown() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // idle twice, a quarter second apart: work the test left on a pool of its own (a row's click
            // marks the chat read from a new ThreadPoolUtils) hands its call to the AsyncTask pool late
            do {
                await(() -> idle(AsyncTask.THREAD_POOL_EXECUTOR) && idle(ThreadPoolManager.getGlobalThreadPool()));
                Thread.sleep(250);
            } while (!idle(AsyncTask.THREAD_POOL_EXECUTOR) || !idle(ThreadPoolManager.getGlobalThreadPool()));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        close(app);
    }

    private static boolean idle(Executor executor) {
        return !(executor instanceof ThreadPoolExecutor) || ((ThreadPoolExecutor) executor).getActiveCount() == 0
                && ((ThreadPoolExecutor) executor).getQueue().isEmpty();
    }

    private static void close(Application app) {
        if (MXMQTTClient.getInstance().isConnected()) {
            MXMQTTClient.getInstance().disconnectForcibly(0, 1000, null);
        }
        MXCacheManager.getInstance().clearCache(app);
        DBStoreHelper.getInstance(app).close();
        MXPreferenceEngine.getInstance(app).close();
        MXCacheEngine.getInstance(app).close();
        // Message state the kit keeps in singletons for the signed-in user, which a new process starts
        // empty: the last seq seen (a later test's pushed message would ask for the seqs between),
        // sync counts and times (more than five syncs and no more are made), the last messages and seq.
        setStatic("com.welbefen.kit.internal.core.push.MessageRepairer$MessageRepairerProvider", "instance",
                new MessageRepairer());
        setStatic("com.welbefen.kit.internal.im.assist.ConversationSynchronizer", "instance", null);
        setStatic("com.welbefen.kit.internal.common.cache.ConversationMessageCache", "uniqueInstance", null);
        setStatic("com.gt.module.logdata.GTRecordEventManager", "recordEventManager", null); // keeps the first Application
        // the messages this process has seen, which a sync skips as known
        try {
            Object seen = ConversationMessageHistoryUtil.getInstace();
            for (Field field : seen.getClass().getDeclaredFields()) {
                if (java.util.Set.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    ((java.util.Set<?>) field.get(seen)).clear();
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        // Each database access class keeps one static open helper made with the first caller's
        // context: one Application per process in the app, a new one per test here (the push cache's
        // helper, kept, put every later test's pushes in the first test's database).
        for (String name : new String[]{"common.cache.cipher.CacheDbAccess", "common.db.cipher.ConversationDbAccess",
                "common.db.LocalContactDbAccess", "common.preference.cipher.PreferenceDbAccess",
                "pan.db.PanStoreDBHelper", "pan.db.PanStoreService", "core.push.cipher.MqttMessageDbAccess",
                "core.push.cipher.MqttDBOpenHelper"}) {
            try {
                Class<?> type = Class.forName("com.welbefen.kit.internal." + name);
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                            && (field.getName().equals("helper") || field.getName().equals("uniqueInstance") || field.getName().equals("refCount")
                            || field.getName().equals("proxy"))) {
                        field.setAccessible(true);
                        field.set(null, field.getType() == int.class ? (Object) 0 : null);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void setStatic(String type, String name, Object value) {
        try {
            Field field = Class.forName(type).getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs a kit user in through /oauth2/token, as the app's login does. */
    public static void signIn(Application app, String login, String password) throws InterruptedException {
        boolean[] done = new boolean[1];
        MXKit.getInstance().loginMXKit(app, login, password, null, null, null, null, new MXKit.MXKitLoginListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail(MXError e) {
                throw new AssertionError("sign-in failed: " + e.getMessage());
            }

            @Override
            public void onSMSVerify() {
            }
        });
        org.junit.Assert.assertTrue(login + " not signed in", await(() -> done[0]));
    }

    /** Taps the view's shown text (the screen laid out at phone size, the text not empty) where it or the row holding it takes taps. */
    public static void tapShown(android.app.Activity a, int id) {
        android.view.View root = a.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        android.view.View v = a.findViewById(id);
        if (!(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && ((android.widget.TextView) v).length() > 0)) {
            throw new AssertionError("not shown: " + a.getResources().getResourceEntryName(id));
        }
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        v.performClick();
    }

    /** Runs the main looper until the condition holds or about ten seconds have passed. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }
}
