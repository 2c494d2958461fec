package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.MainRequestManager;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.kit.KitTestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/** What the tests of the workbench's jobs share, from the main screen's 工作 and 应用 tabs. */
abstract class WorkbenchTestBase extends MainScreenTestBase {

    /** alice's main screen, on the tab with this title. */
    static GTMainActivity openTab(String title) throws Exception {
        return tab(openMainScreenOf("alice"), title);
    }

    static GTMainActivity tab(GTMainActivity main, String title) throws InterruptedException {
        // the tabs open once the menu list has come
        assertTrue(LeafTestSupport.await(() -> tabTitles(main).contains(title)
                && "true".equals(MainRequestManager.getInstance().getValue("API_CODE_MENU_LIST").getValue())));
        settle();
        KitTestSupport.resetThrottles();
        tabs(main).getChildAt(tabTitles(main).indexOf(title)).performClick();
        transactions(main);
        return main;
    }

    /** The view with exactly this text in root (a screen or a part of it) that shows on the screen (laid out at phone size), or null. */
    static View shownOnScreen(View root, String text) {
        LeafTestSupport.shownTexts(root.getRootView());
        // a frame drawn: a pager's page scrolls in as the screen draws
        if (frame == null) frame = Bitmap.createBitmap(1080, 2200, Bitmap.Config.ARGB_8888);
        root.getRootView().draw(new Canvas(frame));
        return find(root, text);
    }

    private static Bitmap frame;

    private static View find(View v, String text) {
        // on the screen: a page of a pager beside the one shown is not
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || !onScreen(v)) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0] < 1080 && at[0] + v.getWidth() > 0 && at[1] < 2200 && at[1] + v.getHeight() > 0;
    }

    /** Waits for the text to show and taps it (the tap lands on the view that takes it). */
    static void tap(View root, String text) throws InterruptedException {
        assertTrue(text + " not in " + LeafTestSupport.shownTexts(root), LeafTestSupport.await(() -> shownOnScreen(root, text) != null));
        View v = shownOnScreen(root, text);
        while (!v.hasOnClickListeners() && !(v instanceof CompoundButton) && v.getParent() instanceof View) v = (View) v.getParent();
        KitTestSupport.resetThrottles();
        v.performClick();
        if (root.getContext() instanceof FragmentActivity) transactions((FragmentActivity) root.getContext());
    }

    /** The pages a tap brings come in fragment transactions: they run here, as the system's looper would run them. */
    static void transactions(FragmentActivity screen) {
        transactions(screen.getSupportFragmentManager());
    }

    private static void transactions(FragmentManager fragments) {
        fragments.executePendingTransactions();
        for (Fragment f : fragments.getFragments()) if (f.isAdded()) transactions(f.getChildFragmentManager());
    }

    /** The screen of this class that the app starts (screens started before it are passed over), opened as the system would. */
    static <T extends Activity> T opened(Class<T> screen) throws Exception {
        Intent[] found = {null};
        assertTrue(screen.getSimpleName() + " not started", LeafTestSupport.await(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        }));
        return ClientTestSupport.open(found[0]);
    }

    /**
     * On the app center tab (应用): scrolls the store's list to the app, taps it, agrees to install it (the device has
     * room for it) and returns the screen the installed app opens.
     */
    static <T extends Activity> T openStoreApp(GTMainActivity main, String name, Class<T> screen) throws Exception {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        View root = main.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> list(root) != null && list(root).getAdapter() != null));
        RecyclerView list = list(root);
        for (int i = 0; i < list.getAdapter().getItemCount() && shownOnScreen(root, name) == null; i++) {
            list.scrollToPosition(i);
            LeafTestSupport.await(() -> true);
        }
        tap(root, name);
        // the install dialog (a loading dialog shows too)
        Dialog[] install = {null};
        assertTrue(LeafTestSupport.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && shownOnScreen(d.getWindow().getDecorView(), "确定") != null) install[0] = d;
            return install[0] != null;
        }));
        tap(install[0].getWindow().getDecorView(), "确定");
        return opened(screen);
    }

    /** The size in pixels of the label that dayOver found last. */
    static float bandTextSize;

    /** The label of the day band a schedule list draws nearest above the row that shows the text (as 12月16日 星期三), or null. */
    static String dayOver(View screen, String text) throws InterruptedException {
        assertTrue(text + " not in " + LeafTestSupport.shownTexts(screen), LeafTestSupport.await(() -> shownOnScreen(screen, text) != null));
        View row = shownOnScreen(screen, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView days = (RecyclerView) row.getParent();
        String[] above = {null};
        float[] at = {Float.NEGATIVE_INFINITY};
        int top = row.getTop();
        days.draw(new Canvas(Bitmap.createBitmap(days.getWidth(), days.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String label, float x, float y, android.graphics.Paint paint) {
                if (label.matches("\\d+月\\d+日.*") && y <= top && y > at[0]) {
                    at[0] = y;
                    above[0] = label;
                    bandTextSize = paint.getTextSize();
                }
            }
        });
        return above[0];
    }

    /** A view's place in its window: x, y. */
    static int[] at(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at;
    }

    private static RecyclerView list(View v) {
        if (!v.isShown()) return null;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
