/*
 * Bridges a Java meeting SDK API to a native library loaded when the class is first used. Most
 * calls either go straight to a native method or are packed into a Message and posted to a
 * LooperThread, which hands each one back through handleMessage to CommandHelper. The shared state
 * is the lazily built singleton, the process-wide LoginState and DataStorage, and the listeners
 * that init, setAVSdk and setSDKListener wire into NativeCallback. init must run before any path
 * that posts to the looper thread, and setAVSdk before any login, because every login path resets
 * the AV layout first.
 */
package com.dalvidor.sdklib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.BizSDKListener;
import com.dalvidor.SdkInterface.BizSDKManager;
import com.dalvidor.SdkInterface.CommandType;
import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.avlibrary.AVMeetingStatus;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.listener.BizViedeoClickListener;
import com.dalvidor.sdklib.avcomponent.AVInternalListenerImpl;
import com.dalvidor.sdklib.model.CommandHelper;
import com.dalvidor.sdklib.model.DataStorage;
import com.dalvidor.sdklib.model.Endpoint;
import com.dalvidor.sdklib.model.HandlerCallback;
import com.dalvidor.sdklib.model.LooperThread;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the public SDK manager and as the HandlerCallback of the looper thread it starts,
 * so the same instance produces queued messages and receives them.
 */
public class SDKCore implements BizSDKManager, HandlerCallback {
    private static final String TAG = "SDKCore";

    private Context     mContext       = null;
    private String      mAppVersion    = "";
    /**
     * Reported as OSVersion in the init JSON. init may replace it with the BR/300 model property
     * or with "HarmonyOS"; the HarmonyOS check runs second, so it wins when both apply.
     */
    private String      mOSVersion     = "Android " + Build.VERSION.RELEASE;
    private String      mMyDeviceType = "";

    /**
     * Application listener. setSDKListener passes it on to NativeCallback and the AV internal
     * listener, and the meeting button handlers post their notifications to it.
     */
    private BizSDKListener mMeetingListener = null;
    private LogoutListener mLogoutListenerImpl = null;


    private NetworkStateKeeper mNetworkerKeeper = null;
    /**
     * Field initializers run in order, so this listener exists before mNativeCallback wraps it.
     * The constructor then hands that callback to native code.
     */
    private ScheduleTaskListenerImpl mInternalEvtListener =new ScheduleTaskListenerImpl(this);
    private NativeCallback  mNativeCallback = new NativeCallback(mInternalEvtListener);
    /**
     * Created once by init and kept across later init calls. The posting paths (logout, bind-code
     * login, sendCommand) throw NullPointerException while it is still null.
     */
    private LooperThread mLooperThread = null;
    private AVInternalListenerImpl mAVInternalListener = null;
    private AVSdkImpl mAVSdkImpl = null;

    /**
     * When non-empty, it replaces the IMEI lookup in the init JSON, so it must be set before init
     * to take effect.
     */
    private String  mSerialNumber = "";

    static {
        // Runs when the class is initialized, before the singleton constructor, so
        // initNativeCallback and every other native call can bind to the library.
        System.loadLibrary("biz_android_sdk");
    }

    /**
     * Looks up the OS brand by reflection. Any failure, such as the class being absent on other
     * devices, is caught and reported as false, so only a brand equal to "Harmony" (ignoring case)
     * returns true.
     */
    public static boolean isHarmonyOs() {
        boolean isHarmony = false;
        try {
            Class<?> BuildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = BuildExClass.getMethod("getOsBrand").invoke(BuildExClass);
            isHarmony =  "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
        }

        return isHarmony;
    }

