/*
 * Launch screen that, when it is its task's root, clears the stored company-switch keys and web
 * cookies and then picks a landscape or portrait layout by client id. On each start it posts a
 * runnable that requests permissions, prepares resources with an optional progress dialog and then
 * logs in. onCreateInitData runs once per instance on the first onStart, guarded by isFirst, and
 * may open an emergency update URL. The activity finishes itself in onStop, so it ends as soon as
 * it is hidden.
 */
package com.welbefen.client;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.gt.base.utils.SPUtils;
import com.gt.base.utils.SkinUtils;
import com.gt.config.net.ClientConfig;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.net.utils.DeviceInfoUtil;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.lx5webviewlib.utils.WebkitCookieUtils;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.client.gt.emergency.EmergencyRepairEntity;
import com.welbefen.client.gt.emergency.EmergencyRepairModel;
import com.welbefen.client.gt.viewmodel.LoadingViewModel;
import com.welbefen.client.util.EasyFloatBlackList;
import com.welbefen.client.util.LoadingUtils;
import com.welbefen.client.util.PreferenceUtils;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.person.upgrade.Utils;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * loading界面
 */

public class PushLoadingActivity extends RootActivity {

    // 密码输入类型(手势)
    public static final int PASS_TYPE_GESTURE = 1;

    // 密码输入类型(指纹)
    public static final int PASS_TYPE_FINGER = 2;

    /**
     * Launch-type value and the two extra keys that name the username and password for SSO login.
     */
    public static final String LAUNCH_TYPE_SSO_LOGIN = "sso_login";
    public static final String SSO_LOGIN_USERNAME_KEY = "sso_username";
    public static final String SSO_LOGIN_PASSWORD_KEY = "sso_password";
    /**
     * Progress dialog shown while resources are prepared. The runnable's callbacks create and
     * clear it on the UI thread, and onStop dismisses it.
     */
    private ProgressDialog mProgressDialog = null;
    /**
     * Main-looper handler that onStart uses to post the startup runnable with a delay.
     */
    private Handler handler;
    /**
     * Stays true until the first onStart has run onCreateInitData. onCreate sets it to true again,
     * so each new instance runs that setup once.
     */
    private boolean isFirst = true;

    @Override
    protected void onStop() {
        super.onStop();
        // Any loading dialog is dismissed before finish so that no dialog outlives the activity.
        // Finishing here ends the screen once it is hidden, for example after it opens the update
        // URL.
        LoadingUtils.dialogDismiss();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
        finish();
    }

    public PushLoadingActivity() {
        // handleMessage only calls super, so the handler serves solely to post runnables.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        if (getIntent() != null) {
            // Intent data is handed to LoadingUtils before the task-root check, so it is read even
            // when this instance finishes at once.
            LoadingUtils.getIntentData(getIntent());
        }

        this.setEnableJustSdcardPermission(false);

