/*
 * Drives a password screen for an account named by the "login_name" intent extra, or else by the
 * saved login name. Clicks on the login button are throttled and go to doNextOrLogin, which shows
 * the shared progress dialog and picks a route from two checks: whether the account is intranet,
 * and whether the isForgetPassword hook reports a reset flow. Those routes are login,
 * checkPassword (a server check, then login or VerificationCodeActivity) and changePassword (a
 * reset, then an MXKit login through LoginListener). Protected hooks such as isForgetPassword,
 * getAuthCode, login and back let a subclass change that route, while resetView rebuilds the
 * visible state on each resume.
 */
package com.welbefen.client.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
import com.welbefen.client.core.MemoryCache;
import com.welbefen.client.login.bean.AuthCodeInfo;
import com.welbefen.client.login.service.AuthCodeApi;
import com.welbefen.kit.internal.person.upgrade.UpgradeService;
import com.welbefen.kit.internal.person.upgrade.ViewCallBack;
import com.welbefen.client.util.NotificationUtil;
import com.welbefen.client.util.PreferenceUtils;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.client.util.Utils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.MXLoginRelatedInfo;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.common.manager.ActivityManager;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/** 基础密码登录界面 */
public class PasswordAuthActivity extends RootActivity implements View.OnClickListener {
  /**
   * Shared by the click path and the async callbacks: doNextOrLogin creates it, login and
   * changePassword reuse it, and dismissProgressDialog and LoginListener dismiss it.
   */
  protected ProgressDialog progressDialog = null;
  private ImageView mIvRightBack;
  private ImageView mIvUserAvatar;
  protected LinearLayout mLlSetPasswordContainer;
  protected LinearLayout mLlLoginContainer;
  protected TextView mTvSwitchAccount;
  protected TextView mTvPasswordForget;
  protected Button mBtnLogin;
  protected TextView mTvEmployeeNumber;
  protected EditText mEtPasswordNewInput;
  protected EditText mEtPasswordNewRepeat;
  private TextView mTvPasswordTitle;
  private EditText mEtLogin;
  protected TextView mTvResetPassword;
  protected TextView mTvTopTip;
  private ImageView mIvLeftClose;
  /**
   * Taken from the "login_name" extra; when empty, getUsernameString falls back to the login name
   * saved in preferences.
   */
  protected String mStrLoginName;
  //内网
  private TextView tvWarn;
  private View llOwnCommunityWarn;
  private AuthCodeApi authCodeApi;
  /**
   * Loaded in getIntentData and may be null; its first-login flag changes the title, the hint and
   * the route after a password check.
   */
  protected AuthCodeInfo authCodeInfo;

