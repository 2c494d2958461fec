/*
 * Lets the user type and confirm a new password and submits it with a token received through the
 * launching intent. start() puts the token in the intent, onCreate reads it back and wires the
 * views, and the confirm button runs resetPass, which checks the input before calling
 * RetrievePasswordService. Two eye icons mask or unmask the two fields independently, tracked by
 * isOpenEye and isNewOpenEye. A loading dialog is shown while the request runs and is closed in
 * both callbacks. After that, success closes the screen and failure leaves it open with an error
 * toast.
 */
package com.welbefen.kit.internal.person.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.MXVariableEditText;

public class SetNewPasswordActivity extends BaseActivity {
    private ImageView         new_password_password_eye,password_eye;
    private MXVariableEditText new_password_input,confirm_new_password_input;
    private TextView                      confirm_btn;
    /**
     * Created with the activity and used only by resetPass to send the new password.
     */
    private RetrievePasswordService mRetrievePasswordService = new RetrievePasswordService();
    /**
     * Built lazily by showWaitingDialog and set back to null by dismiss, so it is non-null only
     * between those calls.
     */
    private LoadingDailog           progressDialog;
    /**
     * Token copied from the "token" extra in onCreate; null if the activity was started without
     * it.
     */
    private String                        mToken;
    private ImageView                     iv_input_clear;
    /**
     * Visibility of the confirm field; false means masked. Flipped by password_eye.
     */
    private boolean isOpenEye = false;
    /**
     * Visibility of the new-password field, flipped by new_password_password_eye.
     */
    private boolean isNewOpenEye = false;