    @Override
    public void setBizInviteOption(BizAVManage.InviteOption messageType, boolean optionValue){
        mAVSdkImpl.setBizIviteOption(messageType,optionValue);
    }
    @Override
    public  int     init(Context context, String sdkVersion, final String deviceType, final String deviceModel,  final String serverUrl, final String configPath, final String appKey, final String appSecret) {
        // Clears login state up front, so a re-init never starts out marked as logged in.
        LoginState.instance().reset();

        // Only BR/300 devices read the model system property, and an empty result keeps the
        // default OS string.
        if (deviceType.equals("BR") && deviceModel.equals("300")) {
            String model = GetKernel.get("persist.bizconf.model");
            if (!model.isEmpty()) {
                mOSVersion = model;
            }
        }
        mContext = context;
        mMyDeviceType = deviceType;
        if (isHarmonyOs()) {
            mOSVersion = "HarmonyOS";
        }
        if(mAppVersion.isEmpty()){
            mAppVersion = "Android";
        }
        String jsonData = genInitJson(sdkVersion,deviceType,deviceModel,serverUrl,configPath,appKey,appSecret);
        // Returned unchanged when building the JSON failed (genInitJson returned ""), so neither
        // the AV SDK nor the native layer is initialized. Otherwise the native result is returned.
        int result = 4;
        if(!jsonData.isEmpty()) {
            // The AV SDK is created before nativeInit so that it exists when the native side
            // starts.
            AVFactory.createAVSdk();
            result = nativeInit(jsonData);
        }
        // The logout listener and network keeper are rebuilt on every init call, while the looper
        // thread below is created only once.
        mLogoutListenerImpl = new LogoutListenerImpl(this);
        mNetworkerKeeper = new NetworkStateKeeper(this, context);
        if (mLogoutListenerImpl != null){
            mNativeCallback.setLogoutListener(mLogoutListenerImpl);
        }

        if (mLooperThread == null) {
            mLooperThread = new LooperThread(this);
            mLooperThread.start();
        }

        return result;
    }



