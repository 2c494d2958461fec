/*
 * Runs the app's one-time startup work on a new background thread: it prepares the kit's data, the
 * Umeng analytics and share SDKs and the Realm database, then hides the platform's hidden-API
 * warning through reflection, and finally registers the kit's listeners. The steps run in a fixed
 * order inside performInit, on one worker thread per start call. Most of the registered listeners
 * do nothing right away. They are stored on the MXKit and MXUIEngine singletons and run later,
 * when the kit reports user conflicts, notifications, activity lifecycle events, screen-lock
 * results or logout. The only instance state is the application context, which several of those
 * callbacks use after this thread has ended.
 */
package com.welbefen.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.config.net.ClientConfig;
import com.gt.livedatabuslib.EventLoginOutEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.realmlib.RealmHelper;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.client.core.MemoryCache;
import com.welbefen.client.location.callBack.ClientLocationProvider;
import com.welbefen.client.newlogin.UtilsKt;
import com.welbefen.client.notification.NotificationHolder;
import com.welbefen.client.util.CacheManager;
import com.welbefen.client.util.NotificationUtil;
import com.welbefen.client.util.PreferenceUtils;
import com.welbefen.client.util.Utils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.ChatMessage;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXApiCallback;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSettingActivity;
import com.welbefen.kit.internal.screenlock.BackgroundDetector;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.MXConstants;
import com.welbefen.client.location.LocationMapAdapter;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.chat.ContactCardPlugin;
import com.welbefen.kit.ui.chat.ConversationTopicPlugin;
import com.welbefen.kit.ui.chat.CustomMessagePlugin;
import com.welbefen.kit.ui.chat.HealthPlugin;
import com.welbefen.kit.ui.chat.MXChatPlugin;
import com.welbefen.kit.ui.chat.MapLocationPlugin;
import com.welbefen.kit.ui.chat.OcuCardPlugin;
import com.welbefen.kit.ui.chat.PushNotificationClickListener;
import com.welbefen.kit.ui.chat.VideoCallStatusPlugin;
import com.welbefen.kit.utils.logutils.MXLog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 启动时的初始化工作，以异步的方式进行
 */
public class AppInitService {

