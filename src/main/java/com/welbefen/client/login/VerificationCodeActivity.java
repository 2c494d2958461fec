/*
 * Drives the SMS-code screen shared by login (first login in the system or on a new device) and
 * password reset. getIntentData reads the login name, the mode and the cached AuthCodeInfo, which
 * choose the labels and the send and validate endpoints. A validated reset opens
 * ResetPasswordActivity, while a validated login goes to MXKit with a LoginListener that finishes
 * sign-in. A reset on an intranet account also asks for an ID card and an employee number. Flagged
 * activity stacks let the close and back actions dismiss a whole flow, and onDestroy pops this
 * screen from them.
 */
package com.welbefen.client.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.gt.base.utils.KLog;
import com.gt.config.net.ClientConfig;
import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
import com.welbefen.client.core.MemoryCache;
import com.welbefen.client.login.bean.AuthCodeInfo;
import com.welbefen.client.login.service.AuthCodeApi;
import com.welbefen.client.util.PreferenceUtils;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.client.util.Utils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.MXLoginRelatedInfo;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.common.manager.ActivityManager;
import com.welbefen.kit.internal.person.upgrade.UpgradeService;
import com.welbefen.kit.internal.person.upgrade.ViewCallBack;

import java.lang.ref.WeakReference;

public class VerificationCodeActivity extends RootActivity implements View.OnClickListener {

    /**
     * Shared by the send and validate requests and by LoginListener, which dismisses it after the
     * MXKit login ends.
     */
    private ProgressDialog progressDialog = null;

    private EditText mEtIdcard;
    private EditText mEtEmployee;
    private EditText mEtSmsCode;
    private TextView mEtEmployeeNumber;
    private TextView mEtPhoneNumber;
    private Button mBtnSendSmsCode;
    private Button mBtnNext;
    private ImageView mIvRightBack;
    private TextView mTvWelcome;
    private TextView mTvTopTip;
    private ImageView mIvLeftClose;
    private View llIdentifyVerification;
    private View rlIdcardPlaintext;
    private View rlEmployeePlaintext;
    /**
     * Current plaintext toggle states for the two identity fields, flipped in onClick.
     */
    private boolean showIdcardText = false;
    private boolean showEmployeeText = false;
    private ImageView ivIdcard;
    private ImageView ivEmployee;

    private AuthCodeApi authCodeApi;
    /**
     * Cached account check result. It may be null, in which case no phone is shown and the
     * validate requests get a null phone.
     */
    private AuthCodeInfo authInfo;
    private CountDownTimer mCountDownTimer;

    private String mStrLoginName;
    private String mStrPassword;
    private boolean isResetPassword;
    
    public static void startSendNormalVerificationCodeActivity(Activity activity, String loginName, String loginPassword) {
        Intent i = new Intent(activity, VerificationCodeActivity.class);
        i.putExtra("login_name", loginName);
        i.putExtra("login_password", loginPassword);
        i.putExtra("reset_password", false);
        activity.startActivity(i);
    }

    public static void startSendResetVerificationCodeActivity(Activity activity, String loginName) {
        Intent i = new Intent(activity, VerificationCodeActivity.class);
        i.putExtra("login_name", loginName);
        i.putExtra("reset_password", true);
        activity.startActivity(i);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        setHandleStatusColor(false);
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(com.welbefen.client.R.layout.activity_verification_code);
        // While switching account, this screen joins the custom stack so the close button can pop
        // it with the rest of that flow.
        if (MemoryCache.getInstance().isSwitchAccount()) {
            ActivityManager.getActivityManager().pushActivity2AssignFlagStack(this, "CUSTOM_STACK_FLAG");
        }
        // initView must run before getIntentData, which writes into the views that initView looks
        // up.
        initView();
        getIntentData();
    }

