/*
 * Connects the app to the HeytapPushManager SDK and keeps the server's push registry in step with
 * whether the app is in the foreground. init registers the device with the SDK, and mPushCallback
 * stores the returned register id under OPPO_PUSH_ID. After that, a move to the background POSTs
 * that id and appKey to /api/v1/push/registry when the user's settings allow it, and a move to the
 * foreground DELETEs it. Each request's outcome is kept as a "true"/"false" shared preference,
 * which the chat notification listener reads to decide whether a message notification is valid.
 */
package com.welbefen.kit.push.assist.oppo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.gt.base.utils.KLog;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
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

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class OppoPushHelper {
    public static final  String TAG  = "OppoPushHelper";

    /**
     * Loaded from manifest meta-data in init. If the lookup fails it stays empty, or becomes null
     * when the key is absent, and registDevice and unRegistDevice then return without sending a
     * request.
     */
    private String appKey = "";
    private String appSecret = "";
    private Context context;


    public OppoPushHelper(Context context){
        this.context = context;
    }

    /**
     * Key for the SDK register id, saved with MXAPI.saveKeyValue. It is read back before each
     * server request and by the notification listener.
     */
    public static final String OPPO_PUSH_ID = "oppo_push_id";
    public void init(){
        // The SDK is initialised before isSupportPush is asked. On a device without support, init
        // stops here, so push-dependent mode is not set and no listeners are added.
        HeytapPushManager.init(context, true);
        if(!HeytapPushManager.isSupportPush()){
            return;
        }
        MXKit.getInstance().setPushDependentMode(true);
        HeytapPushManager.setNotificationType(2);
        try{
            // The key and secret come from the meta-data entries oppo_push_app_key and
            // oppo_push_app_secret. An exception in the lookup or in register is only logged, and
            // init still goes on to add the listeners below.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if(applicationInfo!=null){
                appKey =  applicationInfo.metaData.getString("oppo_push_app_key");
                appSecret = applicationInfo.metaData.getString("oppo_push_app_secret");
            }
            KLog.e(TAG,"开始注册OPPO推送");
            // Registration is asynchronous, because the id arrives later in
            // mPushCallback.onRegister. OPPO_PUSH_ID can therefore still be empty when the first
            // background event fires.
            HeytapPushManager.register(context, appKey, appSecret, mPushCallback);
        }catch (Exception e) {
            e.printStackTrace();
            KLog.e(TAG,"请在AndroidManifest.xml中配置 mata-data oppo_push_appid  和mata-data oppo_push_appkey");
        }

        ChatManager chatManager =  MXUIEngine.getInstance().getChatManager();
        chatManager.addNotifyMessageArriveListener(new ChatManager.OnNotifyMessageArriveListener() {
            @Override
            public boolean isNotifyMessageValid(Context context,int conversation_id) {
                String regId = MXAPI.getInstance(context).getValue(context,OPPO_PUSH_ID);
                // The flag is stored as a string, and Boolean.parseBoolean maps anything but
                // "true" (ignoring case), including the default "false", to false.
                boolean isOppoRegsited = Boolean.parseBoolean(new MXSharePreferenceUtils(context).getString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_OPPO_PUSH_REGISTED,"false"));
                if(TextUtils.isEmpty(regId) || !isOppoRegsited){
                    return true;
                }
                return false;
            }
        });

        MXKit.getInstance().addBackgroundListener(new MXKit.MXForegroundListener() {
            @Override
            public void onBecameForeground(Context appContext) {
                KLog.i(TAG, "OppoPushClient onBecameForeground");
                // Runs on every move to the foreground. unRegistDevice returns early by itself
                // when there is no user, appKey or register id.
                unRegistDevice(appContext);
            }

            @Override
            public void onBecameBackground(Context appContext) {
                KLog.i(TAG, "OppoPushClient onBecameBackground");
                MXLog.log("mxpush","[MXPushAssist] [onBecameBackground]");
                // Registration needs both the desktop login status and the per-user notification
                // switch. Otherwise the flag keeps whatever the last request wrote.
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
     * Returns the desktop login status MXAPI holds for the current account id, and false when
     * there is no current user or no context.
     */
    private boolean isMessageNotificationEnabled(){
        MXCurrentUser user = MXAPI.getInstance(context).currentUser();
        if(user==null){
            return false;
        }
        if(context==null){
            return false;
        }
        return MXAPI.getInstance(context).getDesktopLoginStatus(context,user.getAccountId());
    }

    /**
     * Reads the system_preference file with the key "preference_notification" followed by the
     * login name, e.g. login name u01 gives preference_notificationu01. A missing key counts as
     * true, while no user or no context gives false.
     */
    private boolean isNotifyNewMessage(){
        MXCurrentUser user = MXAPI.getInstance(context).currentUser();
        if(user==null){
            return false;
        }
        String mUserKID = user.getLoginName();
        if(context==null){
            return false;
        }
        String preference = "preference_notification" + mUserKID;
        boolean isNotify = context.getSharedPreferences("system_preference", Context.MODE_MULTI_PROCESS).getBoolean(preference,true);
        return isNotify;
    }



    private ICallBackResultService mPushCallback = new ICallBackResultService() {
        @Override
        public void onRegister(int code, String s) {
            // Only code 0 stores the id and then requests notification permission. Any other code
            // is only logged, so an earlier stored id stays in place.
            if(code== 0){
                KLog.i(TAG,"注册成功  registerId:"+s);
                MXAPI.getInstance(context).saveKeyValue(context,OPPO_PUSH_ID,s);
                /**
                 * 通知权限申请
                 */
                HeytapPushManager.requestNotificationPermission();

            }else{
                KLog.e(TAG,"注册失败  code="+code+",msg="+s);
            }
        }

        @Override
        public void onUnRegister(int code) {
            if(code  == 0){
                KLog.i(TAG,"注销成功  code="+code);
            }else{
                KLog.e(TAG,"注销失败  code="+code);
            }
        }

        @Override
        public void onGetPushStatus(int code, int status) {
            if(code==0 && status == 0){
                KLog.i(TAG,"Push状态正常 code="+code+",status="+status);
            }else{
                KLog.e(TAG,"Push状态错误 code="+code+",status="+status);
            }
        }

        @Override
        public void onGetNotificationStatus(int code, int status) {
            if(code==0 && status == 0){
                KLog.e(TAG,"通知状态正常 code="+code+",status="+status);
            }else{
                KLog.e(TAG,"通知状态错误 code="+code+",status="+status);
            }

        }

        @Override
        public void onSetPushTime(int code, String s) {
            KLog.i(TAG,"SetPushTime code="+code+",result:"+s);
        }
    };





    /**
     * Builds a silent POST with device_token (the stored id), push_app_id (appKey) and
     * android_type "5", plus empty headers and file list. Success sets the registered flag to
     * "true" and failure sets it to "false", which flips the result of isNotifyMessageValid.
     */
    private void registDevice(Context context){
        MXCurrentUser user = MXAPI.getInstance(context).currentUser();
        if (user == null) {
            return;
        }
        String regId = MXAPI.getInstance(context).getValue(context,OPPO_PUSH_ID);
        MXLog.log("mxpush","[registDevice] appId is " + appKey + " and regId is " + regId);
        if(TextUtils.isEmpty(appKey) || TextUtils.isEmpty(regId)){
            return;
        }
        List<NameValuePair> postParams = new ArrayList<NameValuePair>();
        TreeMap<String, String> headers = new TreeMap<String, String>();
        ArrayList<String> fileUrls = new ArrayList<>();
        postParams.add(new BasicNameValuePair("device_token", regId));
        postParams.add(new BasicNameValuePair("push_app_id", String.valueOf(appKey)));
        postParams.add(new BasicNameValuePair("android_type", "5"));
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
                new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_OPPO_PUSH_REGISTED,"true");
            }

            @Override
            public void onFailure(MXError error) {
                new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_OPPO_PUSH_REGISTED,"false");
                MXLog.log("mxpush","[MXPushAssist] [registDevice] onFailure error  is {} ", error.getMessage());
            }
        });
    }

    /**
     * Sends a silent DELETE with no parameters to the same path. It is guarded by the same user,
     * appKey and register id checks as registDevice.
     */
    private void unRegistDevice(Context context){
        MXCurrentUser user = MXAPI.getInstance(context).currentUser();
        if (user == null) {
            return;
        }
        String regId = MXAPI.getInstance(context).getValue(context,OPPO_PUSH_ID);
        MXLog.log("mxpush","[unRegistDevice] appId is " + appKey + " and regId is " + regId);
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(regId)){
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
                new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_OPPO_PUSH_REGISTED,"false");
                MXLog.log("mxpush","[MXPushAssist] [unRegistDevice] onSuccess result  is {} ", result);
            }

            @Override
            public void onFailure(MXError error) {
                MXLog.log("mxpush","unRegistDevice onFailure errorcode is {} and error is {}",error.getErrorCode(),error.getMessage());
                // Only error code -1000 clears the flag. Any other failure writes "true", so the
                // device still counts as registered and isNotifyMessageValid keeps returning
                // false.
                if(error.getErrorCode() == -1000){
                    new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_OPPO_PUSH_REGISTED,"false");
                }else{
                    new MXSharePreferenceUtils(getContext()).saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_OPPO_PUSH_REGISTED,"true");
                }
            }
        });
    }
}
