package com.gt.command_room_mobile;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.OkGo;
import com.gt.library_toastutils.ToastUtils;
import com.gt.module.logdata.GTRecordEventManager;
import com.welbefen.kit.KitTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the meeting tests do on screens: start the one a route opened, read what it shows, tap a text. */
public final class Screens {
    private Screens() {
    }

    /** The gateway at the address the host app's Application gives it (another test may have set another). */
    public static void gateway(Application app) {
        OkGo.init(app, BuildConfigLocal.getInstance().getNetUrl());
    }

    /**
     * What the screens keep for the process beyond the kit's own, left as a new process has it: the
     * toast look the app's toasts set, the event recorder made with this test's Application.
     */
    public static void forget() {
        ToastUtils.cancel();
        ToastUtils.setView(null);
        ToastUtils.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ToastUtils.setDuration(Toast.LENGTH_SHORT);
        ReflectionHelpers.setStaticField(GTRecordEventManager.class, "recordEventManager", null);
    }

    /** Starts the screen the last navigation asked for (waiting for one that answers come first). */
    public static Activity started(Application app) throws ClassNotFoundException, InterruptedException {
        Intent[] next = new Intent[1];
        KitTestSupport.await(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        Intent intent = next[0];
        assertNotNull("no screen was opened", intent);
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** A second goes by: the screens' double-tap guards (on the wall clock) take the next tap. */
    public static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ReflectionHelpers.callStaticMethod(KitTestSupport.class, "resetThrottles");
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The texts the screen shows, laid out afresh (the paused looper draws no frames). */
    public static List<String> shown(Activity activity) {
        View root = root(activity);
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 2560);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the action of the list row that shows this text (a row's only clickable part, e.g. its remove mark). */
    public static void clickInRow(Activity activity, String text) {
        tick();
        shown(activity);
        View v = find(root(activity), text);
        assertNotNull("nothing shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        View action = clickable(v);
        assertNotNull("the row of " + text + " has nothing to tap", action);
        action.performClick();
        tick();
    }

    private static View clickable(View v) {
        if (v.isClickable() && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The back key, as the screen's own key handling takes it. */
    public static void back(Activity activity) {
        tick();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        if (!activity.onKeyDown(KeyEvent.KEYCODE_BACK, down)) activity.onBackPressed();
        tick();
    }

    /** Taps what shows this text (or the row holding it). */
    public static void click(Activity activity, String text) {
        tick();
        shown(activity);
        View v = find(root(activity), text);
        assertNotNull("nothing shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        tick();
    }
}
