/*
 * Runs the screen where the user sets a password and types it again, either while registering or
 * when resetting a password; the is_register extra picks which. initView reads the intent extras,
 * sets the title, hints and quit message for that mode, and attaches text watchers that keep the
 * next button enabled only for a valid length pair. Pressing next checks that the two entries
 * match, sends the first one to the server for validation, and on success either opens the
 * attribute settings screen or calls register or setPassWord and then shows a login progress
 * dialog. The back key and the title back button both open a quit confirmation that finishes the
 * screen.
 */
package com.welbefen.client.regist;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.client.R;
import com.welbefen.client.regist.service.ApiRequest;
import com.welbefen.client.regist.util.IntentUtil;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.client.util.Utils;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.MXVariableEditText;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeButton;

import java.util.List;

/**
 * The activity is its own click listener, so onClick tells the back button, the next button and
 * both eye toggles apart by view id.
 */
public class PasswordActivity extends RegistBaseActivity implements View.OnClickListener {

    /**
     * Password field; its length (6 to 18) is one half of the rule that enables the next button.
     */
    private MXVariableEditText setPassWord;
    /**
     * Confirmation field; it must be non-empty to enable the next button, and its text must equal
     * setPassWord's when next is pressed.
     */
    private MXVariableEditText setPassWordAgain;
    private MXThemeButton nextButton;
    private ImageButton backButton;
    private MXVariableTextView inputPassword;
    private ProgressDialog progressDialog;
    private TextView registPage;
    private TextView password_rule_view;
    /**
     * Message for the quit dialog, set in initView to the quit-registration or quit-reset text.
     */
    private String showText;
    /**
     * Made visible when the server accepts the password, then hidden after register succeeds or
     * fails, or after setPassWord fails.
     */
    private ProgressBar progress;

    private MXVariableTextView titleName;
    private MXVariableTextView noNetWork;
    private View rlNewPwdPlaintext, rlNewPwdConfirmPlaintext;//新密码明文：rlNewPwdPlaintext；确认密码明文：rlNewPwdConfirmPlaintext
    private ImageView ivNewPwdChange, ivNewConfirmPwdChange;//新密码那个眼睛图片，新密码确认那个眼睛图片

    private int rightCount = 0;
    private boolean isRegisted = false;
    private boolean isResetPassword, registByPhone;//是否是重置密码和手机注册
    /**
     * SMS code from the intent, passed on unchanged to register and to the attribute settings
     * screen.
     */
    private String smsCode;
    /**
     * Overwritten by getIntentData with the phone_number extra, which is null when that extra is
     * absent.
     */
    private String phoneNumber = "";
    private boolean isRegist, registByEmail;//是否注册与邮箱注册
    /**
     * Attribute list from the register_attrs_params extra; when registering, initView and
     * validatePassword call size() on it, so registration intents must supply it.
     */
    private List<AttrsParams> params;
    /**
     * onClick flips these flags, and swichSeePswShow applies them to the matching field.
     */
    private boolean showPasswordNew = false, showPasswordConfirm = false;//用于标识新密码是否明文展示；用于标志那个是否明文显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Views must be bound before getIntentData and the mode branches run, because the branches
     * write into titleName, setPassWord and inputPassword.
     */
    private void initView() {
        setContentView(R.layout.regist_set_password_layout);
        titleName = (MXVariableTextView) findViewById(R.id.title_name);
        noNetWork = (MXVariableTextView) findViewById(R.id.no_network);
        inputPassword = (MXVariableTextView) findViewById(R.id.input_password);
        backButton = (ImageButton) findViewById(R.id.title_left_button);
        nextButton = (MXThemeButton) findViewById(R.id.next_btn);
        setPassWord = (MXVariableEditText) findViewById(R.id.set_password);
        setPassWordAgain = (MXVariableEditText) findViewById(R.id.set_password_again);
        progress = (ProgressBar) findViewById(R.id.progress_bar);
        registPage = (TextView) findViewById(R.id.regist_page);
        password_rule_view = (TextView) findViewById(R.id.password_rule);
        rlNewPwdPlaintext = findViewById(R.id.rl_newPwd_plaintext);
        rlNewPwdConfirmPlaintext = findViewById(R.id.rl_newPwdConfirm_plaintext);
        ivNewPwdChange = (ImageView) findViewById(R.id.iv_newPwd_change);
        ivNewConfirmPwdChange = (ImageView) findViewById(R.id.iv_newPwdConfirm_change);
        rlNewPwdPlaintext.setOnClickListener(this);
        rlNewPwdConfirmPlaintext.setOnClickListener(this);


        // Must run before the branches below, which read isRegist, registByPhone, registByEmail
        // and params.
        getIntentData();
        // In registration mode, the phone title is shown unless only the email flag is set; with
        // both flags false, for example, the title still reads as phone registration.
        if (isRegist) {
            showText = getString(R.string.quit_regist);
            setPassWord.setHint(getString(R.string.set_login_password));
            if (registByPhone) {
                titleName.setText(getResources().getString(R.string.regist_by_phone));
            } else {
                if (registByEmail) {
                    titleName.setText(R.string.regist_by_email);
                } else {
                    titleName.setText(getResources().getString(R.string.regist_by_phone));
                }

            }
            // A non-empty attribute list means another screen follows, so the button is relabelled
            // as "next".
            if (params.size() > 0) {
                nextButton.setText(getString(R.string.mx_button_next));
            }
        } else {
            setPassWord.setHint(getString(R.string.set_new_password));
            titleName.setText(getString(R.string.reset_password));
            inputPassword.setText(R.string.reset_intput_password);
            showText = getString(R.string.quit_reset_password);
        }

        // An empty or missing rule tip in the configuration hides the rule view completely.
        final String regiestRuletip = ResourceUtil.getConfString(this,
                "mx_setting_new_password_rule_tip");
        if (TextUtils.isEmpty(regiestRuletip)) {
            password_rule_view.setVisibility(View.GONE);
        } else {
            password_rule_view.setText(regiestRuletip);
            password_rule_view.setVisibility(View.VISIBLE);
        }

        if (isNetConnect()) {
            noNetWork.setVisibility(View.GONE);
        } else {
            noNetWork.setVisibility(View.VISIBLE);
        }
        // Only edits trigger the watchers, so the button keeps its layout state until the first
        // character is typed.
        handleNextBtnStation();
        // This second check needs an active network in the CONNECTED state, and it sets the banner
        // last, so its result is what stays on screen.
        if (isNetworkAvailable(this)) {
            noNetWork.setVisibility(View.GONE);
        } else {
            noNetWork.setVisibility(View.VISIBLE);
        }

        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

    }

