/*
 * Shows a lock screen that asks the user to verify by fingerprint before the app continues.
 * display starts it in a new task with screen-mode, app-to-app and navigation extras. onCreate
 * reads the extras, builds the views and dialogs, and registers a broadcast receiver and a
 * foreground/background listener. Each onResume rebuilds the fingerprint helper and shows either
 * the no-fingerprint tip or the identify dialog. A successful match goes to startMainView, which
 * either calls a per-app auth callback and finishes, or hands haveUnread, showChatList, chatId and
 * appUrl to the kit's screen-lock listener. The other buttons route through reset.
 */
package com.welbefen.kit.internal.screenlock;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.image.glide.ImageEngine;
import com.gt.library.tinker.BuildInfo;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.RoundImageView;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.FingerIdentifyDialog;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.FingerprintIdentify;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.base.BaseFingerprint;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

public class FingerPrintIdentifyActivity extends RootActivity {

    /**
     * Extra key for an app id; when it is present, getIntentData looks up that app's auth
     * listener.
     */
    public static String INTENT_APP_PARAMETER_KEY = "INTENT_APP_PARAMETER_KEY";

    private TextView other_user_login;

    private MXCurrentUser currentUser = null;

    private LinearLayout fingerprint_click_pic;
    private FingerprintIdentify mFingerprintIdentify;
    private FingerIdentifyDialog mFingerIdentifyDialog;
    private Dialog tipDialog;
    private boolean cancelFingerIdentify = false;
    private Object upgradeInfo;
    private boolean isLogin = false;
    private int pwdScreenMode = 0;
    private LinearLayout userinfo_layout;
    private RoundImageView my_avatar;
    /**
     * Set to true only by the revoke broadcast and never cleared here; it is passed on to
     * onStartMainView.
     */
    private boolean haveUnread = false;
    /**
     * When non-null, a successful match calls this listener and finishes, instead of using the
     * screen-lock listener.
     */
    private AppCenterManager.AppAuthRequestListener appAuthRequestListener;

    /**
     * A mode or type of -1 leaves that extra out, and any other type also sets the app-to-app
     * flag. FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity. The
     * gesture flag set here is cleared again in startMainView.
     */
    public static void display(Context context, int mode, int type, boolean showChatList, int chatId, String appUrl) {
        Intent intent = new Intent(context, FingerPrintIdentifyActivity.class);
        if (mode != -1) {
            intent.putExtra(MXConstants.MXScreenlock.PWD_SCREEN_MODE_KEY, mode);
        }
        if (type != -1) {
            intent.putExtra("start_type_app2app", true);
            intent.putExtra("app2app_data_type", type);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(MXConstants.MXScreenlock.SHOW_CHAT_LIST_FLAG, showChatList);
        intent.putExtra(MXConstants.MXScreenlock.AUTO_ENTER_CHAT_ID, chatId);
        intent.putExtra(MXConstants.MXScreenlock.AUTO_OPEN_APP_URL, appUrl);
        MXKit.getInstance().setStartGesturePsd(true);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mx_system_fingerprint_pwd);
        // initView may finish the activity when no user is logged in, but the later steps still
        // run, so the receiver and listener are still registered and onDestroy still has something
        // to unregister.
        getIntentData();
        initView();
        initStatusBar();
        checkUpgradeInfo();
        setBackgroundListener();
    }

