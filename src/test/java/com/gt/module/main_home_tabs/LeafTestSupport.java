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

import com.gt.base.helper.UserInfoBroadCastReceiver;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.library.net.utils.TokenKey;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.circle.CirclePostTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the tests of the leaf modules (issue 13) share: signing in as the host app does, screens opened by route, toasts. */
public final class LeafTestSupport {

    private LeafTestSupport() {
    }

    /**
     * Signs login in; the host app's token receiver (App registers it) keeps the gateway session the kit
     * hands on after sign-in, which the gateway calls send.
     */
    public static void signIn(Application app, String login, String password) throws InterruptedException {
        app.registerReceiver(new UserInfoBroadCastReceiver(), new IntentFilter(TokenKey.UPDATE_TOKEN));
        shadowOf(app).grantPermissions(MXKit.getInstance().getAppSignaturePermission());
        CirclePostTest.signIn(app, login, password);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("no gateway session", NetSPUtils.getInstance().getString("_idp_session").isEmpty());
    }

    /** The screen the app started last (a route opened with the Application), created and shown. */
    public static <T extends Activity> T startedActivity(Application app, Class<T> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, was " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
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