    /**
     * Returns at once, because the work runs on a new thread. Callers can't assume Realm or the
     * kit listeners are ready when this returns. Each call starts one more thread and runs the
     * whole sequence again. Because the constructor runs inside run(), a null context throws on
     * the worker thread, not in the caller.
     */
    public static void start(final Context applicationContext) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new AppInitService(applicationContext).performInit();
            }
        }).start();
    }


    /**
     * Holds the application context even if an activity is passed, since the constructor calls
     * getApplicationContext(). Long-lived kit listeners therefore keep no activity alive.
     */
    private Context mApplicationContext;

    public AppInitService(Context context) {
        this.mApplicationContext = context.getApplicationContext();
    }

    private Context getApplicationContext() {
        return this.mApplicationContext;
    }

    /**
     * 初始化过程在子线程中异步执行
     */
    private void performInit() {
        // initApplication, bootInit and setAction are not wrapped in a try. If initApplication
        // throws (initMXData, UMConfigure.init or initRealm), the thread ends and no listener from
        // setAction is registered.
        initApplication();
        bootInit();
        setAction();
    }

    private void initApplication() {
        // These SDK calls receive APP.INSTANCE, not mApplicationContext, so they depend on
        // APP.INSTANCE already being set when this thread runs.
        MXKit.getInstance().initMXData(APP.INSTANCE);

        //初始化友盟SDK
        initUM();
        //初始化数据库
        initRealm();
    }

    private void initRealm() {
        RealmHelper.initRealm(APP.INSTANCE);
    }

    /**
     * 初始化友盟SDK
     *
     */
    private void initUM() {
        // Only UMShareAPI.get is guarded, so a failure there is printed and UMConfigure.init still
        // runs. A failure in UMConfigure.init itself propagates and stops the rest of the init
        // sequence.
        try {
            UMShareAPI.get(APP.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UMConfigure.init(APP.INSTANCE, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY");
        //设置场景类型为普通应用
        MobclickAgent.setScenarioType(APP.INSTANCE, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    /**
     * Boot the Application.
     */
    private void bootInit() {
        hideApiWarningDialog();
    }

    /**
     * 通过反射关闭系统的隐藏 API 警告弹窗
     */
    private void hideApiWarningDialog() {
        try {
            // The two reflection steps sit in separate try blocks, so an exception in the first,
            // such as a missing class on a given platform level, doesn't skip the second.
            Class pkgParserCls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor constructor = pkgParserCls.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // currentActivityThread is static, so it is invoked with a null receiver. Setting
            // mHiddenApiWarningShown to true on the returned instance makes the platform treat the
            // warning as already shown. Any reflection failure is only printed.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method thread = activityThread.getDeclaredMethod("currentActivityThread");

            thread.setAccessible(true);
            Object o = thread.invoke(null);
            Field mHiddenApiWarningShown = activityThread.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(o, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * add handlers of some events, and register the actions that will be trigered by events.
     */
    private void setAction() {
        MXLog.log("mxdebug", "[AppInitService][setAction]");
        // Handles a login conflict by leaving any video conference, recording the conflict text,
        // closing the app-lock screen and posting LOGIN_OUT, in that order.
        MXKit.getInstance().setConflictListener(new MXKit.MXKitUserConflictListener() {
            @Override
            public void onUserConflict(MXError error) {

                try {
                    // The listener is read twice, once for the check and once for the call. The
                    // arguments -1, null, null, false are passed through as they stand.
                    if (MXUIEngine.getInstance().getChatManager().getExitVideoConferenceListener() != null) {
                        MXUIEngine.getInstance().getChatManager().getExitVideoConferenceListener().exitVideoConference(-1, null, null, false);
                    }
                    //记录冲突提示信息
                    MemoryCache.getInstance().setUserConflictMessage(error.getMessage());

                    clearAuthActivityFromTask();
                    GTEventBus.post("LOGIN_OUT", EventLoginOutEntity.class, new EventLoginOutEntity("mx_net_exit"));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Every step shares one try. When a step throws, the steps after it are
                    // skipped, and the error is only logged.
                    KLog.e("退出的时候有异常");

                }
            }

            @Override
            public void onUserChangePassword(MXError error) {
                // This runs from the application context, so FLAG_ACTIVITY_NEW_TASK is required to
                // start an activity. CLEAR_TOP returns to an existing ClientTabActivity and clears
                // what is above it. The "finish" action and error_message extra are for that
                // screen to read.
                Intent intent = new Intent(getApplicationContext(), ClientTabActivity.class);
                intent.putExtra("error_message", error.getMessage());
                intent.setAction("finish");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getApplicationContext().startActivity(intent);
            }
        });
        MXKit.getInstance().setForceExitListener(new MXKit.MXKitForceExitListener() {
            @Override
            public void onForceExit() {

            }
        });

        MXKit.getInstance().setMasterClearListener(new MXKit.MXKitMasterClearListener() {
            @Override
            public void onKitMasterClear() {

            }
        });

        //set listener to process notifications.
        MXKit.getInstance().setupNotification(new MXKit.MXChatNotificationListener() {
            @Override
            public void onChatNotify(Context context, ChatMessage message, boolean isSilent) {
                // A new message goes through the shared handler with false as the third argument
                // and the kit's silent flag passed through. The revoke path below passes true for
                // both.
                NotificationUtil.handleMessageNotification(context, message, false, isSilent);

            }

            @Override
            public void dismissNotification(Context context, int chatId) {
                // Acts only for a chat that NotificationHolder reports. It then clears every
                // notification, not just the ones for that chat.
                if (NotificationHolder.getInstance().checkChatMessage(chatId)) {
                    MXUIEngine.getInstance().getChatManager().finshActivityautoEnterChat(context, chatId);
                    NotificationUtil.clearAllNotification(context);
                }
            }


            @Override
            public void onMessageRevoked(Context context, ChatMessage message) {
                // A revoke only updates the notification of a chat the holder tracks, and always
                // silently, so the update makes no alert.
                if (NotificationHolder.getInstance().checkChatMessage(message.getChatID())) {
                    NotificationUtil.handleMessageNotification(context, message, true, true);
                }
            }
        });

        MXKit.getInstance().setMXUIListener(new MXKit.MXUIListener() {
            @Override
            public void switchToMainScreen(Context context) {
                // Finishes the conversation screen and its settings screen if either is on the
                // stack, which leaves the main screen underneath. The instanceof checks skip
                // anything of another type that the stack returns.
                Activity actConversation = ActivityStackManager.getInstance().getActivity(ConversationActivity.class);
                if (actConversation != null) {
                    if (actConversation instanceof ConversationActivity)
                        actConversation.finish();
                }
                Activity actConversationSetting = ActivityStackManager.getInstance().getActivity(ConversationSettingActivity.class);
                if (actConversationSetting != null) {
                    if (actConversationSetting instanceof ConversationSettingActivity)
                        actConversationSetting.finish();
                }
            }

            @Override
            public void reLaunchApp(Context context) {
            }
        });

        MXKit.getInstance().setViewSwitchListener(new MXUIEngine.ViewSwitchListener() {
            @Override
            public void switchToCircle(Context context, int groupId) {
                // Opens ClientTabActivity with the circle's group_id. CLEAR_TOP reuses an existing
                // instance and removes the screens above it.
                Intent intent = new Intent(context, ClientTabActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("group_id", groupId);
                context.startActivity(intent);
            }
        });

        MXKit.getInstance().setLifecycleCallbacks(new MXKit.MXKitLifecycleCallbacks() {
            @Override
            public void onActivityCreate(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResume(Activity activity) {
                // The count-events listener is set again on every resume, each time replacing the
                // last one. Both of its callbacks forward to MobclickAgent with the given context.
                MobclickAgent.onResume(activity);
                //设置SDK统计事件的监听
                MXKit.getInstance().setCountEventsListener(new MXKit.MXKitCountEventsListener() {
                    @Override
                    public void getSendDuration(Context context, String eventId, Map<String, String> map, int i) {
                        MobclickAgent.onEventValue(context, eventId, map, i);
                    }

                    @Override
                    public void getClickNumber(Context context, String eventId, HashMap map) {
                        // With a null or empty map, the event is sent without attributes. For
                        // example, a map of size 0 calls onEvent(context, eventId).
                        if (map != null && map.size() > 0) {
                            MobclickAgent.onEvent(context, eventId, map);
                        } else {
                            MobclickAgent.onEvent(context, eventId);
                        }
                    }
                });
            }

            @Override
            public void onActivityPause(Activity activity) {
                // Pairs with MobclickAgent.onResume above, so the analytics SDK sees each
                // activity's visible period.
                MobclickAgent.onPause(activity);
            }

            @Override
            public void onActivityStart(Activity activity) {
            }

            @Override
            public void onActivityStop(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroy(Activity activity) {
            }

            @Override
            public void onStartActivityForResult(Activity activity) {
                if (activity != null) {
                    // When the activity is hosted inside a parent activity, the forward slide (in
                    // from the right, out to the left) is applied to the parent. Otherwise it is
                    // applied to the activity itself.
                    if (activity.getParent() != null) {
                        activity.getParent().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    } else {
                        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    }
                }
            }

            @Override
            public void onStartActivity(Activity activity) {
                if (activity != null) {
                    if (activity.getParent() != null) {
                        activity.getParent().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    } else {
                        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    }
                }
            }

            @Override
            public void onActivityFinish(Activity activity) {
                // Finishing uses the opposite slide direction. Unlike the start callbacks, it is
                // always applied to the activity itself.
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                }
            }

            @Override
            public void onActivityConfigurationChanged(Configuration newConfig) {
                // Only raises a flag on the app-center manager, which acts on it later.
                MXUIEngine.getInstance().getAppCenterManager().setNeedConfigurationChanged(true);
            }
        });

        // Push clicks, location and the chat plugins are registered after the other listeners, and
        // the screen-lock listener is registered last.
        MXKit.getInstance().setCustomPushNotificationClickListener(new PushNotificationClickListener());
        MXKit.getInstance().setLocationProvider(new ClientLocationProvider(mApplicationContext));
        registerChatPlugins();

        initScreenLockStatusChangeListener();

    }


    /**
     * The kit's chat plugins, each under the key its messages carry, so that their rows show the plugin's view; the
     * card is offered in the chat's + panel. The location screens draw the map through LocationMapAdapter.
     */
    private void registerChatPlugins() {
        // Each plugin gets its key through addChatPlugin before it is added. Only the contact card
        // sets setShowInIMFooter(true) here.
        ChatManager chatManager = MXUIEngine.getInstance().getChatManager();
        addChatPlugin(chatManager, new MapLocationPlugin(), MXConstants.MXChatPluginKey.MXKIT_CHAT_PLUGIN_KEY_LOCATION);
        ContactCardPlugin card = new ContactCardPlugin();
        card.setNameResStringID(com.welbefen.kit.R.string.mx_chat_plugin_contact_card);
        card.setDrawableResID(com.welbefen.kit.R.drawable.mx_default_icon_card_telephone);
        card.setShowInIMFooter(true);
        addChatPlugin(chatManager, card, MXConstants.MXChatPluginKey.MXKIT_CHAT_PLUGIN_KEY_CONTACT_CARD);
        CustomMessagePlugin custom = new CustomMessagePlugin();
        custom.setNameResStringID(com.welbefen.kit.R.string.mx_chat_plugin_custom_message); // the card's origin when it names none
        addChatPlugin(chatManager, custom, MXConstants.MXChatPluginKey.MXKIT_CHAT_PLUGIN_KEY_SHARE_CUSTOM_MESSAGE);
        addChatPlugin(chatManager, new HealthPlugin(), MXConstants.MXChatPluginKey.MXKIT_CHAT_PLUGIN_KEY_HEALTH_WALK);
        addChatPlugin(chatManager, new ConversationTopicPlugin(), MXConstants.MXChatPluginKey.MXKIT_CHAT_PLUGIN_KEY_CREATE_A_TOPIC);
        addChatPlugin(chatManager, new VideoCallStatusPlugin(), MXConstants.MXChatPluginKey.MXKIT_CHAT_PLUGIN_KEY_VIDEO_STATUS);
        addChatPlugin(chatManager, new OcuCardPlugin(), MXConstants.MXChatPluginKey.MXKIT_CHAT_PLUGIN_KEY_OCU_CARD);
        // The lambda builds a new LocationMapAdapter on the application context each time the
        // manager calls it.
        chatManager.setLocationMapAdapterLisener(() -> new LocationMapAdapter(mApplicationContext));
    }

    /**
     * The key is set before the plugin is handed to the manager, so the plugin already carries its
     * key when it is registered.
     */
    private static void addChatPlugin(ChatManager chatManager, MXChatPlugin plugin, String key) {
        plugin.setKey(key);
        chatManager.addChatPlugin(plugin);
    }

    private void initScreenLockStatusChangeListener() {
        MXLog.log("mxdebug", "[AppInitService][initScreenLockStatusChangeListener]");
        MXKit.getInstance().setScreenLockSrarusChagneListener(new MXKit.MXScreenLockStatusChangeListener() {

            @Override
            public boolean onStartMainView(final Activity context, boolean isUnlocked, boolean onStartup, int unlockStatus, String userNameCache) {
                // The share branch needs both start_type_app2app set to true and an
                // app2app_data_type other than -1. Anything else goes to the main screen.
                boolean isApp2App = context.getIntent().getBooleanExtra("start_type_app2app", false);
                int app2appType = context.getIntent().getIntExtra("app2app_data_type", -1);
                MXLog.log("mxdebug", "[AppInitService][initScreenLockStatusChangeListener][onStartMainView] isApp2App:{}, app2appType: {}", isApp2App, app2appType);
                if (isApp2App && app2appType != -1) {
                    switch (app2appType) {
                        case 0:
                            // Each case casts the held share content to the type its API takes:
                            // String for 0, 4, 8, 9 and 10; Uri for 1, 3 and 5; List for 2, 6, 12
                            // and 13; String[] for 7. Content of another type throws
                            // ClassCastException.
                            MXAPI.getInstance(context).shareTextToChat(context, (String) CacheManager.getInstance().getHoldedShareContent());
                            break;
                        case 1:
                            MXAPI.getInstance(context).shareImageToChat(context, (Uri) CacheManager.getInstance().getHoldedShareContent());
                            break;
                        case 2:
                            MXAPI.getInstance(context).shareImagesToChat(context, (List) CacheManager.getInstance().getHoldedShareContent());
                            break;
                        case 3:
                            MXAPI.getInstance(context).shareToMail(context, (Uri) CacheManager.getInstance().getHoldedShareContent());
                            break;
                        case 4:
                            MXAPI.getInstance(context).shareTextToCircle(context, (String) CacheManager.getInstance().getHoldedShareContent());
                            break;
                        case 5:
                            MXAPI.getInstance(context).shareImageToCircle(context, (Uri) CacheManager.getInstance().getHoldedShareContent());
                            break;
                        case 6:
                            MXAPI.getInstance(context).shareImagesToCircle(context, (List) CacheManager.getInstance().getHoldedShareContent());
                            break;
                        case 7:
                            String[] userList = (String[]) CacheManager.getInstance().getHoldedShareContent();
                            // In the chat case, the activity is finished in the callbacks and not
                            // after the switch. A failure is shown as a toast on the application
                            // context, because the activity may be closing.
                            MXAPI.getInstance(context).chat(userList, new MXApiCallback() {
                                @Override
                                public void onSuccess() {
                                    context.finish();
                                }

                                @Override
                                public void onFail(MXError error) {
                                    Utils.toast(getApplicationContext(), error.getMessage(), 0);
                                    context.finish();
                                }

                                @Override
                                public void onLoading() {
                                }
                            });
                            break;
                        case 8:
                            String bid = (String) CacheManager.getInstance().getHoldedShareContent();

                            // The held value goes to ClientTabActivity as the app2app_tab_sheet
                            // extra, and CLEAR_TOP reuses an existing tab screen.
                            Intent intent = new Intent(context, ClientTabActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("app2app_tab_sheet", bid);
                            context.startActivity(intent);
                            break;
                        case 9:
                            MXAPI.getInstance(context).shareFileToChat(context, (String) CacheManager.getInstance().getHoldedShareContent());
                            break;
                        case 10:
                            MXAPI.getInstance(context).shareFileToCircle(context, (String) CacheManager.getInstance().getHoldedShareContent());
                            break;
                        case 12:
                            MXAPI.getInstance(context).shareFilesToChat(context, (List) CacheManager.getInstance().getHoldedShareContent());
                            break;
                        case 13:
                            MXAPI.getInstance(context).shareFilesToCircle(context, (List) CacheManager.getInstance().getHoldedShareContent());
                            break;
                        // Type 11 or any unlisted value shares nothing. Because it isn't 7, the
                        // activity is still finished at the next step.
                        default:
                            break;
                    }
                    // 发起聊天的情况在回调中关闭页面
                    if (app2appType != 7) {
                        context.finish();
                    }
                } else {
                    // The upgrade-cancel flag is cleared on each normal entry to the main screen.
                    com.welbefen.kit.internal.person.upgrade.Utils.isClickCancelUpgrade = false;
                    //上述条件都没命中，则跳转到主页
                    if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                        ARouter.getInstance().build("/module_smart_screen/meeting")
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/main/main_activity")
                                .navigation();
                        if (!TextUtils.isEmpty(BackgroundDetector.getInstance().getPushJson())) {
                            GTEventBus.post("gtmain_model_push_message_need_pwd", BackgroundDetector.getInstance().getPushJson());
                        }
                    }
                    context.finish();
                }

                // Both branches return false, after the routing or sharing above has been started.
                return false;
            }

            @Override
            public void onReset(final Activity context, boolean clearAuthLoginName) {
                // Stored login name and mobile are cleared only when asked, before logout, so they
                // are already gone when the login screen opens.
                if (clearAuthLoginName) {
                    PreferenceUtils.resetLoginName(context);
                    PreferenceUtils.resetLoginMobile(context);
                }
                MXKit.getInstance().logout(context, new MXKit.MXKitLogoutListener() {

                    @Override
                    public void onLogout() {
                        // After logout completes, the kit components are cleared, the login screen
                        // opens, the saved dynamic tab id is removed and the calling activity
                        // finishes, in that order.
                        AppClientApplication.clearMXComponents(context);
                        UtilsKt.openLogin(context);
                        //清除记录的tab
                        MMKVUtils.removekey("dynamic_tab_id");

                        context.finish();
                    }
                });
            }
        });
    }

    private void clearAuthActivityFromTask() {
        // Called from the conflict handler, so the app-lock screen is closed before LOGIN_OUT is
        // posted.
        PasswordEntryHelper.getInstance().finishAppAuthActivity(mApplicationContext);
    }
}
