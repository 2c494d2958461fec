/*
 * Login screen where the user types an employee number. Next is enabled only while the field has
 * text. Tapping it first checks for the diagnostic keyword. Otherwise it hides the keyboard, shows
 * a blocking progress dialog, stores false for the number's own-community flag and calls
 * checkCurrentAccount. That call caches the parsed AuthCodeInfo and opens PasswordAuthActivity.
 * When MemoryCache reports an account switch, the screen joins a named activity stack and shows a
 * close button that clears the cache.
 */
package com.welbefen.client.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
import com.welbefen.kit.plugin.android.dignostic.DiagnosticActivity;
import com.welbefen.client.core.MemoryCache;
import com.welbefen.client.login.bean.AuthCodeInfo;
import com.welbefen.client.login.service.AuthCodeApi;
import com.welbefen.client.util.PreferenceUtils;
import com.welbefen.client.util.Utils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.common.manager.ActivityManager;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * 登录 - 输入工号
 */
public class EmployeeNumberActivity extends RootActivity implements View.OnClickListener {
    private EditText mEtEmployeeInput;
    private Button mBtnNext;
    private AuthCodeApi authCodeApi;
    /**
     * Created in onNext and dismissed through dismissProgressDialog on each network callback path;
     * null until Next is first tapped.
     */
    private ProgressDialog progressDialog;

    public static void startEmployeeNumberActivity(Activity activity) {
        Intent intent = new Intent(activity, EmployeeNumberActivity.class);
        // Adds FLAG_ACTIVITY_NEW_TASK and passes the bottom-to-top start-animation constant under
        // the "activity_start_anim" extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_BOTTOM_TO_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        setHandleStatusColor(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_number);
        // Joins the "CUSTOM_STACK_FLAG" stack only during an account switch, but onDestroy pops
        // from that stack every time.
        if(MemoryCache.getInstance().isSwitchAccount()){
            ActivityManager.getActivityManager().pushActivity2AssignFlagStack(this,"CUSTOM_STACK_FLAG");
        }
        initView();
        authCodeApi = new AuthCodeApi();
    }

    private void initView() {
        mEtEmployeeInput = findViewById(R.id.et_employee_number_input);
        mEtEmployeeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables Next, including whitespace only, so typing a single
                // space enables the button.
                if (!TextUtils.isEmpty(s.toString())) {
                    mBtnNext.setEnabled(true);
                } else {
                    mBtnNext.setEnabled(false);
                }
            }
        });
        TextView tvTitle = findViewById(R.id.tv_employee_number_title);
        tvTitle.setText(getString(R.string.login_work_number));
        mBtnNext = (Button) findViewById(R.id.btn_employee_number_next);
        mBtnNext.setOnClickListener(this);

        ImageView ivClose = findViewById(R.id.iv_employee_number_close);
        ivClose.setOnClickListener(this);

        //用户切换账号的时候，关闭按钮可用
        if(MemoryCache.getInstance().isSwitchAccount()){
            ivClose.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the close button's space in the layout when it is
            // hidden.
            ivClose.setVisibility(View.INVISIBLE);
        }

    }

    private void onNext(){
        String number = mEtEmployeeInput.getText().toString();
        // The diagnostic keyword returns early, before the keyboard is hidden or the dialog is
        // shown.
        if(handleDiagnosisEvent(number)){
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBtnNext.getWindowToken(), 0);
        }

        // Indeterminate and not cancelable, so the dialog stays up until a callback calls
        // dismissProgressDialog.
        progressDialog = ProgressDialog.show(EmployeeNumberActivity
                .this, getString(R.string.alert), getString(R.string.login_loading), true, false);

        // Writes false for this number before checkCurrentAccount reads the same flag back in its
        // success callback.
        PreferenceUtils.saveIsUserOwnCommunity(this, number, false);
        checkCurrentAccount(number);
    }

    /**
     * 调用check_current_account接口，确认账号是否属于当前工作圈，然后进入输入密码页面。
     */

    private void checkCurrentAccount(final String number) {
        authCodeApi.checkCurrentAccount(this, number, new MXRequestCallBack(this) {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                // An empty response closes the dialog and leaves the user on this screen with no
                // message.
                if (TextUtils.isEmpty(s)) {
                    return;
                }

                AuthCodeInfo response = JSON.parseObject(s, AuthCodeInfo.class);
                // The cache key is "check_acccount" plus the field's text when the response
                // arrives, so input 1001 gives "check_acccount1001".
                MXAPI.saveObj("check_acccount" + mEtEmployeeInput.getText().toString(), response);

                if (PreferenceUtils.getIsUserOwnCommunity(EmployeeNumberActivity.this, number)) {
                    PasswordAuthActivity.startLogin(EmployeeNumberActivity.this, number);
                } else {
                    PasswordAuthActivity.startLogin(EmployeeNumberActivity.this, number);
                }
            }

            @Override
            public void onFailure(MXError error) {
                dismissProgressDialog();
                // The dialog is dismissed before the base callback's own failure handling runs.
                super.onFailure(error);
            }
        });
    }

    /**
     * 判断账号是否开通内网账号，如果是，调用check_current_account接口，如果不是，提示未开通
     */
    private void checkIntranetAccount(final String number) {
        // On success this chains into checkCurrentAccount and leaves the dialog showing; every
        // other path dismisses the dialog itself.
        authCodeApi.checkIntranetAccount(this, number, new MXRequestCallBack(this) {
            @Override
            public void onSuccess(String s) {
                MXLog.e("zxh6", "==checkIntranetAccount=onSuccess=" + s);
                // Boolean.parseBoolean accepts only "true", ignoring case, so a response of "1" or
                // "yes" counts as not opened and shows the toast.
                if (!TextUtils.isEmpty(s) && Boolean.parseBoolean(s)) {
                    checkCurrentAccount(number);
                } else {
                    dismissProgressDialog();
                    Utils.toast(EmployeeNumberActivity.this, getString(R.string.login_unopen_intranet_account_error_hint), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(MXError error) {
                MXLog.e("zxh6", "==checkIntranetAccount=onFailure=" + error.getErrorCode() + "  " + error.getMessage());
                dismissProgressDialog();
                super.onFailure(error);
            }
        });
    }

    /**
     * 系统诊断特殊处理
     */
    private boolean handleDiagnosisEvent(String number){
        // Compares after trimming, so " getconfig " also opens DiagnosticActivity; returning true
        // stops onNext from sending any request.
        if(!(number == null || "".equals(number.trim())) && "getconfig".equals(number.trim())){
            Intent diagnosisIntent = new Intent(this, DiagnosticActivity.class);
            startActivity(diagnosisIntent);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_employee_number_next) {
            onNext();
        } else if (v.getId() == R.id.iv_employee_number_close) {
            //内存清理
            MemoryCache.getInstance().destroy();
            finish();
            // Replaces the window transition with the no-animation resource for both the entering
            // and the exiting screen.
            overridePendingTransition(R.anim.slide_no_anim, R.anim.slide_no_anim);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pops with the same flag used in onCreate, whether or not the activity was pushed.
        ActivityManager.getActivityManager().popActivityFromAssignFlagStack(this,"CUSTOM_STACK_FLAG");
    }

    private void dismissProgressDialog() {
        // The null check covers calls made before the first dialog has been created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
