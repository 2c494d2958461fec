/*
 * Extends the kit's application base class and sets up the kit SDK, broadcast receivers and
 * notification channels when the app starts. onCreate calls the superclass, then the initConfig
 * hook, then stores the singleton, then runs mxInit, then starts AppInitService. mxInit registers
 * receivers and channels, builds the kit configuration from resource config keys, and then splits
 * by process. A non-main process only sets up the VPN proxy. The main process creates the
 * components named in a string array by reflection and hashes the installed package on a
 * background thread.
 */
package com.welbefen.client;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.gt.base.utils.APP;
import com.gt.config.net.BuildConfigLocal;
import com.gt.config.net.ClientConfig;
import com.welbefen.client.receiver.MXKitPushReceiver;
import com.welbefen.kit.internal.common.util.MD5Util;
import com.welbefen.client.util.NotificationUtil;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.client.util.Utils;
import com.welbefen.kit.MXApplication;
import com.welbefen.kit.MXComponent;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXKitConfiguration;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.health.receiver.SensorReceiver;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.NetWorkStateMonitorReceiver;
import com.welbefen.kit.internal.core.OSSystemEventMonitorReceiver;
import com.welbefen.kit.internal.push.PushReceiver;
import com.welbefen.kit.internal.receiver.PhoneStatReceiver;
import com.welbefen.kit.internal.startup.MXAppLauncher;
import com.welbefen.kit.mail.k9.service.CoreReceiver;
import com.welbefen.kit.mail.k9.service.RemoteControlReceiver;
import com.welbefen.kit.mail.k9.service.StorageReceiver;
import com.welbefen.kit.plugin.android.mail.MailPushReceiver;
import com.welbefen.kit.utils.logutils.MXLog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

public class AppClientApplication extends MXApplication {
    public static String MX_LOGTAG = "MXLOG";
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * builds this object.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Assigned in onCreate, not in the constructor, so getInstance returns null until onCreate has
     * run.
     */
    private static AppClientApplication sInstance;
    /**
     * Stays 0 until setUserID is called.
     */
    private int mUserID;
    private AppUpgradeInfo appUpgradeInfo;

    /**
     * Passes every argument unchanged to the superclass; the wrapped Application is then reached
     * through getApplication().
     */
    public AppClientApplication(Application apk, int process, boolean debugEnabled, long maxIdleDelay, long maxTrimDelay, Intent nullIntent) {
        super(apk, process, debugEnabled, maxIdleDelay, maxTrimDelay, nullIntent);
    }

    public AppUpgradeInfo getAppUpgradeInfo() {
        return appUpgradeInfo;
    }

    public void setAppUpgradeInfo(AppUpgradeInfo appUpgradeInfo) {
        this.appUpgradeInfo = appUpgradeInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before sInstance is set and before the kit is configured, so an override cannot use
        // getInstance() or rely on kit settings.
        initConfig();
        sInstance = this;
        mxInit();
        // Runs in every process, because the early return in mxInit only leaves mxInit.
        initService();

    }

    /**
     * Protected so a subclass can start a different service or none.
     */
    protected void initService() {
        AppInitService.start(getApplication());
    }