        // If this activity is not the root of its task, it calls super.onCreate and finishes
        // without a layout. In that case the stored keys and cookies below are left untouched.
        if (!isTaskRoot()) {
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        // 清除上次的公司切换状态和网页 Cookie
        MMKVUtils.removekey("switchSecondCompany");
        MMKVUtils.removekey("currentCompanyCode");
        SPUtils.getInstance().put("COOKIE_WEB", "");
        WebkitCookieUtils.removeMxAllCookie();
        super.onCreate(savedInstanceState);
        // The command-module client id gets the landscape command layout; every other client id
        // gets the portrait loading layout.
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setContentView(R.layout.activity_command_launch_land);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setContentView(R.layout.system_loading);
        }
        isFirst = true;

    }


    /**
     * Saves the cached user's login name for the network layer and loads the skin and ads on pad
     * client ids. It then prunes invalid ads and, when flagged, checks for an emergency update.
     * Finally it starts background detection and sets the floating-window blacklists.
     */
    private void onCreateInitData() {

        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        // Only a non-empty login name overwrites the stored key; otherwise the earlier value
        // stays.
        if (user != null && !TextUtils.isEmpty(user.getLogin_name())) {
            NetSPUtils.getInstance().put("LOGIN_USER_NAME_KEY", user.getLogin_name());
        }

        if (ClientConfig.CLIENT_ID_MOBILE_PAD.equals(ClientConfig.getClientId())
                || ClientConfig.CLIENT_ID_PAD.equals(ClientConfig.getClientId())) {
            initSkin();
            LoadingUtils.getAd(this);
        }
        LoadingUtils.threadRemoveInvalidAd();

        // The EMERGENCY_UPDATE flag defaults to false. When it is set, a device update request is
        // sent carrying the IMEI and the version name.
        boolean UPDATE = SPUtils.getInstance().getBoolean("EMERGENCY_UPDATE", false);
        if (UPDATE) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("deviceId", DeviceInfoUtil.getImei());
            map.put("version", DeviceInfoUtil.getVerName(this));

            new EmergencyRepairModel().setApiRequest2("/api/v1/device/update",
                    map, new IResponseCallback<EmergencyRepairEntity>() {
                        @Override
                        public void onSuccess(String msg, Result<EmergencyRepairEntity> result) {
                            // A non-empty appUrl is opened with an ACTION_VIEW intent, the flag is
                            // cleared so the next launch does not ask again, and this screen
                            // finishes. Null data or an empty URL leaves the flag set.
                            if (result.getData() != null) {
                                String appUrl = result.getData().appUrl;
                                if (!TextUtils.isEmpty(appUrl)) {
                                    Uri uri = Uri.parse(appUrl);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    SPUtils.getInstance().put("EMERGENCY_UPDATE", false);
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onFail(String msg, Result<EmergencyRepairEntity> result) {

                        }
                    });
        }
        MXKit.getInstance().initBackgroundDetector(this);
        // Resets the static cancel-upgrade flag for this launch.
        Utils.isClickCancelUpgrade = false;

        EasyFloatBlackList.INSTANCE.setFloatBlackList();
        EasyFloatBlackList.INSTANCE.setPushFloatBlackList();
        EasyFloatBlackList.INSTANCE.setCloudVideoFloatBlackList();
        EasyFloatBlackList.INSTANCE.setGTSelectFloatBlackList();
    }

    private void initSkin() {
        SkinUtils.initSkin(false);
    }


    @Override
    protected void onStart() {
        super.onStart();
        LoadingUtils.setStartTimeByLong(System.currentTimeMillis());
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        // With a cached user that has a current identity, the runnable is posted with a 0 ms
        // delay. Either way it runs on the main looper.
        if (user != null && user.getCurrentIdentity() != null) {
            handler.postDelayed(new MyRunnable(this), 0);
        } else {
            // 没有当前身份时延迟一秒再执行
            handler.postDelayed(new MyRunnable(this), 1000);
        }
        // onCreateInitData runs synchronously here, so it finishes before the runnable just posted
        // can run, even when the delay is 0 ms.
        if (isFirst) {
            onCreateInitData();
            isFirst = false;
        }
    }

    @Override
    protected boolean enableImmersionBar() {
        return true;
    }



    /**
     * Holds the activity only through a WeakReference, so a pending post does not keep a destroyed
     * activity reachable. The PermissionRequest is built from the activity when the runnable is
     * constructed.
     */
    static class MyRunnable implements Runnable {
        private WeakReference<PushLoadingActivity> weakActivity;
        private PermissionRequest permissionRequest;

        public MyRunnable(PushLoadingActivity activity) {
            super();
            this.weakActivity = new WeakReference<PushLoadingActivity>(activity);
            permissionRequest = new PermissionRequest(activity);
        }

        /**
         * The login is posted to a new handler on the given looper rather than called directly, so
         * it runs after the current callback returns. If the activity is gone by then, the login
         * is skipped.
         */
        private void loginMXKitByHandler(Looper looper) {
            Handler handler = new Handler(looper);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PushLoadingActivity activity = weakActivity.get();
                    if (activity != null) {
                        LoadingUtils.loginMXKit(activity);
                    }
                }
            });
        }
        @Override
        public void run() {
            // Asks for write-storage and phone-state permissions. The prepare-and-login chain
            // starts only in onGranted; denial or a rationale request shows a permission dialog
            // instead.
            permissionRequest.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, new PermissionListener() {
                @Override
                public void onGranted() {
                    // Without an available sdcard, startup stops here after a short toast on the
                    // UI thread.
                    if (com.welbefen.client.util.Utils.sdcardAvailable() == false) {
                        //Toast 和 UI 操作去主线程执行
                        weakActivity.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                com.welbefen.client.util.Utils.toast(weakActivity.get(), R.string.init_error_no_sdcard, Toast.LENGTH_SHORT);
                            }
                        });
                        return;
                    }
                    // Every client id except the command module calls requestTinker on the loading
                    // view model.
                    if (!ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                        LoadingViewModel.getInstance().requestTinker();

                    }

                    LoadingUtils.downloadLinkConfForIM(true);
                    // When this config flag is false, no progress dialog is shown or dismissed
                    // below, but login still follows completion.
                    final boolean loadingDialogEnable = ResourceUtil.getConfBoolean(weakActivity.get(), "client_launch_loading_dialog_display");

                    // The second argument comes from PreferenceUtils.isAPPFTT on the application
                    // context. The listener then drives the dialog and, on completion, the login.
                    MXKit.getInstance().prepareResource(weakActivity.get(), PreferenceUtils.isAPPFTT(weakActivity.get().getApplicationContext()),
                            new MXKit.MXKitPrepareResourceListener() {

                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onProgress(final String message) {

                                    if (!loadingDialogEnable) {
                                        return;
                                    }

                                    PushLoadingActivity a = weakActivity.get();
                                    a.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // An empty message, a finishing activity or a dialog
                                            // already showing leaves everything unchanged.
                                            // Repeated progress messages therefore keep the first
                                            // dialog and its first message instead of stacking
                                            // dialogs.
                                            if (TextUtils.isEmpty(message)) {
                                                return;
                                            }
                                            if (weakActivity.get().isFinishing()) {
                                                return;
                                            }
                                            if (weakActivity.get().mProgressDialog != null && weakActivity.get().mProgressDialog.isShowing()) {
                                                return;
                                            } else {
                                                weakActivity.get().mProgressDialog = ProgressDialog.show(
                                                        (Context) weakActivity.get(),
                                                        weakActivity.get().getString(R.string.migrate_db_alert_title),
                                                        message);
                                            }
                                        }
                                    });

                                }

                                @Override
                                public void onComplete() {
                                    // Dismisses and clears the dialog only if one is showing and
                                    // the activity is not finishing; an exception while dismissing
                                    // is printed and ignored.
                                    if (loadingDialogEnable) {
                                        //执行ui操作
                                        PushLoadingActivity a = weakActivity.get();
                                        a.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    if (!weakActivity.get().isFinishing()) {
                                                        if (weakActivity.get().mProgressDialog != null && weakActivity.get().mProgressDialog.isShowing()) {
                                                            weakActivity.get().mProgressDialog.dismiss();
                                                            weakActivity.get().mProgressDialog = null;
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    }

                                    // Login is scheduled whether or not the dialog was enabled,
                                    // through a fresh main-looper handler.
                                    loginMXKitByHandler(weakActivity.get().getMainLooper());
                                }

                                @Override
                                public void onFail(final MXError error) {
                                    // Same dialog cleanup as onComplete, but no login follows a
                                    // failure.
                                    if (loadingDialogEnable) {
                                        PushLoadingActivity a = weakActivity.get();
                                        a.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    if (!weakActivity.get().isFinishing()) {
                                                        if (weakActivity.get().mProgressDialog != null && weakActivity.get().mProgressDialog.isShowing()) {
                                                            weakActivity.get().mProgressDialog.dismiss();
                                                            weakActivity.get().mProgressDialog = null;
                                                        }
                                                    } else {
                                                        return;
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });

                                    }
                                    // Error code 1001 shows the error's message as a short toast;
                                    // any other code shows nothing to the user.
                                    if (error.getErrorCode() == 1001) {
                                        //Toast 和 UI 操作去主线程执行
                                        weakActivity.get().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                com.welbefen.client.util.Utils.toast((Context) weakActivity.get(), error.getMessage(), Toast.LENGTH_SHORT);
                                            }
                                        });

                                    } else {
                                        Handler handler = new Handler(weakActivity.get().getMainLooper());
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                            }
                                        });

                                    }
                                }
                            });
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    // The denied permissions are turned into a message shown in a dialog, and
                    // startup does not continue from here.
                    LoadingUtils.showPermissionDialog(PermissionRequest.deniedPermissionToMsg(deniedPermissions), weakActivity.get());
                }

                @Override
                public void onShouldShowRationale(List<String> permissions) {
                    // Shows the same dialog as for a denial, for permissions that need a
                    // rationale.
                    LoadingUtils.showPermissionDialog(PermissionRequest.deniedPermissionToMsg(permissions), weakActivity.get());
                }
            });

        }
    }
}