    private void initView() {
        mEtEmployeeNumber = (TextView) findViewById(com.welbefen.client.R.id.tv_verification_code_number);
        mEtPhoneNumber = (TextView) findViewById(com.welbefen.client.R.id.tv_verification_code_phone);
        mEtSmsCode = (EditText) findViewById(com.welbefen.client.R.id.et_verification_sms_code_input);
        mBtnSendSmsCode = (Button) findViewById(com.welbefen.client.R.id.btn_verification_sms_code_send);
        mBtnNext = (Button) findViewById(com.welbefen.client.R.id.btn_verification_code_next);
        mIvRightBack = (ImageView) findViewById(com.welbefen.client.R.id.iv_verification_code_back);
        mTvWelcome = (TextView) findViewById(com.welbefen.client.R.id.tv_verification_code_welcome);
        mTvTopTip = (TextView) findViewById(com.welbefen.client.R.id.tv_verification_code_tip);
        mIvLeftClose = (ImageView) findViewById(com.welbefen.client.R.id.iv_verification_code_close);

        llIdentifyVerification = findViewById(R.id.ll_identity_verification);
        mEtIdcard = (EditText) findViewById(R.id.et_idcard);
        mEtEmployee = (EditText) findViewById(R.id.et_employee);
        rlIdcardPlaintext = findViewById(R.id.rl_plainttext_idcard);
        rlEmployeePlaintext = findViewById(R.id.rl_plainttext_employee);
        ivIdcard = (ImageView) findViewById(R.id.iv_plainttext_idcard);
        ivEmployee = (ImageView) findViewById(R.id.iv_plainttext_employee);
        rlIdcardPlaintext.setOnClickListener(this);
        rlEmployeePlaintext.setOnClickListener(this);

        mBtnSendSmsCode.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mIvRightBack.setOnClickListener(this);
        mIvLeftClose.setOnClickListener(this);
        mEtSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String strCode = mEtSmsCode.getText().toString().trim();

                // In identity mode, Next needs a trimmed six-character ID card entry, a non-empty
                // employee number and a code. For example, an ID entry of " 12345 " trims to
                // length 5 and keeps Next disabled. Otherwise a non-empty code is enough.
                if (isIdentityVerification()) {
                    String idcard = mEtIdcard.getText().toString().trim();
                    String employee = mEtEmployee.getText().toString().trim();
                    if (!TextUtils.isEmpty(idcard) && idcard.length() == 6 &&
                            !TextUtils.isEmpty(employee) &&
                            !TextUtils.isEmpty(strCode)) {
                        mBtnNext.setEnabled(true);
                    } else {
                        mBtnNext.setEnabled(false);
                    }
                } else {
                    if (!TextUtils.isEmpty(strCode)) {
                        mBtnNext.setEnabled(true);
                    } else {
                        mBtnNext.setEnabled(false);
                    }
                }


            }
        });


        // The ID card and employee watchers apply the identity rule without checking the mode,
        // because those fields sit in the container that is shown only in identity mode.
        mEtIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String idcard = mEtIdcard.getText().toString().trim();
                String employee = mEtEmployee.getText().toString().trim();
                String strCode = mEtSmsCode.getText().toString().trim();
                if (!TextUtils.isEmpty(idcard) && idcard.length() == 6 &&
                        !TextUtils.isEmpty(employee) &&
                        !TextUtils.isEmpty(strCode)) {
                    mBtnNext.setEnabled(true);
                } else {
                    mBtnNext.setEnabled(false);
                }
            }
        });

        mEtEmployee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String idcard = mEtIdcard.getText().toString().trim();
                String employee = mEtEmployee.getText().toString().trim();
                String strCode = mEtSmsCode.getText().toString().trim();
                if (!TextUtils.isEmpty(idcard) && idcard.length() == 6 &&
                        !TextUtils.isEmpty(employee) &&
                        !TextUtils.isEmpty(strCode)) {
                    mBtnNext.setEnabled(true);
                } else {
                    mBtnNext.setEnabled(false);
                }
            }
        });
    }

    private void getIntentData() {
        isResetPassword = getIntent().getBooleanExtra("reset_password", false);
        mStrLoginName = getIntent().getStringExtra("login_name");
        // The masked employee line is built from mStrLoginName, so it is set after the name is
        // read.
        mEtEmployeeNumber.setText(getEmployeeNumber());
        mStrPassword = getIntent().getStringExtra("login_password");
        // Same cache key as the one ResetPasswordActivity reads, the fixed prefix plus the login
        // name.
        authInfo = (AuthCodeInfo) MXAPI.readObj("check_acccount" + mStrLoginName);
        // Reset mode retitles the screen, hides the tip and joins the reset stack that
        // ResetPasswordActivity's back action clears.
        if (isResetPassword) {
            mTvWelcome.setText(getString(R.string.reset_password));
            mTvTopTip.setVisibility(View.GONE);
            ActivityManager.getActivityManager().pushActivity2AssignFlagStack(VerificationCodeActivity.this, "RESET_PASSWORD_STACK_FLAG");
        }
        if (authInfo != null) {
            mEtPhoneNumber.setText(Utils.replaceMobileMiddleWithStar(authInfo.getPhone()));
            // Next keeps the "next" label when a new password is set after verification (first
            // login on a non-intranet account, or reset), and a plain login gets the login label.
            // With no cached info, the layout's label and phone text stay.
            if (authInfo.isFirst_login_in_sys() && !isIntranetAccount()) {
                mBtnNext.setText(getString(com.welbefen.client.R.string.login_employee_number_next));
            } else {
                if (isResetPassword) {
                    mBtnNext.setText(getString(com.welbefen.client.R.string.login_employee_number_next));
                } else {
                    mBtnNext.setText(getString(R.string.login));
                }
            }

        }
        // The close button appears only while switching account, the same case that pushes this
        // screen onto the custom stack.
        mIvLeftClose.setVisibility(MemoryCache.getInstance().isSwitchAccount() ? View.VISIBLE : View.GONE);

        authCodeApi = new AuthCodeApi();

        // Identity verification swaps the masked employee line for the ID card and employee
        // inputs.
        if (isIdentityVerification()) {
            llIdentifyVerification.setVisibility(View.VISIBLE);
            mEtEmployeeNumber.setVisibility(View.GONE);

        } else {
            llIdentifyVerification.setVisibility(View.GONE);
            mEtEmployeeNumber.setVisibility(View.VISIBLE);
        }

    }

    private void sendSmsCode() {
        // The dialog is indeterminate and not cancelable, so it stays until a callback dismisses
        // it.
        progressDialog = ProgressDialog.show(VerificationCodeActivity.this, getString(com.welbefen.client.R.string.alert), getString(com.welbefen.client.R.string.login_sending), true, false);
        // Reset sends with the login name only. Login sends the device identifier to the
        // first-login endpoint when the cached info says so, and to the new-device endpoint
        // otherwise. Each success starts the resend countdown and toasts the server message;
        // failures dismiss the dialog and leave reporting to the base callback.
        if (isResetPassword) {
            authCodeApi.sendForgetPassword(this, mStrLoginName, new MXRequestCallBack(VerificationCodeActivity.this) {
                @Override
                public void onSuccess(String info) {
                    dismissProgressDialog();
                    startCountDown();
                    Utils.toast(VerificationCodeActivity.this, info, Toast.LENGTH_SHORT);
                }

                @Override
                public void onFailure(MXError error) {
                    dismissProgressDialog();
                    super.onFailure(error);
                }
            });
        } else {
            String identifier = MXKit.getUniqueIdentifier(VerificationCodeActivity.this);
            if (authInfo != null && authInfo.isFirst_login_in_sys()) {
                authCodeApi.sendFirstLogin(this, mStrLoginName, identifier, new MXRequestCallBack(VerificationCodeActivity.this) {
                    @Override
                    public void onSuccess(String info) {
                        dismissProgressDialog();
                        startCountDown();
                        Utils.toast(VerificationCodeActivity.this, info, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onFailure(MXError error) {
                        dismissProgressDialog();
                        super.onFailure(error);
                    }
                });
            } else {
                authCodeApi.sendFirstDevice(this, mStrLoginName, identifier, new MXRequestCallBack(VerificationCodeActivity.this) {
                    @Override
                    public void onSuccess(String info) {
                        dismissProgressDialog();
                        startCountDown();
                        Utils.toast(VerificationCodeActivity.this, info, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onFailure(MXError error) {
                        dismissProgressDialog();
                        super.onFailure(error);
                    }
                });
            }
        }
    }

    private void startCountDown() {

        // Cancels any running timer first so two countdowns never both drive the send button.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Counts down 60000 ms in 1000 ms steps, keeping the send button disabled and showing
        // whole seconds left; for example, 42500 ms left shows 42. onFinish re-enables the button
        // with the send label.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnSendSmsCode.setEnabled(false);
                mBtnSendSmsCode.setText(String.format(getString(R.string.login_verification_code_resend), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mBtnSendSmsCode.setEnabled(true);
                mBtnSendSmsCode.setText(getString(R.string.login_verification_send_code));
            }
        }.start();
    }

    private void onNext() {
        // Hides the keyboard before the check and the blocking dialog.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBtnNext.getWindowToken(), 0);

        // In identity mode the trimmed employee entry must equal the login name exactly, or no
        // request is sent.
        if (isIdentityVerification() && !mEtEmployee.getText().toString().trim().equals(mStrLoginName)) {
            Utils.toast(VerificationCodeActivity.this, getString(R.string.login_employee_input_error), Toast.LENGTH_SHORT);
            return;
        }

        progressDialog = ProgressDialog.show(VerificationCodeActivity.this, getString(com.welbefen.client.R.string.alert), getString(com.welbefen.client.R.string.login_loading), true, false);
        final String authCode = mEtSmsCode.getText().toString();
        // Reset mode validates with the ID card for intranet accounts, or with the cached phone
        // otherwise. It then opens ResetPasswordActivity with the code and the reset flag, which
        // is true on this path.
        if (isResetPassword) {
            if (isIntranetAccount()) {
                String idcard = mEtIdcard.getText().toString().trim();
                authCodeApi.validateForgetPasswordIdcard(this, idcard, mStrLoginName, authCode, new MXRequestCallBack(
                        VerificationCodeActivity.this) {
                    @Override
                    public void onSuccess(String info) {
                        dismissProgressDialog();
                        ResetPasswordActivity.startResetPasswordActivity(VerificationCodeActivity.this, authCode, mStrLoginName, isResetPassword);
                    }

                    @Override
                    public void onFailure(MXError error) {
                        dismissProgressDialog();
                        super.onFailure(error);
                    }
                });
            } else {
                authCodeApi.validateForgetPassword(this, mStrLoginName, authInfo != null ? authInfo.getPhone() : null, authCode, new MXRequestCallBack(VerificationCodeActivity.this) {
                    @Override
                    public void onSuccess(String info) {
                        dismissProgressDialog();
                        ResetPasswordActivity.startResetPasswordActivity(VerificationCodeActivity.this, authCode, mStrLoginName, isResetPassword);
                    }

                    @Override
                    public void onFailure(MXError error) {
                        dismissProgressDialog();
                        super.onFailure(error);
                    }
                });
            }
        } else {
            // Login mode picks first-login or new-device validation as sendSmsCode did. On success
            // the response JSON is parsed into MXLoginRelatedInfo for the MXKit login, and the
            // progress dialog stays up until LoginListener dismisses it.
            if (authInfo != null && authInfo.isFirst_login_in_sys()) {
                authCodeApi.validateFirstLogin(this, mStrLoginName, authInfo.getPhone(), authCode, new MXRequestCallBack(
                        VerificationCodeActivity.this) {
                    @Override
                    public void onSuccess(String info) {
                        MXKit.getInstance().loginMXKitWithVerificationCode(VerificationCodeActivity.this, JSON.parseObject(info, MXLoginRelatedInfo.class), new LoginListener(VerificationCodeActivity.this, mStrLoginName));
                    }

                    @Override
                    public void onFailure(MXError error) {
						dismissProgressDialog();
                        super.onFailure(error);
                    }
                });
            } else {
                authCodeApi.validateFirstDevice(this, mStrLoginName, authInfo != null ? authInfo.getPhone() : null, authCode, new MXRequestCallBack(VerificationCodeActivity.this) {
                    @Override
                    public void onSuccess(String info) {
                        MXKit.getInstance().loginMXKitWithVerificationCode(VerificationCodeActivity.this, JSON.parseObject(info, MXLoginRelatedInfo.class), new LoginListener(VerificationCodeActivity.this, mStrLoginName));
                    }

                    @Override
                    public void onFailure(MXError error) {
                        dismissProgressDialog();
                        super.onFailure(error);
                    }
                });
            }
        }
    }

    /**
     * Skips dismissal once the activity is finishing.
     */
    private void dismissProgressDialog(){
    	if (!isFinishing() && progressDialog != null) {
            progressDialog.dismiss();
        }
    }
  

    @Override
    public void onClick(View v) {
        if (v.getId() == com.welbefen.client.R.id.btn_verification_sms_code_send) {
            sendSmsCode();
        } else if (v.getId() == com.welbefen.client.R.id.btn_verification_code_next) {
            onNext();
        } else if (v.getId() == com.welbefen.client.R.id.iv_verification_code_back) {
            this.finish();
        } else if (v.getId() == com.welbefen.client.R.id.iv_verification_code_close) {
            // Clears the in-memory switching state and closes every activity on the custom stack,
            // this one included.
            MemoryCache.getInstance().destroy();
            ActivityManager.getActivityManager().popAllActivityFromAssignFlagStack("CUSTOM_STACK_FLAG");
        } else if (v.getId() == com.welbefen.client.R.id.rl_plainttext_idcard) {
            // Each tap flips the stored state and reapplies it, so the eye icon and the text mode
            // stay in step.
            showIdcardText = !showIdcardText;
            swichSeePswShow(mEtIdcard, ivIdcard, showIdcardText);
        } else if (v.getId() == com.welbefen.client.R.id.rl_plainttext_employee) {
            showEmployeeText = !showEmployeeText;
            swichSeePswShow(mEtEmployee, ivEmployee, showEmployeeText);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no ticks reach the button of a destroyed screen.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Popped from the custom stack unconditionally, and from the reset stack only in reset
        // mode.
        ActivityManager.getActivityManager().popActivityFromAssignFlagStack(VerificationCodeActivity.this, "CUSTOM_STACK_FLAG");
        if (isResetPassword) {
            ActivityManager.getActivityManager().popActivityFromAssignFlagStack(VerificationCodeActivity.this, "RESET_PASSWORD_STACK_FLAG");
        }
    }

    private boolean isIntranetAccount() {
        // A stored flag per login name decides whether the account counts as intranet.
        return PreferenceUtils.getIsUserOwnCommunity(this, mStrLoginName);
    }

    private boolean isIdentityVerification() {
        // Identity fields are used only for a reset on an intranet account.
        return isResetPassword && isIntranetAccount();
    }

    private String getEmployeeNumber() {
        String strEmployeeNumber;
        strEmployeeNumber = Utils.hideMiddleEmployee(mStrLoginName);
        return getString(com.welbefen.client.R.string.login_employee_number) + strEmployeeNumber;
    }

    /**
     * Holds the activity weakly so a pending login callback does not keep it alive; each callback
     * returns early once the activity is gone.
     */
    protected static class LoginListener implements MXKit.MXKitLoginListener {
        private WeakReference<VerificationCodeActivity> weakActivity;
        private String loginName;

        public LoginListener(VerificationCodeActivity activity, String loginName) {
            this.weakActivity = new WeakReference<VerificationCodeActivity>(activity);
            this.loginName = loginName;
        }

        @Override
        public void onSuccess() {
            VerificationCodeActivity activity = weakActivity.get();
            if (activity == null) {
                return;
            }
            // After login, this method saves the name, clears the switching state, initialises
            // attendance and launches the app for its type. It then runs an upgrade check with the
            // client id and version code before closing the dialog.
            PreferenceUtils.saveLoginName(activity, loginName);
            MemoryCache.getInstance().destroy();
            MXKit.getInstance().initAttend(activity.getApplicationContext());
            activity.launchAppByAppType();

            String clientId = ClientConfig.getClientId();
            KLog.d("clientId=" + clientId);
            UpgradeService upgradeService = new UpgradeService();
            upgradeService.checkUpgrade(activity, clientId, ResourceUtil.getVerCode(activity), true, new ViewCallBack(activity) {
            });

            activity.progressDialog.dismiss();
        }

        @Override
        public void onSMSVerify() {
        }

        @Override
        public void onFail(final MXError error) {
            VerificationCodeActivity activity = weakActivity.get();
            if (activity == null) {
                return;
            }
            if (error != null) {
                // The toast is posted to the UI thread and re-reads the weak reference when it
                // runs.
                activity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        if (weakActivity.get() != null) {
                            Utils.toast(weakActivity.get(), error.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                });
            }
            // The dialog is dismissed whether or not an error was given.
            activity.progressDialog.dismiss();
        }
    }

    private void swichSeePswShow(EditText et, ImageView iv, boolean isShowPsw) {
        // Shown text uses a plain text input type, and hidden text uses the password variation
        // with a masking transformation; the icon's selected state mirrors the choice.
        if (isShowPsw) {
            iv.setSelected(true);
            et.setInputType(InputType.TYPE_CLASS_TEXT);
            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            iv.setSelected(false);
            et.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end after the input type change.
        et.setSelection(et.getText().length());
    }
}
