package com.welbefen.kit.internal.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServerRule;

/** Alice changes her password; a mistyped confirmation and a wrong old password change nothing. */
@RunWith(RobolectricTestRunner.class)
public class MXChangePasswordActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();


    @Before
    public void setUp() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        // A previous test class's request still under way (one sent without a token) may answer 401 and
        // sign the kit out while this class signs in: let it end first.
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        KitTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
        // the stand-in server lives on for the next test classes, which sign alice in with her seed password
        SERVER.store().userByLoginOrPhone("alice").put("password", "alice123");
    }

    private static void submit(MXChangePasswordActivity a, String old, String fresh, String confirm) {
        ((EditText) a.findViewById(R.id.origin_pass_input)).setText(old);
        ((EditText) a.findViewById(R.id.new_password_input)).setText(fresh);
        ((EditText) a.findViewById(R.id.confirm_new_password_input)).setText(confirm);
        KitTestSupport.tapShown(a, R.id.confirm_btn_text);
    }

    /** ToastUtils shows its text in a custom view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String password() {
        return SERVER.store().userByLoginOrPhone("alice").getString("password");
    }

    @Test
    public void changesPasswordOnlyWithMatchingConfirmationAndRightOldPassword() throws InterruptedException {
        MXChangePasswordActivity a = Robolectric.buildActivity(MXChangePasswordActivity.class).setup().get();

        submit(a, "alice123", "newPass1", "newPass2");
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.mx_toast_please_input_pwd_not_same), toast());

        submit(a, "wrong-old", "newPass1", "newPass1");
        assertTrue(KitTestSupport.await(() -> "old password is wrong".equals(toast())));
        assertEquals("alice123", password());
        assertFalse(a.isFinishing());

        submit(a, "alice123", "newPass1", "newPass1");
        assertTrue(KitTestSupport.await(a::isFinishing));
        assertEquals("newPass1", password());
    }
}