    /**
     * Only the first password is sent for validation; both entries are carried forward to the next
     * step. A failure is left to the base callback's handling.
     */
    private void validatePassword(final String assignWord, final String assignAgainWord) {
        new ApiRequest().validatePassword(this, assignWord, new MXRequestCallBack(this) {
            @Override
            public void onSuccess(String t) {
                progress.setVisibility(View.VISIBLE);
                // Registration with extra attributes moves to the attribute screen, while
                // registration without them and reset go straight to the server call.
                if (isRegist && params.size() > 0) {
                    IntentUtil.startAttrsSettingActivity(PasswordActivity.this, phoneNumber, assignWord, assignAgainWord, params, smsCode);
                    // Finishing removes this screen from the back stack, so going back from the
                    // attribute screen skips it.
                    finish();
                } else {
                    loginAfterRegisted(phoneNumber, assignWord, assignAgainWord);
                }
            }

            @Override
            public void onFailure(MXError error) {
                super.onFailure(error);
            }
        });
    }

    /**
     * Booleans that are missing default to false, so an intent with no flags is treated as a reset
     * with the phone title.
     */
    private void getIntentData() {
        phoneNumber = getIntent().getStringExtra("phone_number");
        registByPhone = getIntent().getBooleanExtra("phone_register", false);
        registByEmail = getIntent().getBooleanExtra("email_register", false);
        isResetPassword = getIntent().getBooleanExtra("reset_password", false);
        isRegist = getIntent().getBooleanExtra("is_register", false);
        params = (List<AttrsParams>) getIntent().getSerializableExtra("register_attrs_params");
        smsCode = getIntent().getStringExtra("sms_code");
    }

    /**
     * isRegist chooses the server call: register with the SMS code in registration mode, or
     * setPassWord in reset mode. Both call login on success.
     */
    private void loginAfterRegisted(final String phoneNumber, final String assignWord, final String assignAgainWord) {
        if (isRegist) {
            new ApiRequest().register(PasswordActivity.this, phoneNumber, assignWord, assignAgainWord, null, smsCode,
                    new MXRequestCallBack(PasswordActivity.this) {
                        @Override
                        public void onSuccess(String t) {
                            progress.setVisibility(View.GONE);
                            login(PasswordActivity.this, phoneNumber, assignWord);
                        }

                        @Override
                        public void onFailure(MXError error) {
                            progress.setVisibility(View.GONE);
                            super.onFailure(error);

                        }
                    });
        } else {
            new ApiRequest().setPassWord(PasswordActivity.this, phoneNumber, assignWord, assignAgainWord,
                    new MXRequestCallBack(PasswordActivity.this) {
                        @Override
                        public void onSuccess(final String t) {
                            login(PasswordActivity.this, phoneNumber, assignWord);
                        }

                        @Override
                        public void onFailure(MXError error) {
                            progress.setVisibility(View.GONE);
                            super.onFailure(error);
                        }
                    });
        }
    }

