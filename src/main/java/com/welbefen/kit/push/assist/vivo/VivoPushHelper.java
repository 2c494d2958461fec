/*
 * Connects the app to the PushClient SDK and keeps the server's push registry in step with whether
 * the app is in the foreground. init turns push on, and on success the register id is stored under
 * VIVO_PUSH_ID, which PushMessageReceiverImpl.onReceiveRegId also writes. A move to the background
 * POSTs that id and the manifest app id to /api/v1/push/registry when the user's settings allow
 * it, and a move to the foreground DELETEs it. Each result is kept as a "true"/"false" preference
 * that the chat notification listener reads.
 */
package com.welbefen.kit.push.assist.vivo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.gt.base.utils.KLog;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.MXHttpRequestInfo;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.utils.logutils.MXLog;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class VivoPushHelper {

    public static final String TAG = "VivoPushHelper"; 
    public static final String VIVO_PUSH_ID = "vivo_push_id";
    /**
     * Used by init, the two settings checks and the turnOnPush callback. The lifecycle callbacks
     * pass their own context to the requests.
     */
    private Context mContext;
    
    
    public VivoPushHelper(Context context){
        mContext = context;
    }

    public void init(){
        final PushClient pushClient = PushClient.getInstance(mContext);
        // On an unsupported device, init stops before push-dependent mode is set or any listener
        // is added. A checkManifest failure below is only logged and does not stop init.
        if (!pushClient.isSupport()) {
            return;
        }
        try {
            pushClient.checkManifest();
        } catch (VivoPushException e) {
            e.printStackTrace();
            KLog.i(TAG,"[checkManifest] VivoPushException : " + e);
        }
        MXKit.getInstance().setPushDependentMode(true);
         pushClient.turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                //判断state的值为0代表成功
                if (state != 0) {
                    MXLog.log("mxpush","[turnOnPush onStateChanged] fail : ",state);
                    return;
                }
                MXLog.log("mxpush","[turnOnPush onStateChanged] success ",state);
                MXAPI.getInstance(mContext).saveKeyValue(mContext,VIVO_PUSH_ID,pushClient.getRegId());

            }
        });

        ChatManager chatManager =  MXUIEngine.getInstance().getChatManager();
        chatManager.addNotifyMessageArriveListener(new ChatManager.OnNotifyMessageArriveListener() {
            @Override
            public boolean isNotifyMessageValid(Context context,int conversation_id) {
                KLog.i(TAG,"[isNotifyMessageValid]");
                String regId = MXAPI.getInstance(context).getValue(context,VIVO_PUSH_ID);
                boolean isVIVOMXPushServiceRegisted = Boolean.parseBoolean(new MXSharePreferenceUtils(context).getString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_VIVO_PUSH_REGISTED,"false"));
                KLog.i(TAG,"[isNotifyMessageValid]regId is " + regId + "isVIVOMXPushServiceRegisted:" + isVIVOMXPushServiceRegisted );
                if(TextUtils.isEmpty(regId) || !isVIVOMXPushServiceRegisted){
                    return true;
                }
                return false;
            }
        });

        MXKit.getInstance().addBackgroundListener(new MXKit.MXForegroundListener() {
            @Override
            public void onBecameForeground(Context appContext) {
                KLog.i(TAG, "VivoPushClient onBecameForeground");
                MXLog.log("mxpush","[MXPushAssist] [onBecameForeground]");
                // Runs on every move to the foreground. unRegistDevice itself checks the user, app
                // id and register id.
                unRegistDevice(appContext);
            }

            @Override
            public void onBecameBackground(Context appContext) {
                KLog.i(TAG, "VivoPushClient onBecameBackground");
                MXLog.log("mxpush","[MXPushAssist] [onBecameBackground]");
                // Both the desktop login status and the per-user notification switch must allow it
                // before registDevice runs. Otherwise the flag is left as it was.
                if(!isMessageNotificationEnabled()){
                    return;
                }

                if(!isNotifyNewMessage()){
                    MXLog.log("mxpush","[MXPushAssist] [onBecameBackground]!isNotifyNewMessage");
                    return;
                }
                registDevice(appContext);
            }
        });
    }

    /**
     * Returns MXAPI's desktop login status for the current account id, or false when there is no
     * current user or no context.
     */
    private boolean isMessageNotificationEnabled(){
        MXCurrentUser user = MXAPI.getInstance(mContext).currentUser();
        if(user==null){
            return false;
        }
        if(mContext==null){
            return false;
        }
        return MXAPI.getInstance(mContext).getDesktopLoginStatus(mContext,user.getAccountId());
    }

    /**
     * Looks up "preference_notification" plus the login name in the system_preference file. A
     * missing key means true, and no user or no context means false.
     */
    private boolean isNotifyNewMessage(){
        MXCurrentUser user = MXAPI.getInstance(mContext).currentUser();
        if(user==null){
            return false;
        }
        String mUserKID = user.getLoginName();
        if(mContext==null){
            return false;
        }
        String preference = "preference_notification" + mUserKID;
        boolean isNotify = mContext.getSharedPreferences("system_preference", Context.MODE_MULTI_PROCESS).getBoolean(preference,true);
        return isNotify;
    }

    /**
     * Reads the integer meta-data com.vivo.push.app_id. Bundle.getInt gives 0 for a missing key
     * and a NameNotFoundException also leaves 0, so callers treat appId <= 0 as not configured.
     */
    private int getAppId(Context context){
        int appId = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appId = applicationInfo.metaData.getInt("com.vivo.push.app_id");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appId;
    }
    /**
     * Sends a silent POST with device_token, push_app_id (the manifest app id) and android_type
     * "4". It returns without a request when there is no user, the app id is not positive, or no
     * id has yet come from turnOnPush or onReceiveRegId. Success stores "true" in the registered
     * flag and failure stores "false".
     */
    private void registDevice(Context context){
        KLog.e(TAG,"VivoPushClient registDevice");
        MXCurrentUser user = MXAPI.getInstance(context).currentUser();
        if (user == null) {
            MXLog.log("mxpush","VivoPushClient registDevice user is null return!");
            return;
        }
        int appId = getAppId(context);
        String regId = MXAPI.getInstance(context).getValue(context,VIVO_PUSH_ID);
        MXLog.log("mxpush","[registDevice] appId is " + appId + " and regId is " + regId);
        if(appId <= 0 || TextUtils.isEmpty(regId)){
            return;
        }
        List<NameValuePair> postParams = new ArrayList<NameValuePair>();
        TreeMap<String, String> headers = new TreeMap<String, String>();
        ArrayList<String> fileUrls = new ArrayList<>();
        postParams.add(new BasicNameValuePair("device_token", regId));
        postParams.add(new BasicNameValuePair("push_app_id", String.valueOf(appId)));
        postParams.add(new BasicNameValuePair("android_type", "4"));
        MXHttpRequestInfo requestInfo = new MXHttpRequestInfo();
        requestInfo.setMethod("POST");
        requestInfo.setRequestUrl("/api/v1/push/registry");
        requestInfo.setParams(postParams);
        requestInfo.setHeaders(headers);
        requestInfo.setFileUrls(fileUrls);
        requestInfo.setSilent(true);
        MXAPI.getInstance(context).invokeRequest(requestInfo, new MXRequestCallBack(context) {
            @Override
            public void onSuccess(String result) {
                MXLog.log("mxpush","[MXPushAssist] [registDevice] onSuccess result  is {} ", result);
                new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_VIVO_PUSH_REGISTED,"true");
            }

            @Override
            public void onFailure(MXError error) {
                KLog.e(TAG,"registDevice onFailure error is "+ error.getMessage());
                new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_VIVO_PUSH_REGISTED,"false");
                MXLog.log("mxpush","[MXPushAssist] [registDevice] onFailure error  is {} ", error.getMessage());
            }
        });
    }

    /**
     * Sends a silent DELETE with no parameters to the same path. It is guarded by the same user,
     * app id and register id checks as registDevice.
     */
    private void unRegistDevice(Context context){
        MXCurrentUser user = MXAPI.getInstance(context).currentUser();
        if (user == null) {
            KLog.i(TAG,"VivoPushClient unRegistDevice user is null return!");

            return;
        }
        int appId = getAppId(context);
        String regId = MXAPI.getInstance(context).getValue(context,VIVO_PUSH_ID);
        KLog.i(TAG,"[registDevice] appId is " + appId + " and regId is " + regId);
        MXLog.log("mxpush","[unRegistDevice] appId is " + appId + " and regId is " + regId);
        MXLog.log("mxpush","[unRegistDevice] appId is " + appId + " and regId is " + regId);
        if(appId <= 0 || TextUtils.isEmpty(regId)){
            return;
        }
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        TreeMap<String, String> headers = new TreeMap<String, String>();
        ArrayList<String> fileUrls = new ArrayList<>();
        MXHttpRequestInfo requestInfo = new MXHttpRequestInfo();
        requestInfo.setMethod("DELETE");
        requestInfo.setRequestUrl("/api/v1/push/registry");
        requestInfo.setParams(params);
        requestInfo.setHeaders(headers);
        requestInfo.setFileUrls(fileUrls);
        requestInfo.setSilent(true);
        MXAPI.getInstance(context).invokeRequest(requestInfo, new MXRequestCallBack(context) {
            @Override
            public void onSuccess(String result) {
                KLog.i(TAG,"unRegistDevice onSuccess result is "+ result);
                new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_VIVO_PUSH_REGISTED,"false");
                MXLog.log("mxpush","[MXPushAssist] [unRegistDevice] onSuccess result  is {} ", result);
            }

            @Override
            public void onFailure(MXError error) {
                KLog.i(TAG,"unRegistDevice onFailure error is " + error.getMessage());
                MXLog.log("mxpush","unRegistDevice onFailure errorcode is {} and error is {}",error.getErrorCode(),error.getMessage());
                // Success and error code -1000 clear the flag. Any other failure writes "true", so
                // isNotifyMessageValid keeps returning false as though the device were still
                // registered.
                if(error.getErrorCode() == -1000){
                    new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_VIVO_PUSH_REGISTED,"false");
                }else{
                    new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_VIVO_PUSH_REGISTED,"true");
                }
            }
        });
    }
}
