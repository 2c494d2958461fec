package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.baseframe.GtApplication;
import com.gt.module.main.R;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.tablayoutlib.BottomTabLayout;
import com.lzy.okgo.OkGo;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import stubserver.StubServerRule;

/**
 * The app host: what its tests share. Each test class opens the main screen once and has a JVM of
 * its own (the main-host-test execution): the screens a test leaves open keep their event-bus observers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GtApplication.class)
public abstract class MainScreenTestBase {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
        ClientTestSupport.tearDown();
    }

    /** Lets the requests under way answer, and what they ask for in turn. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            KitTestSupport.await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                    && OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0
                    && idle(AsyncTask.THREAD_POOL_EXECUTOR) && idle(ThreadPoolManager.getGlobalThreadPool()));
            Thread.sleep(300);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
    }

    /** The texts of the toasts shown (the app's toasts carry their own view). */
    static List<String> shownToasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            if (message != null) texts.add(message.getText().toString());
        }
        return texts;
    }

    /** The web view a tab shows, if any. */
    static WebView webView(View v) {
        if (v instanceof WebView && v.isShown()) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Signs login in and opens the main screen as the signed-in start does. */
    static GTMainActivity openMainScreenOf(String login) throws Exception {
        return ClientTestSupport.openMainScreen(login);
    }

    /** Waits until the phone listens for the server's pushes (its MQTT subscription is made). */
    static void awaitPushes(android.content.Context context) throws InterruptedException {
        assertTrue(LeafTestSupport.await(() -> com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine.getInstance(context)
                .getMqttConnectStatus() == com.welbefen.kit.internal.Constant.LastMqttStatus.SUBSCRIBEED));
    }

    /** Taps the shown text (laid out at phone size, not empty) where it, or the row that holds it, takes taps. */
    static void tapShown(View root, String text) throws InterruptedException {
        KitTestSupport.resetThrottles();
        assertTrue(text + " not among " + LeafTestSupport.shownTexts(root), LeafTestSupport.await(() -> {
            LeafTestSupport.shownTexts(root);
            return shown(root, text) != null;
        }));
        View v = shown(root, text);
        while (!v.isClickable() && !v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }

    /** The shown view of the text with a size, or null. */
    static TextView shown(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.getWidth() > 0 && v.getHeight() > 0) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = shown(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Two items of a list, each whole in the phone's window as the window lays it out: a row a screen high, or as
     * wide as the list, leaves the other off it. (A chat's text keeps its spaces unbroken.)
     */
    static void bothWholeOnScreen(View screen, String first, String second) throws InterruptedException {
        for (String text : new String[]{first, second}) {
            android.graphics.Rect r = new android.graphics.Rect();
            TextView[] t = {null};
            screen.requestLayout();
            boolean whole = LeafTestSupport.await(() -> (t[0] = textWith(screen, text)) != null
                    && t[0].getGlobalVisibleRect(r) && r.width() == t[0].getWidth() && r.height() == t[0].getHeight());
            assertTrue(text + " not whole in the " + screen.getWidth() + "x" + screen.getHeight() + " window: " + r + " of " + t[0], whole);
        }
    }

    /**
     * The shown square of the given side (a picture, or a round head with its letter) left of the name in the
     * name's list row, not above it, as the window lays them out.
     */
    static View tileBeside(View screen, String name, int dp) throws InterruptedException {
        int side = Math.round(dp * screen.getResources().getDisplayMetrics().density);
        View[] tile = {null};
        screen.requestLayout();
        assertTrue("no " + dp + "dp tile left of " + name, LeafTestSupport.await(() -> {
            TextView t = textWith(screen, name);
            int[] at = new int[2];
            if (t != null) t.getLocationInWindow(at);
            return t != null && (tile[0] = square(listRow(t), side, at[0], at[1])) != null;
        }));
        return tile[0];
    }

    /** The screen laid out again at the window's size (shownTexts lays it out larger). */
    static void relaid(android.app.Activity screen) {
        screen.getWindow().getDecorView().requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Back on the main screen from a screen over it: the system's part, the main screen paused and resumed. */
    static void backOn(android.app.Activity main) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, main, "performPause");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, main, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false), org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
    }

    /** The row of a list that holds the view. */
    static View listRow(View v) {
        while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View square(View v, int side, int nameLeft, int nameTop) {
        if (!v.isShown()) return null;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getWidth() == side && v.getHeight() == side && at[0] + side <= nameLeft && at[1] + side > nameTop
                && (v.getBackground() != null || v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = square(((ViewGroup) v).getChildAt(i), side, nameLeft, nameTop);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView textWith(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && v.getWidth() > 0 && text.equals(((TextView) v).getText().toString().replace('\u00a0', ' '))) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = textWith(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static BottomTabLayout tabs(GTMainActivity main) {
        return main.findViewById(R.id.tabs);
    }

    static List<String> tabTitles(GTMainActivity main) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs(main).getChildCount(); i++) {
            titles.add(((TextView) ((ViewGroup) tabs(main).getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return titles;
    }

    static TextView badge(GTMainActivity main, int tab) {
        return (TextView) ((ViewGroup) ((ViewGroup) tabs(main).getChildAt(tab)).getChildAt(0)).getChildAt(1);
    }

    private static boolean idle(Executor executor) {
        return !(executor instanceof ThreadPoolExecutor) || ((ThreadPoolExecutor) executor).getActiveCount() == 0
                && ((ThreadPoolExecutor) executor).getQueue().isEmpty();
    }

    /** The first shown view of the type, or null. */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