    /**
     * Launches the screen from the given activity; the key "token" must match the one onCreate
     * reads.
     */
    public static void start(Activity activity, String token) {
        Intent intent = new Intent(activity, SetNewPasswordActivity.class);
        intent.putExtra("token", token);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_new_password);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        AppTitleBar appTitleBar = findViewById(R.id.app_bar);
        appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
        TextView title_text = (TextView) findViewById(R.id.title_text);
        iv_input_clear = findViewById(R.id.iv_input_clear);
        password_eye = findViewById(R.id.password_eye);
        new_password_password_eye = findViewById(R.id.new_password_password_eye);
        new_password_input = findViewById(R.id.new_password_input);
        new_password_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only when the field holds non-whitespace text, so a field
                // of only spaces keeps it hidden.
                if (s.toString().trim().length()>0){
                    iv_input_clear.setVisibility(View.VISIBLE);
                }else {
                    iv_input_clear.setVisibility(View.GONE);
                }
            }
        });
        confirm_new_password_input = (MXVariableEditText) findViewById(R.id.confirm_new_password_input);
        confirm_new_password_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        confirm_btn = (TextView) findViewById(R.id.confirm_btn);
        // The button is enabled from the start; empty or mismatched input is rejected inside
        // resetPass, not by disabling the button.
        confirm_btn.setEnabled(true);
        confirm_btn.setOnClickListener(v -> {
            resetPass();
        });
        title_text.setText(R.string.mx_setting_change_password);
        mToken = getIntent().getStringExtra("token");
        // Both flags start false, so these calls mask both fields and set the closed-eye icons
        // before any tap.
        shiftEye();
        newShiftEye();
        // This icon controls the confirm field, not the new-password field (see shiftEye).
        password_eye.setOnClickListener(v -> {
            isOpenEye =! isOpenEye;
            shiftEye();
        });
        new_password_password_eye.setOnClickListener(v -> {
            isNewOpenEye =! isNewOpenEye;
            newShiftEye();
        });
        iv_input_clear.setOnClickListener(v -> {
            new_password_input.getText().clear();
        });
    }

    /**
     * Applies isOpenEye to the confirm field: plain text with the open-eye icon when true, dot
     * masking with the closed-eye icon otherwise.
     */
    private void shiftEye() {
        if(isOpenEye){
            password_eye.setImageResource(R.drawable.mx_new_login_open_eye);
            confirm_new_password_input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            password_eye.setImageResource(R.drawable.mx_new_login_close_eye);
            confirm_new_password_input.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
    private void newShiftEye() {
        if(isNewOpenEye){
            new_password_password_eye.setImageResource(R.drawable.mx_new_login_open_eye);
            new_password_input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            new_password_password_eye.setImageResource(R.drawable.mx_new_login_close_eye);
            new_password_input.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
    private void checkLoginEnable() {
        String new_password = new_password_input.getText().toString().trim();
        String confirm_new_password =  confirm_new_password_input.getText().toString().trim();
        if (TextUtils.isEmpty(new_password) || TextUtils.isEmpty(confirm_new_password)) {
            confirm_btn.setEnabled(false);
        } else {
            confirm_btn.setEnabled(true);
        }
    }

    /**
     * Checks in a fixed order and stops at the first problem with a toast: empty new password, new
     * password equal to the current login name, empty confirmation, then a mismatch. The request
     * is sent only when every check passes. For example, "abc" and "abd" pass the first three
     * checks and stop at the mismatch toast.
     */
    private void resetPass() {
        // Tablets get the platform Toast tied to this activity; other devices use ToastUtils. The
        // mismatch toast below always uses ToastUtils.
        boolean isPad = UiUtil.isPad();
        // Both inputs are trimmed, so leading or trailing spaces are neither checked nor sent.
        String new_password = new_password_input.getText().toString().trim();
        String confirm_new_password = confirm_new_password_input.getText().toString().trim();
        if (TextUtils.isEmpty(new_password)) {
            if (!isPad) {
                ToastUtils.toast("请输入新密码");
            } else {
                Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            }
            return;
        } else {
            UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
            // With no cached user the login-name check is skipped.
            if (currentAccount != null) {
                String accoutName = currentAccount.getLogin_name();
                if (!TextUtils.isEmpty(accoutName.trim()) && accoutName.equals(new_password.trim())) {
                    if (!isPad) {
                        ToastUtils.toast("密码不能与帐号一致，请重新输入");
                    } else {
                        Toast.makeText(this, "密码不能与帐号一致，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            }
            if (TextUtils.isEmpty(confirm_new_password)) {
                if (!isPad) {
                    ToastUtils.toast("请输入确认密码");
                } else {
                    Toast.makeText(this, "请输入确认密码", Toast.LENGTH_SHORT).show();
                }
                return;
            } else if (!new_password.equals(confirm_new_password)) {
                ToastUtils.toast(getResources().getString(R.string.mx_toast_please_input_pwd_not_same));
                return;
            }

            // Shown before the request starts. The dialog is cancelable, and nothing here ties
            // cancelling it to the request.
            showWaitingDialog(R.string.modify_password);
            mRetrievePasswordService.setNewPassword(new_password, confirm_new_password, mToken, new WBViewCallBack(SetNewPasswordActivity.this) {
                @Override
                public void success(Object result) {
                    // The dialog is closed before the toast and finish so it is not left attached
                    // to the finishing activity.
                    SetNewPasswordActivity.this.dismiss();
                    ToastUtils.showControlToast(SetNewPasswordActivity.this.getResources().getString(R.string.mx_operation_success), ToastUtils.ToastType.SUCCESS);
                    SetNewPasswordActivity.this.finish();
                }

                @Override
                public void failure(MXError e) {
                    SetNewPasswordActivity.this.dismiss();
                    // Prefers the server's message; a null error or an empty message falls back to
                    // the generic failure string. The screen stays open for another try.
                    if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                        ToastUtils.showControlToast(e.getMessage(), ToastUtils.ToastType.ERROR);
                    } else {
                        ToastUtils.showControlToast(UiUtil.getString(R.string.mx_modify_failure), ToastUtils.ToastType.ERROR);
                    }
                }
            });
        }
    }

    /**
     * 显示等待对话框
     */
    protected void showWaitingDialog(int string_id) {
        // An existing dialog is reused without changing its message. dismiss() clears the field,
        // so the next call builds a fresh dialog.
        if (progressDialog == null) {
            LoadingDailog.Builder loadBuilder=new LoadingDailog.Builder(this)
                    .setMessage(UiUtil.getString(string_id))
                    .setCancelable(true)
                    .setCancelOutside(true);
            progressDialog = loadBuilder.create();
        }
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog exists, so both callbacks can call it without checking.
     */
    protected void dismiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