    /**
     * A failure in UMShareAPI.get is caught and printed, so the analytics setup below still runs.
     */
    private void thirdSDKInit() {
        try {
            UMShareAPI.get(getApplication());
        } catch (Exception e) {
            e.printStackTrace();
        }
        UMConfigure.init(getApplication(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY");
        MobclickAgent.setScenarioType(getApplication(), MobclickAgent.EScenarioType.E_UM_NORMAL);

    }

    private void mxInit() {
        // Runs in every process; registBroastcast decides for itself which receivers need the main
        // process.
        registBroastcast();
        registerNotificationChannels();
        // Clears all notifications in each process as it starts.
        NotificationUtil.clearAllNotification(getApplication());
        // Builds and applies the kit configuration before the kit setters below and before
        // setupVPN, which reads it back through getKitConfiguration().
        initFlavorConfig();
        // The corner radius comes from config in dp, defaults to 0 when the key is absent, and is
        // converted to pixels before it is handed to the kit.
        int radius = WindowUtils.dip2px(getApplication(), ResourceUtil.getConfInt(getApplication(), "user_avatar_round_corner", 0));
        MXKit.getInstance().setAvatarRoundPixels(radius);

        MXKit.getInstance().setAppIconRoundPixels(0);

        MXKit.getInstance().clearUpgrdePushMsg(getApplication());

        //非主进程只配置VPN
        if (!isMainProcess()) {
            // A non-main process gets only the proxy setup and returns before the foreground
            // detector, the components and the APK hash.
            setupVPN();
            return;
        }

        MXKit.getInstance().initForeBackgroundDetector(getApplication());
        initMXComponents(getApplication());
        MXKit.getInstance().addKitMXForegroundListener(getApplication());
        // Hashing the whole package file is slow, so it runs off the main thread. Every exception
        // is caught and logged, so a failure never reaches the app.
        new Thread(() -> {

            try {
                printAppMd5();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Log.e("AppApplication", "onCreate printAppMd5 NameNotFoundException: " + e.toString());
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("AppApplication", "onCreate printAppMd5 IOException: " + e.toString());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("AppApplication", "onCreate printAppMd5 exception: " + e.toString());
            }
        }).start();
    }

    /**
     * Does nothing when VPN is disabled in the kit configuration. Otherwise it loads the proxy
     * class by name, creates it with its no-arg constructor and calls setupProxy(Context, int)
     * with the stored tunnel port.
     */
    private void setupVPN() {
        if (!MXKit.getInstance().getKitConfiguration().isVpnEnable(getApplication())) {
            return;
        }
        // The port comes from the kit's preference store, so whatever value was saved there is
        // what the proxy receives.
        int httpPort = MXPreferenceEngine.getInstance(getApplication()).getTunnelHttpPort();
        MXLog.log("mxdebug", "[MXVPNKit] tunnelHttpPort {}", httpPort);
        try {
            Class<?> vpnKitCls = Class.forName("com.welbefen.mxsocks.manager.MXVPNKit");
            if (vpnKitCls != null) {
                Method m = vpnKitCls.getMethod("setupProxy", Context.class, int.class);
                Object obj = vpnKitCls.newInstance();
                if (m != null) {
                    m.invoke(obj, getApplication(), httpPort);
                }
            }
        } catch (Exception e) {
            // A missing class or method, or a failing call, ends up here and is only logged, so
            // startup goes on without the proxy.
            Log.e(this.getClass().getName(), "reflect socket error", e);
        }
    }

    protected void initFlavorConfig() {
        // Each builder option is read from a resource config key. The hosts combine the configured
        // HTTP host with the push host from BuildConfigLocal. The cache folder comes from the
        // overridable initFolder, and the download root from getDownloaderPath, which can be null.
        MXKitConfiguration config = new MXKitConfiguration.Builder(getApplication()).hostOptions(ResourceUtil.getConfString(getApplication(), "client_conf_http_host"), BuildConfigLocal.getInstance().getStrPushHost()).sdCardCacheFolder(initFolder()).contactOcu(ResourceUtil.getConfBoolean(getApplication(), "client_show_contact_ocu")).contactCompany(ResourceUtil.getConfBoolean(getApplication(), "client_show_contact_company")).contactMultiChat(ResourceUtil.getConfBoolean(getApplication(), "client_show_multi_chat")).contactVip(ResourceUtil.getConfBoolean(getApplication(), "client_show_contact_vip")).encryptCellphone(ResourceUtil.getConfString(getApplication(), "client_encrypt_cellphone")).appForceRefresh(ResourceUtil.getConfBoolean(getApplication(), "client_app_center_force_refresh")).appClientId(ClientConfig.getClientId()).waterMarkEnable(ResourceUtil.getConfBoolean(getApplication(), "client_water_mark_enable")).fileDownloadForbidden(ResourceUtil.getConfBoolean(getApplication(), "file_download_forbidden")).callShowDefalut(ResourceUtil.getConfBoolean(getApplication(), "client_call_show_on")).appCenterAddButton(ResourceUtil.getConfBoolean(getApplication(), "app_center_add_button")).syncPersonalContactAll(ResourceUtil.getConfBoolean(getApplication(), "sync_personal_contact_all_from_server")).hiddenPhoneNumber(ResourceUtil.getConfBoolean(getApplication(), "cient_phone_hidden")).circleShowAllLikePerson(ResourceUtil.getConfBoolean(getApplication(), "client_show_circle_like_by_someone")).setBannerShow(ResourceUtil.getConfBoolean(getApplication(), "client_app_center_banner_show")).setAppCenterAutoDownMaxSize(ResourceUtil.getConfLong(getApplication(), "client_app_center_auto_down_max_size")).setGalleryImageCompress(ResourceUtil.getConfInt(getApplication(), "client_gallery_img_compress", 0)).saveCameraPictureEnable(ResourceUtil.getConfBoolean(getApplication(), "mx_save_image_fromcamera")).setVpnServerHost(ResourceUtil.getConfString(getApplication(), "client_vpn_server_host")).videoWidgetIconDisplay(ResourceUtil.getConfBoolean(getApplication(), "client_conf_video_widget_icon_display_enabled")).setDownloadFileRoot(getDownloaderPath()).build();
        // Applies the finished configuration to the kit singleton.
        MXKit.getInstance().init(getApplication(), config);
    }

    /**
     * Overridable so a subclass can supply another cache root than the configured one.
     */
    protected String initFolder() {
        return ResourceUtil.getConfString(getApplication(), "client_conf_sdcard_root");
    }

    /**
     * Runs first in onCreate, before the kit is configured.
     */
    protected void initConfig() {
        // hook for subclasses
    }

    /**
     * Returns null unless the download-to-sdcard flag is set. When it is set, the result is the
     * public Downloads directory plus a folder name. For example, Downloads at
     * /storage/emulated/0/Download and folder name docs give /storage/emulated/0/Download/docs.
     */
    public String getDownloaderPath() {
        if (ResourceUtil.getConfBoolean(getApplication(), "client_conf_download_use_sdcard_folder")) {
            String packgeName = ResourceUtil.getConfString(getApplication(), "client_conf_download_use_sdcard_folder_name");
            // This if has no braces, so it guards only the try statement. The folder name falls
            // back to the package name, and to the sdcard root setting when the package lookup
            // throws.
            if (TextUtils.isEmpty(packgeName))
                try {
                    packgeName = Utils.getCurrentPackageInfo(getApplication()).packageName;
                } catch (Exception e) {
                    packgeName = ResourceUtil.getConfString(getApplication(), "client_conf_sdcard_root");
                    e.printStackTrace();
                }

            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

            return file.getAbsolutePath() + File.separator + packgeName;
        }
        return null;
    }

    /**
     * On API 26 and above, makes sure the message and other channels exist with the current
     * settings, then deletes channels under a fixed list of old ids. Any exception is logged and
     * startup continues.
     */
    private void registerNotificationChannels() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
                // A missing notification service skips all channel work.
                if (manager == null) {
                    return;
                }
                NotificationChannel channel_message = manager.getNotificationChannel("mx_own_notification_channel_id_message_edit");
                NotificationChannel channel_other = manager.getNotificationChannel("mx_own_notification_channel_id_other");
                if (channel_message == null) {
                    //创建消息推送通道
                    createNotificationChannel(manager, getString(R.string.notification_message_push_channel_name));
                } else {
                    //检测已存在的消息通道铃声
                    Uri oldSoundUri = channel_message.getSound();
                    // Android does not let an app change a channel's sound once the channel
                    // exists, so a changed sound means deleting and recreating the channel.
                    if (oldSoundUri != null) {
                        Uri newSoundUri = MXAPI.getInstance(APP.INSTANCE).getNotifySound(APP.INSTANCE);
                        // Recreates the channel when the stored sound path is non-empty and the
                        // kit's current notify sound is null or has a different path.
                        if (!TextUtils.isEmpty(oldSoundUri.getPath()) && (newSoundUri == null || !oldSoundUri.getPath().equals(newSoundUri.getPath()))) {
                            manager.deleteNotificationChannel(channel_message.getId());
                            //创建消息推送通道
                            createNotificationChannel(manager, getString(R.string.notification_message_push_channel_name));
                        }
                    }
                    //检测已存在的消息通道名称
                    if (!TextUtils.isEmpty(channel_message.getName()) && !channel_message.getName().equals(getString(R.string.notification_message_push_channel_name))) {
                        // A stored name that differs from the current string resource, for example
                        // after a language change, also leads to delete and recreate.
                        manager.deleteNotificationChannel(channel_message.getId());
                        //创建消息推送通道
                        createNotificationChannel(manager, getString(R.string.notification_message_push_channel_name));
                    }
                }
                // A changed name here goes straight to createNotificationChannel without a delete;
                // Android updates the name of an existing channel with the same id.
                if (channel_other == null) {
                    //创建其他推送通道
                    createNotificationChannel(manager, getString(R.string.notification_channel_other_name));
                } else {
                    //检测已存在的其他通道名称
                    if (!TextUtils.isEmpty(channel_other.getName()) && !channel_other.getName().equals(getString(R.string.notification_channel_other_name))) {
                        //创建其他推送通道
                        createNotificationChannel(manager, getString(R.string.notification_channel_other_name));
                    }
                }

                //删除历史遗留的通知渠道
                List<NotificationChannel> channel_unless = manager.getNotificationChannels();
                // Without a channel list there is nothing to clean up.
                if (channel_unless == null) {
                    return;
                }
                // Only these five old ids are deleted; the two ids created above are not in the
                // list, so they survive.
                for (int i = 0; i < channel_unless.size(); i++) {
                    if (channel_unless.get(i).getId() != null) {
                        // getId() is read for every comparison, and the null check above keeps
                        // equals from running on a null id.
                        if (channel_unless.get(i).getId().equals("yrrcb_notification_channel_id_message") || channel_unless.get(i).getId().equals("channelId") || channel_unless.get(i).getId().equals("mx_own_notification_channel_id_message") || channel_unless.get(i).getId().equals("notification_channel_id_message") || channel_unless.get(i).getId().equals("notification_channel_id_other")) {
                            manager.deleteNotificationChannel(channel_unless.get(i).getId());
                        }
                    }
                }
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    /**
     * 创建推送通知渠道根据传入的参数
     */
    public void createNotificationChannel(NotificationManager manager, String name) {
        // The channel type is picked by comparing name with the message channel string. Any other
        // name, including a message name that no longer matches the resource, produces the
        // low-importance silent channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            if (name.equals(getString(R.string.notification_message_push_channel_name))) {
                channel = new NotificationChannel("mx_own_notification_channel_id_message_edit", name, NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(getString(R.string.notification_message_push_channel_name_des));
                channel.enableLights(true);
                channel.setLightColor(Color.GREEN);
                AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
                channel.setSound(MXAPI.getInstance(getApplication()).getNotifySound(getApplication()), attributes);
                channel.enableVibration(true);
                // Android reads the first value as a delay, so the pattern means wait 300 ms,
                // vibrate 300 ms, wait 300 ms, vibrate 300 ms.
                channel.setVibrationPattern(new long[]{300, 300, 300, 300});
            } else {
                channel = new NotificationChannel("mx_own_notification_channel_id_other", name, NotificationManager.IMPORTANCE_LOW);
                channel.setDescription(getString(R.string.notification_channel_other_name_des));
                // A null sound makes the channel silent.
                channel.setSound(null, null);
                channel.enableVibration(false);
            }
            // For an id that already exists, Android updates the name and description and keeps
            // the existing sound and importance.
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * The connectivity receiver is registered in every process. All other receivers are registered
     * only on devices whose manufacturer contains samsung, and only in the main process.
     */
    private void registBroastcast() {

        NetWorkStateMonitorReceiver netReceiver = new NetWorkStateMonitorReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getApplication().registerReceiver(netReceiver, filter);

        // The manufacturer is lower-cased first, so the match ignores case.
        if (!android.os.Build.MANUFACTURER.toLowerCase().contains("samsung")) {
            return; // 其他手机暂不启用
        }

        // On a samsung device, a non-main process stops here with only the network receiver.
        if (!isMainProcess()) {
            return;
        }

        // 外部消息推送广播接收器
        MXKitPushReceiver receiver = new MXKitPushReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MXConstants.BroadcastAction.MXKIT_OUTSIDE_PUSH_MESSAGE);
        // Only senders that hold the kit's signature permission can reach this receiver.
        getApplication().registerReceiver(receiver, intentFilter, MXKit.getInstance().getAppSignaturePermission(), null);
        //邮件推送接收器
        MailPushReceiver mailPushReceiver = new MailPushReceiver();
        IntentFilter filterPush = new IntentFilter();
        filterPush.addAction("com.welbefen.client.push.mail");
        // Mail push broadcasts also need the signature permission.
        getApplication().registerReceiver(mailPushReceiver, filterPush, MXKit.getInstance().getAppSignaturePermission(), null);
        //开机启动接收器
        OSSystemEventMonitorReceiver systemMonitorReceiver = new OSSystemEventMonitorReceiver();
        IntentFilter bootIntentFilter = new IntentFilter();
        bootIntentFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
        // Only senders that hold the boot-completed permission reach this receiver.
        getApplication().registerReceiver(systemMonitorReceiver, bootIntentFilter, "android.permission.RECEIVE_BOOT_COMPLETED", null);
        //电话接收器
        PhoneStatReceiver phoneStatReceiver = new PhoneStatReceiver();
        IntentFilter phoneStateIntentFilter = new IntentFilter();
        phoneStateIntentFilter.addAction("android.intent.action.PHONE_STATE");
        phoneStateIntentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");
        // No permission is given here, so any sender can deliver these two phone actions.
        getApplication().registerReceiver(phoneStatReceiver, phoneStateIntentFilter);

        RemoteControlReceiver remoteControl = new RemoteControlReceiver();

        IntentFilter filterR = new IntentFilter();

        filterR.addAction("com.fsck.k9.K9RemoteControl.set");

        filterR.addAction("com.fsck.k9.K9RemoteControl.requestAccounts");

        // Remote control actions require the senders to hold the remote-control permission.
        getApplication().registerReceiver(remoteControl, filterR, "com.fsck.k9.permission.REMOTE_CONTROL", null);

        CoreReceiver wakeupRec = new CoreReceiver();

        IntentFilter filterC = new IntentFilter();

        filterC.addAction("com.fsck.k9.service.CoreReceiver.wakeLockRelease");

        getApplication().registerReceiver(wakeupRec, filterC);

        StorageReceiver processStorageReceiver = new StorageReceiver();

        IntentFilter filterStore = new IntentFilter();

        filterStore.addAction(Intent.ACTION_MEDIA_MOUNTED);

        // Media-mounted intents carry a file URI, and a filter with no scheme does not match
        // intents that carry data, so this scheme is needed for delivery.
        filterStore.addDataScheme("file");

        getApplication().registerReceiver(processStorageReceiver, filterStore);

        SensorReceiver sensorReceiver = new SensorReceiver();
        IntentFilter sensorActionReceiver = new IntentFilter();
        // The action is prefixed with the package name, so apps with different package names use
        // different action strings.
        sensorActionReceiver.addAction(getAppContext().getPackageName() + ".com.welbefen.kit.weakup.alarm");

        getApplication().registerReceiver(sensorReceiver, sensorActionReceiver);

        // WELBEFEN PUSH SERVICE
        PushReceiver pushReceiver = new PushReceiver();

        IntentFilter pushActionReceiver = new IntentFilter();

        // Same action as the sensor receiver's, so one such broadcast reaches both receivers.
        pushActionReceiver.addAction(getAppContext().getPackageName() + ".com.welbefen.kit.weakup.alarm");

        pushActionReceiver.addAction(getAppContext().getPackageName() + ".com.welbefen.kit.push.service.launch.alarm");

        pushActionReceiver.addAction(getAppContext().getPackageName() + "com.welbefen.kit.push.bj.c.service.launch");

        getApplication().registerReceiver(pushReceiver, pushActionReceiver);

    }

    /**
     * 获取当前进程的名称
     */
    private String getCurrentProcessName() {
        // Returns an empty string when the activity manager or its process list is unavailable.
        // Otherwise it scans the running processes for this pid, and the last match wins.
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return processName;
        }
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    /**
     * 判断当前的应用进程是否是主进程
     */
    private boolean isMainProcess() {
        // The main process is the one whose name equals the package name. An empty process name
        // fails this test, so an unknown process is treated as non-main and gets only the VPN
        // setup.
        String packageName = getApplication().getPackageName();
        String processName = getCurrentProcessName();
        if (packageName.equals(processName)) {
            return true;
        }
        return false;
    }

    /**
     * Null before the first onCreate; afterwards it is the most recently created instance.
     */
    public static AppClientApplication getInstance() {
        return sInstance;
    }

    /**
     * Only stored here and read back by getUserID.
     */
    public void setUserID(int id) {
        mUserID = id;
    }

    public int getUserID() {
        return mUserID;
    }

    /**
     * Reads component class names from the mx_compoments array, skips the VPN kit class in test
     * builds, and calls init on each class that instantiatePlugin can create. Entries that fail
     * are skipped. The launcher runs once after all components.
     */
    public static void initMXComponents(Context context) {
        MXLog.log("mxdebug", "[initMXComponents]");
        String[] components = context.getResources().getStringArray(R.array.mx_compoments);
        boolean isTest = BuildConfigLocal.getInstance().isTest();
        for (int i = 0; i < components.length; i++) {
            if (isTest) {
                if (components[i].equals("com.welbefen.mxsocks.manager.MXVPNKit")) {
                    continue;
                }
            }
            MXComponent component = instantiatePlugin(components[i]);
            if (component != null) {
                component.init(context);
            }
        }
        // Runs after every component's init, with no extra argument.
        MXAppLauncher.getInstance().execute(context, null);
    }

    /**
     * Builds new instances from the same array and calls clear on each, so clear runs on new
     * objects rather than the ones init was called on. Test builds are not filtered here.
     */
    public static void clearMXComponents(Context context) {
        String[] components = context.getResources().getStringArray(R.array.mx_compoments);
        for (int i = 0; i < components.length; i++) {
            MXComponent component = instantiatePlugin(components[i]);
            if (component != null) {
                component.clear(context);
            }
        }
    }

    /**
     * Returns null for a null or empty name and for a class that does not implement MXComponent.
     * It also returns null on any reflection failure, such as a missing class or no public no-arg
     * constructor, after logging it.
     */
    private static MXComponent instantiatePlugin(String str) {
        MXComponent plugin = null;
        Class<?> pluginClass = null;

        try {
            // Use current classloader since we don't have context

            if (str != null && !"".equals(str)) {
                pluginClass = Class.forName(str);
            } else {
                pluginClass = null;
            }
            if (pluginClass != null
                    && MXComponent.class.isAssignableFrom(pluginClass)) {
                plugin = (MXComponent) pluginClass.newInstance();
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            plugin = null;
        }

        return plugin;
    }

    //打印安装包md5
    private void printAppMd5() throws PackageManager.NameNotFoundException, IOException {
        // sourceDir is the path of the installed base package file, so the hash covers the exact
        // file that was installed.
        String fileName = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).applicationInfo.sourceDir;
        String md5 = MD5Util.getFileMD5String(new File(fileName));
        //保存本地日志
        MXLog.log("apps", "printAppMd5 md5: " + md5);
        Log.i("AppApplication", "printAppMd5 md5: " + md5);
    }

    /**
     * Resolves string resources through the wrapped Application.
     */
    private String getString(int strId) {
        return getApplication().getString(strId);
    }
}
