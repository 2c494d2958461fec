package com.welbefen.client.regist.util;

import android.app.Activity;
import android.content.Intent;

import com.welbefen.client.regist.AttrsParams;
import com.welbefen.client.regist.AttrsSettingActivity;
import com.welbefen.client.regist.PasswordActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of registration and password reset, each started with the extras the next screen reads.
 */
public class IntentUtil {

    /** After the SMS code: the password screen. */
    public static void startPasswordActivity(Activity activity, String phoneNumber, boolean registerByPhone,
            boolean registerByEmail, boolean isResetPassword, boolean isRegister, List<AttrsParams> params,
            String smsCode) {
        Intent intent = new Intent(activity, PasswordActivity.class);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("phone_register", registerByPhone);
        intent.putExtra("email_register", registerByEmail);
        intent.putExtra("reset_password", isResetPassword);
        intent.putExtra("is_register", isRegister);
        intent.putExtra("register_attrs_params", new ArrayList<>(params));
        intent.putExtra("sms_code", smsCode);
        activity.startActivity(intent);
    }

    /** After the password, when the server asks for more: the attributes screen. */
    public static void startAttrsSettingActivity(Activity activity, String phoneNumber, String password,
            String confirmPassword, List<AttrsParams> params, String smsCode) {
        Intent intent = new Intent(activity, AttrsSettingActivity.class);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("register_password", password);
        intent.putExtra("confirm_password", confirmPassword);
        intent.putExtra("register_attrs_params", new ArrayList<>(params));
        intent.putExtra("sms_code", smsCode);
        activity.startActivity(intent);
    }
}
