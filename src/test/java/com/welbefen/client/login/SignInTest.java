package com.welbefen.client.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.baseframe.GtApplication;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.client.LoadingActivity;
import com.welbefen.client.R;
import com.welbefen.client.newlogin.MobileLoginActivity;
import com.welbefen.client.newlogin.NewLoginActivity;
import com.welbefen.client.util.PreferenceUtils;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.person.password.SetNewPasswordActivity;
import com.welbefen.kit.internal.person.password.WeakPasswordSmsCodeActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * Signing in from the launcher's sign-in screens: employee number, password and the new device's SMS
 * code; a forgotten password reset by SMS code, from the password screen and from the account screen; phone
 * number and SMS code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GtApplication.class)
public class SignInTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        ClientTestSupport.tearDown();
        NetSPUtils.getInstance().remove("_idp_session"); // kept for the process by the net layer
    }

    /** The gateway session the app keeps (the token receiver's) is a live one of the server's, of login. */
    private static void assertGatewaySessionOf(String login) {
        Store.Session session = SERVER.store().byTokenId(NetSPUtils.getInstance().getString("_idp_session"));
        assertNotNull("no gateway session", session);
        assertEquals(login, session.login());
    }

    /** The first start's sign-in screen, alice's employee number typed and sent: the password screen. */
    private static PasswordAuthActivity passwordScreenOfAlice() throws Exception {
        ClientTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class));
        EmployeeNumberActivity number = ClientTestSupport.open(ClientTestSupport.nextStarted());
        ((EditText) number.findViewById(R.id.et_employee_number_input)).setText("alice");
        number.findViewById(R.id.btn_employee_number_next).performClick();
        Intent next = ClientTestSupport.nextStarted();
        assertEquals(PasswordAuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("alice", next.getStringExtra("login_name"));
        return ClientTestSupport.open(next);
    }

    /** Sends the SMS code the screen asked for, as the user reads it from the phone. */
    private static void enterSmsCode(VerificationCodeActivity screen) throws Exception {
        screen.findViewById(R.id.btn_verification_sms_code_send).performClick();
        assertTrue(KitTestSupport.await(() -> SERVER.store().lastSmsCode("13800000001") != null));
        ((EditText) screen.findViewById(R.id.et_verification_sms_code_input)).setText(SERVER.store().lastSmsCode("13800000001"));
        screen.findViewById(R.id.btn_verification_code_next).performClick();
    }

    private static int devicesOf(String login) {
        int n = 0;
        for (Object d : SERVER.store().list("devices")) n += login.equals(((JSONObject) d).getString("login")) ? 1 : 0;
        return n;
    }

    @Test
    public void employeeNumberPasswordAndTheNewDevicesCode() throws Exception {
        Application app = ClientTestSupport.start();
        PasswordAuthActivity password = passwordScreenOfAlice();
        assertTrue(((TextView) password.findViewById(R.id.tv_password_auth_number)).getText().toString().contains("a***e"));
        ((EditText) password.findViewById(R.id.et_password_auth_login_input)).setText("alice123");
        password.findViewById(R.id.btn_password_auth_login).performClick();

        // the password is right; this phone is new to alice's account: the SMS code confirms it
        Intent verify = ClientTestSupport.nextStarted();
        assertEquals(VerificationCodeActivity.class.getName(), verify.getComponent().getClassName());
        int devices = devicesOf("alice");
        VerificationCodeActivity code = ClientTestSupport.open(verify);
        assertEquals("138****0001", ((TextView) code.findViewById(R.id.tv_verification_code_phone)).getText().toString());
        enterSmsCode(code);

        assertTrue(ClientTestSupport.routeAskedFor("/main/main_activity"));
        assertEquals("alice", MXAPI.getInstance(app).currentUser().getLoginName());
        assertEquals("alice", PreferenceUtils.getLoginName(app));
        assertEquals(devices + 1, devicesOf("alice"));
        assertTrue(SERVER.store().hasLiveSession("alice"));
        assertGatewaySessionOf("alice");
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        ClientTestSupport.start();
        PasswordAuthActivity password = passwordScreenOfAlice();
        ((EditText) password.findViewById(R.id.et_password_auth_login_input)).setText("alice999");
        password.findViewById(R.id.btn_password_auth_login).performClick();
        assertTrue(KitTestSupport.await(() -> password.getString(R.string.login_check_password_failed).equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anUnknownEmployeeNumberAndAWrongSmsCodeAreToldSo() throws Exception {
        ClientTestSupport.start();
        ClientTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class));
        EmployeeNumberActivity number = ClientTestSupport.open(ClientTestSupport.nextStarted());
        ((EditText) number.findViewById(R.id.et_employee_number_input)).setText("zed");
        ClientTestSupport.tap(number.findViewById(R.id.btn_employee_number_next));
        assertTrue(KitTestSupport.await(() -> String.valueOf(LeafTestSupport.latestToast()).contains("zed")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((EditText) number.findViewById(R.id.et_employee_number_input)).setText("bob");
        ClientTestSupport.tap(number.findViewById(R.id.btn_employee_number_next));
        PasswordAuthActivity password = ClientTestSupport.open(ClientTestSupport.nextStarted());
        ((EditText) password.findViewById(R.id.et_password_auth_login_input)).setText("bob123");
        ClientTestSupport.tap(password.findViewById(R.id.btn_password_auth_login));
        VerificationCodeActivity code = ClientTestSupport.open(ClientTestSupport.nextStarted());
        ClientTestSupport.tap(code.findViewById(R.id.btn_verification_sms_code_send));
        String phone = SERVER.store().userByLoginOrPhone("bob").getString("phone");
        assertTrue(KitTestSupport.await(() -> SERVER.store().lastSmsCode(phone) != null));
        String wrong = SERVER.store().lastSmsCode(phone).equals("000000") ? "111111" : "000000";
        ((EditText) code.findViewById(R.id.et_verification_sms_code_input)).setText(wrong);
        ClientTestSupport.tap(code.findViewById(R.id.btn_verification_code_next));
        assertTrue(KitTestSupport.await(() -> "wrong SMS code".equals(LeafTestSupport.latestToast())));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anEmptyEmployeeNumberCannotBeSent() throws Exception {
        ClientTestSupport.start();
        ClientTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class));
        EmployeeNumberActivity number = ClientTestSupport.open(ClientTestSupport.nextStarted());
        EditText input = number.findViewById(R.id.et_employee_number_input);
        assertFalse(number.findViewById(R.id.btn_employee_number_next).isEnabled());
        input.setText("alice");
        assertTrue(number.findViewById(R.id.btn_employee_number_next).isEnabled());
        input.setText("");
        assertFalse(number.findViewById(R.id.btn_employee_number_next).isEnabled());
    }

    @Test
    public void aForgottenPasswordIsResetBySmsCode() throws Exception {
        Application app = ClientTestSupport.start();
        PasswordAuthActivity password = passwordScreenOfAlice();
        ClientTestSupport.tap(password.findViewById(R.id.tv_password_auth_forget));
        Intent verify = ClientTestSupport.nextStarted();
        assertTrue(verify.getBooleanExtra("reset_password", false));
        enterSmsCode(ClientTestSupport.open(verify));

        Intent reset = ClientTestSupport.nextStarted();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        ResetPasswordActivity newPassword = ClientTestSupport.open(reset);
        ((EditText) newPassword.findViewById(R.id.et_password_auth_new_input)).setText("alice456");
        ((EditText) newPassword.findViewById(R.id.et_password_auth_new_repeat)).setText("alice456");
        newPassword.findViewById(R.id.btn_password_auth_login).performClick();

        assertTrue(ClientTestSupport.routeAskedFor("/main/main_activity"));
        assertEquals("alice456", SERVER.store().userByLoginOrPhone("alice").getString("password"));
        assertEquals("alice", MXAPI.getInstance(app).currentUser().getLoginName());
        assertGatewaySessionOf("alice");
    }

    @Test
    public void theAccountScreensForgottenPasswordIsResetBySmsCode() throws Exception {
        ClientTestSupport.start();
        NewLoginActivity account = ClientTestSupport.open(new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class));
        ClientTestSupport.tap(account.findViewById(R.id.retrieve_pass));
        WeakPasswordSmsCodeActivity weak = ClientTestSupport.open(ClientTestSupport.nextStarted());
        EditText phone = weak.findViewById(R.id.username_input);
        assertEquals(weak.getString(R.string.mx_toast_please_input_mobile_num), phone.getHint().toString());
        phone.setText("1380000000");
        ClientTestSupport.tap(weak.findViewById(R.id.request_sms_code));
        assertEquals("手机号码格式不正确!", LeafTestSupport.latestToast());
        phone.setText("13800000003");
        Thread.sleep(800); // the screen takes one tap in 800 ms
        ClientTestSupport.tap(weak.findViewById(R.id.request_sms_code));
        assertTrue(KitTestSupport.await(() -> SERVER.store().lastSmsCode("13800000003") != null));
        ((EditText) weak.findViewById(R.id.password_input)).setText(SERVER.store().lastSmsCode("13800000003"));
        Thread.sleep(800);
        ClientTestSupport.tap(weak.findViewById(R.id.login_btn));

        SetNewPasswordActivity set = ClientTestSupport.open(ClientTestSupport.nextStarted());
        ((EditText) set.findViewById(R.id.new_password_input)).setText("carol456");
        ((EditText) set.findViewById(R.id.confirm_new_password_input)).setText("carol456");
        ClientTestSupport.tap(set.findViewById(R.id.confirm_btn));
        assertTrue(KitTestSupport.await(set::isFinishing));
        assertEquals("carol456", SERVER.store().userByLoginOrPhone("carol").getString("password"));
    }

    @Test
    public void phoneNumberAndSmsCode() throws Exception {
        Application app = ClientTestSupport.start();
        // the account sign-in screen (as after a sign-out) offers the phone's SMS sign-in
        NewLoginActivity account = ClientTestSupport.open(new Intent(app, NewLoginActivity.class));
        account.findViewById(R.id.mobile_login).performClick();
        Intent next = ClientTestSupport.nextStarted();
        assertEquals(MobileLoginActivity.class.getName(), next.getComponent().getClassName());
        MobileLoginActivity mobile = ClientTestSupport.open(next);
        ((EditText) mobile.findViewById(R.id.username_input)).setText("13800000001");
        mobile.findViewById(R.id.request_sms_code).performClick();
        assertTrue(KitTestSupport.await(() -> SERVER.store().lastSmsCode("13800000001") != null));
        ((EditText) mobile.findViewById(R.id.password_input)).setText(SERVER.store().lastSmsCode("13800000001"));
        assertTrue(mobile.findViewById(R.id.login_btn).isEnabled());
        mobile.findViewById(R.id.login_btn).performClick();

        assertTrue(ClientTestSupport.routeAskedFor("/main/main_activity"));
        assertEquals("alice", MXAPI.getInstance(app).currentUser().getLoginName());
        assertEquals("login_type_mobile", PreferenceUtils.getLoginType(app));
        assertGatewaySessionOf("alice");
        assertTrue(KitTestSupport.await(((Activity) mobile)::isFinishing));
    }
}