  /**
   * Passes the name as the "login_name" extra that getIntentData reads, and adds the clear-task
   * flag to the launch.
   */
  public static void startLogin(final Activity activity, String login_name) {
    Intent intent = new Intent(activity, PasswordAuthActivity.class);
    intent.putExtra("login_name", login_name);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setHandleStatusColor(false);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_password_auth);
    //删除所有通知
    NotificationUtil.clearAllNotification(getApplicationContext());
    // Activities pushed under "CUSTOM_STACK_FLAG" are popped one by one in onDestroy, or all at
    // once by the close button in onClick.
    if (MemoryCache.getInstance().isSwitchAccount()) {
      // 切换账号时记录当前启动的界面
      ActivityManager.getActivityManager().pushActivity2AssignFlagStack(this, "CUSTOM_STACK_FLAG");
    }
    // initView must run first, because getIntentData writes to the views that initView looks up.
    initView();
    getIntentData();
  }

  /**
   * 初始化View
   */
  protected void initView() {
    mIvRightBack = (ImageView) findViewById(R.id.iv_password_auth_back);
    mIvUserAvatar = (ImageView) findViewById(R.id.iv_password_auth_user_avatar);
    mLlSetPasswordContainer = (LinearLayout) findViewById(R.id.ll_password_set_container);
    mLlLoginContainer = (LinearLayout) findViewById(R.id.ll_password_login_container);
    mTvSwitchAccount = (TextView) findViewById(R.id.tv_password_switch_account);
    mTvPasswordForget = (TextView) findViewById(R.id.tv_password_auth_forget);
    mBtnLogin = (Button) findViewById(R.id.btn_password_auth_login);
    //防止下一步快速点击两次
    Observable.create(new ObservableOnSubscribe<View>() {
      @Override
      public void subscribe(ObservableEmitter<View> emitter) throws Exception {
        mBtnLogin.setOnClickListener(emitter::onNext);
      }
    }).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> doNextOrLogin());

    mTvEmployeeNumber = (TextView) findViewById(R.id.tv_password_auth_number);
    mEtPasswordNewInput = (EditText) findViewById(R.id.et_password_auth_new_input);
    mEtPasswordNewRepeat = (EditText) findViewById(R.id.et_password_auth_new_repeat);
    mTvPasswordTitle = (TextView) findViewById(R.id.tv_pwd_title);
    mEtLogin = (EditText) findViewById(R.id.et_password_auth_login_input);
    mTvResetPassword = (TextView) findViewById(R.id.tv_password_auth_reset_password);
    mTvTopTip = (TextView) findViewById(R.id.tv_password_auth_top_tip);
    mIvLeftClose = (ImageView) findViewById(R.id.iv_password_auth_close);
    llOwnCommunityWarn = findViewById(R.id.ll_own_community_warn);
    tvWarn = (TextView) findViewById(R.id.tv_warn);
    mIvRightBack.setOnClickListener(this);
    mTvPasswordForget.setOnClickListener(this);
    mTvSwitchAccount.setOnClickListener(this);
    mIvLeftClose.setOnClickListener(this);
    setEditTextListener();
  }

  /**
   * 根据输入内容控制按钮是否可用
   */
  private void setEditTextListener() {
    mEtPasswordNewInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String passwordNewRepeat = mEtPasswordNewRepeat.getText().toString();
        // Both new-password fields must be non-empty: typing into one while the other is blank
        // keeps the button disabled.
        if (TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(passwordNewRepeat)) {
          mBtnLogin.setEnabled(false);
        } else {
          mBtnLogin.setEnabled(true);
        }
      }
    });
    mEtPasswordNewRepeat.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String passwordNewInput = mEtPasswordNewInput.getText().toString();
        if (TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(passwordNewInput)) {
          mBtnLogin.setEnabled(false);
        } else {
          mBtnLogin.setEnabled(true);
        }
      }
    });
    mEtLogin.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The button needs at least six characters: "12345" disables it and "123456" enables it.
        if (TextUtils.isEmpty(s.toString()) || s.toString().length() < 6) {
          mBtnLogin.setEnabled(false);
        } else {
          mBtnLogin.setEnabled(true);
        }
      }
    });
  }

  /**
   * With no login name, shows the login container with a "next" label; otherwise shows the masked
   * employee number.
   */
  protected void getIntentData() {
    if (getIntent() != null) {
      mStrLoginName = getIntent().getStringExtra("login_name");
    }
    if (TextUtils.isEmpty(mStrLoginName)) { //未保存工号的一次登录
      mLlSetPasswordContainer.setVisibility(View.GONE);
      mLlLoginContainer.setVisibility(View.VISIBLE);
      mBtnLogin.setText(getString(R.string.regist_next_button));
    } else {
      mTvEmployeeNumber.setVisibility(View.VISIBLE);
      mTvEmployeeNumber.setText(getEmployeeNumber());
    }
    mIvLeftClose.setVisibility(MemoryCache.getInstance().isSwitchAccount() ? View.VISIBLE : View.GONE);
    mTvSwitchAccount.setVisibility(MemoryCache.getInstance().isSwitchAccount() ? View.GONE : View.VISIBLE);
    // The key is built from mStrLoginName, so when it is null, Java string concatenation makes the
    // key end in "null".
    authCodeInfo = (AuthCodeInfo) MXAPI.readObj("check_acccount" + mStrLoginName);
    authCodeApi = new AuthCodeApi();
    if (isIntranetAccount()) {
      // Only the reset flow makes the warning container visible here; the normal intranet flow
      // just sets the text and leaves the container as the layout has it.
      if (isForgetPassword()) {
        tvWarn.setText(getString(R.string.login_reset_password_warn));
        llOwnCommunityWarn.setVisibility(View.VISIBLE);
      } else {
        tvWarn.setText(getString(R.string.login_own_community_warn));
      }

      // The line count is only known once the text has been laid out. The listener removes itself
      // so the drawable is adjusted just once.
      tvWarn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          tvWarn.getViewTreeObserver().removeGlobalOnLayoutListener(this);
          int lineCount = tvWarn.getLineCount();
          int lineHeight = tvWarn.getLineHeight();
          // Index 0 of getCompoundDrawables is the left drawable.
          Drawable starDrawable = tvWarn.getCompoundDrawables()[0];

          // Fixed 36 by 36 sizes are passed, so setDrawable never falls back to the drawable's
          // intrinsic size here.
          setDrawable(starDrawable, lineCount, lineHeight, 36, 36);
          tvWarn.setCompoundDrawables(starDrawable, null, null, null);
        }
      });
      mTvPasswordTitle.setText(getString(R.string.login_password_own_community_title));
      mEtLogin.setHint(getString(R.string.login_password_login_own_community_input));
    } else {
      llOwnCommunityWarn.setVisibility(View.GONE);
      mTvPasswordTitle.setText(getString(R.string.login_password_login));
      mEtLogin.setHint(getString(R.string.login_password_login_input));
    }
  }

  @Override
  protected void onResume() {
    String strErrorMsg = getIntent().getStringExtra("error_message");
    // Empty strings and the literal "null" are skipped. The extra is removed after the toast so a
    // later resume does not show it again.
    if (strErrorMsg != null && !"".equals(strErrorMsg) && !"null".equals(strErrorMsg)) {
      Utils.toast(this, strErrorMsg, Toast.LENGTH_SHORT);
      getIntent().removeExtra("error_message");
    }
    MXCurrentUser currentUser = MXAPI.getInstance(this).currentUser();
    // If a user is already logged in and MXKit says no password entry is needed for that login
    // name, the app jumps to the main activity; resetView still runs afterwards.
    if (currentUser != null && !MXKit.getInstance().needShowPwdEntry(this, currentUser.getLoginName())) {
      com.welbefen.kit.internal.person.upgrade.Utils.isClickCancelUpgrade = false;
      ARouter.getInstance()
              .build("/main/main_activity")
              .navigation();
    }
    // Runs on every resume, so the password field is cleared each time the screen returns.
    resetView();
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Undoes the push that onCreate made in switch-account mode.
    ActivityManager.getActivityManager().popActivityFromAssignFlagStack(this, "CUSTOM_STACK_FLAG");
  }

  /**
   * Shows or hides the forgot-password link from config. With a saved login name and no reset
   * flow, shows the login container, clears the field and looks up the avatar. The avatar is read
   * for mStrLoginName if set, otherwise for the saved name. A found avatar marks a returning user:
   * avatar shown, back arrow hidden, button labelled "login". Without one, first-login accounts
   * get the initial-password title and hint.
   */
  protected void resetView() {
    String strUserName = PreferenceUtils.getLoginName(this);
    if (ResourceUtil.getConfBoolean(this, "login_forget_password_enabled")) {
      mTvPasswordForget.setVisibility(View.VISIBLE);
    } else {
      mTvPasswordForget.setVisibility(View.GONE);
    }
    String avatar_img = null;
    if (strUserName != null && !"".equals(strUserName) && !isForgetPassword()) {
      mLlLoginContainer.setVisibility(View.VISIBLE);
      mLlSetPasswordContainer.setVisibility(View.GONE);
      mTvEmployeeNumber.setVisibility(View.VISIBLE);
      mEtLogin.setText("");
      mEtLogin.requestFocus();
      // Both branches set the same text, because getEmployeeNumber always reads getUsernameString.
      if (!TextUtils.isEmpty(mStrLoginName)) {
        avatar_img = PreferenceUtils.getUserAvatar(this, mStrLoginName);
        mTvEmployeeNumber.setText(getEmployeeNumber());
      } else {
        avatar_img = PreferenceUtils.getUserAvatar(this, strUserName);
        mTvEmployeeNumber.setText(getEmployeeNumber());
      }
    }
    if (!TextUtils.isEmpty(avatar_img)) {
      mIvUserAvatar.setVisibility(View.VISIBLE);
      mIvRightBack.setVisibility(View.GONE);
      mBtnLogin.setText(getString(R.string.login));
      ImageLoader.getInstance().displayImage(avatar_img, mIvUserAvatar);
    } else {
      mIvUserAvatar.setVisibility(View.GONE);
      if (!isForgetPassword()) {
        mBtnLogin.setText(getString(R.string.regist_next_button));
      } else {
        mBtnLogin.setText(getString(R.string.login));
      }
      if (authCodeInfo != null && authCodeInfo.isFirst_login_in_sys()) {
        mTvPasswordForget.setVisibility(View.GONE);
        mTvPasswordTitle.setText(R.string.login_initial_password);
        mEtLogin.setHint(R.string.login_input_initial_password);
      }
    }
  }

  private void doNextOrLogin() {
    // 隐藏键盘
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(mBtnLogin.getWindowToken(), 0);
    }
    // The last two arguments make the dialog indeterminate and not cancelable, so it stays up
    // until a callback dismisses it.
    progressDialog = ProgressDialog.show(this, getString(R.string.alert), getString(R.string.login_loading), true, false);
    if (isIntranetAccount()) {
      if (isForgetPassword()) {
        changePassword();
      } else {
        checkPassword();
      }
    } else {
      // A stored avatar for the user means a returning non-intranet user, who goes straight to
      // login; otherwise onNext decides.
      if (!TextUtils.isEmpty(PreferenceUtils.getUserAvatar(this, getUsernameString())) && !isForgetPassword()) {
        login();
        return;
      }
      onNext();
    }
  }

  /**
   * The base screen always returns false, so it never takes the reset route; a subclass returning
   * true sends clicks to changePassword.
   */
  protected boolean isForgetPassword() {
    return false;
  }

  /**
   * The base version only makes sure the progress dialog is showing; a subclass supplies the
   * actual login.
   */
  protected void login() {
    if (this.progressDialog == null || !progressDialog.isShowing()) {
      progressDialog = ProgressDialog.show(this, getString(R.string.alert), getString(R.string.login_loading), true, false);
    }
  }

  protected void onNext() {
    // Checks the avatar again, but keyed by mStrLoginName rather than getUsernameString, so the
    // two checks can differ when no name came in the intent.
    if (!TextUtils.isEmpty(PreferenceUtils.getUserAvatar(this, mStrLoginName)) && !isForgetPassword()) {
      login();
      return;
    }
    if (isForgetPassword()) {
      changePassword();
    } else {
      checkPassword();
    }
  }

  private void checkPassword() {
    String passwordInput = mEtLogin.getText().toString();
    String time = MXAPI.getInstance(this).getRawKeyByTime();
    // Sends the typed password, a time-based key from getRawKeyByTime and the user name, for the
    // server to verify.
    authCodeApi.checkPassword(this, passwordInput, time, getUsernameString(), new MXRequestCallBack(this) {
      @Override
      public void onSuccess(String res) {
        // Boolean.parseBoolean accepts only "true", ignoring case, so any other response,
        // including null, is treated as a wrong password.
        if (Boolean.parseBoolean(res)) {
          if (isIntranetAccount()) {
            String userAvatar = PreferenceUtils.getUserAvatar(PasswordAuthActivity.this,getUsernameString());
            // An intranet user goes to the verification-code screen on first login or when no
            // avatar is stored; otherwise login runs directly. Non-intranet users always go
            // through the code screen.
            if ((authCodeInfo != null && authCodeInfo.isFirst_login_in_sys()) || TextUtils.isEmpty(userAvatar)) {
              dismissProgressDialog();
              VerificationCodeActivity.startSendNormalVerificationCodeActivity(PasswordAuthActivity.this, getUsernameString(), getPasswordString());
            } else {
              login();
            }
          } else {
            dismissProgressDialog();
            VerificationCodeActivity.startSendNormalVerificationCodeActivity(PasswordAuthActivity.this, getUsernameString(), passwordInput);
          }
        } else {
          dismissProgressDialog();
          Utils.toast(PasswordAuthActivity.this, getString(R.string.login_check_password_failed), Toast.LENGTH_LONG);
        }
      }

      @Override
      public void onFailure(MXError error) {
        // The dialog is dismissed before the base class handles the error.
        dismissProgressDialog();
        super.onFailure(error);
      }
    });
  }

  /**
   * 重置密码，成功后用返回的登录信息登录
   */
  protected void changePassword() {
    // A new dialog is created only when none was ever assigned; an existing dialog object is
    // reused as it is.
    if (progressDialog == null) {
      progressDialog = ProgressDialog.show(this, getString(R.string.alert), getString(R.string.login_loading), true, false);
    }
    String time = MXAPI.getInstance(PasswordAuthActivity.this).getRawKeyByTime();
    String phone = authCodeInfo.getPhone();
    // Sends the new password, the auth code from getAuthCode (empty in the base screen), a time
    // key, the phone number from authCodeInfo and the user name.
    authCodeApi.resetPassword(PasswordAuthActivity.this, getPasswordString(), getAuthCode(), time, phone, getUsernameString(), new MXRequestCallBack(PasswordAuthActivity.this) {
      @Override
      public void onSuccess(String response) {
        // An empty response takes none of the branches below.
        if (!TextUtils.isEmpty(response)) {
          // For a non-intranet first login, the response is parsed as login info and used at once
          // to log in through MXKit.
          if (authCodeInfo != null && authCodeInfo.isFirst_login_in_sys() && !isIntranetAccount()) {
            MXLoginRelatedInfo loginRelatedInfo = JSON.parseObject(response, MXLoginRelatedInfo.class);
            MXKit.getInstance().loginMXKitWithVerificationCode(PasswordAuthActivity.this, loginRelatedInfo, new LoginListener(PasswordAuthActivity.this, getUsernameString()));
          } else {
            if (isForgetPassword()) {
              dismissProgressDialog();
              JSONObject object = JSONObject.parseObject(response);
              // In the reset flow, only status 200 clears the memory cache and logs in; any other
              // status stops after the dialog is dismissed.
              if (object.getIntValue("status") == 200) {
                MemoryCache.getInstance().destroy();// 此处先destroy之前的MemoryCache数据
                MXLoginRelatedInfo loginRelatedInfo = JSON.parseObject(response, MXLoginRelatedInfo.class);
                MXKit.getInstance().loginMXKitWithVerificationCode(PasswordAuthActivity.this, loginRelatedInfo, new LoginListener(PasswordAuthActivity.this, getUsernameString()));
              }
            } else {
              MXLoginRelatedInfo loginRelatedInfo = JSON.parseObject(response, MXLoginRelatedInfo.class);
              MXKit.getInstance().loginMXKitWithVerificationCode(PasswordAuthActivity.this, loginRelatedInfo, new LoginListener(PasswordAuthActivity.this, getUsernameString()));
            }
          }
        }
      }

      @Override
      public void onFailure(MXError error) {
        dismissProgressDialog();
        super.onFailure(error);
      }
    });
  }

  /**
   * The close button clears the memory cache and pops every activity recorded under
   * "CUSTOM_STACK_FLAG". The switch-account link sets the switch flag before opening the
   * employee-number screen.
   */
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.iv_password_auth_back) {
      back();
    } else if (v.getId() == R.id.iv_password_auth_close) {
      MemoryCache.getInstance().destroy();// 此处先destroy之前的MemoryCache数据
      // 切换账号 关闭所有记录的页面
      ActivityManager.getActivityManager().popAllActivityFromAssignFlagStack("CUSTOM_STACK_FLAG");
    } else if (v.getId() == R.id.tv_password_auth_forget) {
      VerificationCodeActivity.startSendResetVerificationCodeActivity(this, getUsernameString());
    } else if (v.getId() == R.id.tv_password_switch_account) {
      MemoryCache.getInstance().setSwitchAccount(true);
      EmployeeNumberActivity.startEmployeeNumberActivity(this);
    }
  }

  private void dismissProgressDialog() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  /**
   * The intent's login name wins over the one saved in preferences.
   */
  protected String getUsernameString() {
    if (!TextUtils.isEmpty(mStrLoginName)) {
      return mStrLoginName;
    } else {
      return PreferenceUtils.getLoginName(this);
    }
  }

  /**
   * The base screen has no code; a subclass with a verification step returns the code entered.
   */
  protected String getAuthCode() {
    return "";
  }

  protected String getPasswordString() {
    return mEtLogin.getText().toString();
  }

  protected void back() {
    finish();
  }

  /**
   * 登录的账号是不是内部的账号
   */
  public boolean isIntranetAccount() {
    // A per-user preference, keyed by the same name that getUsernameString returns.
    return PreferenceUtils.getIsUserOwnCommunity(this, getUsernameString());
  }

  /**
   * Prefixes the employee-number label to the name after it passes through
   * Utils.hideMiddleEmployee.
   */
  private String getEmployeeNumber() {
    String sourceNumber = getUsernameString();
    String employeeNumber = Utils.hideMiddleEmployee(sourceNumber);
    String text = getString(R.string.login_employee_number) + employeeNumber;
    return text;
  }

  /**
   * Holds the activity weakly so a pending login does not keep a finished screen alive; each
   * callback returns early if the activity is gone.
   */
  protected static class LoginListener implements MXKit.MXKitLoginListener {
    private WeakReference<PasswordAuthActivity> weakActivity;
    private String loginName;

    LoginListener(PasswordAuthActivity activity, String name) {
      weakActivity = new WeakReference<>(activity);
      this.loginName = name;
    }

    @Override
    public void onSuccess() {
      PasswordAuthActivity activity = weakActivity.get();
      if (activity == null) {
        return;
      }
      // Saves the login status and name first, then clears the memory cache, starts attendance,
      // launches the app and checks for upgrades, and finally closes the dialog.
      PreferenceUtils.saveAccountLoginStatus(activity, loginName, true);
      PreferenceUtils.saveLoginName(activity, loginName);
      MemoryCache.getInstance().destroy();// 此处先destroy之前的MemoryCache数据
      MXKit.getInstance().initAttend(activity.getApplicationContext());
      activity.launchAppByAppType();
      new UpgradeService().selectUpdateWay(activity, true, new ViewCallBack(activity) {
      });
      activity.progressDialog.dismiss();

    }

    @Override
    public void onSMSVerify() {
      //no-op
    }

    @Override
    public void onFail(final MXError error) {

      PasswordAuthActivity activity = weakActivity.get();
      if (activity == null) {
        return;
      }
      if (error != null) {
        // The toast is posted to the UI thread and reads the weak reference again, because the
        // activity may be gone before the runnable runs.
        activity.runOnUiThread(() -> {
          if (weakActivity.get() != null)
            Utils.toast(weakActivity.get(), error.getMessage(), Toast.LENGTH_SHORT);
        });
      }
      activity.progressDialog.dismiss();
    }
  }

  // 让左侧图标与多行文字的第一行对齐
  private void setDrawable(Drawable starDrawable, int lineCount, int lineHeight, int intrinsicWidth, int intrinsicHeight) {
    // A size of 0 means the drawable's own intrinsic size is used.
    int width = intrinsicWidth == 0 ? starDrawable.getIntrinsicWidth() : intrinsicWidth;
    int height = intrinsicHeight == 0 ? starDrawable.getIntrinsicHeight() : intrinsicHeight;
    // Compound drawables are centred against the whole text, so the icon is shifted up by half the
    // extra height. For 3 lines of 40 px, top = -120/2 + 20 = -40, giving bounds 0, -40, 36, -4; a
    // single line gives top = 0.
    int top = -(lineCount * lineHeight) / 2 + lineHeight / 2;
    starDrawable.setBounds(0, top, width, top + height);
  }
}
