/*
 * Lets the user change the login password through three fields (old, new, confirm), each laid out
 * twice: as a plain EditText and as a SafeKeyBoardEditText. The config flag
 * "client_enable_safe_keyboard" decides which set of three is shown, toggled and read on save, and
 * it is re-read on each use rather than cached. Tapping a field's row flips a per-field boolean,
 * which swichSeePswShow turns into an input type, a transformation method and an icon selected
 * state; text watchers on the safe-keyboard fields re-apply that state after every edit. Save
 * checks that all three are filled and that the new ones match. It then passes the passwords
 * either to a listener registered on MXKit or to WBUserService.resetPassword, whose success
 * callback shows a toast, notifies MXKit and finishes.
 */
package com.welbefen.kit.internal.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.safeKeyboard.KeyboardRandomKey;
import com.welbefen.kit.ui.widget.safeKeyboard.SafeKeyBoardEditText;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;
import com.welbefen.kit.utils.ResourceUtil;

public class SystemChangePasswordActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Plain input fields, shown and read only when the safe-keyboard flag is off.
     */
    private EditText oldPwd = null;
    private EditText newPwd = null;
    private EditText newPwdConfirm = null;
    /**
     * Safe-keyboard counterparts, shown and read only when the flag is on; each owns a pop-up
     * keyboard that must be dismissed explicitly.
     */
    private SafeKeyBoardEditText oldPwdSafeKeyboard = null;
    private SafeKeyBoardEditText newPwdSafeKeyboard = null;
    private SafeKeyBoardEditText newPwdConfirmSafeKeyboard = null;

    private ImageButton leftbutton = null;
    private TextView system_titleName = null;
    private MXThemeTitleBarButton title_right_save_button = null;

    private TextView password_rule_view;
    // 明文
    private View rlOldPwdPlaintext;
    private View rlNewPwdPlaintext;
    private View rlNewPwdConfirmPlaintext;
    // 明文图标
    private ImageView ivOldPwdChange;
    private ImageView ivNewPwdChange;
    private ImageView ivNewConfirmPwdChange;

    /**
     * Each flag is flipped in onClick and also read by the matching text watcher, so the chosen
     * visibility survives later edits to that field.
     */
    private boolean showPasswordOld = false;// 旧密码是否显示明文默认false
    private boolean showPasswordNew = false;// 新密码是否显示明文默认false
    private boolean showPasswordConfirm = false;// 确认密码是否显示明文默认false

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.mx_system_change_password);
        system_titleName = (TextView) findViewById(R.id.title_name);
        system_titleName.setText(R.string.mx_setting_change_password);
        oldPwd = (EditText) findViewById(R.id.oldPwd);
        newPwd = (EditText) findViewById(R.id.newPwd);
        newPwdConfirm = (EditText) findViewById(R.id.newPwdConfirm);
        oldPwdSafeKeyboard = (SafeKeyBoardEditText) findViewById(R.id.oldPwd_safe_keyboard);
        newPwdSafeKeyboard = (SafeKeyBoardEditText) findViewById(R.id.newPwd_safe_keyboard);
        newPwdConfirmSafeKeyboard = (SafeKeyBoardEditText) findViewById(R.id.newPwdConfirm_safe_keyboard);
        // One KeyboardRandomKey instance is shared by the two new-password keyboards; the
        // old-password keyboard is given none.
        KeyboardRandomKey mKeyboardRandomKey = new KeyboardRandomKey(this);
        // 动态更换键盘数字保证新密码更新时每次位置都不一样
        newPwdSafeKeyboard.initIsUserDisorderOnce(true);
        newPwdConfirmSafeKeyboard.initIsUserDisorderOnce(true);
        newPwdSafeKeyboard.setKeyboardRandomKey(mKeyboardRandomKey);
        newPwdConfirmSafeKeyboard.setKeyboardRandomKey(mKeyboardRandomKey);
        // Each safe keyboard closes its own pop-up when its field loses focus, so moving to
        // another field leaves only one keyboard open.
        oldPwdSafeKeyboard.setSafeKeyBoardFocusChangeListener(new SafeKeyBoardEditText.SafeKeyBoardFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    oldPwdSafeKeyboard.dismiss();
                }
            }
        });
        newPwdSafeKeyboard.setSafeKeyBoardFocusChangeListener(new SafeKeyBoardEditText.SafeKeyBoardFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    newPwdSafeKeyboard.dismiss();
                }
            }
        });
        newPwdConfirmSafeKeyboard.setSafeKeyBoardFocusChangeListener(new SafeKeyBoardEditText.SafeKeyBoardFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    newPwdConfirmSafeKeyboard.dismiss();
                }
            }
        });
        // A tap on the background container closes whichever safe keyboard is open, since such a
        // tap does not always move focus.
        findViewById(R.id.root_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllSafeKeyboard();
            }
        });
        oldPwdSafeKeyboard.setIsDisplayPlainText(true);
        newPwdSafeKeyboard.setIsDisplayPlainText(true);
        newPwdConfirmSafeKeyboard.setIsDisplayPlainText(true);

        rlOldPwdPlaintext = findViewById(R.id.rl_oldPwd_plaintext);
        rlNewPwdPlaintext = findViewById(R.id.rl_newPwd_plaintext);
        rlNewPwdConfirmPlaintext = findViewById(R.id.rl_newPwdConfirm_plaintext);
        ivOldPwdChange = (ImageView) findViewById(R.id.iv_oldPwd_change);
        ivNewPwdChange = (ImageView) findViewById(R.id.iv_newPwd_change);
        ivNewConfirmPwdChange = (ImageView) findViewById(R.id.iv_newPwdConfirm_change);
        rlOldPwdPlaintext.setOnClickListener(this);
        rlNewPwdPlaintext.setOnClickListener(this);
        rlNewPwdConfirmPlaintext.setOnClickListener(this);
        // Both sets of fields exist in the layout, and only the set matching the flag is made
        // visible. saveChangePassword and onClick choose their set by the same flag.
        if (isUseSafeKeyBoard()) {// 安全键盘模式
            oldPwd.setVisibility(View.GONE);
            newPwd.setVisibility(View.GONE);
            newPwdConfirm.setVisibility(View.GONE);
            oldPwdSafeKeyboard.setVisibility(View.VISIBLE);
            newPwdSafeKeyboard.setVisibility(View.VISIBLE);
            newPwdConfirmSafeKeyboard.setVisibility(View.VISIBLE);
        } else {// 普通键盘模式
            oldPwd.setVisibility(View.VISIBLE);
            newPwd.setVisibility(View.VISIBLE);
            newPwdConfirm.setVisibility(View.VISIBLE);
            oldPwdSafeKeyboard.setVisibility(View.GONE);
            newPwdSafeKeyboard.setVisibility(View.GONE);
            newPwdConfirmSafeKeyboard.setVisibility(View.GONE);
        }
        // Watchers go only on the safe-keyboard fields; the plain fields change visibility only
        // through onClick.
        addTextChangeListener();

        title_right_save_button = (MXThemeTitleBarButton) findViewById(R.id.title_right_save_button);
        password_rule_view = (TextView) findViewById(R.id.password_rule);
        title_right_save_button.setVisibility(View.VISIBLE);
        title_right_save_button.setText(getResources().getString(R.string.mx_save));
        title_right_save_button.setOnClickListener(this);

        leftbutton = (ImageButton) findViewById(R.id.title_left_button);
        leftbutton.setOnClickListener(this);

        // The rule hint comes from configuration; a missing or empty value hides the hint view
        // instead of showing a blank line.
        String mx_setting_new_password_rule_tip = ResourceUtil.getConfString(this, "mx_setting_new_password_rule_tip");
        if (TextUtils.isEmpty(mx_setting_new_password_rule_tip)) {
            password_rule_view.setVisibility(View.GONE);
        } else {
            password_rule_view.setVisibility(View.VISIBLE);
            password_rule_view.setText(mx_setting_new_password_rule_tip);
        }
    }

    private void addTextChangeListener() {
        // After each edit, non-empty trimmed text re-applies the field's show or hide state and
        // puts the cursor at the trimmed length. For example, "ab " places it at 2. Empty text
        // falls back to a masked password input type.
        oldPwdSafeKeyboard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editText = oldPwdSafeKeyboard.getText().toString().trim();
                if (!TextUtils.isEmpty(editText)) {
                    swichSeePswShow(oldPwdSafeKeyboard, ivOldPwdChange, showPasswordOld);
                    oldPwdSafeKeyboard.setSelection(editText.length());
                } else {
                    oldPwdSafeKeyboard.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        // Same pattern as the old-password watcher, driven by showPasswordNew.
        newPwdSafeKeyboard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editText = newPwdSafeKeyboard.getText().toString().trim();
                if (!TextUtils.isEmpty(editText)) {
                    swichSeePswShow(newPwdSafeKeyboard, ivNewPwdChange, showPasswordNew);
                    newPwdSafeKeyboard.setSelection(editText.length());
                } else {
                    newPwdSafeKeyboard.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        // Same pattern again, driven by showPasswordConfirm.
        newPwdConfirmSafeKeyboard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editText = newPwdConfirmSafeKeyboard.getText().toString().trim();
                if (!TextUtils.isEmpty(editText)) {
                    swichSeePswShow(newPwdConfirmSafeKeyboard, ivNewConfirmPwdChange, showPasswordConfirm);
                    newPwdConfirmSafeKeyboard.setSelection(editText.length());
                } else {
                    newPwdConfirmSafeKeyboard.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    /**
     * Closes all three safe-keyboard pop-ups; the background tap handler calls this.
     */
    private void dismissAllSafeKeyboard() {
        oldPwdSafeKeyboard.dismiss();
        newPwdSafeKeyboard.dismiss();
        newPwdConfirmSafeKeyboard.dismiss();
    }

    /**
     * Back finishes the screen at once and consumes the event, so nothing is saved. Every other
     * key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:

                finish();
                return true;
            default:

                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dispatches on view id: back button, save button, and the three show or hide rows.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_left_button) {
            finish();
        } else if (id == R.id.title_right_save_button) {
            saveChangePassword();
        } else if (id == R.id.rl_oldPwd_plaintext) {
            // The flag is flipped before swichSeePswShow so the helper gets the new state. In
            // safe-keyboard mode, a non-empty field first gets its text reset to
            // getSafeText().trim(); that setText also fires the watcher, which applies the same
            // state.
            showPasswordOld = !showPasswordOld;
            if (isUseSafeKeyBoard()) {
                String oldPwdSafeKeyboardCurrentText = oldPwdSafeKeyboard.getText().toString().trim();
                if (!TextUtils.isEmpty(oldPwdSafeKeyboardCurrentText)) {
                    oldPwdSafeKeyboard.setText(oldPwdSafeKeyboard.getSafeText().trim());
                }
                swichSeePswShow(oldPwdSafeKeyboard, ivOldPwdChange, showPasswordOld);
            } else {
                swichSeePswShow(oldPwd, ivOldPwdChange, showPasswordOld);
            }
        } else if (id == R.id.rl_newPwd_plaintext) {
            showPasswordNew = !showPasswordNew;
            if (isUseSafeKeyBoard()) {
                String newPwdSafeKeyboardCurrentText = newPwdSafeKeyboard.getText().toString().trim();
                if (!TextUtils.isEmpty(newPwdSafeKeyboardCurrentText)) {
                    newPwdSafeKeyboard.setText(newPwdSafeKeyboard.getSafeText().trim());
                }
                swichSeePswShow(newPwdSafeKeyboard, ivNewPwdChange, showPasswordNew);
            } else {
                swichSeePswShow(newPwd, ivNewPwdChange, showPasswordNew);
            }
        } else if (id == R.id.rl_newPwdConfirm_plaintext) {
            showPasswordConfirm = !showPasswordConfirm;
            if (isUseSafeKeyBoard()) {
                String newPwdConfirmSafeKeyboardCurrentText = newPwdConfirmSafeKeyboard.getText().toString().trim();
                if (!TextUtils.isEmpty(newPwdConfirmSafeKeyboardCurrentText)) {
                    newPwdConfirmSafeKeyboard.setText(newPwdConfirmSafeKeyboard.getSafeText().trim());
                }
                swichSeePswShow(newPwdConfirmSafeKeyboard, ivNewConfirmPwdChange, showPasswordConfirm);
            } else {
                swichSeePswShow(newPwdConfirm, ivNewConfirmPwdChange, showPasswordConfirm);
            }
        }
    }

    /**
     * 是否用安全键盘(外部配置参数)
     */
    private boolean isUseSafeKeyBoard() {
        // Read from configuration on every call, so each caller sees the current setting.
        return ResourceUtil.getConfBoolean(getApplicationContext(), "client_enable_safe_keyboard");
    }

    /**
     * 切换密码可见可不见
     */
    private void swichSeePswShow(EditText editText, ImageView iconView, boolean showPlaintext) {
        // True selects the icon, sets the visible-password input type and shows characters through
        // HideReturnsTransformationMethod. False deselects the icon and masks input with
        // PasswordTransformationMethod.
        if (showPlaintext) {
            iconView.setSelected(true);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            iconView.setSelected(false);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor back to the end of the full text after the input type and
        // transformation change.
        editText.setSelection(editText.getText().length());
    }

    private void saveChangePassword() {
        // Hides the system soft keyboard using the plain old-password field's window token, in
        // either mode.
        WindowUtils.hideKeyboard(this, oldPwd.getWindowToken());
        String oldPassWord;
        String newPassWord;
        String newPassWordConfim;
        // Reads the values from the same set of fields that initView made visible.
        if (isUseSafeKeyBoard()) {
            oldPassWord = oldPwdSafeKeyboard.getSafeText();
            newPassWord = newPwdSafeKeyboard.getSafeText();
            newPassWordConfim = newPwdConfirmSafeKeyboard.getSafeText();
        } else {
            oldPassWord = oldPwd.getText().toString();
            newPassWord = newPwd.getText().toString();
            newPassWordConfim = newPwdConfirm.getText().toString();
        }
        // The checks run in order old, new, confirm, then match; the first failure shows its toast
        // and stops. Whitespace-only input counts as empty.
        if (oldPassWord == null || TextUtils.isEmpty(oldPassWord.trim())) {
            ToastUtils.toast(getString(R.string.mx_toast_please_input_old_pwd), ToastUtils.ToastType.ERROR);
            return;
        }
        if (newPassWord == null || TextUtils.isEmpty(newPassWord.trim())) {
            ToastUtils.toast(getString(R.string.mx_toast_please_input_new_pwd), ToastUtils.ToastType.ERROR);
            return;
        }
        if (newPassWordConfim == null || TextUtils.isEmpty(newPassWordConfim.trim())) {
            ToastUtils.toast(getString(R.string.mx_label_please_input_new_pwd_again), ToastUtils.ToastType.ERROR);
            return;
        }
        // The comparison uses trimmed values, so "abc " matches "abc". The untrimmed strings are
        // what is passed on afterwards.
        if (!newPassWordConfim.trim().equals(newPassWord.trim())) {
            ToastUtils.toast(getString(R.string.mx_toast_please_input_pwd_not_same), ToastUtils.ToastType.ERROR);
            return;
        }
        // A listener registered on MXKit takes over the save completely: the service is not called
        // and this screen does not finish itself.
        final MXKit.ChangeLoginPassWordlistener changeLoginPassWordlistener = MXKit.getInstance().getChangeLoginPassWordlistener();
        if (changeLoginPassWordlistener != null) {
            changeLoginPassWordlistener.onSaveButtonClick(oldPassWord, newPassWord, this);
            return;
        }
        // The callback is built with this activity, true, and a title plus an in-progress message
        // taken from resources.
        WBUserService userService = new WBUserService();
        userService.resetPassword(oldPassWord, newPassWord, new WBViewCallBack(this, true, getResources().getString(R.string.mx_warning_dialog_title), getResources().getString(R.string.mx_warning_dialog_in_progress)) {

            // On success: a toast is shown, an MXError carrying the "password changed" message is
            // handed to MXKit.callbackUserChangePsd, and the screen closes.
            @Override
            public void success(Object _resultStatus) {
                ToastUtils.toast(getString(R.string.mx_toast_please_pwd_change_success), ToastUtils.ToastType.SUCCESS);
                MXError mxError = new MXError();
                mxError.setMessage(getResources().getString(R.string.mx_psd_has_changed_noti));
                MXKit.getInstance().callbackUserChangePsd(mxError);
                finish();
            }

            // Failure is left entirely to WBViewCallBack's own handling; the screen stays open so
            // the user can retry.
            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
