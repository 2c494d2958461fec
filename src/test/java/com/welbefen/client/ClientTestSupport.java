package com.welbefen.client;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.client.core.MemoryCache;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app as its user starts it: the test class asks for the manifest's Application
 * (@Config(application = GtApplication.class)), whose start chain has run when a test begins. This
 * waits for the chain's background part (AppInitService), grants what a user grants and points the
 * router at this test's Application. Routes that are not in the build yet are recorded as asked for.
 */
public final class ClientTestSupport {

    /** Warnings of the router, e.g. a route that was asked for and is not in the build. */
    public static final List<String> ROUTER_WARNINGS = new ArrayList<>();

    private ClientTestSupport() {
    }

    public static Application start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        KitTestSupport.resetThrottles();
        KitTestSupport.startRouter(app);
        ROUTER_WARNINGS.clear();
        ARouter.setLogger(new RecordingLogger());
        // the last step of AppInitService (on its own thread) registers the screen-lock listener
        assertTrue("AppInitService did not finish", KitTestSupport.await(() -> MXKit.getInstance().getScreenLockSrarusChagneListener() != null));
        return app;
    }

    /** Call from @After: ends the test's background work and forgets what the app kept in memory. */
    public static void tearDown() {
        KitTestSupport.tearDown();
        MXKit.getInstance().setScreenLockSrarusChagneListener(null);
        MemoryCache.getInstance().destroy();
        // the ads a start fetched, which the object store keeps for the process (a new install has none)
        com.gt.realmlib.ad.dao.AdRecordHelper.getInstance().deleteAll();
    }

    /**
     * The main screen of a signed-in user, as the user reaches it: the tests of the jobs that start on the main
     * screen (or a tab of it) open it here. The launcher, then the sign-in screens typed into and tapped: the
     * employee number, the password (login + "123"), the SMS code the stand-in server sent to the new phone.
     */
    public static com.gt.module.main.ui.activity.GTMainActivity openMainScreen(String login) throws Exception {
        return openMainScreen(login, com.gt.module.main.ui.activity.GTMainActivity.class);
    }

    /** The same, where the device's main screen is another (the meeting pad's MeetingActivity). */
    public static <T extends Activity> T openMainScreen(String login, Class<T> main) throws Exception {
        Application app = start();
        com.gt.module.main_home_tabs.LeafTestSupport.forgetEarlierApplication();
        launch(new Intent(app, LoadingActivity.class));
        Activity screen = open(nextStarted());
        typeAndTap(screen, R.id.et_employee_number_input, login, R.id.btn_employee_number_next);
        screen = open(nextStarted());
        typeAndTap(screen, R.id.et_password_auth_login_input, login + "123", R.id.btn_password_auth_login);
        screen = open(nextStarted());
        if (screen instanceof com.welbefen.client.login.VerificationCodeActivity) {
            tap(screen.findViewById(R.id.btn_verification_sms_code_send));
            stubserver.Store store = stubserver.StubServerRule.server().store();
            String phone = store.userByLoginOrPhone(login).getString("phone");
            assertTrue("no SMS code was sent", KitTestSupport.await(() -> store.lastSmsCode(phone) != null));
            typeAndTap(screen, R.id.et_verification_sms_code_input, store.lastSmsCode(phone),
                    R.id.btn_verification_code_next);
            screen = open(nextStarted());
        }
        for (int i = 0; i < 4 && !main.isInstance(screen); i++) screen = open(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return main.cast(screen);
    }

    private static void typeAndTap(Activity screen, int field, String text, int button) throws InterruptedException {
        android.widget.EditText input = screen.findViewById(field);
        tap(input);
        input.setText(text);
        tap(screen.findViewById(button));
    }

    /** Taps a view as a user can: one that shows, at a size, and takes taps. */
    public static void tap(android.view.View view) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: laid out
        assertTrue("not shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.isEnabled());
        KitTestSupport.resetThrottles();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Starts the launcher as the system does and lets its delayed start run. */
    public static LoadingActivity launch(Intent intent) {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /** The next screen the app started (from any of its screens), waiting for it up to ten seconds. */
    public static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("no screen was started", KitTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Whether the router was asked for path: its screen was started (screens started before it are passed
     * over), or, for a route not in the build, the router warned about it.
     */
    public static boolean routeAskedFor(String path) throws InterruptedException {
        Postcard route = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(route);
        } catch (NoRouteFoundException e) {
            route = null;
        }
        Class<?> screen = route == null ? null : route.getDestination();
        Application app = RuntimeEnvironment.getApplication();
        boolean[] started = {false};
        return KitTestSupport.await(() -> {
            synchronized (ROUTER_WARNINGS) {
                for (String w : ROUTER_WARNINGS) if (w.contains(path)) return true;
            }
            for (Intent next; !started[0] && screen != null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                started[0] = next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName());
            }
            return started[0];
        });
    }

    private static final class RecordingLogger implements ILogger {
        @Override
        public void showLog(boolean showLog) {
        }

        @Override
        public void showStackTrace(boolean showStackTrace) {
        }

        @Override
        public void debug(String tag, String message) {
        }

        @Override
        public void info(String tag, String message) {
        }

        @Override
        public void warning(String tag, String message) {
            synchronized (ROUTER_WARNINGS) {
                ROUTER_WARNINGS.add(message);
            }
        }

        @Override
        public void error(String tag, String message) {
        }

        @Override
        public void error(String tag, String message, Throwable e) {
        }

        @Override
        public void monitor(String message) {
        }

        @Override
        public boolean isMonitorMode() {
            return false;
        }

        @Override
        public String getDefaultTag() {
            return "ARouter";
        }
    }
}
