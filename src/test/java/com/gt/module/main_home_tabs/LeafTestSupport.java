package com.gt.module.main_home_tabs;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.gt.base.helper.UserInfoBroadCastReceiver;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.library.net.utils.TokenKey;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.circle.CirclePostTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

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

    /** The text of the toast shown last (the app's toasts carry their own view). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
