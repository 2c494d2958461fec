/*
 * An Android settings screen for a user's screen-lock options: a gesture password, fingerprint
 * verification, whether opening the app needs verification, password protection for secret chats,
 * and an entry into changing the login password. Switch states are read from per-user preferences
 * keyed by the login name. The gesture, track and fingerprint switches are not clickable, so their
 * touch listeners launch GesturePasswordActivity, a gesture intercept listener or a
 * FingerIdentifyDialog, and only the result callbacks move those switches. onActivityResult and
 * the dialog listeners write preferences, then call refreshOpenApkSwitch and
 * refreshOpenSecretSwitch so the dependent switches follow whether any password is on. The flags
 * isGestureUniqueCode and isFingerUniqueCode carry a choice across an asynchronous step: the other
 * method is turned off first, then setup of the chosen one starts.
 */
package com.welbefen.kit.internal.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.GTRootActivity;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.person.password.RetrievePasswordService;
import com.welbefen.kit.internal.person.password.SmsCodeActivity;
import com.welbefen.kit.internal.screenlock.GesturePasswordActivity;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.FingerIdentifyDialog;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.FingerprintIdentify;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.base.BaseFingerprint;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.MXNewDialog;
import com.welbefen.kit.utils.OnMultiClickListener;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

public class MXAccountSafeActivity extends GTRootActivity {

  /**
   * Copied from the current user in onCreate; both stay 0 when MXAPI reports no current user.
   */
  private int networkId;
  private int accountId;
  private RelativeLayout changeGesturePassword;
  private Switch settingGesturePasswordSwitch;
  private Switch settingShowGestureTrackSwitch;
  private RelativeLayout rlFingerPassword;
  private Switch settingFingerPasswordSwitch;
  private Switch openApkSwitch;
  /**
   * Container for the gesture-only options (change pattern, show track); it is visible only while
   * the gesture switch is on.
   */
  private LinearLayout gesturePasswordAttributes;
  private TextView openAppReminder;
  private RelativeLayout open_secret_conversation;
  private RelativeLayout open_safety_deposit_box;
  private TextView safety_deposit_box_name;
  private Switch setting_open_secret_conversation;

  /**
   * Request codes passed to startActivityForResult so that onActivityResult can tell which
   * GesturePasswordActivity flow returned; each value must stay distinct.
   */
  private final static int REQUEST_SETTING_GESTURE_PASSWORD = 9901;

  private final static int REQUEST_CANCEL_GESTURE_PASSWORD = 9902;

  private final static int REQUEST_FINGER_PRINT_IDENTIFY_CANCEL = 9903;

  private final static int REQUEST_FINGER_PRINT_IDENTIFY_START = 9904;

  private final static int REQUEST_CANCEL_OPEN_APK = 9905;
  /**
   * Key for every per-user preference read or written here; it stays empty when there is no
   * current user, so the preferences are then read under an empty name.
   */
  private String loginName = "";
  /**
   * Replaced with a new instance on every onResume, so each touch handler uses the instance
   * created by the latest resume.
   */
  private FingerprintIdentify fingerprintIdentify;
  /**
   * Set when the user agrees to use fingerprint only while a gesture password is on;
   * onActivityResult reads and clears it after the gesture cancel returns OK, then starts
   * fingerprint enrolment.
   */
  private boolean isFingerUniqueCode = false;
  /**
   * Set when the user agrees to use gesture only while fingerprint is on; the FROM_SETTING_CLOSE
   * success callback reads and clears it, then starts gesture setup.
   */
  private boolean isGestureUniqueCode = false;
  /**
   * Comes from the boolean config entry mx_fingerprint_invisible; when true the fingerprint row is
   * hidden and the gesture switch skips the "gesture only" confirmation.
   */
  private boolean hideFingerPrint = false;
  private TextView openAppStatus;
  private RelativeLayout mx_password_uses_scene_layout;
  private RelativeLayout finger_container;
  private Switch settingOpenSecretConversation;

