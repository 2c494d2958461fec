package com.gt.module.main.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.AppManager;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.constants.CommonConstants;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.helper.BottomMeunHelper;
import com.gt.base.helper.CategoryDataHelper;
import com.gt.base.helper.FuntionDataHelper;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.MainRequestManager;
import com.gt.base.utils.SPUtils;
import com.gt.base.utils.UiUtil;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.config.net.BuildConfigLocal;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.helper.MQTTStartHelper;
import com.gt.image.utils.ImageOkHttpUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.net.base.XHttpClient;
import com.gt.library.net.entites.CategoryEntity;
import com.gt.library.net.utils.FileUtils;
import com.gt.library.net.utils.NetLog;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.library.tinker.BuildInfo;
import com.gt.library_voice.utils.EasyFloatUtils;
import com.gt.listenter.GTPublicListener;
import com.gt.livedatabuslib.EventConfig;
import com.gt.livedatabuslib.EventLoginOutEntity;
import com.gt.livedatabuslib.FunctionListEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.livedatabuslib.NewsEventEntity;
import com.gt.lx5webviewlib.utils.WebkitCookieUtils;
import com.gt.lx5webviewlib.utils.X5LogUtils;
import com.gt.module.address_book.entites.CradsDataEntity;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.main.R;
import com.gt.module.main.adapter.ViewPagerAdapter;
import com.gt.module.main.model.MainModel;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.news.model.NewsCenterModel;
import com.gt.module.notice.entites.NoticeEntity;
import com.gt.module.notice.entites.NoticeStatus;
import com.gt.module.notice.ui.activity.ADPopoverActivity;
import com.gt.module.personalcenter_feedback.entites.FeedbackEntity;
import com.gt.module.search.dao.SearchHistoryRecordHelper;
import com.gt.module.webview.launcher.PluginAppOperation;
import com.gt.module_file_manager.ui.activity.FileManagerGtMainActivity;
import com.gt.realmlib.calendar.CalendarReminderUtils;
import com.gt.realmlib.calendar.CalendartDao;
import com.gt.record.AudioRecordUtils;
import com.gt.record.GTWebSocketClient;
import com.gt.tablayoutlib.listener.OnTabSelectListener;
import com.gt.utils.ChatConversationUtils;
import com.gt.utils.DynamicConfig;
import com.gt.xutil.app.HandlerUtils;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.StringUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.net.NetworkUtils;
import com.gt.xutil.tip.ToastUtils;
import com.lzy.okgo.OkGo;
import com.welbefen.client.gt.viewmodel.LoadingViewModel;
import com.welbefen.client.newlogin.NewLoginActivity;
import com.welbefen.client.newlogin.UtilsKt;
import com.welbefen.client.util.BadgeUtil;
import com.welbefen.client.util.LoadingUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.WorkBenchTable;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.TokenUtils;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.person.upgrade.Utils;
import com.welbefen.kit.internal.screenlock.GesturePasswordActivity;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.utils.logutils.LogConfigurator;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class MainViewModel extends BaseNetViewModel<MainModel> implements Handler.Callback {
    /**
     * MMKV key holding the default bottom-tab index. It is removed on logout.
     */
    public static final String DEFAULT_CURRENT = "DEFAULT_CURRENT";
    public static final String WORKBENCH = "work";
    private static final int GET_CATEGORY = 1010;
    private static final int UNRED_MSG = 1;

    public MainViewModel(Application application) {
        super(application);
    }

    private CalendartDao calendartDao;
    private UserAccount currentUser;
    public String loginName;
    public String beginDate;
    public List<ScheduleEntity> items;
    /**
     * Stays 0 until the first move to the background. The foreground checks rely on that.
     */
    private long bacomToBackgroundTime;
    private long becomeToForegroundTime;
    long backgroundTimestamp = 0L;
    private ArrayList<CategoryEntity> category;
    private String code = "";
    /**
     * This key doubles as the LiveData key and the error-map key. Overriding it changes all three
     * uses together.
     */
    protected String getCategoryUrl() {
        return "API_CODE_MENU_LIST";
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        calendartDao = new CalendartDao();
        initObservableLiveData();
        synUnredsg();
        // With no cached user or no current identity, nothing below runs: no sensor flag, no
        // upload loop, no requests.
        currentUser = MXCacheManager.getInstance().getCurrentUser();//初始化检查，先直接把东西给展示出来
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            setShakeSensorConfiguration(currentUser);
            loginName = currentUser.getLogin_name();
            // Starts the log upload loop 2000 ms after start-up. The runnable then reposts itself
            // every 60,000 ms.
            handler.postDelayed(runnable, 2000);
            // Offline at start-up: every start-up API is marked as failed so netWorkStateCallBack
            // replays it when the network returns. The category LiveData is set to "false" so
            // observers stop waiting.
            if (!NetworkUtils.isNetworkAvailable(APP.INSTANCE)) {
                MainRequestManager.getInstance().getValue(getCategoryUrl()).setValue("false");
                // The key must match the one getPersonal clears on success, or the retry repeats
                // forever.
                requestErrorApil.put("API_CODE_1600849476534174200",  false);
                requestErrorApil.put(getCategoryUrl(), false);
                requestErrorApil.put(MainRequestManager.getInstance().
                        getMsgCountApiUrl(),  false);
                requestErrorApil.put(MainRequestManager.getInstance().
                        getNoticeMailApiUrl(),  false);
                requestErrorApil.put("API_CODE_GET_FUNCTION_LIST",  false);
                return;
            }
            getPersonal();
            // Set to true before the category arrives so the main tabs are shown while the request
            // is in flight.
            obsClickTab.setValue(true);
            getCategory();
            requestMsgCount();
            getLeadingNameData();
        }
    }

    /**
     * @param currentUser
     * 设置摇一摇权限
     */
    private void setShakeSensorConfiguration(UserAccount currentUser){
        // The shake flag is true only when the app "moblie_jdz" exists for the current identity.
        int currentACCode = currentUser.getCurrentIdentity().getId();
        //在全局引用地方设置该值
        if(DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(currentACCode, "moblie_jdz") != null){
            MMKVUtils.encode("isBoolShakeSensor", true);
        }else {
            MMKVUtils.encode("isBoolShakeSensor", false);
        }
    }

    /**
     * Each result key gets its LiveData before any request is sent. Callbacks call
     * getValue(key).setValue(...) directly and expect the entry to exist. The notice key is
     * registered with a null LiveData.
     */
    private void initObservableLiveData() {
        MainRequestManager.getInstance().putRequest(MainRequestManager.getInstance().
                synImMsg(), new MutableLiveData<>());
        MainRequestManager.getInstance().putRequest(getCategoryUrl(),
                new MutableLiveData<String>());
        MainRequestManager.getInstance().putRequest(MainRequestManager.getInstance().getConfigApiUri(),
                new MutableLiveData<FunctionListEntity>());
        MainRequestManager.getInstance().putRequest("/fs/home/auth",
                new MutableLiveData<String>());
        MainRequestManager.getInstance().putRequest("API_CODE_1600849476534174200",
                new MutableLiveData<JSONObject>());
        //检测公告的变量初始化
        MainRequestManager.getInstance().putRequest(MainRequestManager.getInstance().getNoticeMailApiUrl(), null);
        MainRequestManager.getInstance().putRequest(MainRequestManager.getInstance().
                getMsgCountApiUrl(), new MutableLiveData<String>());
        // requestConfig also calls requestImportantMsg, so start-up requests the important-message
        // count from here.
        requestConfig();
    }
    /**
     * 获取消息数
     */
    public void synUnredsg() {
        // The conversation list is read on the global pool. The total reaches the LiveData through
        // the main-looper handler, because LiveData.setValue must be called on the main thread.
        ChatManager chatManager = MXUIEngine.getInstance().getChatManager();
        ThreadPoolManager.getGlobalThreadPool().execute(() -> {
            int count = 0;
            List<Conversation> conversations = chatManager.queryConversationList(APP.INSTANCE);
            // A null or empty conversation list reports 0 unread.
            if (conversations != null && conversations.size() > 0) {
                for (Conversation conversation : conversations) {
                    count += ChatConversationUtils.getConversationUnreadMessageCount(conversation);
                }
            }
            Message message = Message.obtain();
            message.what = UNRED_MSG;
            message.obj = count;
            handler.sendMessage(message);
        });

    }

    public void getPersonal() {
        MMKVUtils.removekey("switchSecondCompany");
        MMKVUtils.removekey("currentCompanyCode");
        // The company keys are cleared before the request. The only thing that restores them is a
        // job with jobType "01" in a successful response.
        modelNet.setApiRequest2("API_CODE_1600849476534174200",
                new HashMap<String, Object>(), new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String apiCode,  Result<String> baseResponse) {
                        // An empty payload stores nothing and leaves the error flag as it was.
                        if (!TextUtils.isEmpty(baseResponse.getData())) {
                            if (requestErrorApil.get("API_CODE_1600849476534174200") != null) {
                                requestErrorApil.remove("API_CODE_1600849476534174200");
                            }
                            JSONObject jsonObject = (JSONObject) JSON.parse(baseResponse.getData());
                            if (jsonObject.containsKey(PersonalConfig.PERSONAL_UserName)) {
                                MMKVUtils.encode("login_name", jsonObject.getString(PersonalConfig.PERSONAL_UserName));
                            }else {
                                MMKVUtils.removekey("login_name");
                            }
                            if(jsonObject.containsKey(PersonalConfig.PERSONAL_UserId)){
                                String userName = jsonObject.getString(PersonalConfig.PERSONAL_UserId);
                                MMKVUtils.encode(PersonalConfig.PERSONAL_UserId, userName);
                            }else {
                                MMKVUtils.removekey(PersonalConfig.PERSONAL_UserId);
                            }
                            if (jsonObject.containsKey(PersonalConfig.PERSONAL_PHOTO_JSON_KEY)) {
                                SPUtils.getInstance().put("persons_image", jsonObject.getString(PersonalConfig.PERSONAL_PHOTO_JSON_KEY));
                                MMKVUtils.encode("persons_image", jsonObject.getString(PersonalConfig.PERSONAL_PHOTO_JSON_KEY));
                            }else {
                                // Only SPUtils is cleared when the photo is missing. The MMKV copy
                                // of "persons_image" keeps its old value.
                                SPUtils.getInstance().remove("persons_image");
                            }
                            if (jsonObject.containsKey(PersonalConfig.PERSONAL_WORKSTATE)) {
                                MMKVUtils.encode("Persons_Image_Work", jsonObject.getString(PersonalConfig.PERSONAL_WORKSTATE));
                            }
                            // Observers run inside setValue, before the position and company keys
                            // below are rewritten. They still see the previous values of those
                            // keys.
                            MainRequestManager.getInstance().getValue("API_CODE_1600849476534174200").setValue(jsonObject);
                            // Position is cleared first, so only a "01" job with a non-empty
                            // position sets it. If several jobs have type "01", the last one in
                            // the array wins because the loop never breaks.
                            MMKVUtils.removekey(PersonalConfig.PERSONAL_Position);
                            if (jsonObject.containsKey("job")){
                                JSONArray jsonArray = JSONArray.parseArray(jsonObject.getString("job"));
                                for (int i = 0;i < jsonArray.size();i++) {
                                    JSONObject object = (JSONObject) jsonArray.get(i);
                                    if(object.containsKey("jobType") && "01".equals(object.getString("jobType"))){
                                        if(object.containsKey("companyId") && !TextUtils.isEmpty(object.getString("companyId"))){
                                            MMKVUtils.encode("currentCompanyCode", object.getString("companyId"));
                                        }
                                        if (object.containsKey(PersonalConfig.PERSONAL_Position)){
                                            String position = object.getString(PersonalConfig.PERSONAL_Position);
                                            if (!TextUtils.isEmpty(position)){
                                                MMKVUtils.encode(PersonalConfig.PERSONAL_Position, position);
                                            }else {
                                                MMKVUtils.removekey(PersonalConfig.PERSONAL_Position);
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFail(String apiCode,  Result<String> result) {
                        requestErrorApil.put("API_CODE_1600849476534174200",  false);
                        KLog.e("获取个人信息>>>>fail>>" + result.getMsg());
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setBackgroundListener();
    }

    private void setBackgroundListener() {
        MXKit.getInstance().addBackgroundListener(new MXKit.MXForegroundListener() {
            @Override
            public void onBecameForeground(Context context) {
                KLog.d("onBecameForeground>>>>>>ceshi1>>>>>");
                becomeToForegroundTime = System.currentTimeMillis();
                // 1000 * 60 * 30 = 1,800,000 ms in the background clears APP.Of_Not. A background
                // time of 0 means the app has not yet gone to the background, so the first
                // foreground after launch never matches.
                if (bacomToBackgroundTime > 0 && (becomeToForegroundTime - bacomToBackgroundTime) > 1000 * 60 * 30) {//超过30分钟
                    APP.Of_Not = null;
                }
                // 1000 * 60 * 3 = 180,000 ms. The patch check and cookie clearing below run only
                // after at least that long in the background.
                if (bacomToBackgroundTime > 0 && (becomeToForegroundTime - bacomToBackgroundTime) > 1000 * 60 * 3) {//大于3分钟才查询
                    /**
                     * 检查tinker更新，有没有补丁。
                     */
                    if (ContextCompat.checkSelfPermission(APP.INSTANCE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        LoadingViewModel.getInstance().requestTinker();
                    }
                    // 60 * 60 * 1000 * 24 = 86,400,000 ms, one day. Because this sits inside the
                    // three-minute branch, it also needs a recorded background time.
                    if ((becomeToForegroundTime - bacomToBackgroundTime) > 60 * 60 * 1000 * 24) {//大于一天清除cookies
                        /**删除cookie**/
                        if (XHttpClient.get().getmRealHttp() != null) {
                            if (OkGo.getInstance().getCookieJar() != null) {
                                OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
                            }
                        }
                    }
                }
                UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                // With no user or identity, a full local logout happens at once. The return skips
                // the token check, MQTT start and refreshes.
                if (currentUser == null || currentUser.getCurrentIdentity() == null) {
                    loginOut();
                    return;
                }
                checkToken(currentUser.getLogin_name());

                /**
                 * 前台启动MQTT服务
                 */

                MQTTStartHelper.getInstance().startPushTask(APP.INSTANCE, "push_process_launch_task", true);
                isBecomeBackground.setValue(false);
                // The category is re-requested only when its failure is still recorded.
                if((!requestErrorApil.isEmpty()) && (requestErrorApil.get(getCategoryUrl()) != null)){
                    getCategory();
                }

                requestConfig();
                requestCategory(context);
                requestShareLinkConfig();

                /** 通知WebView 切换为前台 **/
                GTEventBus.post("EVENT_BACKGROUND_OR_FOREGROUND", true);
                GTEventBus.post("ON_SWITH_FORE_BACKGROUND_MXWEBVIEW", true);
                // Without storage permission the foreground event and the switch record are
                // skipped. Everything above still ran.
                if (ContextCompat.checkSelfPermission(APP.INSTANCE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    return;
                }
                GTEventBus.post("ON_BECAME_FOREGROUND", true);

                /** 从后台切换前台，记录 **/
                ConcurrentHashMap<String, Object> objectConcurrentHashMap = new ConcurrentHashMap<>();
                objectConcurrentHashMap.put("switchTo", "0");
                objectConcurrentHashMap.put("themeCode", "pageop0009");
                objectConcurrentHashMap.put("type", "event");
                GTRecordEventManager.instance(context)
                        .getBuild()
                        .setSource("Client")
                        .setOpType("SwapOut")
                        .sethashMapParam(objectConcurrentHashMap)   //对应的数据
                        .call();
                long time = System.currentTimeMillis();
                // Not run while the foreground context is the loading activity.
                if (DynamicConfig.DYNAMIC_CARD_JINKANG && !TextUtils.equals(context.getClass().getName(),"com.welbefen.client.LoadingActivity")) {
                    // 1000 * 60 * 5 = 300,000 ms. backgroundTimestamp starts at 0, so the first
                    // foreground after launch always passes this test. The other background
                    // checks, by contrast, need a recorded time.
                    if (time - backgroundTimestamp > 1000* 60 * 5) {
                        try {
                            if (MXCacheManager.getInstance().getCurrentUser() != null) {
                                getAppStoreAll(APP.INSTANCE, new GTPublicListener() {
                                    @Override
                                    public void onSuccess() {
                                        GTEventBus.post("dynamic_refresh", true);
                                    }

                                    @Override
                                    public void onFail() {
                                    }
                                });
                                updateAppList();
                            }
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }



            @Override
            public void onBecameBackground(Context context) {
                // Resets the shared sync timestamp whenever the app goes to the background.
                UiUtil.syncRequestTime = 0;
                KLog.e("mainviewModel", "切到前台");
                System.out.println("======== 切到 后台 触发计时");
                GTEventBus.post("ai_assistant_pause_resume", GTWebviewUtils.onPause);
                // Both timestamps get the same moment. The first is compared against the 5-minute
                // rule and the second against the 3-minute, 30-minute and one-day rules.
                backgroundTimestamp = System.currentTimeMillis();
                bacomToBackgroundTime = System.currentTimeMillis();
                isBecomeBackground.setValue(true);
                /** 如果当前app已经在后台，进行网络连接，就中断，防止一直重连 **/
                MQTTStartHelper.getInstance().stopReconnectCycle();
                /** 通知WebView 切换为后台 **/
                GTEventBus.post("EVENT_BACKGROUND_OR_FOREGROUND", false);
                GTEventBus.post("ON_SWITH_FORE_BACKGROUND_MXWEBVIEW", false);
                // The process is killed when a patch has been applied or a kill is flagged. This
                // happens before the permission check, so it does not depend on storage
                // permission.
                if (BuildInfo.isPatchSuccess || BuildInfo.isKillProsess) {
                    UiUtil.killAppProcess(activity);
                }
                // Without storage permission the smart-screen pause event and the switch record
                // are skipped. The MQTT stop and WebView events above have already been sent.
                if (ContextCompat.checkSelfPermission(APP.INSTANCE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    return;
                }
                /** 通知智屏录制暂停 **/
                GTEventBus.post("ON_BECAME_BACKGROUND_SMARTSCREEN", true);
                /** 从前台切换后台，记录 **/
                ConcurrentHashMap<String, Object> objectConcurrentHashMap = new ConcurrentHashMap<>();
                objectConcurrentHashMap.put("switchTo", "1");
                objectConcurrentHashMap.put("themeCode", "pageop0009");
                objectConcurrentHashMap.put("type", "event");
                GTRecordEventManager.instance(context)
                        .getBuild()
                        .setSource("Client")
                        .setOpType("SwapOut")
                        .sethashMapParam(objectConcurrentHashMap)   //对应的数据
                        .call();
            }

        });

    }

    private void requestShareLinkConfig() {
        LoadingUtils.downloadLinkConfForIM(false);
    }

    public SingleLiveEvent<Boolean> obsClickTab = new SingleLiveEvent<>();
    public ObservableField<ViewPagerAdapter> obsAdapter = new ObservableField<>();
    public SingleLiveEvent<Integer> clickItem = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> unRedIMMsgCount = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isBecomeBackground = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isNavigationbar=new SingleLiveEvent<>();//用于控制底部tab切换
    private HandlerUtils.HandlerHolder handlerHolder = new HandlerUtils.HandlerHolder(this);

    /**
     * 领导、秘书权限
     */
    public void getLeadingNameData() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        modelNet.setApiRequest2("API_OPERATION_CARDAPP_AC_GETSEDA", map, new IResponseCallback<CradsDataEntity>() {
            @Override
            public void onSuccess(String apiCode,  Result<CradsDataEntity> result) {
                CradsDataEntity entity = result.getData();
                if (entity != null) {
                    APP.Crad_Role = entity.getImishu();
                    //助理/领导人
                    if (entity.getUserList() != null) {
                        SPUtils.getInstance().put(
                                "crad_leading", JSON.toJSONString(entity.getUserList()));
                    }
                }
            }

            @Override
            public void onFail(String apiCode,  Result<CradsDataEntity> result) {

            }
        });
    }

    public SingleLiveEvent<Boolean> hideTabEvent = new SingleLiveEvent<>();

    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == UNRED_MSG) {
                // msg.obj is the boxed int total from synUnredsg.
                int count = (int) msg.obj;
                unRedIMMsgCount.setValue(count);
            }
        }
    };

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            /**日志上传**/
            onUpLoadLog();
            // Reposts itself with a 1000 * 60 = 60,000 ms delay, so uploads repeat every minute
            // for as long as the handler holds it.
            handler.postDelayed(this, 1000 * 60);
        }
    };

    private void loginOut() {
        GTWebSocketClient mGTWebSocketClient =  GTWebSocketClient.getInstance();
        if(null != mGTWebSocketClient){
            try{
                KLog.d("关闭websocket");
                mGTWebSocketClient.close();
            }catch (Exception e){
                KLog.d("关闭websocket 异常" + e.getMessage());
            }

        }
        MMKVUtils.removekey("switchSecondCompany");
        MMKVUtils.removekey("currentCompanyCode");
        MMKVUtils.removekey("isVisibleXiaotong");
        MMKVUtils.removekey("dynamic_tab_id");
        MMKVUtils.removekey("tab_bar_items");
        MMKVUtils.removekey("function_schedule");
        MMKVUtils.removekey("leadercalendar");
        MMKVUtils.removekey("function_address");
        MMKVUtils.removekey("DEFAULT_CURRENT");
        // "dynamicNews" is written as false rather than removed, so readers see an explicit off
        // state.
        MMKVUtils.encode("dynamicNews", false);
        /*关闭语音悬浮框*/
        EasyFloatUtils.Companion.get().dissAudioPlayer();
        SPUtils.getInstance().remove("crad_leading");
        SPUtils.getInstance().remove("persons_image");
        /*关闭视频播放*/
        Jzvd.releaseAllVideos();
        // Calendar events and the cached category file are deleted on the pool, and may finish
        // after the login screen opens.
        ThreadPoolManager.getGlobalThreadPool().execute(() -> {
            CalendarReminderUtils.deleteAllCalendartDao(APP.INSTANCE);
            com.gt.xutil.file.FileUtils.delObject(APP.INSTANCE, "category");
        });

        Utils.isClickCancelUpgrade = false;
        Utils.resetNoMandatoryUpgradeState();
        /*删除数据库的数据信息**/
        try {
            // Cleanup errors are caught so the MQTT stop, cookie clearing and login screen below
            // still happen.
            SPUtils.getInstance().clear();
            SearchHistoryRecordHelper.getInstance().deleteAll();
            SearchHistoryRecordHelper.getInstance().deleteAllAddressbook();
            BadgeUtil.resetBadgeCount(APP.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * 停止MQTT连接
         */
        MQTTStartHelper.getInstance().
                stopMqttConnect(APP.INSTANCE, true);
        NetSPUtils.getInstance().clear();
        PasswordEntryHelper.getInstance().finishAppAuthActivity(APP.INSTANCE);
        /**删除cookie**/
        if (XHttpClient.get().getmRealHttp() != null) {
            OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
        }
        /**清理web缓存**/
        WebkitCookieUtils.removeMxAllCookie();
        // The login screen opens from the current activity, or from the application context when
        // there is none.
        UtilsKt.openLogin((activity != null) ? activity : APP.INSTANCE);

        //停止录音
        AudioRecordUtils.getInstance().audioRecordStop();

    }

    /**
     * 日志上传的接口调用
     */
    public void onUpLoadLog() {
        // Without storage permission no log upload is tried on this tick. The loop keeps running.
        if (ContextCompat.checkSelfPermission(APP.INSTANCE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("format", "fileupload");
        params.put("content-type", "multipart/form-data;");
        List<File> files = new ArrayList<>();
        HashMap<String, String> headers = new HashMap<>();
        try {
            String path = BuildConfigLocal.getInstance().isTest() ? FileUtils.getTestLogPath() :
                    FileUtils.getLogPath(context);
            // The file uploaded is whatever FileUtils.reName returns for path and path + ".tmp". A
            // null result or an exception sends nothing.
            File file = FileUtils.reName(path, path + ".tmp");
            if (file != null) {
                files.add(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (files.isEmpty()) {
            return;
        }
        modelNet.setApiRequest3("API_CODE_16023037770652640000",
                params, headers, "file", files,
                new IResponseCallback<FeedbackEntity>() {
                    @Override
                    public void onSuccess(String apiCode,  Result<FeedbackEntity> baseResponse) {
                        KLog.d("日志上传成功！");
                        try {
                            if (BuildConfigLocal.getInstance().isTest()) {
                                // Logs are cleared only after a successful upload. A failure keeps
                                // them for the next minute.
                                FileUtils.ClearTestLog();
                            } else {
                                FileUtils.ClearLog(context);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String apiCode,  Result<FeedbackEntity> result) {
                        KLog.d("日志上传失败！");
                    }
                });
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        GTEventBus.observeBase(owner, Integer.class, "add_card_ok", new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                isNavigationbar.setValue(true);//控制底部TAB切换
            }
        });
        GTEventBus.observeBase(owner, Boolean.class, EventConfig.WORKBEACH_NOTIFY_INTERFACE_CHECK, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                requestCategory(activity);
            }
        });

        GTEventBus.observeBase(owner, EventLoginOutEntity.class, "LOGIN_OUT", new Observer<EventLoginOutEntity>() {
            @Override
            public void onChanged(EventLoginOutEntity code) {
                // S90004 and S20307 with a logged-in user try a gateway token refresh first.
                // "mx_net_exit", or those codes with no user, log out of the SDK before the local
                // logout. Any other code runs the local logout straight away.
                if (code.resCode.equals("S90004") || code.resCode.equals("mx_net_exit") || code.resCode.equals("S20307")) {
                    if (MXAPI.getInstance(activity).currentUser() != null && (code.resCode.equals("S90004")  || code.resCode.equals("S20307"))) {
                        MXLog.log("mxdebug", "the token of gatewayapi is overdue ");
                        // isFresh lets only one refresh run at a time. Repeated expiry events
                        // during a refresh are ignored. Both refresh outcomes reset the flag.
                        if (isFresh) {
                            MXLog.log("mxdebug", "gatewayapi is overdue and token isFreshing");
                            return;
                        }
                        isFresh = true;
                        TokenUtils.refreshTokenGateWay(new TokenUtils.TokenGateWayCallBack() {
                            @Override
                            public void onSuccess(int requestCode, String method, String token) {
                                // A successful refresh only clears the flag. Requests that failed
                                // with the expired token are not replayed here.
                                isFresh = false;
                                MXLog.log("mxdebug", "gatewayapi refreshtoken is success and code is=" + requestCode);

                            }

                            @Override
                            public void onExit(String method) {
                                isFresh = false;
                                MXLog.log("mxdebug", "-----------refreshTokenGateWay  error----------" + method);
                                ToastUtils.showControlToast(UiUtil.getString(R.string.str_other_login), 3500, ToastUtils.ToastType.WARNING);
                                MXKit.getInstance().logout(APP.INSTANCE, new MXKit.MXKitLogoutListener() {
                                    @Override
                                    public void onLogout() {
                                        MXLog.log("mxdebug", "gatewayapi refreshtoken is failure and excute logingout code is=" + code.resCode);
                                        loginOut();
                                    }
                                });
                            }
                        });
                    } else {
                        MXLog.log("mxdebug", "begin loginout code is=" + code.resCode);
                        MXKit.getInstance().logout(APP.INSTANCE, new MXKit.MXKitLogoutListener() {
                            /**
                             * 成功完成注销后，回调此方法。
                             */
                            @Override
                            public void onLogout() {
                                MXLog.log("mxdebug", "begin to loginActivity of 166 nearly=" + code.resCode);
                                loginOut();
                            }
                        });
                    }
                } else {
                    MXLog.log("mxdebug", "begin to loginActivity of 174 nearly=" + code.resCode);
                    loginOut();
                }

            }
        });
        GTEventBus.observeBase(owner, String.class, "NOTIFY_GET_NEWS", new Observer<String>() {
            @Override
            public void onChanged(String code) {
                requestMsgCount();//获取新闻消息
            }
        });
        GTEventBus.observeBase(owner, String.class, "notify_check_net", new Observer<String>() {
            @Override
            public void onChanged(String code) {
                // A non-empty payload forces a replay of the failed APIs, as if the network had
                // just become active.
                if(!TextUtils.isEmpty(code)){
                    netWorkStateCallBack(true);
                }
            }
        });
        GTEventBus.observeBase(owner, Boolean.class, "NOTIFY_CHECK_NOTICE",
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean status) {
                        KLog.d("check notice");
                        getNoticeMOBAIL_GUIDE();
                        getNotice();
                    }
        });

        GTEventBus.observeBase(owner, String.class, "post_voice_control", new Observer<String>() {
            @Override
            public void onChanged(String tag) {
                /*悬浮框播放*/
                if (EasyFloatUtils.Companion.get().audioPlaying()) {
                    EasyFloatUtils.Companion.get().audioPausePlay();
                }

            }
        });
        GTEventBus.observeBase(owner, String.class, "address_photo_refresh", new Observer<String>() {
            @Override
            public void onChanged(String str) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(PersonalConfig.PERSONAL_PHOTO_JSON_KEY, str);
                // If the profile LiveData is not registered, the photo update is dropped.
                MutableLiveData<Object> objectMutableLiveData = MainRequestManager.getInstance().getValue("API_CODE_1600849476534174200");
                if (objectMutableLiveData != null) {
                    objectMutableLiveData.setValue(jsonObject);
                }
            }
        });
        GTEventBus.observeBase(owner, String.class, "workState", new Observer<String>() {
            @Override
            public void onChanged(String str) {
                // The new profile value holds only the photo, when present, and the work state.
                // Other fields of the previous value are not carried over.
                JSONObject jsonObject = new JSONObject();
                MutableLiveData<Object> objectMutableLiveData = MainRequestManager.getInstance().getValue("API_CODE_1600849476534174200");
                // Registers the profile LiveData if it is missing, so the work state is never
                // lost.
                if (objectMutableLiveData == null) {
                    MainRequestManager.getInstance().putRequest("API_CODE_1600849476534174200", new MutableLiveData<JSONObject>());
                    objectMutableLiveData = MainRequestManager.getInstance().getValue("API_CODE_1600849476534174200");
                }
                JSONObject value = (JSONObject) objectMutableLiveData.getValue();
                if (value != null) {
                    if (value.containsKey(PersonalConfig.PERSONAL_PHOTO_JSON_KEY)) {
                        jsonObject.put(PersonalConfig.PERSONAL_PHOTO_JSON_KEY, value.getString(PersonalConfig.PERSONAL_PHOTO_JSON_KEY));
                    }
                }
                jsonObject.put(PersonalConfig.PERSONAL_WORKSTATE, str);
                objectMutableLiveData.setValue(jsonObject);
            }
        });
        GTEventBus.observeBase(owner, String.class, "GTCOMMONWEB_OPEN_EXTERNAL_APP", new Observer<String>() {
            @Override
            public void onChanged(String str) {
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                try {
                    // The string is opened with ACTION_VIEW. Exceptions, such as no app being able
                    // to handle the URI, are caught so the observer keeps working.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        GTEventBus.observeBase(owner, String.class, "GTCOMMONWEB_OPEN_FILE_MANAGER", new Observer<String>() {
            @Override
            public void onChanged(String str) {
                Intent intent=new Intent(activity, FileManagerGtMainActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public MainModel initModel() {
        return new MainModel();
    }

    public ObservableField<OnTabSelectListener> obsOnTabSelectListener = new ObservableField<>(new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // position indexes BottomMeunHelper.localList, so tab order must match that array.
            code = BottomMeunHelper.localList[position];
            boolean isShow = true;
            // With a server category, a tab is shown only if its code appears there. Without one,
            // every tab except "ai" is allowed.
            if (category != null) {
                isShow = false;
                for (CategoryEntity entity : category) {
                    if (entity.getCode().equals(code)) {
                        isShow = true;
                    }
                }
            }else{
                if(code.equals("ai")){
                    isShow = false;
                }
            }
            obsClickTab.setValue(isShow);
            // A rejected tab sets obsClickTab false and does not emit clickItem.
            if (!isShow) {
                return;
            }
            clickItem.setValue(position);
        }

        @Override
        public void onTabReselect(int position) {
        }
    });

    public void getCategory() {
        KLog.e("getCategory>>>>>>>>>>>>");
        HashMap mMap = new HashMap();
        mMap.put("platform", "mobile");
        mMap.put("tenantId", "default");
        String url = getCategoryUrl();
        modelNet.setApiRequest2(url, mMap, new IResponseCallback<ArrayList<CategoryEntity>>() {

            @Override
            public void onSuccess(String apiCode,  Result<ArrayList<CategoryEntity>> baseResponse) {
                if (requestErrorApil.get(getCategoryUrl()) != null) {
                    requestErrorApil.remove(getCategoryUrl());
                }
                if (baseResponse.getData() != null) {
                    category = baseResponse.getData();
                    CategoryDataHelper.getInstance().saveCateGory(category);
                    // "true" marks the category as loaded for observers of this key. The file copy
                    // is written on the pool so a later load has a cache.
                    MainRequestManager.getInstance().getValue(apiCode).setValue("true");
                    parseCategory(category);
                    ThreadPoolManager.getGlobalThreadPool().execute(() -> com.gt.xutil.file.FileUtils.saveObject(APP.INSTANCE, "category", category));
                } else {
                    MainRequestManager.getInstance().getValue(apiCode).setValue("false");
                }
            }

            @Override
            public void onFail(String apiCode,  Result<ArrayList<CategoryEntity>> result) {
                KLog.d("--------------error------------");
                // Failure marks the key so the next foreground or network recovery requests the
                // category again.
                MainRequestManager.getInstance().getValue(apiCode).setValue("false");
                requestErrorApil.put(getCategoryUrl(), false);

            }
        });
    }

    /**
     * 获取最新的启动公告
     */
    public void getNoticeMOBAIL_GUIDE() {
        if (!NetworkUtils.isNetworkAvailable(APP.INSTANCE)) {
            requestErrorApil.put(MainRequestManager.getInstance().
                    getNoticeMailApiUrl(), false);
            return;
        }
        // Any earlier guide popup is withdrawn before the request, so a failed or empty response
        // leaves no stale popup.
        SPUtils.getInstance().put(CommonConstants.NOTICE_SHOW_STATUS, false);
        postNoticePopUpEvent(false,"","");
        HashMap<String, Object> params = new HashMap<>();
        params.put("popouType", "MOBAIL_GUIDE");
        modelNet.setApiRequest2(MainRequestManager.getInstance().getNoticeMailApiUrl(),
                params, new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String apiCode,  Result<String> result) {
                        if (requestErrorApil.get(
                                MainRequestManager.getInstance().getNoticeMailApiUrl()) != null) {
                            requestErrorApil.remove(
                                    MainRequestManager.getInstance().getNoticeMailApiUrl());
                        }
                        /**获取公告消息返回信息**/
                        if (result.getRespCode().equals("00000")
                                && result.getResult() != null
                                && result.getResult().getCode() == 0) {
                            if (result != null
                                    && result.getData() != null) {
                                List<NoticeEntity> noticeList = JSONObject
                                        .parseArray(result.getData(), NoticeEntity.class);
                                // Only the first notice is considered. It needs a top image and
                                // must be inside its time window.
                                if(noticeList != null && noticeList.size() > 0){//只取第一个
                                    if (noticeList.get(0).getTopImg() != null) {
                                        NoticeEntity entity = noticeList.get(0);//只取第一个
                                        if(isTimeDetection(entity)) {
                                            SPUtils.getInstance().put(CommonConstants.NOTICE_SHOW_URL, entity.getUrl());
                                            SPUtils.getInstance()
                                                    .put(CommonConstants.NOTICE_SHOW_STATUS, true);
                                            postNoticePopUpEvent(true,entity.getTopImg(),
                                                    JSON.toJSONString(entity));
                                        }
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onFail(String apiCode,  Result<String> result) {
                        requestErrorApil.put(MainRequestManager.getInstance().getNoticeMailApiUrl(), false);
                    }
                });
    }

    public List<NoticeEntity> adpNoticeList = new ArrayList<>();

    public List<String> filtrationAdpId = new ArrayList<>();

    public List<NoticeStatus> noticeStatusArrayList = new ArrayList<>();

    /**
     * The lists are cleared on every call, so they only ever describe the latest response.
     */
    public void getNotice(){
        adpNoticeList.clear();
        noticeStatusArrayList.clear();
        if (ContextCompat.checkSelfPermission(APP.INSTANCE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(APP.INSTANCE)) {
            requestErrorApil.put(MainRequestManager.getInstance().getNoticeMailApiUrl(), false);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("popouType", "MOBAIL");
        modelNet.setApiRequest2(MainRequestManager.getInstance().
                        getNoticeMailApiUrl(),
                params, new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String apiCode,  Result<String> result) {
                        if (requestErrorApil.get(MainRequestManager.getInstance().
                                getNoticeMailApiUrl()) != null) {
                            requestErrorApil.remove(MainRequestManager.getInstance().
                                    getNoticeMailApiUrl());
                        }
                        /**获取公告消息返回信息**/
                        if (result.getRespCode().equals("00000")
                                && result.getResult() != null
                                && result.getResult().getCode() == 0) {
                            if (result != null
                                    && result.getData() != null) {
                                List<NoticeEntity> noticeList = JSONObject.
                                        parseArray(result.getData(),
                                        com.gt.module.notice.entites.NoticeEntity.class);
                                // Per-notice display records are stored as a NoticeStatus object
                                // under "adpNoticeList". They are used to limit how often each
                                // notice pops up.
                                try {
                                    NoticeStatus localNoticeStatusList = (NoticeStatus) com.gt.xutil.file.FileUtils.getObject(
                                            context, "adpNoticeList");
                                    if (localNoticeStatusList != null && localNoticeStatusList.getListEntity() != null
                                            && localNoticeStatusList.getListEntity().size() > 0) {
                                        // First pass: each notice that has a stored record is
                                        // decided from that record. The inner loop stops at the
                                        // first record with the same adId.
                                        for (NoticeEntity noticeEntity : noticeList) {
                                            for (NoticeStatus localNoticeStatus : localNoticeStatusList.getListEntity()) {
                                                if (TextUtils.equals(localNoticeStatus.getAdId(), noticeEntity.getAdId())) {
                                                    if (TextUtils.isEmpty(noticeEntity.getDisplayFrequency())) {
                                                        // An empty display frequency skips the notice here.
                                                        // The second pass skips it too.
                                                        break;
                                                    }
                                                    NoticeStatus newNoticeStatus = new NoticeStatus();
                                                    newNoticeStatus.setAdId(noticeEntity.getAdId());
                                                    newNoticeStatus.setTime(DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get()));
                                                    switch (noticeEntity.getDisplayFrequency()) {
                                                        // Frequency "0" is added without consulting the
                                                        // stored date or counts.
                                                        case "0"://代表每天显示一次
                                                            if (!adpNoticeList.contains(noticeEntity)) {
                                                                adpNoticeList.add(noticeEntity);
                                                                noticeStatusArrayList.add(newNoticeStatus);
                                                            }
                                                            break;
                                                        case "1":
                                                        case "-1"://代表只显示一次
                                                            // For "1" and "-1": show again if the stored date is
                                                            // set and is not today, or if it has never been
                                                            // shown in total. Otherwise filter it and keep the
                                                            // old record.
                                                            if (!TextUtils.isEmpty(localNoticeStatus.getTime())
                                                                    && !localNoticeStatus.getTime().equals(DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get()))) {//不是当天代表没有显示过
                                                                if (!adpNoticeList.contains(noticeEntity)) {
                                                                    newNoticeStatus.setTotalShow(1);
                                                                    adpNoticeList.add(noticeEntity);
                                                                    noticeStatusArrayList.add(newNoticeStatus);
                                                                }
                                                            } else if (localNoticeStatus.getTotalShow() == 0) {//代表总共只显示一次的数据没有显示
                                                                if (!adpNoticeList.contains(noticeEntity)) {
                                                                    newNoticeStatus.setTotalShow(1);
                                                                    adpNoticeList.add(noticeEntity);
                                                                    noticeStatusArrayList.add(newNoticeStatus);
                                                                }
                                                            } else {//代表本地记录已经显示过，要过滤掉当前公告
                                                                filtrationAdpId.add(noticeEntity.getAdId());
                                                                noticeStatusArrayList.add(localNoticeStatus);
                                                            }
                                                            break;
                                                        default:
                                                            // Count-limited notices reset to 1 on a new day. On
                                                            // the same day they show while the stored count is
                                                            // at most the limit. Example with a limit of "2":
                                                            // counts go 1, 2, 3, then the notice is filtered, so
                                                            // it shows three times that day.
                                                            if (!TextUtils.isEmpty(localNoticeStatus.getTime())
                                                                    && !localNoticeStatus.getTime().equals(DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get()))) {//不是当天代表没有显示过
                                                                if (!adpNoticeList.contains(noticeEntity)) {
                                                                    newNoticeStatus.setHasShowCount(1);
                                                                    adpNoticeList.add(noticeEntity);
                                                                    noticeStatusArrayList.add(newNoticeStatus);
                                                                }
                                                            } else if (localNoticeStatus.getHasShowCount() <= StringUtils.toInt(noticeEntity.getDisplayFrequencyCount())) {//显示次数未达到指定次数
                                                                if (!adpNoticeList.contains(noticeEntity)) {
                                                                    newNoticeStatus.setHasShowCount((localNoticeStatus.getHasShowCount() + 1));
                                                                    adpNoticeList.add(noticeEntity);
                                                                    noticeStatusArrayList.add(newNoticeStatus);
                                                                }
                                                            } else {
                                                                filtrationAdpId.add(noticeEntity.getAdId());
                                                                noticeStatusArrayList.add(localNoticeStatus);
                                                            }
                                                            break;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        // Second pass: notices in their time window that were not
                                        // filtered are added if still missing. This covers new
                                        // notices with no stored record.
                                        for (NoticeEntity noticeEntity : noticeList) {
                                            if (isTimeDetection(noticeEntity)) {
                                                if (TextUtils.isEmpty(noticeEntity.getDisplayFrequency()) || filtrationAdpId.contains(noticeEntity.getAdId())) {
                                                    continue;
                                                }
                                                NoticeStatus newNoticeStatus = new NoticeStatus();
                                                newNoticeStatus.setAdId(noticeEntity.getAdId());
                                                newNoticeStatus.setTime(DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get()));
                                                switch (noticeEntity.getDisplayFrequency()) {
                                                    case "0"://代表每天显示一次
                                                        if (!adpNoticeList.contains(noticeEntity)) {
                                                            adpNoticeList.add(noticeEntity);
                                                            noticeStatusArrayList.add(newNoticeStatus);
                                                        }
                                                        break;
                                                    case "1":
                                                    case "-1"://代表只显示一次
                                                        if (!adpNoticeList.contains(noticeEntity)) {
                                                            adpNoticeList.add(noticeEntity);
                                                            newNoticeStatus.setTotalShow(1);
                                                            noticeStatusArrayList.add(newNoticeStatus);
                                                        }
                                                        break;
                                                    default:
                                                        if (!adpNoticeList.contains(noticeEntity)) {
                                                            adpNoticeList.add(noticeEntity);
                                                            newNoticeStatus.setHasShowCount(1);
                                                            noticeStatusArrayList.add(newNoticeStatus);
                                                        }
                                                        break;
                                                }
                                            }
                                        }
                                    }else {
                                        // No stored records: every notice with an adId, an active
                                        // window and a frequency is shown, with fresh counters.
                                        for (NoticeEntity noticeEntity : noticeList) {
                                            if (TextUtils.isEmpty(noticeEntity.getAdId())
                                                    || !isTimeDetection(noticeEntity)
                                                    || TextUtils.isEmpty(noticeEntity.getDisplayFrequency())
                                            ) {
                                                continue;
                                            }
                                            NoticeStatus newNoticeStatus = new NoticeStatus();
                                            newNoticeStatus.setAdId(noticeEntity.getAdId());
                                            newNoticeStatus.setTime(DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get()));
                                            switch (noticeEntity.getDisplayFrequency()) {
                                                case "0"://代表每天显示一次
                                                    adpNoticeList.add(noticeEntity);
                                                    noticeStatusArrayList.add(newNoticeStatus);
                                                    break;
                                                case "1":
                                                case "-1"://代表只显示一次
                                                    newNoticeStatus.setTotalShow(1);
                                                    adpNoticeList.add(noticeEntity);
                                                    noticeStatusArrayList.add(newNoticeStatus);
                                                    break;
                                                default:
                                                    newNoticeStatus.setHasShowCount(1);
                                                    adpNoticeList.add(noticeEntity);
                                                    noticeStatusArrayList.add(newNoticeStatus);
                                                    break;
                                            }
                                        }
                                    }
                                    // The file is deleted and rewritten with only this run's
                                    // records. A notice that was neither shown nor filtered loses
                                    // its record.
                                    com.gt.xutil.file.FileUtils.delObject(APP.INSTANCE, "adpNoticeList");//要删除

                                    // An existing holder is reused so that only its list is
                                    // replaced.
                                    if (localNoticeStatusList == null) {
                                        NoticeStatus saveBean = new NoticeStatus();
                                        saveBean.setListEntity(noticeStatusArrayList);
                                        com.gt.xutil.file.FileUtils.saveObject(context, "adpNoticeList", saveBean);
                                    } else {
                                        localNoticeStatusList.setListEntity(noticeStatusArrayList);
                                        com.gt.xutil.file.FileUtils.saveObject(context, "adpNoticeList", localNoticeStatusList);
                                    }
                                    if (adpNoticeList.size()>0) {
                                        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
                                        // The popover is not opened over the login or
                                        // gesture-password screens. Any open popover is finished
                                        // first so only one is shown.
                                        if (!topActivity.getClass().equals(NewLoginActivity.class) &&
                                                !topActivity.getClass().equals(GesturePasswordActivity.class)) {
                                            AppManager.getAppManager().finishActivity(ADPopoverActivity.class);
                                            ARouter.getInstance().build("/Notice/ADPOPOVERACTIVITY").withString("jsonNotice", JSONObject.toJSONString(adpNoticeList)).navigation();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String apiCode,  Result<String> result) {
                        requestErrorApil.put(MainRequestManager.getInstance().getNoticeMailApiUrl(), false);
                    }
                });
    }

    /**
     * Picks one date layout for both bounds: the first of yyyyMMddHHmm, yyyyMMdd and
     * yyyyMMddHHmmss that matches either the start or the end time. Both times are then parsed
     * with that layout. If neither time matches any of the three, the notice counts as outside its
     * window and false is returned.
     */
    private Boolean isTimeDetection(NoticeEntity noticeEntity) {
        long startLongTime = 0;
        long endLongTime = 0;
        if (DateUtils.isDateFormatRight(noticeEntity.getStartTime(), DateUtils.yyyyMMddHHmm.get()) || DateUtils.isDateFormatRight(noticeEntity.getEndTime(), DateUtils.yyyyMMddHHmm.get())) {
            startLongTime = DateUtils.string2Millis(noticeEntity.getStartTime(), DateUtils.yyyyMMddHHmm.get());
            endLongTime = DateUtils.string2Millis(noticeEntity.getEndTime(), DateUtils.yyyyMMddHHmm.get());
        }else if (DateUtils.isDateFormatRight(noticeEntity.getStartTime(), DateUtils.yyyyMMdd.get()) || DateUtils.isDateFormatRight(noticeEntity.getEndTime(), DateUtils.yyyyMMdd.get())) {
            startLongTime = DateUtils.string2Millis(noticeEntity.getStartTime(), DateUtils.yyyyMMdd.get());
            endLongTime = DateUtils.string2Millis(noticeEntity.getEndTime(), DateUtils.yyyyMMdd.get());
        }else if (DateUtils.isDateFormatRight(noticeEntity.getStartTime(), DateUtils.yyyyMMddHHmmss.get()) || DateUtils.isDateFormatRight(noticeEntity.getEndTime(), DateUtils.yyyyMMddHHmmss.get())) {
            startLongTime = DateUtils.string2Millis(noticeEntity.getStartTime(), DateUtils.yyyyMMddHHmmss.get());
            endLongTime = DateUtils.string2Millis(noticeEntity.getEndTime(), DateUtils.yyyyMMddHHmmss.get());
        }else {
            return false;
        }
        // Both ends are inclusive: a notice whose end time equals the current millisecond still
        // counts as active.
        if (new Date().getTime() >= startLongTime && new Date().getTime() <= endLongTime) {
            return true;
        }else {
            return false;
        }
    }


    private void postTopMsgNoticePopUpEvent(boolean isShowPop, String url, String jsonData) {
    }

    private void postNoticePopUpEvent(boolean isShowPop, String url, String jsonData) {
        GTEventBus.post("NOTIFY_POPUP_NOTICE", NoticeStatus.class, new NoticeStatus(isShowPop,url,jsonData));
    }

    /**
     * 消息数量
     */
    public void requestMsgCount() {
        if (!NetworkUtils.isNetworkAvailable(APP.INSTANCE)) {
            requestErrorApil.put(MainRequestManager.getInstance().
                    getMsgCountApiUrl(), false);
            return;
        }
        NewsCenterModel newsCenterModel =
                new NewsCenterModel();
        newsCenterModel.setApiRequest2(MainRequestManager.getInstance().getMsgCountApiUrl()
                , new HashMap<String, Object>(), new IResponseCallback<Integer>() {
            @Override
            public void onSuccess(String apiCode,  Result<Integer> baseResponse) {
                // A null count leaves the error flag in place and posts nothing.
                if (baseResponse.getData() == null) {
                    return;
                }
                if (requestErrorApil.get(
                        MainRequestManager.getInstance().getMsgCountApiUrl()) != null) {
                    requestErrorApil.remove(
                            MainRequestManager.getInstance().getMsgCountApiUrl());
                }
                MainRequestManager.getInstance().getValue(MainRequestManager.getInstance().
                        getMsgCountApiUrl()).setValue(String.valueOf(baseResponse.getData()));
                // The event signals new news only when the count is above 0.
                GTEventBus.post("NOTIFY_NEWS", NewsEventEntity.class,
                        new NewsEventEntity(null,
                                null,
                                null,
                                null,
                                (baseResponse.getData() > 0)));
            }

            @Override
            public void onFail(String apiCode,  Result<Integer> result) {
                requestErrorApil.put(MainRequestManager.getInstance().
                        getMsgCountApiUrl(), false);
            }
        });
        // Only reached when online. Offline returns before this line.
        requestImportantMsg();
    }


    /**
     * 查询工作台的角标数据
     */
    public void requestCategory(Context context) {
        // Runs only when called with the main activity itself. Other contexts do nothing.
        if(TextUtils.equals(context.getClass().getName(),"com.gt.module.main.ui.activity.GTMainActivity")){
            List<CategoryEntity> categoryEntityList =
                    CategoryDataHelper.getInstance().getCategoryEntityArrayList();
            if (null == categoryEntityList) {
                return;
            }
            // Only the first "work" category is used for badge requests.
            for (CategoryEntity categoryEntity : categoryEntityList) {
                String code = categoryEntity.getCode();
                if (null == code) {
                    continue;
                }
                if (!TextUtils.equals(code, WORKBENCH)) {
                    continue;
                }
                getWorkBench(categoryEntity);
                break;
            }
        }
    }

    public void requestConfig() {
        UserToken token = MXPreferenceEngine.getInstance(context).getUserToken();
        String encodeIdpKey = "";
        if (token != null) {
            if (!(token == null || TextUtils.isEmpty(token.getThird_return_params())
                    || token.getThird_return_params() == null)) {
                // idpSession stays an empty string when there is no token or the token has no
                // third-party return params.
                encodeIdpKey = URLEncoder.encode(token.getThird_return_params());
            }
        }
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            setShakeSensorConfiguration(currentUser);
        }
        final String authUrl = "/fs/home/auth";
        HashMap<String, Object> map = new HashMap<>();
        map.put("idpSession", encodeIdpKey);
        NewsCenterModel newsCenterModel =
                new NewsCenterModel();
        newsCenterModel.setApiRequest2(authUrl, map,
                new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String apiCode,  Result<String> baseResponse) {
                        if (baseResponse != null) {

                            // Only an HTTP-style code of 200 lets isSuccess decide the
                            // "isVisibleXiaotong" flag. Any other code, or a null response, stores
                            // false.
                            if (baseResponse.getCode() == 200) {
                                MMKVUtils.encode("isVisibleXiaotong", baseResponse.isSuccess());
                            } else {
                                MMKVUtils.encode("isVisibleXiaotong", false);
                            }
                            // The raw response text is what the "/fs/home/auth" LiveData carries.
                            // A null response is reported as the literal "baseResponse is null".
                            MainRequestManager.getInstance().getValue(authUrl).
                                    setValue(baseResponse.toString());
                        }else {
                            MMKVUtils.encode("isVisibleXiaotong", false);
                            MainRequestManager.getInstance().getValue(authUrl).
                                    setValue("baseResponse is null");
                        }
                    }

                    @Override
                    public void onFail(String apiCode,  Result<String> baseResponse) {

                        if (baseResponse != null) {
                            if (baseResponse.getCode() == 200) {
                                boolean isVisibleXiao = baseResponse.isSuccess();
                                // Only the failure path with code 200 posts the visibility event.
                                // The success path only stores the flag.
                                GTEventBus.post("NOTIFY_NEWS_VISIBLE_XIAOTONG", isVisibleXiao);
                                MMKVUtils.encode("isVisibleXiaotong", baseResponse.isSuccess());
                            } else {
                                MMKVUtils.encode("isVisibleXiaotong", false);
                            }
                            MainRequestManager.getInstance().getValue(authUrl).
                                    setValue(baseResponse.toString());
                        } else {
                            MMKVUtils.encode("isVisibleXiaotong", false);
                            MainRequestManager.getInstance().getValue(authUrl).
                                    setValue("baseResponse is null");
                        }

                    }
                });
        final String configApi = MainRequestManager.getInstance().getConfigApiUri();
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("systemCode", "app");
        new NewsCenterModel().setApiRequest2(configApi, mMap,
                new IResponseCallback<FunctionListEntity>() {
            @Override
            public void onSuccess(String apiCode,  Result<FunctionListEntity> baseResponse) {
                FunctionListEntity entity = baseResponse.getData();

                if (entity == null) {
                    return;
                }

                // The same entity is delivered twice. setValue runs now, before the switches below
                // are written. postValue runs again further down, after they are stored. Observers
                // that read those MMKV keys see current values only on the second delivery.
                MainRequestManager.getInstance().getValue(configApi).setValue(entity);
                if (requestErrorApil.get("API_CODE_GET_FUNCTION_LIST") != null) {
                    requestErrorApil.remove("API_CODE_GET_FUNCTION_LIST");
                }
                  //应用中心是否迁移
                if (entity.getAppCenter() != null){
                    if (entity.getAppCenter().apiv2){
                        MMKVUtils.encode("isAppcenterApiV2",true);
                    }else {
                        MMKVUtils.encode("isAppcenterApiV2",false);
                    }
                }else {
                    MMKVUtils.encode("isAppcenterApiV2",false);
                }

                //获取到 日志上传开关
                final FunctionListEntity.UploadLogs uploadLogs = entity.getUploadLogs();
                if(uploadLogs != null) {
                    boolean TempIsDebug = uploadLogs.isOpen;
                    boolean mMXsdkIsDebug = MXSharePreferenceEngine.isDebugEnable(APP.INSTANCE);
                    if(mMXsdkIsDebug){
                        BuildConfigLocal.getInstance().setDebug(mMXsdkIsDebug);
                        ImageOkHttpUtils.isDebug = mMXsdkIsDebug;
                        GTEventBus.initDebug(mMXsdkIsDebug);/*liveDataBus*/
                        KLog.init(mMXsdkIsDebug);  /*对方log*/
                        X5LogUtils.setIsLog(mMXsdkIsDebug); /*webview*/
                        NetLog.init(mMXsdkIsDebug); /*协议相关log*/
                        LogConfigurator.confifure(APP.INSTANCE, mMXsdkIsDebug);//初始化应用SDK的log库
                        MMKVUtils.encode(KLog.SHOW_LOGS, mMXsdkIsDebug);
                        // Returning here skips the rest of this callback when SDK debug is on:
                        // plugin preloading, workbench tab caching and every MMKV switch below.
                        // Those then keep their previous values.
                        return;
                    }else{
                        // In test builds the server's upload-log switch is ignored and the local
                        // debug setting stays as it is.
                        if(!BuildConfigLocal.getInstance().isTest()) {
                            BuildConfigLocal.getInstance().setDebug(TempIsDebug);
                            ImageOkHttpUtils.isDebug = TempIsDebug;
                            GTEventBus.initDebug(TempIsDebug);/*liveDataBus*/
                            KLog.init(TempIsDebug);  /*对方log*/
                            X5LogUtils.setIsLog(TempIsDebug); /*webview*/
                            NetLog.init(TempIsDebug); /*协议相关log*/
                            LogConfigurator.confifure(APP.INSTANCE, TempIsDebug);//初始化应用SDK的log库
                            MMKVUtils.encode(KLog.SHOW_LOGS, TempIsDebug);
                        }
                    }
                }

                final HashMap<String, Integer> appCodes = entity.preloadPluginApps;
                if(appCodes != null) {
                    PluginAppOperation.getInstance().upgradeApps(context, appCodes);
                }
                final Map<String, org.json.JSONObject> noAuthAppCodes = entity.appPreloading;
                if(noAuthAppCodes != null) {
                    final Set<String> set = noAuthAppCodes.keySet();
                    if (set != null && !set.isEmpty()) {
                        // Plugin apps preloaded without auth are identified only by the map's
                        // keys. The JSON values are not passed on.
                        final String[] noAuthAppStrArr = set.toArray(new String[set.size()]);
                        PluginAppOperation.getInstance().upgradeNoauthApp(context, noAuthAppStrArr);
                    }
                }

                try {
                    cacheWorkbenchTabConfig(entity);

                    if (entity.getHidden_tab_bar_items() != null && !TextUtils.isEmpty(entity.getHidden_tab_bar_items().getData())){
                        boolean isChanged = true;
                        String data = entity.getHidden_tab_bar_items().getData();
                        JSONArray newArray = JSONArray.parseArray(data);
                        // isChanged stays true when nothing was stored before or the stored text
                        // parses to null. JSONArray equality is list equality, so the same items
                        // in a different order also count as a change.
                        String oldResult = (String) MMKVUtils.decode("tab_bar_items", "");
                        if (!TextUtils.isEmpty(oldResult)) {
                            JSONArray oldArray = JSONArray.parseArray(oldResult);
                            if (oldArray != null) {
                                isChanged = (!newArray.equals(oldArray));
                            }
                        }

                        // The new list is always stored, even when unchanged, so the next response
                        // is compared against this one.
                        MMKVUtils.encode("tab_bar_items", data); //备份 tab_bar_items
                        hideTabEvent.setValue(isChanged); //改变列表状态
                    }

                    if(entity.getLeadercalendar()!=null){
                        if (entity.getLeadercalendar().isSynchronize()) {
                            KLog.esLog("leadercalendar","秘书同步领导日程到本地日程权限开关 "+ MMKVUtils.decode("user_name", ""));
                            MMKVUtils.encode("leadercalendar",true);
                        }else {
                            MMKVUtils.encode("leadercalendar",false);
                        }
                    }else {
                        MMKVUtils.encode("leadercalendar",false);
                    }

                    //领导同步日程到本地日程功能
                    if (entity.getSchedule()!=null && entity.getSchedule().getSynchronize()){
                        KLog.esLog("schedule","MainViewModel秘书领导日程权限 "+ MMKVUtils.decode("user_name", ""));
                        GTEventBus.post("function_schedule","true");
                    }

                    //字段控制指引
                    if (entity.getEditAvatar() != null){
                        if (entity.getEditAvatar().personalCenterEntr){
                            MMKVUtils.encode("new_guidelines_permission",true);
                        }else {
                            MMKVUtils.encode("new_guidelines_permission",false);
                        }
                    }else {
                        MMKVUtils.encode("new_guidelines_permission",false);
                    }

                /*首页动态新闻灰度控制APP端从Mian接口里读取*/
                    if (entity.getDynamicNews() != null) {
                        if (entity.getDynamicNews().isSupportGrayColor) {
                            MMKVUtils.encode("dynamicNews", true);
                            GTEventBus.post(EventConfig.GREY_SKIN_NOTIFICATION, "true");
                        } else {
                            MMKVUtils.encode("dynamicNews", false);
                        }
                    } else {
                        MMKVUtils.encode("dynamicNews", false);
                    }

                    // Posted from the main thread, so it is delivered after this callback returns,
                    // once the switches above are stored. The later ones are written before
                    // delivery too, because the whole callback finishes first.
                    MainRequestManager.getInstance().getValue(configApi).postValue(entity);

                    if (entity.getWorkBench() != null){
                        if (entity.getWorkBench().showAffairBatch){
                            MMKVUtils.encode("isVisibleAffairBatch", true);
                        }else {
                            MMKVUtils.encode("isVisibleAffairBatch", false);
                        }
                        if (entity.getWorkBench().showDocumentBatch){
                            MMKVUtils.encode("isVisibleDocumentBatch", true);
                        }else {
                            MMKVUtils.encode("isVisibleDocumentBatch", false);
                        }
                    }else {
                        MMKVUtils.encode("isVisibleDocumentBatch", false);
                        MMKVUtils.encode("isVisibleAffairBatch", false);
                    }


                    if (entity.getHealthPassport() != null){
                        if (entity.getHealthPassport().getIdentifyCard() != null){
                            // The identifyCard value is stored as given. Only a missing passport
                            // or card stores false.
                            MMKVUtils.encode("function_health_passport", entity.getHealthPassport().getIdentifyCard());
                        }else {
                            MMKVUtils.encode("function_health_passport", false);
                        }
                    }else {
                        MMKVUtils.encode("function_health_passport", false);
                    }

                    //同步日程开关
                    if (entity.getCheckcalendar() != null){
                        if (entity.getCheckcalendar().getSynchronize() != null){
                            Boolean ischeckcalendar = entity.getCheckcalendar().getSynchronize();
                            // Must be stored before syncSchedule runs, because syncSchedule reads
                            // "checkcalendar" back from MMKV and returns when it is false.
                            MMKVUtils.encode("checkcalendar", ischeckcalendar);
                            //同步日程开关
                            if (ischeckcalendar && UiUtil.isSyncRequestFast(5000L)) {
                                syncSchedule(activity);
                            }
                        }else {
                            MMKVUtils.encode("checkcalendar", false);
                        }
                    }else {
                        MMKVUtils.encode("checkcalendar", false);
                    }

                    //功能控制
                    if (entity.getNameCard() != null){
                        if (entity.getNameCard().getPersonalCenterEntr() != null){
                            boolean isPersonal = entity.getNameCard().getPersonalCenterEntr();
                            MMKVUtils.encode("function_personal", entity.getNameCard().getPersonalCenterEntr());
                            GTEventBus.post("function_personal",isPersonal);
                        }else {
                            MMKVUtils.encode("function_personal", false);
                            GTEventBus.post("function_personal",false);
                        }

                        // function_address is rewritten only when the server value is missing or
                        // differs from the stored one. Unlike the personal and search switches, no
                        // event is posted here.
                        if (entity.getNameCard().getAddressBookEntr() == null
                                || ((Boolean) MMKVUtils.decode("function_address",false)).booleanValue() != entity.getNameCard().getAddressBookEntr().booleanValue()) {
                            if (entity.getNameCard().getAddressBookEntr() != null) {
                                MMKVUtils.encode("function_address", entity.getNameCard().getAddressBookEntr());
                            } else {
                                MMKVUtils.encode("function_address", false);
                            }
                        }

                        if (entity.getNameCard().getSearchEntr() != null){
                            MMKVUtils.encode("function_search", entity.getNameCard().getSearchEntr());
                            GTEventBus.post("function_search",entity.getNameCard().getSearchEntr().booleanValue());
                        }else {
                            MMKVUtils.encode("function_search", false);
                            GTEventBus.post("function_search",false);
                        }
                    }else {
                        MMKVUtils.encode("function_personal", false);
                        MMKVUtils.encode("function_address", false);
                        MMKVUtils.encode("function_search", false);
                    }

                    //数字企业
                    if (entity.getDigitalEnterprise() != null){
                        // The data name is stored only when non-empty, so an empty value keeps
                        // whatever name was stored before. The show flag is always rewritten.
                        String name = entity.getDigitalEnterprise().data;
                        if (!TextUtils.isEmpty(name)) {
                            MMKVUtils.encode(PersonalConfig.WORKBENCH_DIGITAL_FRAGMENT_FUNCTION_DATA_SHOW, name);
                        }
                        MMKVUtils.encode(PersonalConfig.WORKBENCH_DIGITAL_FRAGMENT_FUNCTION_SHOW, entity.getDigitalEnterprise().show);
                    }else {
                        MMKVUtils.encode(PersonalConfig.WORKBENCH_DIGITAL_FRAGMENT_FUNCTION_DATA_SHOW, "");
                        MMKVUtils.encode(PersonalConfig.WORKBENCH_DIGITAL_FRAGMENT_FUNCTION_SHOW, false);
                    }

                    //AI助手
                    if (entity.getAiAssistant() != null){
                        int aiAssistantEnter = entity.getAiAssistant().addressBookEnter;
                        MMKVUtils.encode(PersonalConfig.AIASSISTANT_ADDRESSBOOKENTER, aiAssistantEnter);
                    }else {
                        // The stored entry is 0 when the server sends no AI assistant block.
                        MMKVUtils.encode(PersonalConfig.AIASSISTANT_ADDRESSBOOKENTER, 0);

                    }

                }catch (Exception e){
                    e.printStackTrace();
                    KLog.e(">>>>>>>>>>>>>>>>>>>>>>>>exce>>>>>>>>>>>>>>>>>>" + e.getMessage());

                }

            }

            @Override
            public void onFail(String apiCode,  Result<FunctionListEntity> baseResponse) {

                requestErrorApil.put("API_CODE_GET_FUNCTION_LIST", false);
                KLog.e(">>>>>>>>>>>>>>>>>>>>>>>>onFail>>>>>>>>>>>>>>>>>>" + baseResponse.getResult());
            }
        });
        requestImportantMsg();
    }

    /**
     * 缓存工作台 tab 配置
     * @param entity
     */
    private void cacheWorkbenchTabConfig(FunctionListEntity entity) {
        // A null entity clears the cached tab config instead of storing an empty one.
        if (entity == null) {
            FuntionDataHelper.getInstance().clearFunctionListEntity();
            return;
        }

        FunctionListEntity cacheEntity = new FunctionListEntity();
        // Only tabs whose show is exactly Boolean.TRUE are cached. A null show counts as hidden.
        if (entity.getWorkbenchSchedule() != null && Boolean.TRUE.equals(entity.getWorkbenchSchedule().getShow())) {
            cacheEntity.setWorkbenchSchedule(entity.getWorkbenchSchedule());
        }
        if (entity.getWorkbenchCollaboration() != null && Boolean.TRUE.equals(entity.getWorkbenchCollaboration().getShow())) {
            cacheEntity.setWorkbenchCollaboration(entity.getWorkbenchCollaboration());
        }
        if (entity.getWorkbenchNewTab() != null && Boolean.TRUE.equals(entity.getWorkbenchNewTab().getShow())) {
            cacheEntity.setWorkbenchNewTab(entity.getWorkbenchNewTab());
        }
        if (entity.getTodayWorkTab() != null && Boolean.TRUE.equals(entity.getTodayWorkTab().getShow())) {
            cacheEntity.setTodayWorkTab(entity.getTodayWorkTab());
        }
        FuntionDataHelper.getInstance().saveFunctionListEntity(cacheEntity);
    }

    /**
     * 重要消息数量
     */
    public void requestImportantMsg() {
        NewsCenterModel newsCenterModel =
                new NewsCenterModel();
        newsCenterModel.setApiRequest2("API_CODE_PUSHMESSAGE_MSGCOUNT",
                new HashMap<String, Object>(), new IResponseCallback<Integer>() {
            @Override
            public void onSuccess(String apiCode,  Result<Integer> baseResponse) {
                // Only the error state is tracked. The count itself is not stored.
                if (baseResponse.getData() == null) {
                    return;
                }
                if (requestErrorApil.get("API_CODE_PUSHMESSAGE_MSGCOUNT") != null) {
                    requestErrorApil.remove("API_CODE_PUSHMESSAGE_MSGCOUNT");
                }
            }

            @Override
            public void onFail(String apiCode,  Result<Integer> result) {
                requestErrorApil.put("API_CODE_PUSHMESSAGE_MSGCOUNT", false);
            }
        });
    }

    /**
     * A key's presence means the API failed or was skipped while offline. The Boolean value is
     * always false in this class and is never read. Each success callback removes its own key.
     */
    private HashMap<String, Boolean> requestErrorApil = new HashMap<>();

    private boolean isFresh = false;

    /**
     * When the network comes back, only APIs whose key is still in requestErrorApil are
     * re-requested. The notice key triggers both the guide notice and the popover notice.
     */
    @Override
    protected void netWorkStateCallBack(boolean active) {
        if (active && (!requestErrorApil.isEmpty())) {
            if (requestErrorApil.get("API_CODE_1600849476534174200") != null) {
                getPersonal();
            }
            if (requestErrorApil.get(getCategoryUrl()) != null) {
                getCategory();
            }
            if (requestErrorApil.get(MainRequestManager.getInstance().
                    getMsgCountApiUrl()) != null) {
                requestMsgCount();
            }
            // This key is added only by requestImportantMsg's own failure. The offline path in
            // initRequest does not add it.
            if (requestErrorApil.get("API_CODE_PUSHMESSAGE_MSGCOUNT") != null) {
                requestImportantMsg();
            }
            if (requestErrorApil.get(MainRequestManager.getInstance().
                    getNoticeMailApiUrl()) != null) {
                getNoticeMOBAIL_GUIDE();
                getNotice();
            }
            if (requestErrorApil.get("API_CODE_GET_FUNCTION_LIST") != null) {
                requestConfig();
            }
        }
    }


    /**
     * 解析返回的category
     */
    public void parseCategory(ArrayList<CategoryEntity> category) {

        // A null category enables every local tab. Otherwise each local code is enabled only if
        // the server sends it, and workbench badges are fetched along the way.
        if (category != null) {
            String[] localList = BottomMeunHelper.localList;
            HashMap<String, Integer> map = new HashMap<>();
            for (int j = 0; j < localList.length; j++) {
                boolean isExts = false;
                String codeLocal = localList[j];
                for (CategoryEntity entity : category) {
                    String code = entity.getCode();
                    if (code == null) {
                        continue;
                    }
                    if (code.equals(codeLocal)) {
                        if (codeLocal.equals(WORKBENCH)) {
                            getWorkBench(entity);
                        }
                        isExts = true;
                        break;
                    }

                }
                if (isExts) {
                    map.put(codeLocal, j);
                }
                BottomMeunHelper.getInstance().putData(codeLocal, isExts);
            }
            if (!map.isEmpty()) {
                boolean hasNews = map.containsKey("news");
                boolean hasChat = map.containsKey("chat");
                boolean hasWork = map.containsKey("work");
                boolean hasApps = map.containsKey("apps");
                boolean hasAddr = map.containsKey("addressbook");
                boolean hasAI = map.containsKey("ai");
                // The stored tab index defaults to 1. The first present code in the order news,
                // chat, work, apps, addressbook, ai becomes the default tab.
                int mCurrent = (int) MMKVUtils.decode(DEFAULT_CURRENT, 1);
                if (hasNews) {
                    Integer current = map.get("news");
                    // clickItem fires only when the chosen index differs from the stored one, so
                    // an unchanged layout does not jump tabs.
                    if (mCurrent != current) {
                        clickItem.setValue(current);
                        MMKVUtils.encode(DEFAULT_CURRENT, current);
                    }
                } else if (hasChat) {
                    Integer current = map.get("chat");
                    if (mCurrent != current) {
                        clickItem.setValue(current);
                        MMKVUtils.encode(DEFAULT_CURRENT, current);
                    }
                } else if (hasWork) {
                    Integer current = map.get("work");
                    if (mCurrent != current) {
                        clickItem.setValue(current);
                        MMKVUtils.encode(DEFAULT_CURRENT, current);
                    }
                } else if (hasApps) {
                    Integer current = map.get("apps");
                    if (mCurrent != current) {
                        clickItem.setValue(current);
                        MMKVUtils.encode(DEFAULT_CURRENT, current);
                    }
                } else if (hasAddr) {
                    Integer current = map.get("addressbook");
                    if (mCurrent != current) {
                        clickItem.setValue(current);
                        MMKVUtils.encode(DEFAULT_CURRENT, current);
                    }
                } else if(hasAI){
                    Integer current = map.get("ai");
                    if (mCurrent != current) {
                        clickItem.setValue(current);
                        MMKVUtils.encode(DEFAULT_CURRENT, current);
                    }
                } else {
                    MMKVUtils.encode(DEFAULT_CURRENT, map.get("news"));
                }
            }

        } else {//默认本地
            String[] localList = BottomMeunHelper.localList;
            for (int i = 0; i < localList.length; i++) {
                BottomMeunHelper.getInstance().putData(localList[i], true);
            }
        }
    }

    public void getWorkBench(CategoryEntity category1) {
        // Offline, no badge request is made and no workbench event is posted.
        if (!NetworkUtils.isNetworkAvailable(APP.INSTANCE)) {
            return;
        }
        String login_name = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
        final List<CategoryEntity.SubMemus> subMemus = category1.subMemus;
        if (subMemus == null || subMemus.isEmpty()) {
            return;
        }
        ThreadPoolManager.getGlobalThreadPool().execute(() -> {
            // The first pass only counts the sub-menus that have a badge API. The total has to be
            // fixed before any request starts, because callbacks can arrive while later requests
            // are still being issued. Zero eligible entries means no request and no event.
            int badgeCount = 0;
            for (CategoryEntity.SubMemus subMemu : subMemus) {
                if (subMemu.config == null) {
                    continue;
                }
                if (TextUtils.isEmpty(subMemu.config.badgeApi)) {
                    continue;
                }
                badgeCount++;
            }
            if (badgeCount == 0) {
                return;
            }
            AtomicInteger counter = new AtomicInteger(0);
            for (CategoryEntity.SubMemus subMemu : subMemus) {
                if (subMemu.config == null) {
                    continue;
                }
                if (TextUtils.isEmpty(subMemu.config.badgeApi)) {
                    continue;
                }
                requestBadgeApi(login_name, subMemu, counter, badgeCount);
            }
        });
    }

    private void requestBadgeApi(String login_name, CategoryEntity.SubMemus subMemu,
                                 AtomicInteger counter, int badgeCount) {
        String apiCode = subMemu.config.badgeApi;
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", subMemu.id);
        map.put("name", login_name);
        modelNet.setApiRequest2(apiCode, map, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String apiCode,  Result<String> result) {
                final WorkBenchTable table = new WorkBenchTable();
                table.setWork_id(subMemu.id);
                table.setLogin_name(login_name);
                table.setName(subMemu.name);
                String resultTime = result.getData();
                // A non-empty server value is read as the badge's last update time and flags the
                // row for reminder. An empty value clears the flag and stamps the current time.
                if (!TextUtils.isEmpty(resultTime)) {
                    table.setIs_remind(1);
                    table.setUpdated_at(resultTime);
                } else {
                    table.setIs_remind(0);
                    table.setUpdated_at(SystemDateUtils.getCurrentDateTime());
                }
                WorkBenchTable workBenchTable = DBStoreHelper.getInstance(APP.INSTANCE).
                        queryWorkBenchTable(subMemu.id, login_name);
                if (workBenchTable != null) {
                    // The stored and new times are compared only when both are non-empty.
                    // Otherwise the row keeps the values set above: remind with the server time,
                    // or no remind with the current time.
                    if (!(TextUtils.isEmpty(workBenchTable.getUpdated_at())
                            || TextUtils.isEmpty(resultTime))) {//存在
                        // When isCompareDateTime(new, stored) holds, the row keeps its stored time
                        // and is not flagged for reminder. Otherwise it is flagged and takes the
                        // server time.
                        boolean isCompare = SystemDateUtils.
                                isCompareDateTime(resultTime, workBenchTable.getUpdated_at());
                        table.setIs_remind(isCompare ? 0 : 1);
                        if (isCompare) {
                            table.setUpdated_at(workBenchTable.getUpdated_at());
                        }
                    }
                    DBStoreHelper.getInstance(APP.INSTANCE).updateWorkBenchTable(table);
                } else {
                    DBStoreHelper.getInstance(APP.INSTANCE).insertWorkBenchTable(table);
                }
                // Success and failure both count toward badgeCount, so the two events below are
                // posted exactly once, by whichever response arrives last. Example: with 3 badge
                // APIs, only the callback that moves the counter from 2 to 3 posts them.
                int count = counter.incrementAndGet();
                if (count == badgeCount) {
                    GTEventBus.post("WORKBEACH_NOTIFY", DBStoreHelper.getInstance(APP.INSTANCE).
                            isHasWorkBenchTableRemind(login_name));
                    GTEventBus.post("WORKBEACH_REFRESH_LEFT", "");
                }
            }

            @Override
            public void onFail(String apiCode,  Result<String> result) {
                // A failed badge request clears the reminder for that row and stamps the current
                // time, creating the row if it does not exist.
                final WorkBenchTable table = new WorkBenchTable();
                table.setWork_id(subMemu.id);
                table.setLogin_name(login_name);
                table.setName(subMemu.name);
                table.setIs_remind(0);
                table.setUpdated_at(SystemDateUtils.getCurrentDateTime());
                WorkBenchTable workBenchTable = DBStoreHelper.getInstance(APP.INSTANCE).
                        queryWorkBenchTable(subMemu.id, login_name);
                if (workBenchTable != null) {
                    DBStoreHelper.getInstance(APP.INSTANCE).updateWorkBenchTable(table);
                } else {
                    DBStoreHelper.getInstance(APP.INSTANCE).insertWorkBenchTable(table);
                }
                // Same counting rule as the success path. A failed badge still counts, so one
                // failing API does not hold back the final events.
                int count = counter.incrementAndGet();
                if (count == badgeCount) {
                    GTEventBus.post("WORKBEACH_NOTIFY", DBStoreHelper.getInstance(APP.INSTANCE).
                            isHasWorkBenchTableRemind(login_name));
                    GTEventBus.post("WORKBEACH_REFRESH_LEFT", "");
                }
            }
        });
    }

    /**
     * This class is the handler callback. GET_CATEGORY carries a cached category list, which is
     * applied as if it had come from the server.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what == GET_CATEGORY){
            category = (ArrayList<CategoryEntity>) msg.obj;
            if (category != null) {
                KLog.d("------------category已存在失败之后获取到的缓存-------------");
            }
            parseCategory(category);
            if (category != null) {
                CategoryDataHelper.getInstance().saveCateGory(category);
                MainRequestManager.getInstance().getValue(getCategoryUrl()).setValue("true");
            } else {
                MainRequestManager.getInstance().getValue(getCategoryUrl()).setValue("false");
            }
        }
        // Returning false leaves the message unconsumed, so the Handler's own handleMessage also
        // runs.
        return false;
    }

    public void checkToken(String loginName) {
        // An empty login name skips the token check. The result is only logged.
        if (TextUtils.isEmpty(loginName)) {
            return;
        }
        WBUserService userService = new WBUserService();
        userService.getAccessToken(new WBViewCallBack(APP.INSTANCE){
            @Override
            public void success(Object o) {
                super.success(o);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                if (null != error) {
                    MXLog.log("error", "MainViewModel.checkToken:2306 errorMsg={}", error.getMessage());
                }
            }
        }, loginName);
    }

    /**
     * 更新本地数据
     */
    private void updateAppList() {
        final UserAccount mAccount = MXCacheManager.getInstance().getCurrentUser();
        if(mAccount == null || mAccount.getCurrentIdentity() == null){
            return;
        }
        // The local app list is reloaded whether or not the server fetch succeeded.
        requestAllApps(() -> {
            try {
                MXLog.log("apps", "[MXKit][initComplete] update appList success {} ");
                List<AppInfo> appInfos = AppCenterController.getInstance().loadAppList(context,
                        mAccount.getCurrentIdentity().getId());
                AppCenterController.getInstance().updateAppList(context, appInfos);
            }catch (Exception e) {
                MXLog.log("error", "MainViewModel.updateAppList:2306 errorMsg={}", e.getMessage());
            }
        });
    }

    private void requestAllApps(final Runnable runnable) {
        AppCenterController.getInstance().loadAllAppsFromServer(new WBViewCallBack(APP.INSTANCE){
            @Override
            public void success(Object o) {
                // The runnable runs on both success and failure, so callers always get their
                // follow-up.
                if(runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void failure(MXError error) {
                if(runnable != null) {
                    runnable.run();
                }
            }
        });
    }

    /**
     * 同步用户必要数据
     */
    private void getAppStoreAll(Context context, GTPublicListener publicListener) {
        WBUserService userService = new WBUserService();
        userService.syncUserNeccessaryData(new WBViewCallBack(context) {
            @Override
            public void success(Object o) {
                publicListener.onSuccess();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                publicListener.onFail();
            }
        });
    }


    /**
     * Needs "checkcalendar" on and a non-null activity. The fetch runs only after both calendar
     * permissions are granted, and a denial does nothing.
     */
    public void syncSchedule(Activity activity){
        boolean isChecked = (boolean) MMKVUtils.decode("checkcalendar", false);
        if (!isChecked){
            return;
        }
        if (activity==null){
            return;
        }
        new PermissionRequest(activity).requestPermissions(
                new String[]{Manifest.permission.READ_CALENDAR,Manifest.permission.WRITE_CALENDAR},
                new PermissionListener() {
                    @Override
                    public void onGranted() {
                        requestGetScheduleListApi(calendartDao);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermissions) {

                    }
                });
    }
    public void requestGetScheduleListApi(CalendartDao calendartDao){
        Date date = new Date(); //当前日期
        // The window runs from the start of today to 30 days ahead, in "yyyy-MM-dd HH:mm".
        String dateStart = new SimpleDateFormat( "yyyy-MM-dd HH:mm").format(DateUtils.getStartOfDay(date));//开始时间
        String dateEnd = CalendarReminderUtils.getOldDateByDay(date,30,"yyyy-MM-dd HH:mm");//结束时间

        HashMap<String, Object> map = new HashMap<String, Object>();
        // Kept in a field because the handler compares each event start against it.
        beginDate = dateStart;
        map.put("beginDate", dateStart); //开始日期
        map.put("endDate", dateEnd); //结束日期
        map.put("pageNo", -1); //当前页
        map.put("pageSize", -1);//每页大小
        map.put("flag", 0);

        modelNet.setApiRequest2("API_CODE_16013463008975790000", map, new IResponseCallback<List<ScheduleEntity>>() {
            @Override
            public void onSuccess(String apiCode, Result<List<ScheduleEntity>> result) {
                if (result.getData() != null ){
                    items = result.getData();
                    if (items != null) {
                        // Local events in the 30-day window are deleted before re-adding, but only
                        // when the server returned a list. Nothing is re-added for an empty list.
                        calendartDao.deleteAllCalendartDao(APP.INSTANCE,date,CalendarReminderUtils.getAugmentDate(date,30));
                        if (!items.isEmpty()) {
                            notifaHandler.sendEmptyMessage(1);
                        }
                    }
                }
            }

            @Override
            public void onFail(String apiCode, Result<List<ScheduleEntity>> result) {
            }
        });
    }
    /**
     * Created without a Looper argument, so messages run on the thread that built this ViewModel.
     */
    private Handler notifaHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                for (int i=0;i < items.size();i++){
                    String scheduleId = items.get(i).getScheduleId();
                    if (items.get(i).getStartDate() != null){
                        String startTime = items.get(i).getStartDate();
                        String endTime = items.get(i).getEndDate();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("title",items.get(i).getSubject());
                        jsonObject.put("startDate",startTime);
                        jsonObject.put("endDate",endTime);
                        // Ids and type are suffixed with CALENDARS_USER so these entries are kept
                        // apart from other calendar sources.
                        jsonObject.put("scheduleId",scheduleId + CalendarReminderUtils.CALENDARS_USER);
                        jsonObject.put("typeName",CalendarReminderUtils.CALENDARS_USER);
                        jsonObject.put("userName",loginName);
                        jsonObject.put("previousDate",0);
                        jsonObject.put("address",items.get(i).getAddress());
                        jsonObject.put("depict",items.get(i).getDepict());
                        jsonObject.put("period", items.get(i).getPeriod());
                        jsonObject.put("week", items.get(i).getWeek());
                        // String comparison orders correctly only when both values use the same
                        // zero-padded "yyyy-MM-dd HH:mm" layout. Events starting before beginDate
                        // are not added.
                        if (startTime.compareTo(beginDate) >= 0) {
                            CalendarReminderUtils.addCalendarEvent(APP.INSTANCE,calendartDao,jsonObject);
                        }
                    }
                }
            }
        }
    };
}
