/*
 * Application delegate built from an Application and Tinker startup values. It overrides hooks of
 * AppClientApplication to configure the app. Static blocks run once at class load: they load the
 * RSA public key and install global SmartRefreshLayout defaults. initFlavorConfig builds the MXKit
 * configuration from packaged config values. initConfig sets up MMKV, the debug flag, the network
 * user agent and Tinker. onCreate reads the debug flag stored in BuildConfigLocal and uses it
 * while registering receivers and initializing libraries. The memory callbacks shrink Glide's
 * memory cache.
 */
package com.gt.baseframe;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.gt.arouterlib.Arouter;
import com.gt.base.encode.RSAUtils;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.helper.UserInfoBroadCastReceiver;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.Utils;
import com.gt.config.net.BuildConfigLocal;
import com.gt.config.net.ClientConfig;
import com.gt.library.net.helper.NetHelper;
import com.gt.library.net.netlistener.NetStateMonitorReceiver;
import com.gt.library.net.utils.NetLog;
import com.gt.library.net.utils.TokenKey;
import com.gt.library.tinker.Log.MyLogImp;
import com.gt.library.tinker.util.GtApplicationContext;
import com.gt.library.tinker.util.TinkerManager;
import com.gt.library.widget.utils.ShakeManager;
import com.gt.library_skin.Skin;
import com.gt.library_toastutils.ToastUtils;
import com.gt.livedatabuslib.LiveDataBusConfig;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.main.utils.exception.CrashHandler;
import com.gt.speech.SpeechAsrManager;
import com.gt.xutil.XUtil;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.client.AppClientApplication;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXKitConfiguration;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.tencent.mmkv.MMKV;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class App extends AppClientApplication {

    static {
        // Runs once when the class loads, before any constructor, so the key is loaded before any
        // instance exists.
        RSAUtils.loadPublicKey(RSAUtils.pubkeyStr);
    }


    static {
        // These creators and initializer are global defaults. Setting them in a static block means
        // they are in place before any SmartRefreshLayout is built.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                //超过一屏滑动时是否可以自动触发加载更多
                layout.setEnableAutoLoadMore(true);
                //启用越界拖动
                layout.setEnableOverScrollDrag(false);
                //启用越界回弹
                layout.setEnableOverScrollBounce(true);
                //当内容填满一页时是否可以加载下一页
                layout.setEnableLoadMoreWhenContentNotFull(true);
                //设置是否在刷新子视图完成或加载子视图完成后滚动列表子视图并启用列表滚动动画
                layout.setEnableScrollContentWhenRefreshed(true);
            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Each created header also sets the primary colors of the layout it is built for.
                layout.setPrimaryColorsId(R.color.tv_title_color_sub, R.color.tv_title_color_sub);//全局设置主题颜色
                BezierRadarHeader bezierRadarHeader = new BezierRadarHeader(context);
                bezierRadarHeader.setEnableHorizontalDrag(true);//开启下拉水平移动
                return bezierRadarHeader;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // setFinishDuration(0) gives the footer no delay after loading finishes.
                return new ClassicsFooter(context).setDrawableSize(20).setFinishDuration(0);
            }
        });
    }


    public App(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }


    @Override
    protected void initFlavorConfig() {
        // Every option is read by key from the packaged config resources. The gallery compression
        // value falls back to 0 when its key yields nothing.
        MXKitConfiguration mxconfig = new MXKitConfiguration.Builder(getApplication())
                .hostOptions(ResourceUtil.getConfString(getApplication(), "client_conf_http_host"),
                        BuildConfigLocal.getInstance().getStrPushHost())
                .sdCardCacheFolder(initFolder())
                .contactOcu(ResourceUtil.getConfBoolean(getApplication(), "client_show_contact_ocu"))
                .contactCompany(ResourceUtil.getConfBoolean(getApplication(), "client_show_contact_company"))
                .contactMultiChat(ResourceUtil.getConfBoolean(getApplication(), "client_show_multi_chat"))
                .contactVip(ResourceUtil.getConfBoolean(getApplication(), "client_show_contact_vip"))
                .encryptCellphone(ResourceUtil.getConfString(getApplication(), "client_encrypt_cellphone"))
                // 该选项决定是否可以手动强制刷新工作台中应用列表
                .appForceRefresh(ResourceUtil.getConfBoolean(getApplication(), "client_app_center_force_refresh"))
                .appClientId(ClientConfig.getClientId())
                .waterMarkEnable(ResourceUtil.getConfBoolean(getApplication(), "client_water_mark_enable"))
                .fileDownloadForbidden(ResourceUtil.getConfBoolean(getApplication(), "file_download_forbidden"))
                .callShowDefalut(ResourceUtil.getConfBoolean(getApplication(), "client_call_show_on"))
                .appCenterAddButton(ResourceUtil.getConfBoolean(getApplication(), "app_center_add_button"))
                .syncPersonalContactAll(ResourceUtil.getConfBoolean(getApplication(), "sync_personal_contact_all_from_server"))
                .hiddenPhoneNumber(ResourceUtil.getConfBoolean(getApplication(), "cient_phone_hidden"))
                .circleShowAllLikePerson(ResourceUtil.getConfBoolean(getApplication(), "client_show_circle_like_by_someone"))
                .setBannerShow(ResourceUtil.getConfBoolean(getApplication(), "client_app_center_banner_show"))
                .setAppCenterAutoDownMaxSize(ResourceUtil.getConfLong(getApplication(), "client_app_center_auto_down_max_size"))
                .setGalleryImageCompress(ResourceUtil.getConfInt(getApplication(), "client_gallery_img_compress", 0))
                .saveCameraPictureEnable(ResourceUtil.getConfBoolean(getApplication(), "mx_save_image_fromcamera"))
                .setVpnServerHost(ResourceUtil.getConfString(getApplication(), "client_vpn_server_host"))
                .videoWidgetIconDisplay(ResourceUtil.getConfBoolean(getApplication(), "client_conf_video_widget_icon_display_enabled"))
                .setDownloadFileRoot(getDownloaderPath())
                .build();
        MXKit.getInstance().initMxconfig(getApplication(), mxconfig);
    }

    @Override
    protected void initService() {
        super.initService();
    }

    @Override
    protected void initConfig() {
        super.initConfig();

        // MMKV has to be initialized before the MMKVUtils.decode call below reads the stored log
        // flag.
        MMKV.initialize(getApplication());
        BuildConfigLocal.getInstance().setTest(APP.INSTANCE, false);
        // Debug is on if MXSharePreferenceEngine says so. Otherwise the stored KLog.SHOW_LOGS
        // value decides, with false as its default. Example: engine false, stored true, so debug
        // is true.
        boolean debugable = MXSharePreferenceEngine.isDebugEnable(getApplication());
        if (!debugable) {
            debugable = (boolean) MMKVUtils.decode(KLog.SHOW_LOGS, debugable);
        }
        NetHelper.getInstance().setUserAngent(MXKit.getInstance().getUseragent());
        BuildConfigLocal.getInstance().setDebug(debugable);
        // Tinker setup runs after the debug flag is stored.
        initTinker();
        initWorkManager();

    }

    @Override
    protected String initFolder() {
        return ResourceUtil.getConfString(getApplication(), "client_conf_sdcard_root");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(getApplication());
        boolean isDebug = BuildConfigLocal.getInstance().isDebug();
        // A stored KLog.SHOW_LOGS value overrides the debug flag taken from BuildConfigLocal.
        // Without a stored value, the BuildConfigLocal flag stands.
        if (MMKVUtils.decode(KLog.SHOW_LOGS, isDebug) != null) {

            isDebug = (boolean) MMKVUtils.decode(KLog.SHOW_LOGS, isDebug);
        }
        // The command-module client adapts in MM subunits only, with dp and sp turned off. Every
        // other client keeps dp and sp adaptation and ignores the system font scale.
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            AutoSizeConfig.getInstance().getUnitsManager()
                    .setSupportDP(false).setSupportSP(false)
                    .setSupportSubunits(Subunits.MM);
        } else {

            //使用以设计稿px为单位适配
            AutoSizeConfig.getInstance().setExcludeFontScale(true).getUnitsManager()
                    .setSupportDP(true).setSupportSP(true)
                    .setSupportSubunits(Subunits.MM);
        }
        //注册用户token和userid广播更新
        IntentFilter intentFilter = new IntentFilter(TokenKey.UPDATE_TOKEN);
        UserInfoBroadCastReceiver userInfoBroadCastReceiver = new UserInfoBroadCastReceiver();
        // RECEIVER_NOT_EXPORTED means only broadcasts from inside this app reach the token
        // receiver.
        ContextCompat.registerReceiver(getApplication(), userInfoBroadCastReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);

        ActivityStackManager.getInstance().init(getApplication());
        Skin.init(getApplication());
        // Arouter and NetLog both receive the isDebug value worked out above.
        Arouter.init(getApplication(), isDebug);
        NetLog.init(isDebug);
        XUtil.init(getApplication());
        SpeechAsrManager.init(getApplication());
        Utils.init(getApplication());
        //滑动返回
        QMUISwipeBackActivityManager.init(getApplication());
        LiveDataBusConfig.init(getApplication());
        /**
         * ToastUtils初始化
         */
        ToastUtils.init(getApp());
        //注册网络监测广播
        NetStateMonitorReceiver netStateMonitorReceiver = new NetStateMonitorReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The network monitor is registered at runtime for CONNECTIVITY_ACTION on the wrapped
        // Application.
        getApplication().registerReceiver(netStateMonitorReceiver, filter);
        initDevInfoLogLaunchLog();


        ShakeManager.get().init(getApplication());

    }

    /**
     * 设备信息
     * 日志 ， 打开应用日志
     */
    private void initDevInfoLogLaunchLog() {



        // Creates a new single-thread executor, so writing the logs does not block onCreate. The
        // device-info record is sent before the launch record.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {

                onWriteDevInfoLog();
                onWriteLaunchAppLog();
            }
        });

    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // MultiDex is installed when the base context is attached, before classes from secondary
        // dex files are needed. The Application is then stored in GtApplicationContext for static
        // access.
        MultiDex.install(base);
        GtApplicationContext.application = getApplication();
        GtApplicationContext.context = getApplication();
    }

    private void initTinker() {
        // The delegate is registered and the log implementation is set before installTinker, so
        // installation runs with both in place.
        TinkerManager.setTinkerApplicationLike(this);
        TinkerManager.initFastCrashProtect();
        TinkerManager.setUpgradeRetryEnable(true);
        TinkerInstaller.setLogIml(new MyLogImp());//设置日志实现
        TinkerManager.installTinker(this);

    }

    /**
     * 设备信息
     */
    public void onWriteDevInfoLog() {
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
        // The device-info record carries a fixed theme code and type "data".
        map.put("themeCode", "pageop0004");
        map.put("type", "data");
        GTRecordEventManager.instance(getApplication())
                .getBuild()
                .sethashMapParam(map)
                .call();
    }

    /**
     * 打开日志 打开应用日志
     */
    public void onWriteLaunchAppLog() {
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
        // The launch record uses type "event" and is further marked with source "Client" and op
        // type "Enter".
        map.put("themeCode", "pageop0008");
        map.put("type", "event");

        GTRecordEventManager.instance(getAppContext())
                .getBuild()
                .setSource("Client")
                .setOpType("Enter")
                .sethashMapParam(map)
                .call();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI becomes hidden, Glide's whole memory cache is cleared. Every level,
        // including that one, is also passed on to trimMemory.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(getApplication()).clearMemory();
        }
        Glide.get(getApplication()).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(getApplication()).clearMemory();
    }

    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        // Forwards to the Application returned by getApplication, where the callbacks are actually
        // registered.
        getApplication().registerActivityLifecycleCallbacks(callback);
    }

    /**
     * 初始化workmanager
     */
    private void initWorkManager() {
    }
}