    private void initStatusBar(){
        // A theme color of -1 means none is saved, so the default theme color is used for the
        // status bar.
        int themeColor = MXThemeSkinPreferenceUtil.getThemeColor(FingerPrintIdentifyActivity.this);
        MXStatusBarUtils.setStatusBarViewColorInt(FingerPrintIdentifyActivity.this,
                themeColor == -1 ? ContextCompat.getColor(FingerPrintIdentifyActivity.this, R.color.mx_default_theme_color) : themeColor);
    }
    private void getIntentData() {
        // If the extra is absent, the mode defaults to PWD_SCREEN_MODE_FREE.
        pwdScreenMode = getIntent().getIntExtra(MXConstants.MXScreenlock.PWD_SCREEN_MODE_KEY,
                MXConstants.MXScreenlock.PWD_SCREEN_MODE_FREE);
        String appId = getIntent().getStringExtra(INTENT_APP_PARAMETER_KEY);
        if (!TextUtils.isEmpty(appId)) {
            // The listener is looked up by app id and then passed to removeAppAuthRequestListener.
            // From here on, this activity calls it directly from startMainView.
            appAuthRequestListener = PasswordEntryHelper.getInstance().getAppAuthRequestListener(appId);
            PasswordEntryHelper.getInstance().removeAppAuthRequestListener(appAuthRequestListener);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent. The missing-extra
        // defaults here, false and -999, match the field defaults below.
        setIntent(intent);
        showChatList = intent.getBooleanExtra(MXConstants.MXScreenlock.SHOW_CHAT_LIST_FLAG, false);
        chatId = intent.getIntExtra(MXConstants.MXScreenlock.AUTO_ENTER_CHAT_ID, -999);
        appUrl = intent.getStringExtra(MXConstants.MXScreenlock.AUTO_OPEN_APP_URL);
    }

    private void initView() {
        currentUser = MXAPI.getInstance(FingerPrintIdentifyActivity.this).currentUser();
        // With no current user there is nothing to unlock. Later code such as reset dereferences
        // currentUser, so the activity stops here.
        if (currentUser == null) {
            finish();
            return;
        }
        // Exceptions are only logged. onResume replaces this instance each time the activity comes
        // to the front.
        mFingerprintIdentify = new FingerprintIdentify(FingerPrintIdentifyActivity.this, new BaseFingerprint.FingerprintIdentifyExceptionListener() {
            @Override
            public void onCatchException(Throwable exception) {
                MXLog.d("MX_FINGER_PRINT", exception.toString());
            }
        });
        mFingerIdentifyDialog = new FingerIdentifyDialog(FingerPrintIdentifyActivity.this);
        // Created hidden here; onResume shows it when no fingerprint is enrolled. The first button
        // clears this login's stored fingerprint setting and asks the listener to reset, and the
        // second only dismisses.
        tipDialog = WBSysUtils.showSystemDialog2(FingerPrintIdentifyActivity.this, getString(R.string.mx_system_setting), getString(R.string.mx_fingerprint_dialogtip_none), getString(R.string.mx_fingerdialog_passlogin), getString(R.string.mx_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reset(false, true);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, false);
        other_user_login = (TextView) findViewById(R.id.other_user_login);
        other_user_login.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // needJump is true and fingerprint data is kept, so the listener decides where
                // another user logs in.
                reset(true, false);
            }
        });
        userinfo_layout = findViewById(R.id.userinfo_layout);

        my_avatar = findViewById(R.id.my_avatar);
        if (currentUser != null)
            ImageEngine.loadRoundImageUrl(my_avatar, currentUser.getAvatarUrl(), R.mipmap.icon_titlebar_photo);