    public   static void setEnv(String key, String value) {
        try {
            Map<String, String> envMap = System.getenv();
            Class<?> cl = envMap.getClass();
            Field field = cl.getDeclaredField("m");
            field.setAccessible(true);
            Map<String, String> writeableMap = (Map<String, String>) field.get(envMap);
            writeableMap.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public  void    setLanguage(String language) {
        Log.d(TAG, String.format("--- Set language : %s ---", language));
        this.mLanguage = language;
    }

    @Override
    public  int     createLog(String filePath, String fileMaxSize,String  fileCout){
        // Returns -1 only when the parent directory is missing and can't be created. In every
        // other case it returns 0, whatever nativeCreateLog reports.
        File file = new File(filePath);
        File parentFile = new File(file.getParent());
        if (!parentFile.exists()){
            boolean bMkdir = parentFile.mkdirs();
            if(!bMkdir) return -1;
        }
        Log.d(TAG, "fileNamePath:" + filePath + "fileSize" + fileMaxSize + "fileCout" + fileCout);
        // Size and count are parsed as integers in getLogCson. A non-numeric value raises
        // NumberFormatException, which is not caught there and so leaves this method.
        String logParam = getLogCson(filePath, "" + fileMaxSize, "" + fileCout);
        Log.d(TAG, "log_param_json:" + logParam);
        nativeCreateLog(logParam);
        return 0;
    }

    @Override
    public  int     sdkAuth(String appKey, String appSecret) {
        return nativeSdkAuth(appKey,appSecret);
    }
    /**
     * Called at the start of every login and of logout. It dereferences mAVSdkImpl, so setAVSdk
     * must have run first.
     */
    private void cleanLayout(){
        mAVSdkImpl.reset();
    }

    public LooperThread getLooperThread(){
        return mLooperThread;
    }

    /**
     * Passes on the listener that is already set, so setSDKListener and this method work in either
     * order.
     */
    public void setAVInternalListener(AVInternalListenerImpl avInternalListener) {
        this.mAVInternalListener = avInternalListener;
        if(mMeetingListener != null){
            avInternalListener.setBizSDKListener(mMeetingListener);
        }
    }

    /**
     * Wires the AV SDK into the native callback path and installs the meeting button click
     * handler.
     */
    public void setAVSdk(AVSdkImpl avSdk){
        this.mAVSdkImpl = avSdk;
        if(mNativeCallback!=null){
            mNativeCallback.setAVSdk(avSdk);
        }
        setMeetingEndListener(avSdk);
    }

    /**
     * The second argument becomes the JSON key and the first its value. For example, ("C1",
     * "confid") gives {"confid":"C1","version":"2.0"}.
     */
    private String createJsonWithVersion(String key, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put(value, key);
            json.put("version", "2.0");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json.toString();
    }
    /**
     * Maps meeting view button ids to control commands and application notifications. Each
     * notification is posted to the main looper, so the listener always runs on the UI thread
     * whichever thread fires the click. Ids not handled below are ignored.
     */
    private void setMeetingEndListener(AVSdkImpl avSdk) {
        avSdk.setBizViedeoClickListener(new BizViedeoClickListener() {
            @Override
            public void onMeetingViewClickListener(int i) {
                if (i == 65537) {
                    Log.i(TAG, String.format("----onMeetingViewClickListener : button id %d-----", i));
                    // Queues a leaveconf control command first, then tells the app that the leave
                    // button was pressed.
                    sendCommand(CommandType.CTRL_CMD, "leaveconf", "");
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() -> mMeetingListener.onNotify("AV","onLeaveMeetingBtnClicked",JsonHelper.genJsonFrom(0)));

                } else if ( i ==0x00010011  || i == 0x00010010) {
                    // 结束会议按钮
                    String confId = DataStorage.instance().getSessionProp().mConfId;
                    // A terminate request is sent only when the confid JSON could be built.
                    // endconf is sent in either case, followed by the app notification.
                    String data = createJsonWithVersion(confId, "confid");
                    if (data != null) {
                        sendCommand(CommandType.CTRL_CMD, "confControlterminate", data);
                    }
                    sendCommand(CommandType.CTRL_CMD, "endconf", "");
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() -> mMeetingListener.onNotify("AV","onTerminateMeetingBtnClicked", JsonHelper.genJsonFrom(0)));
                    Log.d(TAG, String.format("----setBizViedeoClickListener : button id %d, confId %s, data %s---", i, confId, data));
                }else if( i == 0x00010111){
                    //共享工具箱
                    Log.d(TAG, String.format("----setBizViedeoClickListener  ARROW Down "));
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() -> mMeetingListener.onNotify("AV","onShareViewClicked",JsonHelper.genJsonFrom(0)));

                } else if( i == 0x00010101 ){
                    SharedPreferences sharedPreferences = mContext.getSharedPreferences("biz_data", Context.MODE_PRIVATE);
                    // 会后报告按钮
                    String reportUrl = get_report_url();

                    Log.d(TAG, String.format("-----get_report_url : %s----", reportUrl));

                    if (sharedPreferences != null) {
                        reportUrl = sharedPreferences.getString("reportUrl", "");
                    }
                    // With no report URL there is nothing to open, so the method returns without a
                    // notification.
                    if (reportUrl == null || reportUrl.length() == 0) {
                        return;
                    }
                    try {
                        String confid = DataStorage.instance().getSessionProp().mConfId;
                        // Appends tenant, conference and uniform user id as query parameters. A
                        // base of R with tenant T, conference C and user W gives
                        // R?tid=T&cid=C&wid=W.
                        String fullLink = reportUrl + "?tid=" + DataStorage.instance().getSessionProp().mTenantId + "&cid=" + confid + "&wid=" + getUniformUserID();
                        Log.d(TAG, fullLink);
                        Uri uri = Uri.parse(fullLink);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // An exception here (for example, no activity can handle the VIEW intent)
                        // is caught below, and the app is then not notified.
                        mContext.startActivity(intent);
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(() -> mMeetingListener.onNotify("AV","onReportBtnClicked",JsonHelper.genJsonFrom("url", fullLink)));
                        Log.d(TAG, String.format("---onReportBtnClicked : button id %d, url %s , confId %s---", i, fullLink, confid));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    public String getMyDeviceType(){
        return mMyDeviceType;
    }
    public Context    getContext(){
        return mContext;
    }
    /**
     * Builds the init JSON: OSVersion, APPVersion, MobileIMEI, DeviceType, DeviceModel,
     * Language, ServerUrl, AppKey, AppSecret and configPath.
     */
    private String mLanguage = Locale.getDefault().toString();

    /**
     * Falls back to "en_us" for any language that is not Chinese. For example, "zh_TW" gives
     * "zh_tw", "zh_CN" gives "zh_cn" and "fr_FR" gives "en_us". It returns "" on a JSON error,
     * which init treats as failure.
     */
    private String genInitJson(String sdkVersion, String deviceType,String deviceModel, String serverUrl,String configPath,String appKey, String appSecret) {

        // Uses the language from setLanguage when that ran before init, otherwise the default
        // locale.
        String deviceLanguage = mLanguage;
        Log.d(TAG, String.format("--- Language : %s ---", deviceLanguage));

        String reqLnuage = "en_us";


        if (deviceLanguage.startsWith("zh")) {
            reqLnuage = deviceLanguage.contains("tw") || deviceLanguage.contains("TW")
                                ? "zh_tw"
                                : "zh_cn";
        }
        else if (deviceLanguage.startsWith("en")) {
            reqLnuage = "en_us";
        }

        JSONObject json = new JSONObject();
        try {
            json.put("OSVersion", mOSVersion);
            json.put("APPVersion", sdkVersion);
            if(mSerialNumber.isEmpty()) {
                // Needs mContext to be an Activity whenever no serial number is set; any other
                // Context fails this cast with ClassCastException.
                json.put("MobileIMEI", Utils.getIMEI((Activity) this.mContext));
            }else
            {
                json.put("MobileIMEI", mSerialNumber);
            }
            json.put("DeviceType", deviceType);
            json.put("DeviceModel", deviceModel);
            json.put("Language", reqLnuage);
            json.put("ServerUrl", serverUrl);
            json.put("AppKey", appKey);
            json.put("AppSecret", appSecret);
            json.put("configPath",configPath);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return json.toString();
    }

    /**
     * Takes size and count as strings and stores them as integers under file_name, file_size and
     * file_count. Returns "" only on a JSONException.
     */
    private String getLogCson(String fileNamePath, String fileSize,String  fileCout){
        JSONObject json = new JSONObject();
        try {
            json.put("file_name",fileNamePath);
            json.put("file_size", Integer.parseInt(fileSize));
            json.put("file_count", Integer.parseInt(fileCout));
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public  void    loginByPassword(String serverAddr, String tenantId, String userName, String password,String mobileId) {
        // Every login path starts the same way: reset the login watcher, clear the AV layout, and
        // in most paths log out an existing session through checkLoginState.
        mNativeCallback.resetLoginWatcher();
        cleanLayout();
        checkLoginState();
        String lastServerIp = LoginState.instance().mInfo.mServerAddr;
        // Switching to a different server also cleans the native media service. Logging in again
        // to the same address keeps it.
        if(!serverAddr.equals(lastServerIp)){
            clean_media_service();
        }

        DataStorage.instance().getSessionProp().mTenantId = tenantId;
        LoginState.instance().mInfo.mUserName = userName;
        LoginState.instance().mInfo.mPwd = password;
        LoginState.instance().mInfo.mServerAddr = serverAddr;
        LoginState.instance().mInfo.mTenantId = tenantId;
        LoginState.instance().mInfo.mMobileId = mobileId;
        native_login(serverAddr, tenantId, userName, password,mobileId);

        SdkLog.instance().logDebug(TAG, String.format("-----login : server %s, tenant id %s, user %s, mobile id %s-----", serverAddr, tenantId, userName, mobileId));

    }

    @Override
    public void     loginByToken(String serverAddr, String tenantId, String token, String mobileId, boolean isGuest) {
        mNativeCallback.resetLoginWatcher();
        cleanLayout();
        // The current login details are saved before the fields below are overwritten with the new
        // ones.
        if(LoginState.instance().isLogined()){
            LoginState.instance().saveCurrentLoginInfo();
        }
        DataStorage.instance().getSessionProp().mTenantId = tenantId;
        LoginState.instance().mInfo.mServerAddr = serverAddr;
        LoginState.instance().mInfo.mTenantId = tenantId;
        LoginState.instance().mInfo.mToken = token;
        LoginState.instance().mInfo.mMobileId = mobileId;

        // Only a token login judged not to be a repeat of the last one logs the old session out
        // first.
        if(!isSameLoginWithLast(1)) {
            checkLoginState();
        }
        login_by_token(serverAddr, tenantId, token, mobileId, isGuest);

        SdkLog.instance().logDebug(TAG, String.format("-----loginByToken : server %s, tenant id %s, token %s, mobile id %s---- -", serverAddr, tenantId, "******", mobileId));
    }
    @Override
    public void loginByBindcode(String server,String tenantId, String code, String localIp) {
        mNativeCallback.resetLoginWatcher();
        cleanLayout();
        checkLoginState();

        // Unlike the other login paths, this one does not call native code directly. It stores the
        // details in LoginState and queues message 10003 for the looper thread, where
        // CommandHelper handles it.
        LoginState.LoginInfo loginInfo = LoginState.instance().getLoginInfo();
        loginInfo.mServerAddr = server;
        loginInfo.mTenantId = tenantId;
        loginInfo.mCode = code;
        loginInfo.mLoginMode = "BINDCODE";
        loginInfo.mLocalIp = localIp;

        Message msg = Message.obtain();
        msg.what = 10003;

        Bundle data = new Bundle();
        data.putString("server", server);
        data.putString("tId", tenantId);
        data.putString("code", code);
        data.putString("localIp", localIp);
        msg.setData(data);
        if (mLooperThread == null){
            SdkLog.instance().logError(TAG, "-----Looper thread instance is null----");
            // Thrown when init has not run yet, because init is the only place the looper thread
            // is created.
            throw new NullPointerException("Looper thread instance is null");
        }
        mLooperThread.post(msg);

        SdkLog.instance().logDebug(TAG, String.format("----loginByBindCode : server %s, tenant id %s, bind code %s-----", server, tenantId, "******"));
    }

    /**
     * Type 0 means password, 1 token, 2 SAML and 3 bind code. Only type 1 is used in this class.
     * It returns false when not logged in or for any other type.
     */
    private boolean isSameLoginWithLast(int type){
        if(LoginState.instance().isLogined()){
            if(type == 0){
                return LoginState.instance().isReLoginByPwd();
            }else if(1 == type){
                return LoginState.instance().isReLoginByToken();
            }else if(2 == type){
                return LoginState.instance().isReLoginBySAML();
            }else if(3 == type){
                return LoginState.instance().isReLoginByBindCode();
            }
        }
        return  false;
    }

    /**
     * Lets a new login tear down the previous session first. It does nothing when no one is logged
     * in.
     */
    private void checkLoginState(){
        Log.d(TAG,"checkLoginState:enter");
        if(LoginState.instance().isLogined()) {
            logout();
            Log.d(TAG, "checkLoginState:logout");
        }
    }
    @Override
    public void loginThirdByOAuth(String server, String tenantIdOrAccount, String domain, String oauthTyp, String code, String nickname) {
        SdkLog.instance().logDebug(TAG, String.format("----loginThirdByOAuth : server %s, oauthType  %s, domain   %s    code %s-----", server, oauthTyp,domain,code));
        mNativeCallback.resetLoginWatcher();
        cleanLayout();
        checkLoginState();

        SdkLog.instance().logDebug(TAG, "--- loginThirdByOAuth [before]");
        login_third_oauth(server, tenantIdOrAccount, domain, oauthTyp, code, nickname);
        SdkLog.instance().logDebug(TAG, "--- loginThirdByOAuth [after]");

        // The server address is recorded only after the native call, and nothing else about this
        // login is kept in LoginState here.
        LoginState.instance().getLoginInfo().mServerAddr = server;

        SdkLog.instance().logDebug(TAG, String.format("-----loginThirdByOAuth : server %s -----", server));
    }

    @Override
    public void     loginByGuest(String serverAddr, String userName, String dialNum){
        this.mNativeCallback.resetLoginWatcher();
        this.cleanLayout();
        if (mNativeCallback != null){
            mNativeCallback.resetNotifyFilter();
        }
        checkLoginState();
        // A repeat login only logs the media-service note here; no cleanup is called in this path.
        if(LoginState.instance().getLoginTimes() >= 1){
            SdkLog.instance().logInfo(TAG,"------[Prepare clean media service]-------");
        }
        login_by_guest(serverAddr,  userName, dialNum);
        LoginState.instance().getLoginInfo().mServerAddr = serverAddr;

        SdkLog.instance().logDebug(TAG, String.format("-----loginByGuest : server %s, name %s, dial number %s-----", serverAddr, userName, dialNum));
    }

    @Override
    public String getTenantDetailInfo(String serverAddr, String tenantId, String name) {
        return get_tenant_detail_info(serverAddr, tenantId, name);
    }
    @Override
    public String getTenantInfo(String serverAddr, String tenantId, String name) {
        return get_tenant_info(serverAddr, tenantId, name);
    }

    @Override
    public void     loginByGuestWithTid(String serverAddr, String tenantId, String displayName,String dialNum,String customData){
        this.mNativeCallback.resetLoginWatcher();
        this.cleanLayout();
        if (mNativeCallback != null) {
            mNativeCallback.resetNotifyFilter();
        }
        if(LoginState.instance().getLoginTimes() >= 1){
            SdkLog.instance().logInfo(TAG,"------[Prepare clean media service]-------");
        }
        DataStorage.instance().getSessionProp().mTenantId = tenantId;
        login_by_guest_with_Tid(serverAddr,tenantId,  displayName, dialNum,customData);
        LoginState.instance().getLoginInfo().mServerAddr = serverAddr;
        SdkLog.instance().logDebug(TAG, String.format("-----loginByGuestWithTid : server %s, name %s, dial number %s-----", serverAddr, displayName, dialNum));
    }

    @Override
    public void loginByOAuth(String serverAddr, String userName, String token) {
        mNativeCallback.resetLoginWatcher();
        cleanLayout();
        checkLoginState();

        SdkLog.instance().logDebug(TAG, "--- loginByOAuth [before]");
        login_by_oauth(serverAddr, userName, token);
        SdkLog.instance().logDebug(TAG, "--- loginByOAuth [after]");

        LoginState.LoginInfo loginInfo = LoginState.instance().getLoginInfo();
        loginInfo.mServerAddr = serverAddr;
        loginInfo.mUserName = userName;
        // The OAuth token is kept in the password slot of the login info.
        loginInfo.mPwd = token;

        SdkLog.instance().logDebug(TAG, String.format("-----loginByOAuth : server %s -----", serverAddr));
    }

    @Override
    public void loginBySAML(String serverAddr, String encSaml) {
        mNativeCallback.resetLoginWatcher();
        cleanLayout();
        checkLoginState();
        login_by_saml(serverAddr, encSaml);
        LoginState.LoginInfo loginInfo = LoginState.instance().getLoginInfo();
        loginInfo.mServerAddr = serverAddr;
        loginInfo.mToken = encSaml;
        SdkLog.instance().logDebug(TAG, String.format("-----loginBySAML : server %s, token %s-----", serverAddr, "******"));
    }
    @Override
    public void  uninit(){
        // Logs out first if logged in, then releases the native SDK.
        checkLoginState();
        deinit();
    }

    @Override
    public void logoutAV(){
        if(mAVSdkImpl != null) {
            int nret = mAVSdkImpl.logout();
            SdkLog.instance().logDebug(TAG, String.format(Locale.ENGLISH,"--------- AV logout Only : %d--------",nret));
        }
    }
    @Override
    public void     logout(){
        // The layout is cleared even when no one is logged in. Only a logged-in session goes on to
        // queue message 10002, reset LoginState and save login state 2.
        cleanLayout();
        if(!LoginState.instance().isLogined()){
            SdkLog.instance().logError(TAG, "-----You haven't login yet!--------");
            return;
        }
        Message msg = Message.obtain();
        msg.what = 10002;
        if(mLooperThread == null){
            SdkLog.instance().logError(TAG, "------Looper thread instance is null-----");
            throw new NullPointerException("Loopter thread instance is null");
        }
        mLooperThread.post(msg);
        LoginState.instance().reset();
        Utils.saveLoginState(mContext,"state",2);
    }

    /**
     * Only the two command groups have tags. Any other type returns "", which sendCommand rejects.
     */
    String getTagFrom(CommandType typ){
        String tag = "";

        if (typ == CommandType.TRANS_CMD) {
            tag = "trans_cmd";
        }
        else if (typ == CommandType.CTRL_CMD) {
            tag = "ctrl_cmd";
        }

        return tag;
    }

    @Override
    public void sendCommand(CommandType typ, String type, String data) {
        String tag = getTagFrom(typ);
        if (tag.isEmpty()) {
            SdkLog.instance().logError(TAG, "------Command type string is empty!--------");
            throw new IllegalArgumentException("Command type string is empty");
        }

        // When a meeting is still active, a leaveconf message is queued ahead of the startconf
        // message below, so the looper thread handles the leave first. Endpoint state is reset for
        // each startconf, whether or not a meeting was active.
        if (type.equals("startconf")) {
            BizAVManage avManager =  BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
            if(avManager != null && avManager.getMeetingStatus() == AVMeetingStatus.MEETING_STATUS_INMEETING){
                SdkLog.instance().logError(TAG,"---You have not invoke 'leaveconf' command to exit meeting!----");
                Message msg = Message.obtain();
                msg.what = 10001;

                Bundle data0 = new Bundle();
                data0.putString("group", getTagFrom(CommandType.CTRL_CMD));
                data0.putString("type", "leaveconf");
                data0.putString("data", "");
                msg.setData(data0);
                if (mLooperThread != null) {
                    mLooperThread.post(msg);
                }
            }
            Endpoint.reset();
        }

        // Every command, startconf included, travels as message 10001 with group, type and data in
        // its Bundle.
        Message msg = Message.obtain();
        msg.what = 10001;

        Bundle data0 = new Bundle();
        data0.putString("group", tag);
        data0.putString("type", type);
        data0.putString("data", data);
        msg.setData(data0);

        if (mLooperThread == null){
            SdkLog.instance().logError(TAG, "Looper thread instance is null");
            throw new NullPointerException("Looper thread instance is null!");
        }
        mLooperThread.post(msg);
    }

    @Override
    public String getTenantLoginInfo(final String group, final String type, final String data) {
        return get_tenant_login_info(group, type, data);
    }

    @Override
    public void     handleMessage(android.os.Message msg){
        CommandHelper.OnMessage(msg);
    }

    @Override
    public Defines.SDKInitStage getSdkInitStage(){

        // Maps the native stage codes 0 to 4 onto the enum. For example, 2 gives Pending, and an
        // unlisted code such as 7 stays NotStart.
        int sdkInitStage = get_sdk_init_stage();
        Defines.SDKInitStage  nSdkInitStage  = Defines.SDKInitStage.NotStart;
        switch (sdkInitStage){
            case 0:
                nSdkInitStage = Defines.SDKInitStage.NotStart;
                break;
            case 1:
                nSdkInitStage = Defines.SDKInitStage.Started;
                break;
            case 2:
                nSdkInitStage = Defines.SDKInitStage.Pending;
                break;
            case 3:
                nSdkInitStage = Defines.SDKInitStage.Failure;
                break;
            case 4:
                nSdkInitStage = Defines.SDKInitStage.Ready;
                break;
            default:
                break;
        }
        return nSdkInitStage;
    }

    @Override
    public String getSDKVersion() {
        return native_get_sdkversion();
    }

    @Override
    public void rejectCall(String confId){
        reject_call(confId);
    }

    @Override
    public void setDeviceName(String deviceName){
        set_device_name(deviceName);
    }

    @Override
    public void updateRetryConnection(boolean directOpt){
        // Only true starts a connection check. false does nothing.
        if(directOpt){
            check_connection();
        }
    }

    /**
     * Holder idiom: the singleton is built when getInstance first touches this class.
     */
    private static class SingletonHelper {
        static final private SDKCore INSTANCE = new SDKCore();
    }

    public static SDKCore getInstance() {
        return SingletonHelper.INSTANCE;
    }

    /**
     * Registers the callback object with native code so native events can reach the Java
     * listeners.
     */
    private SDKCore() {
        if (mNativeCallback != null) {
            initNativeCallback(mNativeCallback);
        }
    }

    /**
     * Events are dropped silently when no listener is set.
     */
    public void reportConnectionEvent(final String group, final String data) {
        if (mMeetingListener != null) {
            mMeetingListener.onNotify("TRANSFER", group, data);
        }
    }

    @Override
    public void setSDKListener(BizSDKListener listener) {
        mMeetingListener = listener;
        if(mNativeCallback != null) {
            mNativeCallback.setSDKListener(listener);
            if(mAVInternalListener != null){
                mAVInternalListener.setBizSDKListener(listener);
            }
        }
    }

    @Override
    public void       setSerialNumber(String serialNumber){
        mSerialNumber = serialNumber;
    }
    public BizSDKListener getSDKListener() {
        return mMeetingListener;
    }
    @Override
    public String    getIMEI(Activity activity ){
        return  Utils.getIMEI(activity);
    }
    @Override
    public void sendTextMessage(String content) {
        SdkLog.instance().logDebug(TAG, String.format("-------sendTextMessage %s-------", content));
        send_text_message(content);
    }

    @Override
    public boolean isMeetingRoomDevice() { return is_meeting_room_device(); }

    @Override
    public String getUniformUserID() { return get_uniform_user_id(); }

    @Override
    public String getUniformUserName() { return get_uniform_user_name(); }

    @Override
    public String getDeviceName() { return get_device_name(); }

    @Override
    public void setCustomUIOption(Defines.CustomUIType type, boolean visible) {
        // Logs visibility as 1 or 0 and passes the enum name as the type string.
        Log.d(TAG, String.format("--- setCustomUIOption : type %s, visible %d ---", type.toString(), visible ? 1 : 0));
        set_custom_ui_option(type.toString(), visible);
    }

    @Override
    public String getSSOLoginUrl(String serverUrl, String domainOrAccount, String schema) {
        return get_sso_login_url(serverUrl, domainOrAccount, schema);
    }

    @Override
    public boolean getVisibilityFrom(Defines.CustomUIType type) {
        // The enum's toString is the key the native side looks up.
        Log.d(TAG, String.format("--- getVisibilityFrom : type - %s ---", type.toString()));
        return get_ui_visibility_from(type.toString());
    }

    // native methodes
    public native int nativeInit(String jsonData);
    /**
     * Bound by JNI to the library loaded in the static block. Calling any of these before that
     * library loads would fail.
     */
    public native int nativeCreateLog(String logCson);
    public native void schedule_internal_task();
    public native void deinit();
    public native void initNativeCallback(NativeCallback client);
    public native void uninitNativeCallback();
    public native void native_login(String server, String tenantId, String userName, String password,String mobileId);
    public native void nativeLoginByCode(String server, String tenantId, String code, String localIp);
    public native void native_logout();
    public native void send_command(String group, String type, String data);
    public native void send_notify(String group, String type, String data);
    public native String native_get_sdkversion();
    public native String getMessage();
    public native int nativeSdkAuth(String bizappKey, String bizappSecret);
    public native void    send_text_message(String text);
    public native boolean is_retry_conn_stopped();
    public native void    direct_retry_connection();
    public native void check_connection();
    public native boolean is_pong_msg_working();
    public native boolean can_send();
    /**
     * Returns the raw stage code that getSdkInitStage turns into an enum.
     */
    public native int get_sdk_init_stage();
    public native void reject_call(String callId);
    public native void set_device_name(String device);
    public native boolean is_meeting_room_device();
    public native String get_uniform_user_name();
    public native String get_uniform_user_id();
    public native String get_device_name();
    public native void clean_media_service();
    /**
     * Called by loginByToken after the LoginState fields are updated.
     */
    public native void login_by_token(String serverAddr, String tenantId,
                                               String token, String mobileId, boolean isGuest);
    public native void login_third_oauth(String server, String tenantIdOrAccount, String domain, String oauthTyp, String code, String nickname);

    public native void login_by_saml(String serverAddr, String idToken);
    public native void login_by_oauth(String serverAddr, String tenantId, String password);
    public native void login_by_guest(String serverAddr,  String userName, String dialNum);
    public native String get_sso_login_url(String ssoAddr, String ssoType, String deviceType);
    public native  void login_by_guest_with_Tid(String serverAddr, String tenantId, String displayName,String dialNum,String customData);
    public native String get_tenant_detail_info(String dialNum, String tenantId, String userName);
    public native String get_tenant_info(String dialNum, String tenantAccount, String extension);
    public native String get_report_url();
    public native String get_tenant_login_info(String serverAddr, String token, String extension);
    public native void set_custom_ui_option(String type, boolean hidden);
    public native boolean get_ui_visibility_from(String type);
    /**
     * Layout geometry queries return strings built by the native side. The Java code here passes
     * sizes through unchanged.
     */
    public native String get_element_rect(String elementId, int cWidth, int cHeight, int horizontalSpace);
    public native String get_aspect_ratio(String aspectValue, int cWidth, int cHeight);
    public native String get_canvas_available_area(String elementId, int availableWidth, int availableHeight);
    public native void set_layout(String layoutMode, String userData, int videoNum);
}
