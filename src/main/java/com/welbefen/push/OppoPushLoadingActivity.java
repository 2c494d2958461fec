/*
 * Launch screen that prepares the client and then hands off to the kit login. When the activity is
 * the task root, onCreate clears web cookies and the stored company keys, then picks a landscape
 * or portrait layout by client id. onStart queues a MyRunnable on the main looper and, on the
 * first start only, runs onCreateInitData. MyRunnable asks for storage and phone-state
 * permissions, prepares kit resources and may show a progress dialog, then logs in. The runnable
 * and the activity share mProgressDialog; onStop dismisses it, clears it and finishes the
 * activity.
 */
package com.welbefen.push;

import android.Manifest;
import android.app.Activity;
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
import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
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

public class OppoPushLoadingActivity extends RootActivity {
    /**
     * Created only from MyRunnable's onProgress and only when the launch-dialog config flag is on;
     * null whenever no dialog is showing, which the null checks in onStop and the callbacks rely
     * on.
     */
    private ProgressDialog mProgressDialog = null;
    /**
     * Overriding handleMessage only calls super, so the handler serves just to post MyRunnable
     * onto the main looper.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
                                  @Override
                                  public void handleMessage(Message msg) {
                                      super.handleMessage(msg);
                                  }
                              };
   /**
    * Any stop closes this screen for good, so a user who leaves the launch screen never comes back
    * to it.
    */
   @Override
   protected void onStop() {
       super.onStop();
       // Both dialogs are dismissed before finish so no dialog window outlives the activity.
       LoadingUtils.dialogDismiss();
       if (mProgressDialog != null && mProgressDialog.isShowing()) {
           mProgressDialog.dismiss();
       }
       // Cleared so a progress callback that arrives later sees no dialog and skips the dismiss.
       mProgressDialog = null;
       finish();
   }
    /**
     * Intent data is read before super.onCreate, and the sdcard-only permission setting is applied
     * before it too.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        if(getIntent()!=null)
            LoadingUtils.getIntentData(getIntent());

        super.setEnableJustSdcardPermission(false);

        // When another task already holds the app, this instance closes at once, but
        // super.onCreate must still run first because Android rejects an activity that skips it.
        if (!isTaskRoot()) {
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        // These resets run only for a task-root launch, so a duplicate instance that finishes at
        // once leaves the cookies and company keys untouched.
        SPUtils.getInstance().put("COOKIE_WEB","");
        WebkitCookieUtils.removeMxAllCookie();
        MMKVUtils.removekey("switchSecondCompany");
        MMKVUtils.removekey("currentCompanyCode");
        super.onCreate(savedInstanceState);
        // The command-module client gets a landscape layout; every other client id gets the
        // portrait loading layout.
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setContentView(R.layout.activity_command_launch_land);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setContentView(R.layout.system_loading);
        }
        // Arms the one-time init that the first onStart runs and then clears.
        isFirst = true;
    }

    /**
     * One-time setup for this instance, called from the first onStart after MyRunnable has been
     * queued. Because the runnable is posted rather than run directly, this method finishes before
     * the permission request begins.
     */
    private void onCreateInitData(){
        UserAccount userAccount= MXCacheManager.getInstance().getCurrentUser();
        if(userAccount!=null&&!TextUtils.isEmpty(userAccount.getLogin_name())) {
            NetSPUtils.getInstance().put("LOGIN_USER_NAME_KEY", userAccount.getLogin_name());
        }
        // Skin and ad loading apply only to the two pad client ids; phones skip both.
        if (ClientConfig.CLIENT_ID_MOBILE_PAD.equals(ClientConfig.getClientId()) || ClientConfig.CLIENT_ID_PAD.equals(ClientConfig.getClientId()))
        {
            initSkin();
            LoadingUtils.getAd(this);
        }

        LoadingUtils.threadRemoveInvalidAd();
        // The flag stays true until an update URL is actually opened, so an empty response or a
        // failed request leaves it set and the check repeats on the next launch.
        boolean isEmergencyUpdate=SPUtils.getInstance().getBoolean("EMERGENCY_UPDATE",false);
        if(isEmergencyUpdate){
            HashMap<String,Object> params=new HashMap<>();
            params.put("deviceId",DeviceInfoUtil.getImei());
            params.put("version",DeviceInfoUtil.getVerName(OppoPushLoadingActivity.this));
            // The body sent is the device IMEI and the app version name under the keys deviceId
            // and version.
            new EmergencyRepairModel().setApiRequest2("/api/v1/device/update", params,new IResponseCallback<EmergencyRepairEntity>() {
                @Override
                public void onSuccess(String sourceStr, Result<EmergencyRepairEntity> target) {
                    if(target.getData()!=null) {
                        String apkUrl = target.getData().appUrl;
                        // A blank appUrl means no update, and launch goes on normally.
                        if (!TextUtils.isEmpty(apkUrl)) {
                            Uri uri = Uri.parse(apkUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            // The flag is cleared only after the view intent has started, and the
                            // launch screen then closes, leaving the update page in front.
                            SPUtils.getInstance().put("EMERGENCY_UPDATE",false);
                            OppoPushLoadingActivity.this.finish();
                        }
                    }
                }

                // A failed request is ignored, and startup continues as if no update were pending.
                @Override
                public void onFail(String sourceStr, Result<EmergencyRepairEntity> target) {

                }
            });
        }
        MXKit.getInstance().initBackgroundDetector(this);

        Utils.isClickCancelUpgrade=false;
        EasyFloatBlackList.INSTANCE.setFloatBlackList();
        EasyFloatBlackList.INSTANCE.setPushFloatBlackList();
        EasyFloatBlackList.INSTANCE.setCloudVideoFloatBlackList();
        EasyFloatBlackList.INSTANCE.setGTSelectFloatBlackList();

    }
    private void initSkin(){
        SkinUtils.initSkin(false);
    }

    /**
     * Posting happens on every start, and the start time is recorded first so LoadingUtils can
     * measure from it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LoadingUtils.setStartTimeByLong(System.currentTimeMillis());
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        // A cached user with a current identity gets no delay; without one, the permission and
        // prepare steps wait 1000 ms.
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            handler.postDelayed(new OppoPushLoadingActivity.MyRunnable(this), 0);
        } else {
            handler.postDelayed(new OppoPushLoadingActivity.MyRunnable(this), 1000);
        }
        // isFirst guards against repeats, so later onStart calls on the same instance skip the
        // one-time init.
        if(isFirst){
            onCreateInitData();
            isFirst=false;
        }
    }

    @Override
    protected boolean enableImmersionBar() {
        return true;
    }

    /**
     * Static and holding the activity only through a WeakReference, so the queued runnable and its
     * callbacks do not keep a finished activity alive.
     */
    static class MyRunnable implements Runnable {
        private WeakReference<OppoPushLoadingActivity> weakActivity;
        private PermissionRequest permissionRequest;

        public MyRunnable(OppoPushLoadingActivity loadingActivity) {
            weakActivity = new WeakReference<>(loadingActivity);
            permissionRequest = new PermissionRequest(loadingActivity);
        }

        /**
         * Login is posted to the main looper rather than run inline, and it is skipped if the
         * activity has been collected by then.
         */
        private void loginMXKitByHandler(Looper mainLooper) {
            new Handler(mainLooper).post(new Runnable() {
                @Override
                public void run() {
                    OppoPushLoadingActivity loadingActivity = weakActivity.get();
                    if (loadingActivity != null) {
                        LoadingUtils.loginMXKit(loadingActivity);
                    }
                }
            });
        }

        @Override
        public void run() {
            // Both permissions must be granted before any resource work starts; a denial or a
            // rationale request stops the flow at a dialog.
            permissionRequest.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, new PermissionListener() {
                @Override
                public void onGranted() {
                    // A missing sdcard ends the flow after the toast, so resources are never
                    // prepared and login never happens.
                    if (!com.welbefen.client.util.Utils.sdcardAvailable()) {
                        weakActivity.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                com.welbefen.client.util.Utils.toast(weakActivity.get(), R.string.init_error_no_sdcard, Toast.LENGTH_SHORT);
                            }
                        });
                        return;
                    }

                    // The command-module client skips the patch request that other clients make.
                    if (!ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                        LoadingViewModel.getInstance().requestTinker();
                    }

                    LoadingUtils.downloadLinkConfForIM(true);
                    // Read once here and captured, so every prepare callback below follows the
                    // same choice about showing a dialog.
                    final boolean loadingDialogEnable = ResourceUtil.getConfBoolean(weakActivity.get(), "client_launch_loading_dialog_display");

                    // Results come back through the listener: progress messages may open the
                    // dialog, complete dismisses it and logs in, fail dismisses it and may toast.
                    MXKit.getInstance().prepareResource(weakActivity.get(), PreferenceUtils.isAPPFTT(weakActivity.get().getApplicationContext()), new MXKit.MXKitPrepareResourceListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onComplete() {
                            // With the dialog disabled, nothing needs dismissing, but login still
                            // follows.
                            if (loadingDialogEnable) {
                                weakActivity.get().runOnUiThread(new Runnable() {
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

                            // Login runs after resources are ready whether or not a dialog was
                            // shown.
                            loginMXKitByHandler(weakActivity.get().getMainLooper());
                        }

                        @Override
                        public void onProgress(final String message) {
                            // When the config flag is off, progress messages are dropped and no
                            // dialog is ever created.
                            if (!loadingDialogEnable) {
                                return;
                            }
                            weakActivity.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Empty messages never open a dialog, and once one is showing,
                                    // later messages return early, so the dialog keeps its first
                                    // message text.
                                    if (!TextUtils.isEmpty(message)) {
                                        if (weakActivity.get().isFinishing()) {
                                            return;
                                        }
                                        // Keeps to at most one progress dialog at a time.
                                        if (weakActivity.get().mProgressDialog != null && weakActivity.get().mProgressDialog.isShowing()) {
                                            return;
                                        }
                                        weakActivity.get().mProgressDialog = ProgressDialog.show(weakActivity.get(), weakActivity.get().getString(R.string.migrate_db_alert_title), message);
                                    }
                                }
                            });
                        }

                        // Prepare failure dismisses any dialog, as completion does, but never logs
                        // in.
                        @Override
                        public void onFail(final MXError e) {
                            if (loadingDialogEnable) {
                                weakActivity.get().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (weakActivity.get().isFinishing()) {
                                                return;
                                            }
                                            if (weakActivity.get().mProgressDialog != null && weakActivity.get().mProgressDialog.isShowing()) {
                                                weakActivity.get().mProgressDialog.dismiss();
                                                weakActivity.get().mProgressDialog = null;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                            // Error code 1001 shows the error's own message as a short toast; for
                            // other codes the user sees nothing.
                            if (1001 == e.getErrorCode()) {
                                weakActivity.get().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        com.welbefen.client.util.Utils.toast(weakActivity.get(), e.getMessage(), Toast.LENGTH_SHORT);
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

                // Denied permissions and a rationale request both produce the same dialog, built
                // from the list of permissions that were refused.
                @Override
                public void onDenied(List<String> permissionList) {
                    LoadingUtils.showPermissionDialog(PermissionRequest.deniedPermissionToMsg(permissionList), weakActivity.get());
                }

                @Override
                public void onShouldShowRationale(List<String> permissionList) {
                    LoadingUtils.showPermissionDialog(PermissionRequest.deniedPermissionToMsg(permissionList), weakActivity.get());
                }
            });
        }
    }
    /**
     * True from construction and again in onCreate; onStart clears it after the one-time init
     * runs.
     */
    private boolean isFirst = true;
    public static final int PASS_TYPE_GESTURE = 1;
    public static final int PASS_TYPE_FINGER = 2;
    public static final String SSO_LOGIN_USERNAME_KEY = "sso_username";
    public static final String SSO_LOGIN_PASSWORD_KEY = "sso_password";

    public static final String LAUNCH_TYPE_SSO_LOGIN = "sso_login";
}
