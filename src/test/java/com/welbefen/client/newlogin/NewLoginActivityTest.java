package com.welbefen.client.newlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.gt.baseframe.GtApplication;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.client.R;
import com.welbefen.kit.KitTestSupport;

import com.welbefen.kit.internal.common.ForeBackgroundDetector;
import com.welbefen.kit.internal.screenlock.FingerPrintIdentifyActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServerRule;

/**
 * The account sign-in screen asks the user center whether the account is signed in on another
 * device (checkLoginStatus); if so, the sign-in needs the code that device confirms it with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GtApplication.class)
public class NewLoginActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        ClientTestSupport.tearDown();
    }

    private static View codeRowFor(Application app, String login) throws Exception {
        NewLoginActivity screen = ClientTestSupport.open(new Intent(app, NewLoginActivity.class));
        ((EditText) screen.findViewById(R.id.username_input)).setText(login);
        ((EditText) screen.findViewById(R.id.password_input)).setText("x");
        return screen.findViewById(R.id.rl_new_code);
    }

    @Test
    public void anAccountSignedInElsewhereNeedsItsConfirmationCode() throws Exception {
        Application app = ClientTestSupport.start();
        SERVER.store().signIn(SERVER.store().userByLoginOrPhone("bob"));
        View bobsRow = codeRowFor(app, "bob");
        assertTrue(KitTestSupport.await(() -> bobsRow.getVisibility() == View.VISIBLE));

        // carol is signed in nowhere: once the user center has answered, her code row stays hidden
        View carolsRow = codeRowFor(app, "carol");
        ThreadPoolExecutor requests = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        assertTrue(KitTestSupport.await(() -> requests.getActiveCount() == 0 && requests.getQueue().isEmpty()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, carolsRow.getVisibility());
    }

    @Test
    public void closedSignInScreensLeaveNoBackgroundListenerBehind() throws Exception {
        Application app = ClientTestSupport.start();
        Field field = ForeBackgroundDetector.class.getDeclaredField("listeners");
        field.setAccessible(true);
        List<?> listeners = (List<?>) field.get(ForeBackgroundDetector.getInstance());
        int before = listeners.size();
        Robolectric.buildActivity(NewLoginActivity.class, new Intent(app, NewLoginActivity.class)).setup().destroy();
        Robolectric.buildActivity(MobileLoginActivity.class, new Intent(app, MobileLoginActivity.class)).setup().destroy();
        Robolectric.buildActivity(FingerPrintIdentifyActivity.class, new Intent(app, FingerPrintIdentifyActivity.class)).setup().destroy();
        assertEquals(before, listeners.size());
    }
}
