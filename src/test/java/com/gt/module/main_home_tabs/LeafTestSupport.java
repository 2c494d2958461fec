package com.gt.module.main_home_tabs;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.gt.base.helper.UserInfoBroadCastReceiver;
import com.gt.config.net.BuildConfigLocal;
import com.gt.intelligent.utils.AIUtils;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.library.net.utils.TokenKey;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module_video.utlis.VideoDataUtils;
import com.lzy.okgo.OkGo;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.circle.CirclePostTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests of the leaf modules share: signing in as the host app does, screens opened by route, toasts. */
public final class LeafTestSupport {

    private LeafTestSupport() {
    }

    /**
     * Signs login in; the host app's token receiver (App registers it) keeps the gateway session the kit
     * hands on after sign-in, which the gateway calls send.
     */
    public static void signIn(Application app, String login, String password) throws InterruptedException {
        forgetEarlierApplication();
        // the net library set up against the gateway, as the app's start does (a test before may have pointed it elsewhere)
        com.gt.library.net.OkGo.init(app, BuildConfigLocal.getInstance().getNetUrl());
        app.registerReceiver(new UserInfoBroadCastReceiver(), new IntentFilter(TokenKey.UPDATE_TOKEN));
        shadowOf(app).grantPermissions(MXKit.getInstance().getAppSignaturePermission());
        CirclePostTest.signIn(app, login, password);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("no gateway session", NetSPUtils.getInstance().getString("_idp_session").isEmpty());
    }

    /**
     * The view models' factory is made once per process with the Application of its time (the first test's
     * here); view models made later would get that Application, and screens they start would start there.
     */
    public static void forgetEarlierApplication() {
        setStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    /**
     * The screen the app starts next (a route opens it once the router's interceptors let it, on the main
     * looper), created and shown.
     */
    public static <T extends Activity> T startedActivity(Application app, Class<T> type) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        Intent next = started[0];
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, was " + next);
        }
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the screen's bindings run
        return activity;
    }

    /**
     * Runs the main looper, a frame at a time (the screens draw, and what waits behind a drawing runs),
     * until the condition holds or about ten seconds have passed.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /**
     * Closes the test as KitTestSupport.tearDown does, after the app's requests still under way have
     * answered here: an answer left for the next test would land in its screens.
     */
    public static void tearDown() {
        try {
            for (int i = 0; i < 3; i++) {
                await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                        && OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        KitTestSupport.tearDown();
        // what the leaf modules keep for the process, which a new process starts without: the event
        // recorder (made with this test's Application), the AI module's flags, the cached video list, the
        // toast view the app's toasts set
        setStatic(GTRecordEventManager.class, "recordEventManager", null);
        AIUtils.setEdited1(true);
        AIUtils.setIsStopBool(true);
        AIUtils.isAiHelpSessionIDExistBool(false);
        VideoDataUtils.beanList.clear();
        VideoDataUtils.isEnd = false;
        VideoDataUtils.mIsLoadingData = false;
        com.gt.library_toastutils.ToastUtils.cancel();
        com.gt.library_toastutils.ToastUtils.setView(null);
        com.gt.library_toastutils.ToastUtils.setDuration(Toast.LENGTH_SHORT);
        // WorkManager, made with the first test's Application, keeps its queue for the process: a push's handler
        // work ("handler_msg_task", enqueued with KEEP) that a late push started as the test ended stays running
        // there (its start, posted to the main looper, goes with the test's looper) and dropped every later
        // test's pushes. getInstance answers the delegated instance before the default one: both go, and the
        // next test makes its own
        try {
            Field made = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            made.setAccessible(true);
            if (made.get(null) != null) ((androidx.work.WorkManager) made.get(null)).cancelAllWork();
            made.set(null, null);
            androidx.work.impl.WorkManagerImpl.setDelegate(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts the screen (or dialog) shows now, laid out at phone size. */
    public static List<String> shownTexts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2200);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The text of the toast shown last (the app's toasts carry their own view). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
