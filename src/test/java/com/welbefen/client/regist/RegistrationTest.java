package com.welbefen.client.regist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.gt.baseframe.GtApplication;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.client.R;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/**
 * The old self-registration: a new phone number gets an SMS code after the picture code, sets its
 * password and fills in what the server asks for; passwords that differ are not sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GtApplication.class)
public class RegistrationTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private static final String PHONE = "13900000009";

    @After
    public void tearDown() {
        ClientTestSupport.tearDown();
    }

    /** Lets the answers already on their way reach the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    private static String lastKept(String kind, String field) {
        List<JSONObject> kept = SERVER.store().kept(kind);
        return kept.isEmpty() ? null : kept.get(kept.size() - 1).getString(field);
    }

    @Test
    public void aNewUserRegistersWithSmsCodeAndPassword() throws Exception {
        Application app = ClientTestSupport.start();
        SMSCodeActivity sms = ClientTestSupport.open(new Intent(app, SMSCodeActivity.class)
                .putExtra("phone_number", PHONE).putExtra("phone_register", true).putExtra("is_register", true));
        // the picture code, as the user reads it from the picture
        assertTrue(KitTestSupport.await(() -> lastKept("captchas", "code") != null));
        settle();
        ((EditText) sms.findViewById(R.id.input_graphic_code)).setText(lastKept("captchas", "code"));
        sms.findViewById(R.id.sms_btn).performClick();
        assertTrue(KitTestSupport.await(() -> lastKept("registration_codes", "code") != null));
        ((EditText) sms.findViewById(R.id.input_sms_code)).setText(lastKept("registration_codes", "code"));
        assertTrue(sms.findViewById(R.id.next_btn).isEnabled());
        sms.findViewById(R.id.next_btn).performClick();

        Intent next = ClientTestSupport.nextStarted();
        assertEquals(PasswordActivity.class.getName(), next.getComponent().getClassName());
        PasswordActivity password = ClientTestSupport.open(next);
        ((EditText) password.findViewById(R.id.set_password)).setText("dave1234");
        ((EditText) password.findViewById(R.id.set_password_again)).setText("dave1234");
        password.findViewById(R.id.next_btn).performClick();

        // the server asks for the new user's name too
        Intent attrs = ClientTestSupport.nextStarted();
        assertEquals(AttrsSettingActivity.class.getName(), attrs.getComponent().getClassName());
        AttrsSettingActivity attrsScreen = ClientTestSupport.open(attrs);
        EditText name = (EditText) ((LinearLayout) attrsScreen.findViewById(R.id.params_container)).getChildAt(0);
        assertEquals("Your name", name.getHint().toString());
        name.setText("Dave Li");
        attrsScreen.findViewById(R.id.next_btn).performClick();

        // registered: the screen goes on to sign in
        assertTrue(KitTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        JSONObject dave = SERVER.store().userByLoginOrPhone(PHONE);
        assertEquals("dave1234", dave.getString("password"));
        assertEquals("Dave Li", dave.getString("name"));
    }

    @Test
    public void passwordsThatDifferAreNotSent() throws Exception {
        Application app = ClientTestSupport.start();
        PasswordActivity password = ClientTestSupport.open(new Intent(app, PasswordActivity.class)
                .putExtra("phone_number", PHONE).putExtra("is_register", true)
                .putExtra("register_attrs_params", new ArrayList<AttrsParams>()).putExtra("sms_code", "123456"));
        ((EditText) password.findViewById(R.id.set_password)).setText("dave1234");
        ((EditText) password.findViewById(R.id.set_password_again)).setText("dave4321");
        assertTrue(password.findViewById(R.id.next_btn).isEnabled());
        password.findViewById(R.id.next_btn).performClick();

        assertEquals(app.getString(R.string.two_input_password_does_not_match), ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(SERVER.store().userByLoginOrPhone(PHONE));
        assertFalse(password.isFinishing());
    }

    @Test
    public void aPasswordOver18CharactersCannotBeSent() throws Exception {
        Application app = ClientTestSupport.start();
        PasswordActivity password = ClientTestSupport.open(new Intent(app, PasswordActivity.class)
                .putExtra("phone_number", PHONE).putExtra("is_register", true)
                .putExtra("register_attrs_params", new ArrayList<AttrsParams>()).putExtra("sms_code", "123456"));
        ((EditText) password.findViewById(R.id.set_password_again)).setText("dave1234");
        ((EditText) password.findViewById(R.id.set_password)).setText("dave1234dave1234dav");
        assertFalse(password.findViewById(R.id.next_btn).isEnabled());
    }

    @Test
    public void theBackKeyAsksBeforeLeavingTheRegistration() throws Exception {
        Application app = ClientTestSupport.start();
        PasswordActivity password = ClientTestSupport.open(new Intent(app, PasswordActivity.class)
                .putExtra("phone_number", PHONE).putExtra("is_register", true)
                .putExtra("register_attrs_params", new ArrayList<AttrsParams>()).putExtra("sms_code", "123456"));
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the quit confirmation
        assertFalse(password.isFinishing());
    }
}