  /**
   * Starts this screen with no extras from any Context.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, MXAccountSafeActivity.class);

    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mx_activity_account_safe);
    initImmersionBar();
    // A null current user leaves loginName empty and both ids at 0; the screen is still built.
    MXCurrentUser mxCurrentUser = MXAPI.getInstance(this).currentUser();

    if (mxCurrentUser != null) {
      this.loginName = mxCurrentUser.getLoginName();
      this.networkId = mxCurrentUser.getNetworkID();
      this.accountId = mxCurrentUser.getAccountId();
    }

    AppTitleBar title_bar = (AppTitleBar) findViewById(R.id.title_bar);
    title_bar.setTitleTextColor (SkinUtils.getSkinTitleBarColor (this));
    changeGesturePassword = (RelativeLayout) findViewById(R.id.change_gesture_password);
    settingGesturePasswordSwitch = (Switch) findViewById(R.id.setting_gesture_password_switch);
    settingShowGestureTrackSwitch = (Switch) findViewById(R.id.setting_show_gesture_track_switch);
    rlFingerPassword = (RelativeLayout) findViewById(R.id.finger_password);
    settingFingerPasswordSwitch = (Switch) findViewById(R.id.setting_finger_password_switch);
    TextView textView = (TextView) findViewById(R.id.mx_open_apk_text);
    openApkSwitch = (Switch) findViewById(R.id.mx_open_apk_scene_switch);
    openAppStatus = (TextView) findViewById(R.id.mx_open_app_status);
    openAppReminder = (TextView) findViewById(R.id.mx_open_app_reminder);
    mx_password_uses_scene_layout = (RelativeLayout) findViewById(R.id.mx_password_uses_scene_layout);
    View view_divider_secret_chat = findViewById(R.id.view_divider_secret_chat);
    open_safety_deposit_box = (RelativeLayout) findViewById(R.id.mx_open_safety_deposit_box);
    safety_deposit_box_name = (TextView) findViewById(R.id.mx_open_safety_deposit_box_text);
    // The row label is a format string filled with the mx_access text.
    safety_deposit_box_name.setText(String.format(getString(R.string.mx_setting_safety_deposit_box), getString(R.string.mx_access)));

    open_secret_conversation = (RelativeLayout) findViewById(R.id.mx_open_secret_conversation);

    // The strong-box row is shown only when the feature engine enables it.
    if (MXFeatureEngine.getInstance(this).isStrongBoxEnable()) {
      open_safety_deposit_box.setVisibility(View.VISIBLE);
    } else {
      open_safety_deposit_box.setVisibility(View.GONE);
    }

    // The secret-chat row and its divider are only ever made visible here, never hidden, so the
    // layout's default visibility applies when secret chat is disabled.
    if(MXUIEngine.getInstance().getChatManager().isSecretChatEnabled()) {
      open_secret_conversation.setVisibility(View.VISIBLE);
      view_divider_secret_chat.setVisibility(View.VISIBLE);
    }
    gesturePasswordAttributes = (LinearLayout) this.findViewById(R.id.gesture_password_attributes);

    RelativeLayout mx_open_secret_conversation = (RelativeLayout)this.findViewById(R.id.mx_open_secret_conversation);

    if(MXUIEngine.getInstance().getChatManager().isSecretChatEnabled()) {
      mx_open_secret_conversation.setVisibility(View.VISIBLE);
    }

    settingOpenSecretConversation = (Switch) this.findViewById(R.id.mx_open_secret_conversation_switch);

    // The stored value is applied before the listener is attached, so loading it does not run the
    // listener below.
    settingOpenSecretConversation.setChecked(MXSharePreferenceEngine.isOpenSecretPasswordProtection(this, loginName));

    // Any setChecked call that changes this switch also runs this listener, including the ones in
    // onResume, refreshOpenSecretSwitch and showNonePasswordDialog.
    settingOpenSecretConversation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          //验证是否已设置密码
          int type = PasswordEntryHelper.getInstance().getPwdEntryType(MXAccountSafeActivity.this, loginName);
          // An entry type of 0 leads to the no-password dialog, whose OK button unchecks this
          // switch again, so protection is not stored as on.
          if (type == 0) {
            showNonePasswordDialog();
          } else {
            MXSharePreferenceEngine.turnOnSecretPasswordProtection(MXAccountSafeActivity.this, loginName, true);
          }
        } else {
          // Turning protection off needs the user to pass the common password check first; only
          // onSuccess stores the new value.
          PasswordEntryHelper.getInstance().showCommonAuthPasswordEntry(MXAccountSafeActivity.this, loginName, MXConstants.MXScreenlock.PWD_SCREEN_MODE_FREE, -1,
              FingerIdentifyDialog.DialogType.CLOSE_SECRET_CHAT, new AppCenterManager.AppAuthRequestListener() {
                @Override
                public void onSuccess() {
                  MXSharePreferenceEngine.turnOnSecretPasswordProtection(MXAccountSafeActivity.this, loginName, false);
                }

                @Override
                public void onFailure() {
                  // Re-checking runs this listener's checked branch again, which stores protection
                  // as on when a password type is set.
                  settingOpenSecretConversation.setChecked(true);
                }
              });
        }
      }
    });

    finger_container = (RelativeLayout) this.findViewById(R.id.finger_container);
    RelativeLayout layout = (RelativeLayout) this.findViewById(R.id.finger_container);

    // The config flag hides the whole fingerprint container, whatever the hardware check below
    // finds.
    hideFingerPrint = ResourceUtil.getConfBoolean(this, "mx_fingerprint_invisible");
    if (hideFingerPrint) {
      layout.setVisibility(View.GONE);
    } else {
      layout.setVisibility(View.VISIBLE);
    }

    textView.setText(String.format(getString(R.string.mx_setting_use_open_apk), getString(R.string.mx_app_name)));
    openAppReminder.setText(String.format(getString(R.string.mx_setting_use_scene_tip), getString(R.string.mx_app_name)));

    // Entry type 1 is the case in which the gesture switch starts on and its options are shown;
    // the track switch then follows the stored track preference.
    if (PasswordEntryHelper.getInstance().getPwdEntryType(MXAccountSafeActivity.this, loginName) == 1) {
      settingGesturePasswordSwitch.setChecked(true);
      gesturePasswordAttributes.setVisibility(View.VISIBLE);
      if (MXSharePreferenceEngine.isGestureTrackShow(this, loginName)) {
        settingShowGestureTrackSwitch.setChecked(true);
      } else {
        settingShowGestureTrackSwitch.setChecked(false);
      }
    } else {
      settingGesturePasswordSwitch.setChecked(false);
      gesturePasswordAttributes.setVisibility(View.GONE);
    }
    // The touch listeners are installed now, but they use fingerprintIdentify only when touched,
    // by which time it has been assigned just below.
    startGesturePassWordSwitch();
    fingerprintIdentify = new FingerprintIdentify(this, new BaseFingerprint.FingerprintIdentifyExceptionListener() {
      @Override
      public void onCatchException(Throwable exception) {
        MXLog.d("MX_FINGER", exception.toString());
      }
    });

    // The fingerprint row is shown only when the device reports usable fingerprint hardware;
    // onResume repeats this check.
    if (fingerprintIdentify.isHardwareEnable()) {
      rlFingerPassword.setVisibility(View.VISIBLE);
    } else {
      rlFingerPassword.setVisibility(View.GONE);
    }
    startFingerPrintSwitch();
    closeOpenApkSwitch();

    // Resetting the pattern first asks the intercept listener; if it returns false, or there is
    // none, the built-in GesturePasswordActivity opens in reset mode. It is started without a
    // result code, so no switch changes when it returns.
    changeGesturePassword.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MXKit.GestureInterceptListener gestureInterceptListener = MXKit.getInstance().getGestureInterceptListener();

        if (gestureInterceptListener != null) {
          if (!gestureInterceptListener.resetGesture(MXAccountSafeActivity.this)) {
            Intent intent = new Intent(MXAccountSafeActivity.this, GesturePasswordActivity.class);
            intent.putExtra(GesturePasswordActivity.INTENT_SHOW_TITLE_BAR_KEY, true);
            intent.putExtra("is_reset_password", true);
            startActivity(intent);
          }
        } else {
          Intent intent = new Intent(MXAccountSafeActivity.this, GesturePasswordActivity.class);
          intent.putExtra(GesturePasswordActivity.INTENT_SHOW_TITLE_BAR_KEY, true);
          intent.putExtra("is_reset_password", true);
          startActivity(intent);
        }

      }
    });

    // Like the secret switch, the value is loaded before the listener is attached, so the initial
    // load writes nothing back.
    openApkSwitch.setChecked(MXSharePreferenceEngine.getApkVerity(this, loginName));

    // The status text comes from the app center's own verification state, not from the switch
    // value loaded above.
    if (AppCenterController.getInstance().getAppVerityStatus(this)) {
      openAppStatus.setText(getString(R.string.mx_setting_use_app_open));
    } else {
      openAppStatus.setText(getString(R.string.mx_setting_use_app_close));
    }

    // Every state change of this switch, whether from a tap or from setChecked in
    // refreshOpenApkSwitch, onActivityResult or the finger dialog, is written to preferences as
    // the string "true" or "false".
    openApkSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          //验证是否已设置密码
          int type = PasswordEntryHelper.getInstance().getPwdEntryType(MXAccountSafeActivity.this, loginName);
          // With no password type set, the no-password dialog unchecks the switch, and that second
          // change stores "false" after this call stores "true".
          if (type == 0) {
            showNonePasswordDialog();
          }
        }
        MXSharePreferenceEngine.setApkVerity(MXAccountSafeActivity.this, loginName, String.valueOf(isChecked));
      }
    });
    findViewById(R.id.change_password).setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {
        changPass();
      }
    });
  }

  /**
   * Uses the cached account's current identity; without one the method returns and nothing
   * happens.
   */
  private void changPass() {
    UserAccount mxCurrentUser = MXCacheManager.getInstance().getCurrentUser();
    if (mxCurrentUser == null || mxCurrentUser.getCurrentIdentity() == null) {
      return;
    }
    RetrievePasswordService service = new RetrievePasswordService();
    // Looks the user up by mobile number. On success the response is cast to a JSON object and its
    // "token" field is read; SmsCodeActivity opens with the mobile and token only when the token
    // is non-empty, so a missing token ends the flow silently.
    service.getUserInfo(mxCurrentUser.getCurrentIdentity().getMobile(), "mobile", new WBViewCallBack(MXAccountSafeActivity.this) {
      @Override
      public void success(Object responseMessage) {
        JSONObject jsonObject = (JSONObject) responseMessage;
        String grant_token = jsonObject.getString("token");
        if (!TextUtils.isEmpty(grant_token)) {
          SmsCodeActivity.Companion.start(MXAccountSafeActivity.this, mxCurrentUser.getCurrentIdentity().getMobile(), grant_token);
        }
      }

      @Override
      public void failure(MXError responseError) {
        // A failure is only logged; the user sees no message from this screen.
        MXLog.log("error", "MXAccountSafeActivity getUserInfo failure " + (responseError == null ? "" : responseError.toString()));
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Rebuilds the fingerprint helper so that changes made outside the app, such as newly enrolled
    // fingers, are seen when the screen returns.
    fingerprintIdentify = new FingerprintIdentify(this, new BaseFingerprint.FingerprintIdentifyExceptionListener() {
      @Override
      public void onCatchException(Throwable exception) {
        MXLog.d("MX_FINGER", exception.toString());
      }
    });
    if (fingerprintIdentify != null && fingerprintIdentify.isHardwareEnable()) {
      rlFingerPassword.setVisibility(View.VISIBLE);
    } else {
      rlFingerPassword.setVisibility(View.GONE);
    }
    // Reloads the fingerprint switch from preferences and reinstalls its touch listener.
    startFingerPrintSwitch();
    // Runs after the listener is attached, so a stored value that differs from the switch runs the
    // secret-chat listener; a change to unchecked goes through the authentication path.
    settingOpenSecretConversation.setChecked(MXSharePreferenceEngine.isOpenSecretPasswordProtection(this, loginName));
  }

  /**
   * Turning app-open verification off needs the active lock to be passed first. Only ACTION_DOWN
   * on a checked switch starts the check, and the listener always returns false, so the switch
   * still handles the touch itself.
   */
  public void closeOpenApkSwitch() {
    openApkSwitch.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN: {
            if (openApkSwitch.isChecked()) {
              // With a gesture password on, the cancel flow runs under REQUEST_CANCEL_OPEN_APK,
              // and an OK result unchecks the switch. Any other result makes onActivityResult run
              // refreshOpenApkSwitch, which turns the switch back on while a password is active.
              if (settingGesturePasswordSwitch.isChecked()) {
                MXKit.GestureInterceptListener gestureInterceptListener = MXKit.getInstance().getGestureInterceptListener();
                if (gestureInterceptListener != null) {
                  if (!gestureInterceptListener.forbiddenGesture(MXAccountSafeActivity.this)) {
                    Intent intent = new Intent(MXAccountSafeActivity.this, GesturePasswordActivity.class);
                    intent.putExtra("is_cancel_password", true);
                    startActivityForResult(intent, REQUEST_CANCEL_OPEN_APK);
                  }
                } else {
                  Intent intent = new Intent(MXAccountSafeActivity.this, GesturePasswordActivity.class);
                  intent.putExtra("is_cancel_password", true);
                  startActivityForResult(intent, REQUEST_CANCEL_OPEN_APK);
                }
              } else if (settingFingerPasswordSwitch.isChecked()) {
                // Making the switch non-clickable stops this tap from toggling it. Each of the
                // success, fail and cancel callbacks of the finger dialog sets the final state and
                // makes the switch clickable again.
                openApkSwitch.setClickable(false);
                showCloseOpenApkByFinger(FingerIdentifyDialog.DialogType.FROM_CANCEL_OPENMX);
              }
            }
            return false;
          }
          default:
            return false;
        }
      }
    });
  }


  /**
   * Makes the gesture and track switches respond only through their touch listeners. Each listener
   * picks a flow from the stored password type and the switch's current state, and returns false.
   */
  public void startGesturePassWordSwitch() {
    //验证或设置手势密码
    settingGesturePasswordSwitch.setClickable(false);
    settingGesturePasswordSwitch.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Entry type 2 is the case in which the fingerprint path handles this: nothing happens
        // when the gesture switch is already on, and when it is off, fingerprint must be turned
        // off first unless fingerprint is hidden by config.
        if (PasswordEntryHelper.getInstance().getPwdEntryType(MXAccountSafeActivity.this, loginName) == 2) {
          if (!settingGesturePasswordSwitch.isChecked()) {
            if (hideFingerPrint) {
              // Clears any old pattern, so that setup always starts from an empty password.
              if (MXSharePreferenceEngine.isInitGesturePwd(MXAccountSafeActivity.this, loginName)) {
                MXSharePreferenceEngine.resetGesturePwd(MXAccountSafeActivity.this, loginName);
              }
              // Stored ahead of setup so that app-open verification is on once a pattern exists;
              // with fingerprint hidden there is no other way to turn it on.
              MXSharePreferenceEngine.setApkVerity(MXAccountSafeActivity.this, loginName, String.valueOf(true));
              MXKit.GestureInterceptListener gestureInterceptListener = MXKit.getInstance().getGestureInterceptListener();
              if (gestureInterceptListener != null) {
                if (!gestureInterceptListener.settingGesture(MXAccountSafeActivity.this)) {
                  Intent intent = new Intent(MXAccountSafeActivity.this, GesturePasswordActivity.class);
                  intent.putExtra(GesturePasswordActivity.INTENT_SHOW_TITLE_BAR_KEY, true);
                  startActivityForResult(intent, REQUEST_SETTING_GESTURE_PASSWORD);
                }
              } else {
                Intent intent = new Intent(MXAccountSafeActivity.this, GesturePasswordActivity.class);
                intent.putExtra(GesturePasswordActivity.INTENT_SHOW_TITLE_BAR_KEY, true);
                startActivityForResult(intent, REQUEST_SETTING_GESTURE_PASSWORD);
              }
            } else {
              // After confirmation the flag is set, and the fingerprint close dialog must succeed
              // before gesture setup starts; without enrolled fingers the user only sees the
              // system-settings notice and the flag stays set.
              showSystemDialog(MXAccountSafeActivity.this, getString(R.string.mx_gesture_pass_only), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  isGestureUniqueCode = true;
                  if (!fingerprintIdentify.isRegisteredFingerprint()) {
                    WBSysUtils.showSystemOnlyOkDialog(MXAccountSafeActivity.this, getString(R.string.mx_system_setting), getString(R.string.mx_fingerprint_none_tip), new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {

                      }
                    }, false);

                  } else {
                    showFingerPrintDialog(FingerIdentifyDialog.DialogType.FROM_SETTING_CLOSE);
                  }
                }
              }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
              }, false);
            }
          }
        } else if (!settingGesturePasswordSwitch.isChecked()) {
          if (MXSharePreferenceEngine.isInitGesturePwd(MXAccountSafeActivity.this, loginName)) {
            MXSharePreferenceEngine.resetGesturePwd(MXAccountSafeActivity.this, loginName);
          }
          if (hideFingerPrint) {
            MXSharePreferenceEngine.setApkVerity(MXAccountSafeActivity.this, loginName, String.valueOf(true));
          }

          MXKit.GestureInterceptListener gestureInterceptListener = MXKit.getInstance().getGestureInterceptListener();
          if (gestureInterceptListener != null) {
            if (!gestureInterceptListener.settingGesture(MXAccountSafeActivity.this)) {
              Intent intent = new Intent(MXAccountSafeActivity.this, GesturePasswordActivity.class);
              intent.putExtra(GesturePasswordActivity.INTENT_SHOW_TITLE_BAR_KEY, true);
              startActivityForResult(intent, REQUEST_SETTING_GESTURE_PASSWORD);
            }
          } else {
            Intent intent = new Intent(MXAccountSafeActivity.this, GesturePasswordActivity.class);
            intent.putExtra(GesturePasswordActivity.INTENT_SHOW_TITLE_BAR_KEY, true);
            startActivityForResult(intent, REQUEST_SETTING_GESTURE_PASSWORD);
          }
        } else {

          // The gesture switch is on, so this is a request to turn it off; the pattern must be
          // entered under REQUEST_CANCEL_GESTURE_PASSWORD before onActivityResult disables it.
          MXKit.GestureInterceptListener gestureInterceptListener = MXKit.getInstance().getGestureInterceptListener();
          if (gestureInterceptListener != null) {
            if (!gestureInterceptListener.forbiddenGesture(MXAccountSafeActivity.this)) {
              Intent intent = new Intent(MXAccountSafeActivity.this, GesturePasswordActivity.class);
              intent.putExtra("is_cancel_password", true);
              intent.putExtra(GesturePasswordActivity.INTENT_SHOW_TITLE_BAR_KEY, true);
              startActivityForResult(intent, REQUEST_CANCEL_GESTURE_PASSWORD);
            }
          } else {
            Intent intent = new Intent(MXAccountSafeActivity.this, GesturePasswordActivity.class);
            intent.putExtra("is_cancel_password", true);
            intent.putExtra(GesturePasswordActivity.INTENT_SHOW_TITLE_BAR_KEY, true);
            startActivityForResult(intent, REQUEST_CANCEL_GESTURE_PASSWORD);
          }
        }
        return false;
      }
    });
    settingShowGestureTrackSwitch.setClickable(false);
    settingShowGestureTrackSwitch.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The track switch acts only when the entry type is 1; for any other type a touch does
        // nothing.
        if (PasswordEntryHelper.getInstance().getPwdEntryType(MXAccountSafeActivity.this, loginName) == 1) {
          if (!settingShowGestureTrackSwitch.isChecked()) {
            // Turning the track on needs no confirmation: the preference is written and the switch
            // checked at once.
            if (!MXSharePreferenceEngine.isGestureTrackShow(MXAccountSafeActivity.this, loginName)) {
              MXSharePreferenceEngine.showGestureTrack(MXAccountSafeActivity.this, loginName);
              settingShowGestureTrackSwitch.setChecked(true);
              return false;
            }
          }
          // Reached when the switch is on, or when it is off but the stored value already shows
          // the track; both cases take the hide path below.
          if (MXSharePreferenceEngine.isCloseGestureTrackDialogShowed(MXAccountSafeActivity.this, loginName)) {
            MXSharePreferenceEngine.hideGestureTrack(MXAccountSafeActivity.this, loginName);
            settingShowGestureTrackSwitch.setChecked(false);
            return false;
          }
          // The warning appears only once: both buttons mark it as shown, so later touches hide
          // the track straight away. Only the confirm button hides the track.
          WBSysUtils.showSystemDialog(MXAccountSafeActivity.this, getString(R.string.mx_gesture_track_close), getString(R.string.mx_gesture_track_close_msg),
              getString(R.string.mx_gesture_track_close_immediately), getString(R.string.mx_gesture_track_not_close), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  MXSharePreferenceEngine.closeGestureTrackDialogShowed(MXAccountSafeActivity.this, loginName);
                  MXSharePreferenceEngine.hideGestureTrack(MXAccountSafeActivity.this, loginName);
                  settingShowGestureTrackSwitch.setChecked(false);
                }
              }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  MXSharePreferenceEngine.closeGestureTrackDialogShowed(MXAccountSafeActivity.this, loginName);
                }
              }, false);
        }

        return false;
      }
    });
  }

  /**
   * Loads the fingerprint switch from preferences and installs its touch handler; it is called
   * from onCreate and again from every onResume.
   */
  private void startFingerPrintSwitch() {
    settingFingerPasswordSwitch.setChecked(MXSharePreferenceEngine.isInitFingerPrintIdentify(this, loginName));
    settingFingerPasswordSwitch.setClickable(false);
    settingFingerPasswordSwitch.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // With entry type 1, turning fingerprint on means giving up the gesture password first:
        // isFingerUniqueCode is set and the gesture cancel flow starts. If it returns OK,
        // onActivityResult goes on to fingerprint enrolment. A touch on a checked switch does
        // nothing here.
        if (PasswordEntryHelper.getInstance().getPwdEntryType(MXAccountSafeActivity.this, loginName) == 1) {
          if (!settingFingerPasswordSwitch.isChecked()) {
            showSystemDialog(MXAccountSafeActivity.this, getString(R.string.mx_finger_pass_only), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                isFingerUniqueCode = true;

                MXKit.GestureInterceptListener gestureInterceptListener = MXKit.getInstance().getGestureInterceptListener();
                if (gestureInterceptListener != null) {
                  if (!gestureInterceptListener.forbiddenGesture(MXAccountSafeActivity.this)) {
                    Intent intent = new Intent(MXAccountSafeActivity.this, GesturePasswordActivity.class);
                    intent.putExtra("is_cancel_password", true);
                    startActivityForResult(intent, REQUEST_CANCEL_GESTURE_PASSWORD);
                  }
                } else {
                  Intent intent = new Intent(MXAccountSafeActivity.this, GesturePasswordActivity.class);
                  intent.putExtra("is_cancel_password", true);
                  startActivityForResult(intent, REQUEST_CANCEL_GESTURE_PASSWORD);
                }
              }
            }, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {

              }
            }, false);
          }
        } else {
          // For any other entry type the switch toggles directly through a fingerprint dialog,
          // provided the device has at least one enrolled finger; otherwise only the
          // system-settings notice appears.
          if (!settingFingerPasswordSwitch.isChecked()) {
            if (!fingerprintIdentify.isRegisteredFingerprint()) {
              WBSysUtils.showSystemOnlyOkDialog(MXAccountSafeActivity.this, getString(R.string.mx_system_setting), getString(R.string.mx_fingerprint_none_tip), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
              }, false);
            } else {
              showFingerPrintDialog(FingerIdentifyDialog.DialogType.FROM_SETTING_OPEN);
            }
          } else {
            if (!fingerprintIdentify.isRegisteredFingerprint()) {
              WBSysUtils.showSystemOnlyOkDialog(MXAccountSafeActivity.this, getString(R.string.mx_system_setting), getString(R.string.mx_fingerprint_none_tip), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
              }, false);
            } else {
              showFingerPrintDialog(FingerIdentifyDialog.DialogType.FROM_SETTING_CLOSE);
            }
          }
        }
        return false;
      }
    });
  }

  /**
   * Wraps MXNewDialog in DialogInterface-style callbacks. Either button runs its listener, if it
   * is not null, and then dismisses the dialog.
   */
  public void showSystemDialog(Context context, String msg, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener, boolean cancelable) {
    final MXNewDialog dialog = new MXNewDialog(this, msg);
    dialog.setListener(new MXNewDialog.Listener() {
      @Override
      public void onOk() {
        if (okListener != null) {
          okListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }
        dialog.dismiss();
      }

      @Override
      public void onCancel() {
        if (cancelListener != null) {
          cancelListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  /**
   * Used only to confirm turning app-open verification off by fingerprint. Success unchecks the
   * switch; failure or cancel puts it back on. Each of those paths makes it clickable again after
   * closeOpenApkSwitch disabled it.
   */
  private void showCloseOpenApkByFinger(FingerIdentifyDialog.DialogType type) {
    final FingerIdentifyDialog fingerIdentifyDialog = new FingerIdentifyDialog(this);
    fingerIdentifyDialog.setmCurrentType(type);
    fingerIdentifyDialog.setFingerIdentifyListener(new FingerIdentifyDialog.FingerIdentifyDialogListener() {
      @Override
      public void success() {
        fingerIdentifyDialog.dismiss();
        openApkSwitch.setChecked(false);
        openApkSwitch.setClickable(true);
      }

      @Override
      public void fail() {
        openApkSwitch.setChecked(true);
        openApkSwitch.setClickable(true);
      }

      @Override
      public void dialogcancel() {
        openApkSwitch.setChecked(true);
        openApkSwitch.setClickable(true);
      }

      @Override
      public void usepasslogin() {

      }
    });
    fingerIdentifyDialog.show();
  }

  /**
   * Shows a fingerprint dialog for turning fingerprint verification on or off, and handles each
   * outcome. Any type other than the two setting types shows nothing.
   */
  private void showFingerPrintDialog(FingerIdentifyDialog.DialogType type) {
    if (type == FingerIdentifyDialog.DialogType.FROM_SETTING_OPEN) {
      final FingerIdentifyDialog fingerIdentifyDialog = new FingerIdentifyDialog(this);
      fingerIdentifyDialog.setmCurrentType(type);
      fingerIdentifyDialog.setFingerIdentifyListener(new FingerIdentifyDialog.FingerIdentifyDialogListener() {
        @Override
        public void success() {
          fingerIdentifyDialog.dismiss();
          // The stored flag is written before the switch is checked, so the refresh calls that
          // follow see fingerprint as on.
          MXSharePreferenceEngine.reSetFingerPrintIdentify(MXAccountSafeActivity.this, loginName, true);
          settingFingerPasswordSwitch.setChecked(true);
          refreshOpenApkSwitch();
          refreshOpenSecretSwitch();
        }

        @Override
        public void fail() {
          MXSharePreferenceEngine.reSetFingerPrintIdentify(MXAccountSafeActivity.this, loginName, false);
          settingFingerPasswordSwitch.setChecked(false);
          refreshOpenApkSwitch();
          refreshOpenSecretSwitch();
        }

        @Override
        public void dialogcancel() {

          refreshOpenApkSwitch();
          refreshOpenSecretSwitch();
        }

        @Override
        public void usepasslogin() {

        }
      });
      fingerIdentifyDialog.show();
    } else if (type == FingerIdentifyDialog.DialogType.FROM_SETTING_CLOSE) {
      final FingerIdentifyDialog fingerIdentifyDialog = new FingerIdentifyDialog(this);
      fingerIdentifyDialog.setmCurrentType(type);
      fingerIdentifyDialog.setFingerIdentifyListener(new FingerIdentifyDialog.FingerIdentifyDialogListener() {
        @Override
        public void success() {
          fingerIdentifyDialog.dismiss();
          MXSharePreferenceEngine.reSetFingerPrintIdentify(MXAccountSafeActivity.this, loginName, false);
          settingFingerPasswordSwitch.setChecked(false);
          // When this close was the first half of switching to gesture only, gesture setup starts
          // here, and its OK result in onActivityResult turns app-open verification back on. The
          // refresh is skipped meanwhile.
          if (isGestureUniqueCode) {
            isGestureUniqueCode = false;
            if (MXSharePreferenceEngine.isInitGesturePwd(MXAccountSafeActivity.this, loginName)) {
              MXSharePreferenceEngine.resetGesturePwd(MXAccountSafeActivity.this, loginName);
            }
            MXKit.GestureInterceptListener gestureInterceptListener = MXKit.getInstance().getGestureInterceptListener();
            if (gestureInterceptListener != null) {
              if (!gestureInterceptListener.settingGesture(MXAccountSafeActivity.this)) {
                Intent intent = new Intent(MXAccountSafeActivity.this, GesturePasswordActivity.class);
                startActivityForResult(intent, REQUEST_SETTING_GESTURE_PASSWORD);
              }
            } else {
              Intent intent = new Intent(MXAccountSafeActivity.this, GesturePasswordActivity.class);
              startActivityForResult(intent, REQUEST_SETTING_GESTURE_PASSWORD);
            }
          } else {
            refreshOpenApkSwitch();
            refreshOpenSecretSwitch();
          }
        }

        @Override
        public void fail() {
          // Failing the check keeps fingerprint on, both in preferences and on the switch.
          MXSharePreferenceEngine.reSetFingerPrintIdentify(MXAccountSafeActivity.this, loginName, true);
          settingFingerPasswordSwitch.setChecked(true);
          refreshOpenApkSwitch();
          refreshOpenSecretSwitch();
        }

        @Override
        public void dialogcancel() {
          refreshOpenApkSwitch();
          refreshOpenSecretSwitch();
        }

        @Override
        public void usepasslogin() {

        }
      });
      fingerIdentifyDialog.show();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back finishes the activity; the method returns false for every key, back included.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finishWithAnimation();
    }

    return false;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Any result that is not OK, from any request code, leaves the gesture state alone and only
    // resyncs the dependent switches.
    if (resultCode != RESULT_OK) {
      refreshOpenApkSwitch();
      refreshOpenSecretSwitch();
      return;
    }

    if (requestCode == REQUEST_SETTING_GESTURE_PASSWORD) {
      // A pattern was set: the gesture switch, the track display and app-open verification all
      // turn on, and checking openApkSwitch also stores "true" through its listener.
      settingGesturePasswordSwitch.setChecked(true);
      MXSharePreferenceEngine.showGestureTrack(this, loginName);
      MXSharePreferenceEngine.enableGesturePwd(this, loginName);
      gesturePasswordAttributes.setVisibility(View.VISIBLE);
      settingShowGestureTrackSwitch.setChecked(true);
      openApkSwitch.setChecked(true);
      return;
    } else if (requestCode == REQUEST_CANCEL_GESTURE_PASSWORD) {
      // The pattern was removed. The track preference is reset to shown, so a pattern set later
      // starts with a visible track.
      settingGesturePasswordSwitch.setChecked(false);
      MXSharePreferenceEngine.disableGesturePwd(this, loginName);
      MXSharePreferenceEngine.showGestureTrack(this, loginName);
      gesturePasswordAttributes.setVisibility(View.GONE);
      if (isFingerUniqueCode) {
        isFingerUniqueCode = false;
        // For example, after choosing fingerprint only: gesture cancel returns OK, then with no
        // enrolled finger app-open verification turns off and the settings notice appears; with
        // enrolled fingers the enrolment dialog opens, and its success turns fingerprint and
        // app-open verification on.
        if (fingerprintIdentify != null && !fingerprintIdentify.isRegisteredFingerprint()) {
          openApkSwitch.setChecked(false);
          WBSysUtils.showSystemOnlyOkDialog(MXAccountSafeActivity.this, getString(R.string.mx_system_setting), getString(R.string.mx_fingerprint_none_tip), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
          }, false);
        } else {
          showFingerPrintDialog(FingerIdentifyDialog.DialogType.FROM_SETTING_OPEN);
        }
      } else {
        refreshOpenApkSwitch();
        refreshOpenSecretSwitch();
      }
      return;
    } else if (requestCode == REQUEST_CANCEL_OPEN_APK) {
      // Completes the cancel started from closeOpenApkSwitch with a gesture password.
      openApkSwitch.setChecked(false);
      return;
    }
  }

  protected void finishWithAnimation() {
    super.finish();
  }

  /**
   * Non-cancelable notice that no password is set; OK unchecks both the app-open and the
   * secret-chat switches, whichever of them led here. Errors raised while building or showing the
   * dialog are logged and not thrown.
   */
  private void showNonePasswordDialog() {
    MXDialog.Builder builder = new MXDialog.Builder(this);
    builder.setTitle(getResources().getString(R.string.mx_system_tip));
    builder.setCancelable(false);
    builder.setMessage(R.string.mx_setting_none_password_description);
    builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        openApkSwitch.setChecked(false);
        settingOpenSecretConversation.setChecked(false);
        dialog.dismiss();
      }
    });
    try {
      Dialog dialog = builder.create();
      if (!dialog.isShowing()) {
        dialog.show();
      }
    } catch (Exception e) {
      MXLog.e("mx_app_warning", e);
    }
  }

  //刷新应用验证开关状态
  private void refreshOpenApkSwitch() {
    if (!settingFingerPasswordSwitch.isChecked() && !settingGesturePasswordSwitch.isChecked()) {
      openApkSwitch.setChecked(false);
    } else if (settingFingerPasswordSwitch.isChecked() || settingGesturePasswordSwitch.isChecked()) {
      openApkSwitch.setChecked(true);
    }
  }

  //刷新隐私聊天开关状态
  private void refreshOpenSecretSwitch() {
    if (!settingFingerPasswordSwitch.isChecked() && !settingGesturePasswordSwitch.isChecked()) {
      settingOpenSecretConversation.setChecked(false);
      MXSharePreferenceEngine.turnOnSecretPasswordProtection(this, loginName, false);
    }
  }

  @Override
  public Resources getResources() {
    Resources resources = super.getResources();
    Configuration configuration = new Configuration();
    configuration.setToDefaults();
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    return resources;
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    // A changed font scale re-applies the default configuration before the base class handles the
    // change.
    if (configuration.fontScale != 1) {
      getResources();
    }
    super.onConfigurationChanged(configuration);
  }
}