        fingerprint_click_pic = (LinearLayout) findViewById(R.id.ll_mx_system_fingerprint_pwd);
        fingerprint_click_pic.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Enrollment is checked again at tap time because it can change while the screen
                // is open. With none enrolled, a dialog with the same text and actions as
                // tipDialog is shown.
                if (!mFingerprintIdentify.isRegisteredFingerprint()) {
                    WBSysUtils.showSystemDialog(FingerPrintIdentifyActivity.this, getString(R.string.mx_system_setting), getString(R.string.mx_fingerprint_dialogtip_none), getString(R.string.mx_fingerdialog_passlogin), getString(R.string.mx_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            reset(false, true);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, false);
                } else {
                    setFingerIdentifyDialog(FingerPrintIdentifyActivity.this);
                }
            }

        });
    }

    private void setFingerIdentifyDialog(Context context) {
        mFingerIdentifyDialog.setmCurrentType(FingerIdentifyDialog.DialogType.FROM_LOADINGPAGE);
        mFingerIdentifyDialog.setFingerIdentifyListener(new FingerIdentifyDialog.FingerIdentifyDialogListener() {
            @Override
            public void success() {
                // The dialog is dismissed only while the activity is alive, but startMainView runs
                // either way.
                if (!isFinishing()) {
                    if (mFingerIdentifyDialog != null && mFingerIdentifyDialog.isShowing()) {
                        mFingerIdentifyDialog.dismiss();
                    }
                }
                startMainView();
            }

            // A failed match or a cancel does nothing here, so the lock screen stays and the user
            // can tap the fingerprint area again.
            @Override
            public void fail() {
            }

            @Override
            public void dialogcancel() {

            }

            @Override
            public void usepasslogin() {
                // Switches to password login without clearing stored fingerprint data.
                reset(false, false);
            }
        });
        // Showing a dialog on a finishing activity would fail for lack of a valid window, so it is
        // skipped.
        if (!isFinishing())
            mFingerIdentifyDialog.show();
    }

    private void startMainView() {
        // Both lock flags are cleared before any callback runs, so the callbacks see the lock as
        // released.
        BackgroundDetector.getInstance().setPasswordCheckActive(false);
        MXKit.getInstance().setStartGesturePsd(false);
        // On the app-auth path the activity finishes itself. On the other path it stays open and
        // the screen-lock listener decides the navigation. With no listener, nothing further
        // happens.
        if (appAuthRequestListener != null) {
            appAuthRequestListener.onSuccess();
            finish();
        } else {
            MXKit.MXScreenLockStatusChangeListener listener = MXKit.getInstance().getScreenLockSrarusChagneListener();
            if (listener == null) {
                return;
            }
            listener.onStartMainView(FingerPrintIdentifyActivity.this, haveUnread, showChatList, chatId, appUrl);
        }
    }

    /**
     * 通知锁屏重置；cleanFingerData 为 true 时同时重置指纹识别设置
     */
    public void reset(boolean needJump, boolean cleanFingerData) {
        // For example, reset(false, true) from the no-fingerprint dialog clears the stored
        // fingerprint setting for currentUser's login name before notifying the listener.
        if (cleanFingerData) {
            MXSharePreferenceEngine.reSetFingerPrintIdentify(FingerPrintIdentifyActivity.this, currentUser.getLoginName(), cleanFingerData);
        }
        // If no listener is set, reset only clears stored data when cleanFingerData is true, and
        // otherwise does nothing.
        MXKit.MXScreenLockStatusChangeListener listener = MXKit.getInstance().getScreenLockSrarusChagneListener();
        if (listener != null) {
            listener.onReset(FingerPrintIdentifyActivity.this, needJump);
        }
    }

    private void checkUpgradeInfo() {
        IntentFilter filter = new IntentFilter();
        // The receiver is registered with the kit's app-signature permission, so only senders
        // holding it can deliver these two actions.
        filter.addAction(MXConstants.BroadcastAction.MXKIT_REVOKE_DISPATCH_UNSEEN);
        filter.addAction(MXConstants.BroadcastAction.MXKIT_ACTION_FINISH_AUTH_ACTIVITY);
        registerReceiver(receiver, filter, MXKit.getInstance().getAppSignaturePermission(), null);
    }

    /**
     * As a field initializer, the receiver already exists when onCreate registers it. onDestroy
     * unregisters it.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {

                if (action
                        .equals(MXConstants.BroadcastAction.MXKIT_REVOKE_DISPATCH_UNSEEN)) {
                    // Once set, the flag stays true for this activity's lifetime, so a later
                    // unlock reports unread content.
                    haveUnread = true;
                }

                if (action.equals(MXConstants.BroadcastAction.MXKIT_ACTION_FINISH_AUTH_ACTIVITY)) {
                    // Another component can close this lock screen by sending this action.
                    if (!isFinishing())
                        finish();
                }
            }
        }
    };
    private boolean showChatList = false;
    /**
     * -999 is the value for no chat to open, the same default onNewIntent uses.
     */
    private int chatId = -999;
    private String appUrl = null;

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh helper is built on each resume; the previous one was cancelled in onPause.
        if (mFingerprintIdentify != null)
            mFingerprintIdentify = null;
        mFingerprintIdentify = new FingerprintIdentify(FingerPrintIdentifyActivity.this, new BaseFingerprint.FingerprintIdentifyExceptionListener() {

            @Override
            public void onCatchException(Throwable exception) {
                MXLog.d("MX_FINGER_PRINT", exception.toString());
            }
        });
        // Without an enrolled fingerprint, the tip is shown and any identify dialog is hidden.
        // Otherwise the tip is hidden and the identify dialog opens by itself on every resume.
        if (!mFingerprintIdentify.isRegisteredFingerprint()) {
            if (tipDialog != null)
                tipDialog.show();
            if (mFingerIdentifyDialog != null && mFingerIdentifyDialog.isShowing())
                mFingerIdentifyDialog.dismiss();
        } else {
            if (tipDialog != null && tipDialog.isShowing())
                tipDialog.dismiss();
            setFingerIdentifyDialog(FingerPrintIdentifyActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mFingerprintIdentify != null) {
            // Stops identification while the activity is not in front; onDestroy repeats this in
            // case it is destroyed without pausing first.
            mFingerprintIdentify.cancelIdentify();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mFingerprintIdentify != null) {
            mFingerprintIdentify.cancelIdentify();
        }
        // Paired with registerReceiver in checkUpgradeInfo. The listener removed next is the same
        // instance stored in backgroundListener.
        unregisterReceiver(receiver);
        MXKit.getInstance().removeBackgroundListener(backgroundListener);
    }

    /**
     * Back is ignored, so this screen can only be left by verification, reset or the finish
     * broadcast.
     */
    @Override
    public void onBackPressed() {
        //返回键禁用
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait is requested again after any configuration change, matching onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private MXKit.MXForegroundListener backgroundListener;

    private void setBackgroundListener() {
        // The listener is kept in a field so onDestroy can remove the exact instance added here.
        MXKit.getInstance().addBackgroundListener(backgroundListener = new MXKit.MXForegroundListener() {
            @Override
            public void onBecameForeground(Context context) {

                // This foreground callback only checks the storage permission and returns. It
                // takes no other action either way.
                int hasWriteContactsPermission = ContextCompat.checkSelfPermission(APP.INSTANCE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasWriteContactsPermission == PackageManager.PERMISSION_DENIED) {
                    return;
                }

            }

            @Override
            public void onBecameBackground(Context context) {
                // When the app goes to the background and either build flag is set, the whole
                // process is killed.
                if (BuildInfo.isPatchSuccess || BuildInfo.isKillProsess) {
                    UiUtil.killAppProcess(FingerPrintIdentifyActivity.this);
                }
            }
        });
    }
}
