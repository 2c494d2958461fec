/*
 * Connects Huawei HMS push to the kit on EMUI devices. init switches the kit into push-dependent
 * mode and wires three listeners. When the tab activity is created, it fetches an HMS token on a
 * worker thread and stores it. When the app goes to the background, it registers that token with
 * the server, and when the app returns to the foreground, it deletes the registration. A
 * shared-preference flag records whether the server holds a registration, and the chat notify
 * listener reads it together with the token.
 */
package com.welbefen.kit.push.assist.huawei;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.gt.base.utils.KLog;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiApiClient;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.MXHttpRequestInfo;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.helper.ThreadHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.permission.rom.RomUtils;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class HuaweiPushHelper implements HuaweiApiClient.ConnectionCallbacks {
    /**
     * Key for the HMS token in the MXAPI key-value store; HuaweiHmsMessageService writes the same
     * key when the token is refreshed.
     */
    public static final String MX_PUSH_ASSISTENT_PREFERENCE_TOKEN = "MX_PUSH_ASSISTENT_PREFERENCE_TOKEN";
    public static final String EXTRA_RESULT = "intent.extra.RESULT";
    private static final String TAG = "MXPushAssistKit";

    private static final int REQUEST_HMS_RESOLVE_ERROR = 1000;

    private Activity mContext;

    public void init() {
        String EMUIVersion = RomUtils.getEmuiVersion();
        // Without an EMUI version nothing is installed and push-dependent mode is not set.
        if (TextUtils.isEmpty(EMUIVersion)) {
            return;
        }
        MXLog.log("mxpush","[MXPushAssist] [HuaweiPushHelper][init]");
        MXKit.getInstance().setPushDependentMode(true);

        MXKit.getInstance().setTabActivityStatusListener(new MXKit.MXTabActivityStatusListener() {
            @Override
            public void onCreate(final Activity context) {
                // The token lookup runs on a worker thread instead of inside the activity's
                // onCreate callback.
                ThreadHelper.runOnWorker(new Runnable() {
                    @Override
                    public void run() {
                        getToken(context);
                    }
                });

            }

            @Override
            public void onDestroy(Activity context) {

            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Only logs the request code; the result code and data are ignored.
                MXLog.log("mxpush","HuaweiPushHelper onActivityResult requestCode {}",requestCode);
            }
        });

        MXUIEngine.getInstance().getChatManager().addNotifyMessageArriveListener(new ChatManager.OnNotifyMessageArriveListener() {
            @Override
            public boolean isNotifyMessageValid(Context context, int messageType) {
                boolean isHWMXPushServiceRegisted = false;
                KLog.i(TAG, "[isNotifyMessageValid]");
                // Returns true (the message counts as valid) when no token is stored or the
                // registered flag is not "true". It returns false only with both a token and a
                // confirmed registration, and messageType is not consulted.
                String token = MXAPI.getInstance(context).getValue(context, MX_PUSH_ASSISTENT_PREFERENCE_TOKEN);
                // The flag is stored as the string "true" or "false" and defaults to "false", so a
                // missing entry reads as unregistered.
                String temp = new MXSharePreferenceUtils(context).getString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_HUAWEI_PUSH_REGISTED,"false");
                isHWMXPushServiceRegisted = Boolean.parseBoolean(temp);
                KLog.i(TAG, "[isNotifyMessageValid]token is " + token + "isHWMXPushServiceRegisted:" + isHWMXPushServiceRegisted);

                if (TextUtils.isEmpty(token) || !isHWMXPushServiceRegisted) {
                    return true;
                }
                return false;
            }
        });

        MXKit.getInstance().addBackgroundListener(new MXKit.MXForegroundListener() {
            @Override
            public void onBecameForeground(Context context) {
                KLog.i(TAG, "HuaweiApiClient onBecameForeground");
                unRegistDevice(context);
            }

            @Override
            public void onBecameBackground(Context context) {
                KLog.i(TAG, "HuaweiApiClient onBecameBackground");
                    MXLog.log("mxpush","[MXPushAssist] [onBecameBackground]");
                    registDevice(context);

            }
        });

    }

    @Override
    public void onConnected() {
        KLog.i(TAG, "HuaweiApiClient 连接成功");
    }

    @Override
    public void onConnectionSuspended(int errorCode) {
        MXLog.log("mxpush","[MXPushAssist]HuaweiApiClient 连接断开");
    }

    /**
     * Returns the desktop login status of the current user.
     */
    private boolean isMessageNotificationEnabled() {
        MXCurrentUser mxCurrentUser = MXAPI.getInstance(mContext).currentUser();
        if (mxCurrentUser == null) {
            return false;
        }
        if (mContext == null) {
            return false;
        }
        return MXAPI.getInstance(mContext).getDesktopLoginStatus(mContext, mxCurrentUser.getAccountId());

    }

    private boolean isNotifyNewMessage() {
        MXCurrentUser mxCurrentUser = MXAPI.getInstance(mContext).currentUser();
        if (mxCurrentUser == null) {
            return false;
        }
        String loginName = mxCurrentUser.getLoginName();

        if (mContext == null) {
            return false;
        }
        SharedPreferences sp = mContext.getSharedPreferences("system_preference",
                Context.MODE_MULTI_PROCESS);
        // The key is per user: login name "x" reads "preference_notificationx", and a missing
        // entry counts as enabled.
        return sp.getBoolean("preference_notification" + loginName, true);
    }

    /**
     * Reads the integer meta-data com.huawei.hms.client.appid from the manifest. It returns 0 if
     * the package lookup fails, and callers treat any value of 0 or below as having no HMS app ID.
     */
    private int getAppId(Context context) {
        int appId = 0;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appId = appInfo.metaData.getInt("com.huawei.hms.client.appid");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appId;
    }

    private void registDevice(Context context) {
        KLog.i(TAG, "HuaweiApiClient registDevice");
        MXCurrentUser mxCurrentUser = MXAPI.getInstance(context).currentUser();
        // Without a signed-in user nothing is sent and the registered flag is not touched.
        if (mxCurrentUser == null) {

            MXLog.log("mxpush","HuaweiApiClient registDevice user is null return!");
            return;
        }
        int appId = getAppId(context);
        String token = MXAPI.getInstance(context).getValue(context, MX_PUSH_ASSISTENT_PREFERENCE_TOKEN);

        KLog.i(TAG, "[registDevice] appId is " + appId + " and token is " + token);
        MXLog.log("mxpush","[MXPushAssist][registDevice] appId is {} +   and token is {} ", appId,token);

        // Both an app ID above 0 and a stored token are needed; otherwise the method returns
        // silently and the flag keeps its previous value.
        if (appId > 0 && !TextUtils.isEmpty(token)) {
            List<NameValuePair> params = new ArrayList<>();

            TreeMap<String, String> headers = new TreeMap<>();
            ArrayList<String> fileUrls = new ArrayList<>();

            // Form parameters for the POST are the HMS token, the app ID as a decimal string and
            // android_type "2". Headers and the file list are sent empty.
            params.add(new BasicNameValuePair("device_token", token));
            params.add(new BasicNameValuePair("push_app_id", String.valueOf(appId)));
            params.add(new BasicNameValuePair("android_type", "2"));
            MXHttpRequestInfo mxHttpRequestInfo = new MXHttpRequestInfo();
            mxHttpRequestInfo.setMethod("POST");
            mxHttpRequestInfo.setRequestUrl("/api/v1/push/registry");
            mxHttpRequestInfo.setParams(params);
            mxHttpRequestInfo.setHeaders(headers);
            mxHttpRequestInfo.setFileUrls(fileUrls);
            mxHttpRequestInfo.setSilent(true);
            MXAPI.getInstance(context).invokeRequest(mxHttpRequestInfo, new MXRequestCallBack(context) {
                @Override
                public void onSuccess(String result) {
                    KLog.i(TAG, "registDevice onSuccess result is " + result);
                    MXLog.log("mxpush","[MXPushAssist] [registDevice] onSuccess result  is {} ", result);
                    // Success marks the device registered, which makes isNotifyMessageValid return
                    // false while a token is also stored.
                    new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_HUAWEI_PUSH_REGISTED, "true");
                }

                @Override
                public void onFailure(MXError err) {
                    MXLog.log("mxpush","registDevice onFailure error is " + err.getMessage());
                    // Any failure resets the flag to "false", so notify messages keep counting as
                    // valid.
                    new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_HUAWEI_PUSH_REGISTED, "false");
                    MXLog.log("mxpush","[MXPushAssist] [registDevice] onFailure error  is {} ", err.getMessage());
                }
            });
        }
    }

    private void unRegistDevice(Context context) {
        KLog.i(TAG, "HuaweiApiClient unRegistDevice");
        MXCurrentUser mxCurrentUser = MXAPI.getInstance(context).currentUser();
        if (mxCurrentUser == null) {

            MXLog.log("mxpush","HuaweiApiClient unRegistDevice user is null return!");
            return;
        }
        int appId = getAppId(context);
        String token = MXAPI.getInstance(context).getValue(context, MX_PUSH_ASSISTENT_PREFERENCE_TOKEN);
        MXLog.log("mxpush","[MXPushAssist][unRegistDevice] appId is {} +   and token is {} ", appId,token);
        KLog.i(TAG, "[unregistDevice] appId is " + appId + " and token is " + token);
        // Same guards as registDevice: a signed-in user, an app ID above 0 and a stored token. The
        // DELETE carries no parameters.
        if (appId > 0 && !TextUtils.isEmpty(token)) {
            ArrayList<NameValuePair> params = new ArrayList<>();

            TreeMap<String, String> headers = new TreeMap<>();
            ArrayList<String> fileUrls = new ArrayList<>();
            MXHttpRequestInfo mxHttpRequestInfo = new MXHttpRequestInfo();
            mxHttpRequestInfo.setMethod("DELETE");
            mxHttpRequestInfo.setRequestUrl("/api/v1/push/registry");
            mxHttpRequestInfo.setParams(params);
            mxHttpRequestInfo.setHeaders(headers);
            mxHttpRequestInfo.setFileUrls(fileUrls);
            mxHttpRequestInfo.setSilent(true);
            MXAPI.getInstance(context).invokeRequest(mxHttpRequestInfo, new MXRequestCallBack(context) {
                @Override
                public void onSuccess(String result) {
                    // After a successful delete the device counts as unregistered.
                    new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_HUAWEI_PUSH_REGISTED, "false");
                    MXLog.log("mxpush","[MXPushAssist] [unRegistDevice] onSuccess result  is {} ", result);
                }

                @Override
                public void onFailure(MXError err) {
                    MXLog.log("mxpush","unRegistDevice onFailure errorcode is {} and error is {}",err.getErrorCode(),err.getMessage());
                    // Only error code -1000 clears the flag. Any other failure sets it to "true",
                    // so isNotifyMessageValid keeps returning false while a token is stored.
                    if(err.getErrorCode() == -1000){
                        new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_HUAWEI_PUSH_REGISTED, "false");
                    }else{
                        new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_HUAWEI_PUSH_REGISTED, "true");
                    }
                }
            });
        }
    }

    private void getToken(Activity context) {
        try {
            // An app ID of 0 or below, including the 0 from a failed lookup, ends the call without
            // requesting a token.
            int aid = getAppId(context);
            String pushAppId = String.valueOf(aid);
            if (aid <= 0 || TextUtils.isEmpty(pushAppId)) {
                return;
            }
            // Requests the token for scope "HCM" with the app ID as a string, then stores it under
            // the shared key through the application context, replacing any earlier value. Errors
            // are logged and nothing is saved.
            String token = HmsInstanceId.getInstance(context).getToken(pushAppId, "HCM");
            MXAPI.getInstance(context.getApplicationContext()).saveKeyValue(context.getApplicationContext(), MX_PUSH_ASSISTENT_PREFERENCE_TOKEN, token);
            MXLog.log("mxpush","[HuaweiPushHelper] [getToken]" + token);
        } catch (Exception e) {
            e.printStackTrace();
            MXLog.log("mxpush","getToken error, {} ", e);
        }
    }

}
