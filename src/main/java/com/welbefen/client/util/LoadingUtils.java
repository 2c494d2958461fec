/*
 * Runs the launch screen's start-up flow: it logs the user in, routes them to the next screen and
 * fetches the start-up ad. loginMXKit starts either an SSO login built from intent extras or a
 * token login. A successful token login reaches launchApp, which picks between the lock screen, a
 * token check and direct routing through justToEnterActivity, and that method sends the user to
 * the main screen, the meeting module or the ad page. getAd works in the background and fills the
 * shared static showAd and adEntity fields that every later routing step reads, so an ad is only
 * shown if its callback has finished before routing happens. The rest handles push-notification
 * intent data, background cleanup, downloading the link-regex config and clearing sticky push
 * events.
 */
package com.welbefen.client.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.config.PushConfig;
import com.gt.base.utils.APP;
import com.gt.base.utils.FileDownLoadUtils;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.base.work.GtWorkTaskHelper;
import com.gt.config.net.BuildConfigLocal;
import com.gt.config.net.ClientConfig;
import com.gt.image.tool.file.FileUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library_voice.utils.EasyFloatUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.realmlib.ad.dao.AdRecordHelper;
import com.gt.realmlib.ad.entites.AdEntity;
import com.gt.realmlib.calendar.CalendarReminderUtils;
import com.gt.utils.ImPushLogical;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.StringUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.system.ThreadPoolUtils;
import com.gt.xutil.tip.ToastUtils;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.welbefen.client.activity.SystemNewsActivity;
import com.welbefen.client.ad.model.AdModel;
import com.welbefen.client.ad.worker.AdWorker;
import com.welbefen.client.login.EmployeeNumberActivity;
import com.welbefen.client.login.PasswordAuthActivity;
import com.welbefen.client.newlogin.NewLoginActivity;
import com.welbefen.kit.MXConfigHelper;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.cache.CacheLinkRegex;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;

public class LoadingUtils {

    /**
     * Intent extra keys that loginWithSSO reads for the SSO username and password.
     */
    private static final String SSO_LOGIN_PASSWORD_KEY = "sso_password";
    private static final String SSO_LOGIN_USERNAME_KEY = "sso_username";
    /**
     * Boolean intent extra that loginMXKit checks to choose SSO login over token login.
     */
    private static final String LAUNCH_TYPE_SSO_LOGIN = "sso_login";

    private static final String LOGIN_TAG = "LoadingActivity";

    /**
     * Set from outside through setStartTimeByLong; endTime is set only just before the
     * token-checked jump to the main screen, and the gap between the two is logged.
     */
    private static long startTime = 0l;//进入LoadingActivity时间
    private static long  endTime = 0l;//进入子模块时间
    /**
     * Holds only the most recent permission dialog, so dialogDismiss can close it; each
     * showPermissionDialog call replaces it.
     */
    private static AlertDialog dialog;

    private static String TAG="=========LoadingUtils";

    /**
     * Reset to false whenever a LoginKitListener is built and set to true on its onFail, then
     * passed to the ad page so that page knows login is still needed.
     */
    private static boolean  needEnterToLogin=false;

    //显示广告相关
    private static boolean showAd = false;//是否显示广告
    /**
     * Filled by getAd's callback; serialized to JSON as "jsonAd" for the ad page and for the
     * password-entry screen.
     */
    private static AdEntity adEntity ;//广告实体 当前展示广告
    private static final int QUERY_MESSAGE_BY_ID = 1001;
    private static final int QUERY_MESSAGE_BY_NET = 1002;


