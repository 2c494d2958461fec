package com.welbefen.kit.internal.person.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.settings.MXAccountSafeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServerRule;

/**
 * Resetting the password with an SMS code from the account-safety screen's row (the user's own
 * phone), with a wrong code and a mistyped confirmation refused on the way (the weak-password screen's reset,
 * from the account screen: SignInTest). Named in run order: OnMultiClickListener ignores a click
 * within a second of the last one, on any screen.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ResetPasswordTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() {
        app = KitTestSupport.setUp();
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    /** ToastUtils shows its text in a custom view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static Intent started(Activity a, Class<?> expected) throws InterruptedException {
        assertTrue(KitTestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void accountSafetyRowResetsThePasswordWithTheSmsCode() throws InterruptedException {
        KitTestSupport.signIn(app, "alice", "alice123");
        MXAccountSafeActivity safe = Robolectric.buildActivity(MXAccountSafeActivity.class).setup().get();
        KitTestSupport.tapShown(safe, R.id.change_password);

        SmsCodeActivity sms = Robolectric.buildActivity(SmsCodeActivity.class, started(safe, SmsCodeActivity.class)).setup().get();
        TextView sent = sms.findViewById(R.id.mPhoneText);
        assertTrue(KitTestSupport.await(() -> sent.getText().toString().equals("验证码已发送至 138****0001")));
        String code = SERVER.store().lastSmsCode("13800000001");
        EditText codeInput = (EditText) ((ViewGroup) sms.findViewById(R.id.mAuthCodeView)).getChildAt(1);
        codeInput.setText(code.equals("000000") ? "111111" : "000000");
        assertTrue(KitTestSupport.await(() -> "wrong or expired SMS code".equals(toast())));
        assertFalse(sms.isFinishing());
        codeInput.setText(code);
        assertTrue(KitTestSupport.await(sms::isFinishing));

        SetNewPasswordActivity set = Robolectric.buildActivity(SetNewPasswordActivity.class, started(sms, SetNewPasswordActivity.class)).setup().get();
        EditText fresh = set.findViewById(R.id.new_password_input);
        EditText confirm = set.findViewById(R.id.confirm_new_password_input);
        fresh.setText("alice456");
        confirm.setText("alice457");
        set.findViewById(R.id.confirm_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(set.getString(R.string.mx_toast_please_input_pwd_not_same), toast());
        confirm.setText("alice456");
        set.findViewById(R.id.confirm_btn).performClick();
        assertTrue(KitTestSupport.await(set::isFinishing));
        assertEquals("alice456", SERVER.store().userByLoginOrPhone("alice").getString("password"));
    }
}
