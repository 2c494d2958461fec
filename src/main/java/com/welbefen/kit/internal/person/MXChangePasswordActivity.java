/*
 * Lets a signed-in user change their password through three input fields and a confirm button.
 * Each edit in any field triggers refreshInput, which restyles the button according to whether all
 * three trimmed fields are filled. Tapping the button runs doChangePass. That method checks the
 * fields again, reads the stored user token and the configured app id, and calls
 * ChangePassService. The service's callback closes the screen with a success toast, or stays open
 * and shows an error toast.
 */
package com.welbefen.kit.internal.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.MXVariableEditText;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * The view fields are assigned once in onCreate, and refreshInput, updateBtn and doChangePass read
 * them afterwards, so those methods rely on onCreate having run.
 */
public class MXChangePasswordActivity extends BaseActivity {

    private View back;
    private MXVariableEditText origin_pass_input;
    private MXVariableEditText new_password_input;
    private MXVariableEditText confirm_new_password_input;
    private MXVariableTextView confirm_btn_text;
    private View confirm_btn;

    /**
     * Convenience launcher that starts this screen from the given activity with a plain intent and
     * no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MXChangePasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_activity_change_password);
        back = findViewById(R.id.back);
        // The back view only finishes the activity, and nothing typed is kept.
        back.setOnClickListener(view -> finish());
        origin_pass_input = findViewById(R.id.origin_pass_input);
        // The three watchers are identical and react only after a change, so every edit in any
        // field restyles the confirm button from the current contents of all three.
        origin_pass_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshInput();
            }
        });
        new_password_input = findViewById(R.id.new_password_input);
        new_password_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshInput();
            }
        });
        confirm_new_password_input = findViewById(R.id.confirm_new_password_input);
        confirm_new_password_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshInput();
            }
        });
        confirm_btn_text = findViewById(R.id.confirm_btn_text);
        confirm_btn = findViewById(R.id.confirm_btn);
        // The button stays clickable whatever its styling, which is why doChangePass repeats the
        // empty-field check itself.
        confirm_btn.setOnClickListener(view -> doChangePass());
    }

    private void doChangePass() {
        // Values are trimmed, so a field holding only spaces counts as empty, and surrounding
        // spaces are never sent to the service.
        String originPass = origin_pass_input.getText().toString().trim();
        String newPass = new_password_input.getText().toString().trim();
        String confirmNewPass = confirm_new_password_input.getText().toString().trim();
        // If any field is empty the tap does nothing and shows no message.
        if (!TextUtils.isEmpty(originPass) && !TextUtils.isEmpty(newPass) && !TextUtils.isEmpty(confirmNewPass)) {
            // The comparison is made after trimming, so "abc " and "abc" are treated as matching,
            // while "abc" and "abd" show the mismatch toast and stop here.
            if (!newPass.equals(confirmNewPass)) {
                ToastUtils.toast(getResources().getString(R.string.mx_toast_please_input_pwd_not_same), ToastUtils.ToastType.ERROR);
                return;
            }
            UserToken userToken = MXPreferenceEngine.getInstance(this).getUserToken();
            // Without a stored token, or with empty third-return params, the method returns before
            // any request and without a toast.
            if (userToken == null || TextUtils.isEmpty(userToken.getThird_return_params()))
                return;
            String appID = ResourceUtil.getConfString(getApplicationContext(),
                    "mx_welbefen_appid");
            // The old and new passwords, the token's third-return params and the configured app id
            // are passed to the service together with this callback.
            new ChangePassService().changePass(new WBViewCallBack(this) {
                @Override
                public void success(Object data) {
                    ToastUtils.toast(MXChangePasswordActivity.this.getResources().getString(R.string.mx_toast_please_pwd_change_success), ToastUtils.ToastType.SUCCESS);
                    MXChangePasswordActivity.this.finish();
                }

                @Override
                public void failure(MXError error) {
                    // On failure a null error is logged as an empty string, and the toast falls
                    // back to a fixed message while the screen stays open for another try.
                    MXLog.log("error","MXChangePasswordActivity doChangePass failure " + (error == null? "" : error.toString()));
                    ToastUtils.toast(error != null ? error.getMessage() : "操作失败", ToastUtils.ToastType.ERROR);
                }
            }, originPass, newPass, userToken.getThird_return_params(), appID);
        }
    }

    private void refreshInput() {
        String originPass = origin_pass_input.getText().toString().trim();
        String newPass = new_password_input.getText().toString().trim();
        String confirmNewPass = confirm_new_password_input.getText().toString().trim();
        updateBtn(!TextUtils.isEmpty(originPass) && !TextUtils.isEmpty(newPass) && !TextUtils.isEmpty(confirmNewPass));
    }

    /**
     * `down` is true only when all three trimmed fields are non-empty. Only the background and
     * text colour change, and the click listener is left as it is.
     */
    private void updateBtn(boolean down) {
        confirm_btn.setBackground(getResources().getDrawable(down ? R.drawable.mx_bg_change_pass_enable : R.drawable.mx_bg_change_pass_disable));
        confirm_btn_text.setTextColor(getResources().getColor(down ? R.color.mx_white : R.color.gray_40));
    }

}