    /**
     * 显示无权限弹窗
     */
    public static void showPermissionDialog(final String message, final Activity mActivity) {
        // The dialog can't be cancelled, so the user must pick one of the two buttons. The
        // positive button opens this package's system app-details page without finishing the
        // activity, and the negative button finishes it.
        dialog = new AlertDialog.Builder(mActivity)
                .setTitle(mActivity.getResources().getString(R.string.mx_run_permission_request))
                .setMessage(message).setCancelable(false)
                .setPositiveButton(mActivity.getResources().getString(R.string.mx_run_permission_setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mActivity.getPackageName(), null));
                        mActivity.startActivity(mIntent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finishActivity(mActivity);
                    }
                }).create();
        // AlertDialog only returns its buttons and message view after show(), so the colours are
        // set after this call.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mActivity.getResources().getColor(R.color.news_text_selected));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mActivity.getResources().getColor(R.color.news_detail_reading_color));
        ((TextView) dialog.findViewById(android.R.id.message)).setTextColor(mActivity.getResources().getColor(R.color.news_detail_reading_color));//设置message颜色
    }

    /**
     * Does nothing when no dialog was created or it is already hidden.
     */
    public static void dialogDismiss(){
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /***
     * 引导用户跳转到版本特性页或者登录界面
     * ****/
    static public void enterToActivityLogin(Activity activity){
        // Closes the floating audio player before leaving for the welcome or login screen.
        EasyFloatUtils.Companion.get().dissAudioPlayer();
        Class activityClass;
        // The welcome page comes from the "client_show_welcome" config flag, but it is always
        // switched off for the command-module client id.
        boolean showWelcome = ResourceUtil.getConfBoolean(activity, "client_show_welcome");
        Intent intent;
        if(ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            showWelcome = false;
        }
        // When isAPPFTT is true and the welcome page is enabled, the user goes to
        // SystemNewsActivity and downloaded files are cleared. Otherwise the APPFTT status is
        // saved (only if it was still set) and a login page is picked.
        if (PreferenceUtils.isAPPFTT(activity)&&showWelcome) {
            //显示进入版本特性
            intent = new Intent(activity,SystemNewsActivity.class);
            ClearUtils.cleanDownloadFiles();
        }else {
            if(PreferenceUtils.isAPPFTT(activity)) {
                PreferenceUtils.saveAPPFTTStatus(activity);
            }
            // No saved login name leads to EmployeeNumberActivity and a saved one leads to
            // PasswordAuthActivity. useDeprecatedLoginPage overrides both choices with
            // NewLoginActivity.
            if (TextUtils.isEmpty(PreferenceUtils.getLoginName(activity))) {
                if (MXConfigHelper.useDeprecatedLoginPage()) {
                    activityClass = NewLoginActivity.class;
                } else {
                    activityClass = EmployeeNumberActivity.class;
                }
                intent = new Intent(activity, activityClass);
            } else {
                if (MXConfigHelper.useDeprecatedLoginPage()) {
                    activityClass = NewLoginActivity.class;
                } else {
                    activityClass = PasswordAuthActivity.class;
                }
                intent = new Intent(activity, activityClass);
            }
        }
        // Start the target, reset the app badge, then finish the current activity.
        activity.startActivity(intent);
        BadgeUtil.resetBadgeCount(activity);
        finishActivity(activity);
    }

    /***
     * 关闭该界面
     * **/
    public static void finishActivity(Activity activity){
        // Does nothing on null or on an activity that is already finishing, so calling it twice is
        // harmless.
        if (activity!=null&&activity.isFinishing()) return;
        if(null!=activity){
            activity.finish();
        }

    }

    /**
     * 发起SSO登陆Activity
     */
    private static void loginWithSSO(Activity activity) {
        // Takes the username and password from the launching intent and passes empty strings for
        // the four remaining arguments. Any exception is only printed.
        try {
            WeakReference<Activity> weakActivity = new WeakReference<Activity>(activity);
            String username = weakActivity.get().getIntent().getStringExtra(SSO_LOGIN_USERNAME_KEY);
            String password = weakActivity.get().getIntent().getStringExtra(SSO_LOGIN_PASSWORD_KEY);
            MXKit.getInstance().loginMXKit(weakActivity.get(), username, password, "", "", "", "", new LoadingUtils.LoginBySSOListener(weakActivity.get()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the SSO extra is true and a user is already signed in, that user is logged out first,
     * and the SSO login plus badge reset run inside the logout callback. Without a signed-in user
     * the SSO login starts at once. Without the SSO extra, a token login runs and LoginKitListener
     * handles its outcome.
     */
    public static void loginMXKit(Activity activity) {
        try {
            WeakReference<Activity> weakActivity = new WeakReference<Activity>(activity);
            boolean ssoLogin = weakActivity.get().getIntent().getBooleanExtra(LAUNCH_TYPE_SSO_LOGIN, false);
            if (ssoLogin) {
                final MXCurrentUser currentUser = MXAPI.getInstance(weakActivity.get()).currentUser();
                if (currentUser != null) {
                    KLog.d(LOGIN_TAG, "isSSOLogin=true>>>调用登出>currentUser!=null>>>>loginName>" + currentUser.getLoginName());
                    MXKit.getInstance().logout(weakActivity.get(), new MXKit.MXKitLogoutListener() {
                        @Override
                        public void onLogout() {
                            KLog.d(LOGIN_TAG, "调用退出接口成功" + currentUser.getLoginName());
                            loginWithSSO(weakActivity.get());
                            BadgeUtil.resetBadgeCount(weakActivity.get());
                        }
                    });
                } else {
                    KLog.d(LOGIN_TAG, "isSSOLogin=true>>currentUser=null");
                    loginWithSSO(weakActivity.get());
                }
            } else {
                KLog.d(LOGIN_TAG, "isSSOLogin=false>>currentUser=null");
                MXKit.getInstance().loginMXKitWithToken(weakActivity.get(), new LoadingUtils.LoginKitListener(weakActivity.get()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.d(LOGIN_TAG, "isSSOLogin=exception>>" + e.getMessage());
        }
    }

    /**
     * 直接进入下个页面
     * */
    public static void justToEnterActivity(boolean checkOutToken, Activity activity) {
        // With checkOutToken set, the server token check runs first. If the flag it returns is
        // true, the account was cleared, so the user sees a warning toast and goes to login.
        // Otherwise, and also when the check itself fails, the user is routed the same way as with
        // no check. The route goes to the ad page when showAd is true; otherwise it goes to the
        // meeting module for the command-module client id, or else to the main activity with
        // CloudVideoIsBool=true.
        WeakReference<Activity> weakActivity = new WeakReference<Activity>(activity);
             /*如果要状态需要验证；*/
        if (checkOutToken) {
            PasswordEntryHelper.getInstance().checkoutToken(new PasswordEntryHelper.OnCallBackSuccess() {
                @Override
                public void onSuccess(boolean noAuthFlag) {
                    if (noAuthFlag) {// 被清除账号信息；跳转到登录界面重新登录；
                        ToastUtils.showControlToast(UiUtil.getString(com.welbefen.client.R.string.str_other_login), 3500, ToastUtils.ToastType.WARNING);
                        enterToActivityLogin(weakActivity.get());
                    } else {// 成功合法 token 验证通过
                        if (!showAd) {
                            // This is the only place endTime is set, so the logged duration covers
                            // only this token-verified path.
                            endTime = System.currentTimeMillis();
                            if(ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                                ARouter.getInstance().build("/module_smart_screen/meeting").navigation();
                            } else {
                                ARouter.getInstance().build("/main/main_activity")
                                        .withBoolean("CloudVideoIsBool", true)
                                        .navigation();
                            }
                            KLog.d(LOGIN_TAG, "消耗的时间是：=  " + (endTime - startTime));
                        } else {// 显示广告页面
                            // Transition animations 0,0 turn off the switch animation; the current
                            // adEntity travels as JSON.
                            ARouter.getInstance().build("/Ad/ADMAINACTIVITY")
                                    .withTransition(0, 0)
                                    .withString("jsonAd", JSON.toJSONString(adEntity))
                                    .navigation();
                        }
                        // The launch activity is finished after every route so that Back can't
                        // return to it.
                        finishActivity(weakActivity.get());
                    }
                }

                @Override
                public void onFail() {// 请求 接口异常情况；
                    if (!showAd) {
                        if(ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                            ARouter.getInstance().build("/module_smart_screen/meeting").navigation();
                        } else {
                            ARouter.getInstance().build("/main/main_activity")
                                    .withBoolean("CloudVideoIsBool", true)
                                    .navigation();
                        }
                    } else {
                        ARouter.getInstance().build("/Ad/ADMAINACTIVITY")
                                .withTransition(0, 0)
                                .withString("jsonAd", JSON.toJSONString(adEntity))
                                .navigation();
                    }
                    finishActivity(weakActivity.get());
                }
            });
        } else {
            // No token check, so the route is chosen right away from showAd and the client id.
            if (!showAd) {
                if(ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                    ARouter.getInstance().build("/module_smart_screen/meeting").navigation();
                } else {
                    ARouter.getInstance().build("/main/main_activity")
                            .withBoolean("CloudVideoIsBool", true)
                            .navigation();
                }
            } else {
                ARouter.getInstance().build("/Ad/ADMAINACTIVITY")
                        .withTransition(0, 0)
                        .withString("jsonAd", JSON.toJSONString(adEntity))
                        .navigation();
            }
            finishActivity(weakActivity.get());
        }
    }

    /**
     * 设置进入LoadingActivity的时间
     * @param startTime
     */
    public static void setStartTimeByLong(long startTime) {
        // Stores the time the launch screen was entered; the timing log subtracts it from endTime.
        LoadingUtils.startTime = startTime;
    }


    /***
     * 用户密码登录完成或者用户与服务器交互认证完成；
     * **/
    static class LoginKitListener implements MXKit.MXKitLoginListener {
        /**
         * Handles the outcome of the token login started by loginMXKit.
         */
        private WeakReference<Activity> weakActivity;

        public LoginKitListener(Activity activity) {
            // Clearing the shared flag here stops a failure from an earlier attempt from reaching
            // the ad page.
            needEnterToLogin = false;
            this.weakActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void onSuccess() {
            // Attendance setup starts on the application context before launchApp picks the next
            // screen.
            MXKit.getInstance().initAttend(weakActivity.get().getApplicationContext());
            launchApp(weakActivity);
        }

        @Override
        public void onFail(MXError error) {
            // Must be set before enterToLoginActivity, because that method reads the flag into the
            // ad-page extras.
            needEnterToLogin = true;
            enterToLoginActivity();
        }

        @Override
        public void onSMSVerify() {}

        /**
         * Does nothing if the activity has already been collected. If an ad is due, the ad page
         * opens with needEnterToLogin=true; otherwise the login screen is picked directly.
         */
        private void enterToLoginActivity() {
            Activity runningActivity = weakActivity.get();
            if (runningActivity == null) return;

            if (showAd) {
                ARouter.getInstance().build("/Ad/ADMAINACTIVITY")
                        .withTransition(0, 0)
                        .withString("jsonAd", JSON.toJSONString(adEntity))
                        .withBoolean("needEnterToLogin", needEnterToLogin)
                        .navigation();
                finishActivity(runningActivity);
            } else {
                enterToActivityLogin(runningActivity);
            }
        }
    }


    /**
     * 自动登录逻辑处理
     * 显示解锁||后台跳转广告页||跳转启动页||广告页，再给广告页传递自动登录标识。
     */
    private static void launchApp(WeakReference<Activity> weakActivity) {
        // With no current user, the user goes straight to login. Otherwise lock-screen needs, the
        // lock-pattern config and the entry type are read for that user's login name.
        MXCurrentUser currentUser = MXAPI.getInstance(weakActivity.get()).currentUser();
        if (currentUser != null) {
            String tabTag = ResourceUtil.getConfString(weakActivity.get(), "client_tab_item_tag_circle");
            TypedArray tabs = weakActivity.get().getResources().obtainTypedArray(com.welbefen.client.R.array.client_tab_item_tags);
            for (int i = 0; i < tabs.length(); i++) {
                int val = tabs.getResourceId(i, -1);
                if (TextUtils.equals(weakActivity.get().getResources().getString(val), tabTag)) {
                    break;
                }
            }
            // A TypedArray must be recycled once read so its storage is returned.
            tabs.recycle();
            boolean passwordEntryflag = MXKit.getInstance().needShowPwdEntry(weakActivity.get(), currentUser.getLoginName());
            boolean mAllowLockPattern = MXKit.getInstance().getPassWordEntryConfig(weakActivity.get());
            int PWDentryType = MXKit.getInstance().getPassWordEntryType(weakActivity.get(), currentUser.getLoginName());
            // When a password entry is needed, the fingerprint type with lock pattern allowed
            // takes the token-checked route through justToEnterActivity. Every other type opens
            // the forced password-entry screen, which also receives the ad JSON and showAd.
            if (passwordEntryflag) { // 可以显示解锁页面；； 某个PWDENtrytype
                if (PWDentryType == LoadingUtils.PASS_TYPE_FINGER && mAllowLockPattern) {
                    //将参数传递到ADMainAction中
                    LoadingUtils.justToEnterActivity(true, weakActivity.get());
                    return;
                }
                /*onCreate 调用 这个方法 pwdscreen跳转解锁界面*/
                PasswordEntryHelper.getInstance().showPasswordEntryForAd(JSON.toJSONString(adEntity), showAd,APP.INSTANCE, currentUser.getLoginName(),
                        MXConstants.MXScreenlock.PWD_SCREEN_MODE_FORCE, -1, false,
                        -999, null,
                        new PasswordEntryHelper.OnCallBackSuccess() {
                            @Override
                            public void onSuccess(boolean authenticityFlag) {
                                // A true flag means the account was cleared, so the user goes to
                                // login. A false flag only finishes this activity.
                                if (authenticityFlag) {//被清除账号信息；跳转到登录界面
                                    ToastUtils.showControlToast(UiUtil.getString(com.welbefen.client.R.string.str_other_login), 3500, ToastUtils.ToastType.WARNING);
                                    enterToActivityLogin(weakActivity.get());
                                } else {// 合法 token 验证通过
                                    finishActivity(weakActivity.get());
                                }
                            }

                            @Override
                            public void onFail() {
                                // When the token check fails but a local user still exists, a
                                // network-error toast is shown and the user is routed without a
                                // second check. When no local user exists, the user goes to login.
                                MXCurrentUser user = MXAPI.getInstance(weakActivity.get()).currentUser();
                                if (user != null) {// 如果可以显示解锁页面代表当前本地 token 有效；
                                    MXLog.log("mxdebug", "execute check token net failure and just is show ad");
                                    // 根据当前 token 有效去进行操作。
                                    ToastUtils.showControlToast(UiUtil.getString(R.string.net_error), 3000, ToastUtils.ToastType.ERROR);
                                    justToEnterActivity(false, weakActivity.get());
                                } else {
                                    MXLog.log("mxdebug", "execute check token net failure and token is null enter to LoginActivity");
                                    enterToActivityLogin(weakActivity.get());
                                }
                            }
                        });
            } else {//直接进入首页；
                // No lock screen needed, so the user is routed after a server token check.
                justToEnterActivity(true, weakActivity.get());
            }
        } else {
            //token is null enter to LoginActivity
            MXLog.log("mxdebug", "token is null enter to LoginActivity");
            enterToActivityLogin(weakActivity.get());
        }
    }

    /**
     * Password-entry type codes; launchApp compares getPassWordEntryType only against
     * PASS_TYPE_FINGER.
     */
    public static final int PASS_TYPE_NONE = 0;
    public static final int PASS_TYPE_GESTURE = 1;
    public static final int PASS_TYPE_FINGER = 2;

    /****
     * 获取广告信息
     * */
    public static void getAd(Activity activity){
        // Cleared before the request so an ad decision from an earlier launch can't carry over.
        // The callback runs later, so showAd only turns true once it has finished.
        showAd = false;
        WeakReference<Activity> weakActivity = new WeakReference<Activity>(activity);
        HashMap<String, Object> param = new HashMap<>();
        //进行网络请求,获取广告信息;
        AdModel adModel = new AdModel();
        adModel.setApiRequest2("API_CODE_GET_ADVERTIE_BY_NOW", param, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String url, Result<String> result) {
                // The ad is only looked at when the response code equals "00000", the inner result
                // code is 0 and data is present.
                if(result.getRespCode().equals("00000")){
                    if (result.getResult().getCode() == 0 && result != null) {
                        if (result.getData() != null) {
                            adEntity = JSONObject.parseObject(result.getData(), AdEntity.class);
                            try {
                                // Both an ad id and an image URL are required; without them
                                // nothing more happens and showAd stays false.
                                if(adEntity != null && !TextUtils.isEmpty(adEntity.getAdId()) && !TextUtils.isEmpty(adEntity.getAdImg())) {
                                    long startTime = 0L;
                                    long endTime = 0L;
                                    // Date formats are tried in this order: minute precision, then
                                    // day only, then second precision. A format is used when
                                    // either the start or the end string matches it. If none
                                    // matches, both times stay 0, the end-time check below fails
                                    // and the ad is skipped.
                                    if (DateUtils.isDateFormatRight(adEntity.getStartTime(),DateUtils.yyyyMMddHHmm.get())
                                            || DateUtils.isDateFormatRight(adEntity.getEndTime(),DateUtils.yyyyMMddHHmm.get())) {
                                        startTime = DateUtils.string2Millis(adEntity.getStartTime(),DateUtils.yyyyMMddHHmm.get());
                                        endTime = DateUtils.string2Millis(adEntity.getEndTime(),DateUtils.yyyyMMddHHmm.get());
                                    } else if (DateUtils.isDateFormatRight(adEntity.getStartTime(),DateUtils.yyyyMMdd.get())
                                            || DateUtils.isDateFormatRight(adEntity.getEndTime(),DateUtils.yyyyMMdd.get())) {
                                        startTime = DateUtils.string2Millis(adEntity.getStartTime(),DateUtils.yyyyMMdd.get());
                                        endTime = DateUtils.string2Millis(adEntity.getEndTime(),DateUtils.yyyyMMdd.get());
                                    } else if (DateUtils.isDateFormatRight(adEntity.getStartTime(),DateUtils.yyyyMMddHHmmss.get()) || DateUtils.isDateFormatRight(adEntity.getEndTime(),DateUtils.yyyyMMddHHmmss.get())) {
                                        startTime = DateUtils.string2Millis(adEntity.getStartTime(),DateUtils.yyyyMMddHHmmss.get());
                                        endTime = DateUtils.string2Millis(adEntity.getEndTime(),DateUtils.yyyyMMddHHmmss.get());
                                    }
                                    //临时存储开始时间和结束时间
                                    adEntity.setStartDate(new Date(startTime));
                                    adEntity.setEndDate(new Date(endTime));
                                    // Only the end time is checked here; the start time is checked
                                    // later, just before the display decision.
                                    if (new Date().getTime() <= endTime) {// 当前时间在广告开始与结束时间范围内 需要展示广告
                                        // 1、查看广告是否在本地，是否与服务返回的完全一致；
                                        // 2、如果判断本地无这个广告则下载广告，
                                        // 3、如果有则判断展示次数，不满足则返回SmartScreen页面 若满足则跳转广告页面；
                                        AdEntity localAd = AdRecordHelper.getInstance().getAdByAdId(adEntity.getAdId());
                                        // 判断服务返回的数据和本地保存的数据是否相同；相同才能走后续进入展示逻辑
                                        if(localAd == null){
                                            //对时间和下载日期进行处理
                                            adEntity.setShowCountTime(DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get()));
                                            AdRecordHelper.getInstance().saveAd(adEntity);
                                            //广告任务下载广告
                                            startAdWorker(JSON.toJSONString(adEntity),weakActivity.get());
                                        } else {
                                            // A stored local file that still exists is reused. A
                                            // changed image URL instead triggers a new download
                                            // and no display this time.
                                            if(!TextUtils.isEmpty(localAd.getAdLocalFile()) && com.gt.xutil.file.FileUtils.isFileExists(localAd.getAdLocalFile())) {
                                                // 对比广告图片地址
                                                if(!TextUtils.isEmpty(adEntity.getAdImg()) && !TextUtils.isEmpty(localAd.getAdImg()) && !adEntity.getAdImg().equals(localAd.getAdImg())) {
                                                    //广告任务下载广告
                                                    startAdWorker(JSON.toJSONString(adEntity),weakActivity.get());
                                                }else{
                                                    // Display needs a non-empty frequency and a current
                                                    // time at or after the start time. The new entity
                                                    // takes over the stored local file path so the ad
                                                    // page can load the image.
                                                    if (!TextUtils.isEmpty(adEntity.getDisplayFrequency()) && new Date().getTime() >= startTime) {
                                                        // 有效广告 将最新的返回的广告图链接 存储本地文件赋值到 adEntity;
                                                        adEntity.setAdLocalFile(localAd.getAdLocalFile());
                                                        // Frequency "0" means always show, and "-1" means
                                                        // show only while totalShow is 0. Any other value N
                                                        // shows the ad if the stored count date is non-empty
                                                        // and not today, or if hasShowCount is below N. For
                                                        // example, with N=3 and today's date stored, a count
                                                        // of 2 shows the ad and a count of 3 does not.
                                                        if (adEntity.getDisplayFrequency().equals("0")) {//配置一直展示
                                                            showAd = true;
                                                        } else if (adEntity.getDisplayFrequency().equals("-1")) {//仅展示一次
                                                            if (localAd.getTotalShow() == 0) {
                                                                showAd = true;
                                                            }
                                                        } else {//其他
                                                            if (!TextUtils.isEmpty(localAd.getShowCountTime()) && !localAd.getShowCountTime().equals(DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get()))) {//设置天数，当前时间与展示时间不一致，表示当天未展示过
                                                                showAd = true;
                                                            } else if (localAd.getHasShowCount() < StringUtils.toInt(adEntity.getDisplayFrequency())) {
                                                                showAd = true;
                                                            }
                                                        }
                                                    }
                                                 }
                                            } else{//本地没有数据，需要重新下载并保存本地
                                                //广告任务下载广告
                                                startAdWorker(JSON.toJSONString(adEntity),weakActivity.get());
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            @Override
            public void onFail(String url, Result<String> result) {
            }
        });
    }

    /**
     * 下载广告图片
     */
    private static void startAdWorker(String adJson, Activity activity) {
        // Puts the ad JSON under "AD_KEY_AD_JSON" for AdWorker and queues a one-time request under
        // the name "start_ad_task".
        WeakReference<Activity> weakActivity = new WeakReference<Activity>(activity);
        Data data = new Data.Builder()
                .putString("AD_KEY_AD_JSON", adJson)
                .build();
        GtWorkTaskHelper.getInstance().enqueue(weakActivity.get(),
                "start_ad_task",
                new OneTimeWorkRequest.Builder(AdWorker.class).setInputData(data));
    }

    /**
     * 清理日历记录、无效广告及缓存文件
     */
    public static void threadRemoveInvalidAd(){
        // Runs off the calling thread in this order: calendar records, then ads, then the mycard
        // folder, then the appcenter cache.
        new ThreadPoolUtils(2, 0).execute(new Runnable() {
            @Override
            public void run() {
                CalendarReminderUtils.deleteAllCalendartDao(APP.INSTANCE);
                //移除无效广告
                removeInvalidAd();
                removeInvalidMyCardImg();
                removeInvalidAppCenter();
            }
        });
    }

    /**
     * 移除无效广告
     */
    private static void removeInvalidAd(){
        // First deletes the local file of every ad that AdRecordHelper returns for the current
        // time, then deletes the records for that time, so the files are removed while their paths
        // are still known.
        List<AdEntity> listAds = AdRecordHelper.getInstance().getAds(new Date());
        if (listAds != null) {
            for (AdEntity ad : listAds) {
                FileUtil.deleteFile(ad.getAdLocalFile());
            }
        }
        AdRecordHelper.getInstance().deleteAd(new Date());
    }

    /**
     * 移除名片包下无效的图片
     */
    private static void removeInvalidMyCardImg(){
        // Deletes the whole mycard folder, not just selected images.
        String path = com.gt.library.net.utils.FileUtils.getFilePath("/mycard/");
        FileUtil.deleteDir(path);
    }

    private static void removeInvalidAppCenter(){
        // Deletes the appcenter_cache folder under the app's internal files directory.
        FileUtil.deleteDir(APP.INSTANCE.getFilesDir().getPath()+"/appcenter_cache/");
    }

    /**
     * Handles push data in priority order, and the first match returns: an extra appUrl containing
     * PUSH_APPPUSHJSON, then a conversation-id extra, then a message-id extra, then the intent's
     * data URI, then the MQTT_URL extra alone. Whenever APP.External_State equals
     * APP.Offline_Type, conversation ids, message ids and scheme data are stored in APP static
     * fields instead of being handled at once.
     */
    public static void getIntentData(Intent intent) {
        if (null == intent) {
            return;
        }
        Bundle bundle;
        if (null == intent.getExtras()) {
            return;
        } else {
            bundle = intent.getExtras();
        }
        //接收h5配置的url
        String appUrl = bundle.getString(PushConfig.PUSH_APPURL);
        if (null != appUrl && !TextUtils.isEmpty(appUrl) && appUrl.contains(PushConfig.PUSH_APPPUSHJSON)) {
            ImPushLogical.openApp(appUrl);
            return;
        }
        String Push_conversation_id = bundle.getString(PushConfig.Push_conversation_id);
        if (null != Push_conversation_id && !TextUtils.isEmpty(Push_conversation_id)) {
            // With an open type that isn't Push_nothing, every extra goes into one JSON object for
            // openNewApp. With no open type at all, only the conversation id is handled.
            String Push_open_type = bundle.getString(PushConfig.Push_open_type);
            if (null != Push_open_type) {
                if (!TextUtils.equals(Push_open_type, PushConfig.Push_nothing)) {
                    JSONObject jsonObj = new JSONObject();
                    Iterator iterator = bundle.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        // Each extra is read with getString, so any extra that is not a String
                        // comes through as null.
                        jsonObj.put(key, bundle.getString(key));
                    }
                    ImPushLogical.openNewApp(jsonObj.toJSONString(), PushConfig.Push_Mobile_Phone_other);
                }
            } else {
                if (APP.External_State.equals(APP.Offline_Type)) {
                    APP.Push_Conversation_id = Push_conversation_id;
                } else {
                    ImPushLogical.pushConversationIdLogical(Push_conversation_id);
                }
            }
            return;
        }
        String Push_message_id = bundle.getString(PushConfig.Push_message_id);
        if (!TextUtils.isEmpty(Push_message_id) && null != Push_message_id) {
            if (APP.External_State.equals(APP.Offline_Type)) {
                APP.Push_MessageId = Push_message_id;
            } else {
                ImPushLogical.pushMessageIdLogical(Push_message_id);
            }
        } else {
            // The MQTT_URL extra is only used inside the data-URI branches below.
            String PUSH_MQTT_URL = intent.getStringExtra("MQTT_URL");
            if (intent.getData() != null) {
                Uri data = intent.getData();
                //广播推送
                if (TextUtils.equals("welbefen", data.getScheme())) {
                    String ssp = data.getSchemeSpecificPart();
                    if (APP.External_State.equals(APP.Offline_Type)) {
                        APP.Push_CloudVideoData = ssp;
                    } else {
                        ImPushLogical.CloudVideoLogical(ssp);
                    }
                } else {
                    // When the query's appUrl contains PUSH_APPPUSHJSON, it is opened, followed by
                    // MQTT_URL if that is present, so two openApp calls can happen.
                    String PUSH_appUrl = data.getQueryParameter(PushConfig.PUSH_APPURL);
                    if (null != PUSH_appUrl && !TextUtils.isEmpty(PUSH_appUrl) && PUSH_appUrl.contains(PushConfig.PUSH_APPPUSHJSON)) {
                        if (!TextUtils.isEmpty(PUSH_appUrl)) {
                            ImPushLogical.openApp(PUSH_appUrl);
                        }
                        if (!TextUtils.isEmpty(PUSH_MQTT_URL)) {
                            ImPushLogical.openApp(PUSH_MQTT_URL);
                        }
                    } else {
                        // With an open type that isn't Push_nothing, the whole raw query string
                        // goes to openNewApp. With no open type, the conversation id is stored or
                        // handled like the extra-based case above.
                        String Push_Huawei_conversation_id = data.getQueryParameter(PushConfig.Push_conversation_id);
                        if (null != Push_Huawei_conversation_id && !TextUtils.isEmpty(Push_Huawei_conversation_id)) {
                            //华为凭证通道
                            String Push_Huawei_open_type = data.getQueryParameter(PushConfig.Push_open_type);
                            if (null != Push_Huawei_open_type) {
                                if (!TextUtils.equals(Push_Huawei_open_type, PushConfig.Push_nothing)) {
                                    if (null != data.getQuery()) {
                                        ImPushLogical.openNewApp(data.getQuery(), PushConfig.Push_Mobile_Phone_Huawei);
                                    }
                                }
                            } else {
                                //华为第一次打开APP conversation_id回调
                                if (null != Push_Huawei_conversation_id && !TextUtils.isEmpty(Push_Huawei_conversation_id)) {
                                    if (APP.External_State.equals(APP.Offline_Type)) {
                                        APP.Push_Conversation_id = Push_Huawei_conversation_id;
                                    } else {
                                        ImPushLogical.pushConversationIdLogical(Push_Huawei_conversation_id);
                                    }
                                }
                            }
                        } else {
                            // The query key here is PUSH_MESSAGE_mId, not the Push_message_id key
                            // used for the extras.
                            String Push_Huawei_message_id = data.getQueryParameter(PushConfig.PUSH_MESSAGE_mId);
                            if (!TextUtils.isEmpty(Push_Huawei_message_id) && null != Push_Huawei_message_id) {
                                if (APP.External_State.equals(APP.Offline_Type)) {
                                    APP.Push_MessageId = Push_Huawei_message_id;
                                } else {
                                    ImPushLogical.pushMessageIdLogical(Push_Huawei_message_id);
                                }
                            }
                        }
                    }
                }
            } else {
                // Without a data URI, only a non-empty MQTT_URL extra is opened.
                if (!TextUtils.isEmpty(PUSH_MQTT_URL)) {
                    ImPushLogical.openApp(PUSH_MQTT_URL);
                }
            }
        }
    }



    /**
     * 获取链接过滤配置文件
     * @param force 是否强制要求更新
     */
    public static void downloadLinkConfForIM(boolean force) {
        // Runs on the global pool. A download happens when force is set, when no time is stored
        // (0), or when the stored time isn't today according to isTodayForShareRegex. The time is
        // saved only after a successful parse, so a failed attempt is retried on the next call.
        ThreadPoolManager.getGlobalThreadPool().execute(() -> {
            if (force) {
                //强制下载
                downloadShareLinkConfig();
            } else {
                long lastTime = (long) MMKVUtils.decode("linkConfTime", 0l);
                if (lastTime == 0) {
                    //没有下载过直接下载
                    downloadShareLinkConfig();
                } else {
                    //下载过，判断下载的时间是否是今天，是则不下载，昨天之前是则继续下载
                    if (!DateUtils.isTodayForShareRegex(new Date(lastTime))) {
                        downloadShareLinkConfig();
                    }
                }
            }
        });
    }

    private static void downloadShareLinkConfig() {
        // The file is written as link.conf in the "conf" download folder.
        String path = FileDownLoadUtils.getFilePath("conf");
        FileDownLoadUtils.downloadFile(
                APP.INSTANCE,
                BuildConfigLocal.getInstance().getShareLinkConfigDownUrl(),
                new FileCallback(path, "link.conf") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        if (file != null && file.exists()) {
                            String line;
                            StringBuilder builder = new StringBuilder("");
                            try {
                                BufferedSource source = Okio.buffer(Okio.source(file));
                                // Lines are joined with no separator and tabs are removed before
                                // parsing, so JSON spread over several lines still parses, but
                                // line breaks inside string values are lost.
                                while ((line = source.readUtf8Line()) != null) {
                                    builder.append(line);
                                }
                                source.close();
                                JSONArray jsonArray = JSONArray.parseArray(builder.toString().replace("\t",""));
                                ArrayList<CacheLinkRegex> list = new ArrayList<>();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    CacheLinkRegex cacheLinkRegex = new CacheLinkRegex();
                                    // An element that is not a JSON object throws here; the catch
                                    // then skips saving, so the old cached regexes stay.
                                    JSONObject object = (JSONObject) jsonArray.get(i);
                                    // Missing keys fall back to the element index as a string; for
                                    // example, a third element without "icon" gets the icon "2".
                                    cacheLinkRegex.setRegex(object.containsKey("regex") ? object.getString("regex") : "" + i);
                                    cacheLinkRegex.setName(object.containsKey("name") ? object.getString("name") : "" + i);
                                    cacheLinkRegex.setIcon(object.containsKey("icon") ? object.getString("icon") : "" + i);
                                    list.add(cacheLinkRegex);
                                }
                                // The old cache is cleared only after the whole list has been
                                // built, then replaced in one save.
                                MXCacheManager.getInstance().deleteCachedLinkRegex();
                                MXCacheManager.getInstance().saveCachedLinkRegex(list);
                                //解析保存成功，保存时间，方便下次做时效性过期判断
                                MMKVUtils.encode("linkConfTime", System.currentTimeMillis());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // On error only the default handling runs, and the stored time is not
                        // updated.
                        super.onError(response);
                    }
                });
    }

    /**
     * Removes the three sticky push events under these keys so late subscribers don't receive them
     * again.
     */
    public static void removeForever() {
        //移除推送相关的粘性事件
        GTEventBus.removeStickyForever("gtmain_model_push_message", String.class);
        GTEventBus.removeStickyForever("gtmain_model_push_message_off_line", String.class);
        GTEventBus.removeStickyForever("gtmain_model_push_message_need_pwd", String.class);
    }

    /**
     * Handles the SSO login outcome for the launching activity.
     */
    static class LoginBySSOListener implements MXKit.MXKitLoginListener {
        /**
         * Starts as RESULT_CANCELED and becomes RESULT_OK only on success. onFail calls neither
         * setResult nor finish.
         */
        private int resultCode = Activity.RESULT_CANCELED;

        private WeakReference<Activity> weakActivity;

        public LoginBySSOListener(Activity activity) {
            this.weakActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void onSuccess() {
            resultCode = Activity.RESULT_OK;
            // The result is set before finishing so the activity that started the SSO launch
            // receives RESULT_OK.
            weakActivity.get().setResult(resultCode);
            finishActivity(weakActivity.get());
        }

        @Override
        public void onFail(MXError error) {
            // Shows the server's error message when there is one, otherwise a generic
            // connection-error string; the activity stays open.
            if (error != null)
                Utils.toast(weakActivity.get(), error.getMessage(), 0);
            else
                Utils.toast(weakActivity.get(), weakActivity.get().getString(com.welbefen.client.R.string.mx_mail_status_connect_error), 0);
        }

        @Override
        public void onSMSVerify() {

        }
    }

}