    /**
     * Shows an indeterminate dialog that the user cannot cancel (the last two arguments are true
     * and false) and keeps it in progressDialog.
     */
    private void login(Context context, String phoneNumber, String assignWord) {
        progressDialog = ProgressDialog.show(this, getString(R.string.alert), getString(R.string.login_loading), true, false);
    }

    @Override
    public void onNetChange(int netType) {
        super.onNetChange(netType);

        // -1 means no network
        if (netType == -1) {
            noNetWork.setVisibility(View.VISIBLE);
        } else {
            noNetWork.setVisibility(View.GONE);
        }

    }

    /**
     * Two watchers apply the same rule from either field, so the button ends up in the right state
     * whichever field was edited last: the first field must have 6 to 18 characters and the second
     * must be non-empty. Matching is checked only in onClick.
     */
    private void handleNextBtnStation() {
        setPassWord.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // First field rule: the button is enabled only when this field has 6 to 18
                // characters and the confirm field is not empty. For example, "abc123" with a
                // confirm value of "a" enables it.
                if (s.length() >= 6 && s.length() <= 18) {
                    if (setPassWordAgain.getText().toString().length() != 0) {
                        nextButton.setEnabled(true);
                    } else {
                        nextButton.setEnabled(false);
                    }
                } else {
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setPassWordAgain.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the first watcher: with a 5-character first field such as "abc12",
                // typing "a" here still leaves the button disabled, while with "abc123" it becomes
                // enabled.
                if (s.length() > 0) {
                    int length = setPassWord.getText().toString().length();
                    if (length < 6 || length > 18) {
                        nextButton.setEnabled(false);
                    } else {
                        nextButton.setEnabled(true);
                    }
                } else {
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 检测当的网络（WLAN、3G/2G）状态
     *
     * @param context Context
     * @return true 表示网络可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // A missing service or no active network returns false.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                // Requires both isConnected and the CONNECTED state before reporting the network
                // as available.
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back shows the quit confirmation. The key event is consumed here and not passed on
            // to the superclass.
            cancelEvent(this);
            return true;
        }
        // Keys other than back keep the superclass behaviour.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 是否关闭注册界面
     *
     * @param activity
     */
    private void cancelEvent(final Activity activity) {
        // The negative button only closes the dialog, while the positive one also finishes the
        // screen passed in.
        MXDialog.Builder builder = (MXDialog.Builder) new MXDialog.Builder(activity)
                .setMessage(showText)
                .setNegativeButton(getString(R.string.regiset_cancel_no),
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton(getString(R.string.regiset_cancel_yes),
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                activity.finish();
                                // Hides the soft keyboard from both password fields' windows once
                                // finish has been requested.
                                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (setPassWord != null && setPassWordAgain != null) {
                                    manager.hideSoftInputFromWindow(
                                            setPassWord.getWindowToken(),
                                            0);
                                    manager.hideSoftInputFromWindow(
                                            setPassWordAgain.getWindowToken(),
                                            0);
                                }
                            }
                        });
        builder.create();
        // The dialog is set non-cancelable before it is shown, so the user is expected to choose
        // one of the two buttons.
        builder.setCancelable(false);
        builder.show();

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.title_left_button) {
            cancelEvent(this);

        } else if (viewId == R.id.next_btn) {
            String assignWord = setPassWord.getText().toString();
            String assignAgainWord = setPassWordAgain.getText().toString();
            // Exact, case-sensitive comparison: "Abc123" and "abc123" show the mismatch toast and
            // stop without a server call. Length was already enforced through the button state.
            if (!assignWord.equals(assignAgainWord)) {

                Utils.toast(this, getString(R.string.two_input_password_does_not_match), Toast.LENGTH_SHORT);
                return;
            } else {
                validatePassword(assignWord, assignAgainWord);
            }

        } else if (viewId == R.id.rl_newPwd_plaintext) {
            // The flag flips first, so each tap switches between hidden and visible starting from
            // hidden.
            showPasswordNew = !showPasswordNew;
            swichSeePswShow(setPassWord, ivNewPwdChange, showPasswordNew);

        } else if (viewId == R.id.rl_newPwdConfirm_plaintext) {
            showPasswordConfirm = !showPasswordConfirm;
            swichSeePswShow(setPassWordAgain, ivNewConfirmPwdChange, showPasswordConfirm);

        }

    }

    /**
     * Visible mode uses plain text input with HideReturnsTransformationMethod, and hidden mode
     * uses the password input variation with PasswordTransformationMethod. The eye image's
     * selected state follows the mode.
     */
    private void swichSeePswShow(EditText password, ImageView seePasswordIv, boolean showPassword) {
        if (showPassword) {
            seePasswordIv.setSelected(true);
            password.setInputType(InputType.TYPE_CLASS_TEXT);
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            seePasswordIv.setSelected(false);
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor after the last character, at index 8 for an 8-character password,
        // because changing the input type and transformation can move it.
        password.setSelection(password.getText().length());
    }
}
