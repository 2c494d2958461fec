package com.gt.module.main.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.gt.module_chat.ui.ChatMessageListFragment;
import cn.gt.module_main_ai.ui.AiFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.AppManager;
import com.gt.base.base.BaseFragmentGroupActivity;
import com.gt.base.config.PushConfig;
import com.gt.base.constants.CommonConstants;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.MainRequestManager;
import com.gt.base.utils.SPUtils;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.entites.chat.ExternalEntity;
import com.gt.helper.MQTTStartHelper;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library_push.utils.PushMessageUtils;
import com.gt.library_push.utils.PushWindowUtils;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.livedatabuslib.EventConfig;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.ui.AddressBookFragment;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.main.BR;
import com.gt.module.main.R;
import com.gt.module.main.databinding.ActivityMainBinding;
import com.gt.module.main.utils.CalendarUtils;
import com.gt.module.main.utils.MXUpgradeUtil;
import com.gt.module.main.viewmodel.MainViewModel;
import com.gt.module.main_dynamic.ui.DynamicFragment;
import com.gt.module.main_workbench.ui.fragment.WorkbenchFragment;
import com.gt.module.notice.ui.activity.NoticeActivity;
import com.gt.module.webview.util.TabPositionManager;
import com.gt.module_appcenter.ui.AppCenterFragment;
import com.gt.speech.SpeechAsrManager;
import com.gt.tablayoutlib.entity.BottomTabEntity;
import com.gt.tablayoutlib.listener.CustomTabEntity;
import com.gt.utils.ExternalShareUtils;
import com.gt.utils.ImPushLogical;
import com.gt.utils.chat.ConversationUtils;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.gt.xutil.tip.ToastUtils;
import com.heytap.msp.push.HeytapPushManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.welbefen.client.util.BadgeUtil;
import com.welbefen.client.util.UtilsKt;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.filepicker.FilePickerParcelObject;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSecretActivity;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.internal.person.UpgradeDownLoadDialog;
import com.welbefen.kit.internal.person.upgrade.Utils;
import com.welbefen.kit.internal.screenlock.BackgroundDetector;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.MXDialog;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;

/**
 * Hosts the six bottom tabs. The arrays mTitles, mIconSelectIds and mIconUnselectIds, plus the
 * fragments list, are parallel: index i in each refers to the same tab (0 chat, 1 dynamic, 2
 * workbench, 3 app center, 4 address book, 5 AI). The selected-icon resource id of a tab is also
 * the tag used to switch to its fragment.
 */
public class GTMainActivity extends BaseFragmentGroupActivity<ActivityMainBinding, MainViewModel> {
    public boolean CloudVideoIsBool;
    /**
     * Only this array ever shrinks (removeTabFragment). The icon arrays stay at six entries, so
     * titles and icons stay aligned only while removals take the last entry.
     */
    private String[] mTitles = {"即时通", "动态", "工作", "应用", "通讯录", "AI助手"};
    private int[] mIconSelectIds = {R.mipmap.bottombar_chat_select, R.mipmap.bottombar_dynamic_select, R.mipmap.bottombar_workbench_select, R.mipmap.bottombar_application_select, R.mipmap.bottombar_addressbook_select, R.mipmap.bottombar_ai_assistant_select};
    private int[] mIconUnselectIds = {R.mipmap.bottombar_chat_unselect, R.mipmap.bottombar_dynamic_unselect, R.mipmap.bottombar_workbench_unselect, R.mipmap.bottombar_application_unselect, R.mipmap.bottombar_addressbook_unselect, R.mipmap.bottombar_ai_assistant_unselect};

    private List<Fragment> fragments;
    private List<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int currentPostion;
    private boolean showSafeDialog = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected void initPrimaryFragment() {
        // Adds the fragment for defaultpostion. If defaultpostion is outside 0..5, no primary
        // fragment is added.
        for (int i = 0; i < mIconSelectIds.length; i++) {
            if (defaultpostion == i) {
                switchAddPrimaryFragment(mIconSelectIds[i], fragmentCallback);
                break;
            }
        }
    }

    @Override
    protected Class<? extends Fragment> getPrimaryFragmentClass(int tag) {
        // fragments is null until initMainData has run, so tag lookups must come after it.
        if (tag == R.mipmap.bottombar_chat_select) {
            return fragments.get(0).getClass();
        } else if (tag == R.mipmap.bottombar_dynamic_select) {
            return fragments.get(1).getClass();
        } else if (tag == R.mipmap.bottombar_workbench_select) {
            return fragments.get(2).getClass();
        } else if (tag == R.mipmap.bottombar_application_select) {
            return fragments.get(3).getClass();
        } else if (tag == R.mipmap.bottombar_addressbook_select) {
            return fragments.get(4).getClass();
        } else if (tag == R.mipmap.bottombar_ai_assistant_select) {
            return fragments.get(5).getClass();
        } else {
            // An unknown tag falls back to the dynamic tab, matching the default tab index 1.
            return fragments.get(1).getClass();
        }
    }


    @Override
    protected Bundle getPrimaryFragmentArguments(int tag) {
        Bundle bundle = null;
        // Only the address book tab gets arguments. Every other tab receives a null Bundle.
        if (tag == R.mipmap.bottombar_addressbook_select) {
            bundle = new Bundle();
            bundle.putBoolean("is_app", false);
        }
        return bundle;
    }

    @Override
    protected int getPrimaryFragmentStubId() {
        return R.id.fl_container;
    }

    private int defaultpostion = 1;//默认tab为动态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored last MQTT status is reset to BLANK before the push task starts, so the task
        // does not see a status left from an earlier launch.
        MXPreferenceEngine.getInstance(APP.INSTANCE).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
        MQTTStartHelper.getInstance().startPushTask(this, "active_launch_task", true);
        SPUtils.getInstance().put(CommonConstants.NOTICE_SHOW_STATUS, false);
        MXKit.MXTabActivityStatusListener mTabActivityStatusListener = MXKit.getInstance().getTabActivityStatusListener();
        // Set true for this activity's lifetime and set back to false in onDestroy.
        MXKit.getInstance().setClientTabIsExist(true);
        if (mTabActivityStatusListener != null) {
            mTabActivityStatusListener.onCreate(this);
        }

        MXCurrentUser MXUser = MXAPI.getInstance(this).currentUser();
        if (MXUser != null) {
            // user_name is read again later by the schedule observer for its log lines.
            MMKVUtils.encode("login_name", MXUser.getLoginName());
            MMKVUtils.encode("user_name", MXUser.getName());
        }

        // Registers the broadcast receiver, which is unregistered in onDestroy.
        initMx();
    }

    @Override
    public void initData() {
        super.initData();
        //重置底部主题状态
        initMainData();
        //检测升级--服静态界面下才执行升级
        upgradeVersion();
    }

    /**
     * Builds tab entities and fragments. mTabEntities is appended to and not cleared, so a caller
     * that runs this again must clear it first, as addTabFragment does.
     */
    public void initMainData() {
        // The skin may supply a comma-separated title list. It must have at most six entries,
        // because each index also reads the icon arrays.
        String titles = (String) MMKVUtils.decode(VariableConfig.SKIN_BOTTOM_TITLE, "");
        if (TextUtils.isEmpty(titles)) {
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new BottomTabEntity(mTitles[i], i, mIconSelectIds[i], mIconUnselectIds[i]));
            }
        } else {
            // Skin titles only change the labels shown. mTitles keeps its own values, and the
            // title lookups further down use mTitles.
            String[] titlesList = titles.split(",");
            for (int i = 0; i < titlesList.length; i++) {
                if (titlesList[i].equals("通信")) {
                    mTabEntities.add(new BottomTabEntity("即时通", i, mIconSelectIds[i], mIconUnselectIds[i]));
                } else {
                    mTabEntities.add(new BottomTabEntity(titlesList[i], i, mIconSelectIds[i], mIconUnselectIds[i]));
                }
            }
        }
        // Insertion order must match the icon order and the indices in getPrimaryFragmentClass.
        fragments = new ArrayList<>();
        // 添加Fragment
        fragments.add((Fragment) ARouter.getInstance().build("/ChatMessage/messageList").navigation(this));
        fragments.add((Fragment) ARouter.getInstance().build("/main_dynamic/dynamic").navigation(this));
        fragments.add((Fragment) ARouter.getInstance().build("/main_workbench/workbench").navigation(this));
        fragments.add((Fragment) ARouter.getInstance().build("/main_appcenter/appcenter").navigation(this));
        fragments.add((Fragment) ARouter.getInstance().build("/addressBook/main").navigation(this));
        fragments.add((Fragment) ARouter.getInstance().build("/main_ai/ai_assistant").navigation(this));
        binding.tabs.setTabData(mTabEntities);
        //监听
        binding.tabs.setOnTabSelectListener(viewModel.obsOnTabSelectListener.get());
        //默认进入显示的界面
        currentPostion = defaultpostion = (int) MMKVUtils.decode("DEFAULT_CURRENT", 1);
        binding.tabs.setCurrentTab(defaultpostion);
        // Runs after setTabData because removing a tab rebuilds the tab data.
        hideTabFragment();
        // Reapplies the skin only when a skin id is persisted but none is loaded in memory.
        if (ZipSDCardLoader.SKIN_ID == null && !TextUtils.isEmpty((String) MMKVUtils.decode(VariableConfig.SKINID, ""))) {
            SkinUtils.setSkinData(false);
        }
        APP.External_State = "ok";
        if (!TextUtils.isEmpty(APP.Quick_Start_Path)) {
            if ("AIMedicalActivity".equals(APP.Quick_Start_Path)) {
                ARouter.getInstance().build("/AI/MEDICAL").navigation();
            }
        }
    }


    /**
     * Matches fragments by class name. The dynamic and AI tabs pause their web scripts on hide and
     * resume them on show, so only the visible tab runs them.
     */
    private final FragmentCallback fragmentCallback = new FragmentCallback() {
        @Override
        public void onHideFragment(String fragmentName) {
            if (fragmentName.equals(DynamicFragment.class.getName())) {//停止动态协会的脚本执行
                GTEventBus.post("dynamicfragment_notify", GTWebviewUtils.onPause);
            }

            if (fragmentName.equals(AiFragment.class.getName())) {//停止ai助手协会的脚本执行
                GTEventBus.post("ai_assistant_pause_resume",GTWebviewUtils.onPause);
            }

            if (fragmentName.equals(WorkbenchFragment.class.getName())) {//false工作台
                TabPositionManager.getTabPositionManager().setShowWorkBench(false);
            }
            if (fragmentName.equals(AddressBookFragment.class.getName())) {
                GTEventBus.post("function_address", false);
            }
        }

        @Override
        public void onShowFragment(String fragmentName) {
            if (fragmentName.equals(DynamicFragment.class.getName())) {//开启动态协会的脚本执行
                GTEventBus.post("dynamicfragment_notify", GTWebviewUtils.onResume);
            }

            if (fragmentName.equals(AiFragment.class.getName())) {//开启ai助手协会的脚本执行
                GTEventBus.post("ai_assistant_pause_resume",GTWebviewUtils.onResume);
            }

            if (fragmentName.equals(WorkbenchFragment.class.getName())) {//true工作台
                TabPositionManager.getTabPositionManager().setShowWorkBench(true);
            }
            if (fragmentName.equals(AppCenterFragment.class.getName())) {
                GTEventBus.post("ON_CLICK_APPCENTER", true);
            }
        }
    };

    /**
     * A persisted tab_bar_items JSON array takes precedence. The chat manager's hidden-items list
     * is used only when nothing is persisted.
     */
    public void hideTabFragment() {
        String tabBarItems = (String) MMKVUtils.decode("tab_bar_items", "");
        if (TextUtils.isEmpty(tabBarItems)) {
            if (MXUIEngine.getInstance().getChatManager().getHidden_tab_bar_items() != null) {
                removeTab(MXUIEngine.getInstance().getChatManager().getHidden_tab_bar_items());
            }
        } else {
            removeTab(JSONArray.parseArray(tabBarItems));
        }
    }

    private void removeTabFragment(int index) {
        // 确保索引在有效范围内
        if (index >= 0 && index < mIconSelectIds.length && index < mTitles.length) {
            // If a tab after dynamic is selected, selection first moves to dynamic (1). This keeps
            // the current tab from pointing past the shortened list.
            if (binding.tabs.getCurrentTab()>1){
                currentPostion = 1;
                //切换默认
                switchAddPrimaryFragment(mIconSelectIds[1], fragmentCallback);
                //切换界面
                binding.tabs.setCurrentActivityTab(currentPostion);
            }
            removeFragmentAndRefresh(mIconSelectIds[index]);
            String title = mTitles[index];
            // 创建一个新的列表,移除要删除的元素
            List<String> listMTitles = new ArrayList<>(Arrays.asList(mTitles));
            // Removes the first title equal to the removed one, not necessarily the entry at
            // index.
            int firstIndex = listMTitles.indexOf(title);
            if (firstIndex != -1) {
                // 元素存在,移除
                listMTitles.remove(firstIndex);
                // 将新的列表转换回数组
                mTitles = listMTitles.toArray(new String[0]);
                mTabEntities.clear();
                for (int i = 0; i < mTitles.length; i++) {
                    // Icons are reassigned by position from the full six-entry arrays. After
                    // removing index 5, tabs 0..4 keep their own icons.
                    mTabEntities.add(new BottomTabEntity(mTitles[i], i, mIconSelectIds[i], mIconUnselectIds[i]));
                }
                binding.tabs.setTabData(mTabEntities);
                //监听
                binding.tabs.setOnTabSelectListener(viewModel.obsOnTabSelectListener.get());
            }
        }
    }

    /**
     * 启动系统的通知权限设置页面
     */
    public static void openNotificationSettingsForApp(Context context) {
        // Links to this app's notification settings.
        Intent intent = new Intent();
        // The plain extras are the keys read by older platform settings screens, and
        // EXTRA_APP_PACKAGE is the key read from Android 8 on. Both are sent so either kind of
        // screen opens this app's page.
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        context.startActivity(intent);
    }

    public void requestAddScheduleApi(org.json.JSONArray datalist) {
        HashMap<String, Object> params = new HashMap<>();
        try {
            params.put("list", datalist);
            // Closes the calendar cursor before the upload request is sent. Both callbacks ignore
            // the result, so a failed upload is not retried.
            CalendarUtils.CloseCursor();
            viewModel.modelNet.setApiRequest2("API_OPERATION_AC_SCHE_UPLIST", params, new IResponseCallback<String>() {
                @Override
                public void onSuccess(String result, Result<String> text) {

                }

                @Override
                public void onFail(String result, Result<String> text) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The safety dialog appears only on the first onStart of this instance, not on every
        // return to the foreground.
        if (showSafeDialog) {
            showSafeDialog = false;
            UtilsKt.showSaftyDialog(this);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.isBecomeBackground.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Going to the background marks the activity as not visible, and upgradeVersion
                // returns early in that state.
                isVisible = !aBoolean;
                upgradeVersion();
            }
        });
        viewModel.unRedIMMsgCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // 设置该页面的红点
                setMsgCount(count);
            }
        });
        viewModel.isNavigationbar.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // If "通讯录" is not in mTitles, currentPostion stays unchanged and the current tab
                // is simply reselected.
                for (int i = 0; i < mTitles.length; i++) {
                    if (mTitles[i].equals("通讯录")) {
                        currentPostion = i;
                        break;
                    }
                }
                binding.tabs.setCurrentActivityTab(currentPostion);
                switchAddPrimaryFragment(mIconSelectIds[currentPostion], fragmentCallback);
                GTEventBus.post("add_card_index", 1);
            }
        });
        viewModel.hideTabEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hindex) {
                // An empty stored list or an empty JSON array restores all six tabs. Otherwise the
                // listed codes are removed.
                if (hindex) {
                    String tabBarItems = (String) MMKVUtils.decode("tab_bar_items", "");
                    if (TextUtils.isEmpty(tabBarItems)) {
                        addTabFragment();
                    } else {
                        JSONArray tabList = JSONArray.parseArray(tabBarItems);
                        if (tabList.isEmpty()) {
                            addTabFragment();
                        } else {
                            removeTab(tabList);
                        }
                    }
                }
            }
        });

        // 点击某个tab
        viewModel.clickItem.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The value indexes the icon arrays directly, so it must be between 0 and 5.
                currentPostion = integer;
                binding.tabs.setCurrentActivityTab(integer);
                switchAddPrimaryFragment(mIconSelectIds[integer], fragmentCallback);
                setRecordEvent(currentPostion);
            }
        });

        viewModel.obsClickTab.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A refused tab click moves the highlight back to the previous tab and shows a
                // notice.
                if (!aBoolean) {
                    binding.tabs.setCurrentActivityTab(currentPostion);
                    ToastUtils.showControlToast("您暂未开通智慧通用相应功能权限，敬请期待。", ToastUtils.ToastType.WARNING);
                }
            }
        });

        //接收来自推送的消息
        GTEventBus.observeSticky(String.class, "gtmain_model_push_message", new Observer<String>() {
            @Override
            public void onChanged(String pushMessage) {
                if (!TextUtils.isEmpty(pushMessage)) {
                    PushMessageUtils.setPushData(pushMessage);
                }
            }
        });

        // 视频会议分享发送至即时通: picks the conversation and sends the meeting card; removed in onDestroy
        LiveEventBus.get(EventConfig.CloudVideoEvent.CLOUD_VIDEO_SEND_IM_CONVERSATION, String.class).observeForever(sendImConversationObserver);

        // Shared content arriving from another app is handled once, here, then cleared at the end
        // of this block.
        if (BackgroundDetector.getExternalEntity() != null) {
            ExternalEntity externalEntity = BackgroundDetector.getExternalEntity();
            // The value 911 sends the share through MXAPI by content type: 0 text, 1 one image, 2
            // several images, 12 several files, 7 or 9 one file. Any other type shares nothing.
            if (externalEntity.getOthers() == 911) {//分享方法需要走原来的
                switch (externalEntity.getType()) {
                    case 0:
                        MXAPI.getInstance(context).shareTextToChat(context, externalEntity.getContent());
                        break;
                    case 1:
                        MXAPI.getInstance(context).shareImageToChat(context, externalEntity.getUri());
                        break;
                    case 2:
                        MXAPI.getInstance(context).shareImagesToChat(context, externalEntity.getUriList());
                        break;
                    case 12:
                        MXAPI.getInstance(context).shareFilesToChat(context, externalEntity.getUriList());
                        break;
                    case 7:
                    case 9:
                        MXAPI.getInstance(context).shareFileToChat(context, externalEntity.getExternalPath());
                        break;
                }
            } else {
                UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                if (userAccount == null) {
                    // Returning here also skips clearing the entity and every registration below
                    // this point, including pusLogic.
                    return;
                }
                final Intent intent = new Intent(this, ConversationActivity.class);
                // Looks up a conversation containing only the current identity, passed as both
                // ids, and uses it as the target for the shared content.
                List<Conversation> conversationList = DBStoreHelper.getInstance(context).queryContainUserConversation(userAccount.getCurrentIdentity().getId(), userAccount.getCurrentIdentity().getId());
                conversationList.removeIf(c -> !ImHelper.isBaseConversation(c)); // the groups and chats with others it lists too
                if (conversationList.size() > 0) {
                    for (int i = 0; i < conversationList.size(); i++) {
                        if (ImHelper.isBaseConversation(conversationList.get(i))) {
                            UserAccount account = MXCacheManager.getInstance().getCurrentUser();
                            if (account == null || account.getCurrentIdentity() == null) {
                                return;
                            }
                            // If that conversation is open right now, a finish broadcast closes it
                            // first so the new screen replaces it. The broadcast needs the app
                            // signature permission to be received.
                            if (MXContext.getInstance().getCurrentConversationID() == conversationList.get(i).getConversation_id()) {
                                Intent changeIntent = new Intent("com.welbefen.action.conversation.finish");
                                context.sendBroadcast(changeIntent, MXKit.getInstance().getAppSignaturePermission());
                            }
                            intent.putExtra("from_docview", true);
                            intent.putExtra("conversation_object", conversationList.get(i));
                            intent.putExtra("external_files", "external_files");
                            ExternalFiles(intent, externalEntity);
                            break;
                        }
                    }
                } else {
                    // With no such conversation, one is created on the server, stored locally, and
                    // given the local row id before opening. This runs asynchronously.
                    ConversationService conversationService = new ConversationService();
                    conversationService.createNewConversation(String.valueOf(userAccount.getCurrentIdentity().getId()), new WBViewCallBack(this) {
                        @Override
                        public void success(Object object) {
                            if (object == null) {
                                return;
                            }
                            if (object instanceof MXError) {
                                return;
                            }
                            Conversation conversation = (Conversation) object;
                            int rs = DBStoreHelper.getInstance(context).insertLocalConversation(conversation);
                            conversation.setId(rs);
                            MXContext.getInstance().saveConversationRefreshMark();
                            intent.putExtra("from_docview", true);
                            intent.putExtra("external_files", "external_files");
                            intent.putExtra("conversation_object", conversation);
                            // externalEntity is captured here, so clearing the stored entity below
                            // does not affect this callback.
                            ExternalFiles(intent, externalEntity);
                        }

                        @Override
                        public void failure(MXError error) {

                        }
                    });
                }
            }
            BackgroundDetector.getInstance().setExternalEntity(null);
        }

        pusLogic();

        /*
         * 日程添加
         * 初始化，获取数据，并提交
         */
        GTEventBus.observeSticky(String.class, "function_schedule", new Observer<String>() {
            @Override
            public void onChanged(String androidstr) {
                String str = (String) MMKVUtils.decode("user_name", "");
                KLog.esLog("schedule", "遍历日程通知：" + str + APP.Of_Not);
                // APP.Of_Not null means calendar permission has not been granted in this process.
                // A grant sets it to "ok" so later events do not ask again. A denial resets it so
                // the next event asks again.
                if (APP.Of_Not == null) {
                    KLog.esLog("schedule", "人员姓名：" + str);
                    new PermissionRequest(GTMainActivity.this).requestPermissions(new String[]
                                    {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"},
                            new PermissionListener() {
                                @Override
                                public void onGranted() {//请求权限成功
                                    APP.Of_Not = "ok";
                                    org.json.JSONArray jsonArray = CalendarUtils.getcalendar(context);
                                    KLog.esLog("schedule", "日程数据上传调用：" + str);
                                    requestAddScheduleApi(jsonArray);
                                }

                                @Override
                                public void onDenied(List<String> deniedList) {//权限拒绝
                                    APP.Of_Not = null;
                                    KLog.esLog("schedule", str + "日程权限被拒绝：" + JSONObject.toJSONString(deniedList));
                                }

                                @Override
                                public void onShouldShowRationale(List<String> deniedList) {//被拒绝权限
                                    APP.Of_Not = null;
                                    KLog.esLog("schedule", str + "日程权限被拒绝：" + JSONObject.toJSONString(deniedList));
                                }
                            });
                }
            }
        });

        GTEventBus.observeSticky(String.class, "gtmain_model_push_message_need_pwd", new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Clears the stored push JSON before handling it, so pusLogic does not process the
                // same message a second time.
                BackgroundDetector.getInstance().setPushJson("");
                if (!TextUtils.isEmpty(message)) {
                    PushMessageUtils.setPushData(message);
                }
            }
        });

        GTEventBus.observeSticky(String.class, "gtmain_model_push_message_line", new Observer<String>() {
            @Override
            public void onChanged(String message) {
                Activity activity = ActivityStackManager.getInstance().getTopActivity();
                // While NoticeActivity is in front, the push banner attaches to this activity
                // instead of the top of the stack.
                if (AppManager.getAppManager().currentActivity() instanceof NoticeActivity) {
                    PushWindowUtils.Companion.get().initLayout(GTMainActivity.this, message);
                } else {
                    PushWindowUtils.Companion.get().initLayout(activity, message);
                }
            }
        });

        GTEventBus.observeBase(this, Integer.class, "GTMAIN_CHAT_NOTICE_MSG_COUNT", new Observer<Integer>() {

            @Override
            public void onChanged(Integer integer) {
                // The colored showMsg call below replaces the plain badge set by setMsgCount.
                setMsgCount(integer);
                if (integer > 0) {
                    binding.tabs.showMsg(0, integer, ContextCompat.getColor(GTMainActivity.this, R.color.chat_message_count_bg));
                } else {
                    binding.tabs.hideMsg(0);
                }
            }
        });

        GTEventBus.observeBase(this, Boolean.class, "WORKBEACH_NOTIFY", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.tabs.showWorkBenchMsg(2, 0, ContextCompat.getColor(GTMainActivity.this, R.color.chat_message_count_bg));
                } else {
                    binding.tabs.hideMsg(2);
                }
            }
        });
        // 离线推送通过横幅推送
        GTEventBus.observeSticky(String.class, "offline_push_banner", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tabs.setCurrentActivityTab(0);
                switchAddPrimaryFragment(mIconSelectIds[0], fragmentCallback);
            }
        });


        // 接收切换标签页的事件
        GTEventBus.observeBase(this, String.class, "switch_tabs_fragment_notify", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The title is looked up in mTitles. Nothing changes if the title is absent or its
                // tab is already selected.
                int index = -1;
                for (int i = 0; i < mTitles.length; i++) {
                    if (mTitles[i] != null && mTitles[i].equals(s)) {
                        index = i;
                        break;
                    }
                }

                // 确保索引在有效范围内
                if (index >= 0 && index < mIconSelectIds.length && index < mTitles.length && binding.tabs.getCurrentTab() != index) {
                    binding.tabs.setCurrentActivityTab(index);
                    switchAddPrimaryFragment(mIconSelectIds[index], fragmentCallback);
                }
            }
        });

        GTEventBus.observeSticky(Boolean.class, "chat_count", count -> {
            // The launcher badge shows the network unread count only when the event is true and
            // the count is above zero. Otherwise it is cleared.
            int unread = MXAPI.getInstance(context).queryAllNetworkChatUnread();
            if (count) {
                if (unread > 0) {
                    BadgeUtil.setBadgeCount(context, unread);
                } else {
                    BadgeUtil.resetBadgeCount(context);
                }
            } else {
                BadgeUtil.resetBadgeCount(context);
            }
        });
    }


    private void removeTab(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.size(); i++) {
            String code = jsonArray.getString(i);
            // Only the code "ai" is handled, and it removes tab 5. Unknown codes are logged and
            // ignored.
            switch (code) {
                case "ai"://AI助手
                  removeTabFragment(5);
                    break;
                default:
                    System.out.println("======没有匹配到对应的tabCode:" + code);
                    break;
            }
        }
    }

    private void addTabFragment() {
        String[] add_tabItemName = new String[]{"即时通", "动态", "工作", "应用", "通讯录", "AI助手"};
        // Rebuilds only when some tabs are missing. initMainData recreates all fragments, rereads
        // the default tab and ends with hideTabFragment, which can remove tabs hidden by the chat
        // manager again.
        if (!Arrays.equals(mTitles, add_tabItemName)) {
            mTitles = add_tabItemName;
            mTabEntities.clear();
            initMainData();
        }
    }


    /**
     * 跳转会话界面
     */
    private void pusLogic() {
        // Message and conversation push ids are not cleared here, so every call to pusLogic opens
        // them again.
        if (APP.Push_MessageId != null && !TextUtils.isEmpty(APP.Push_MessageId)) {
            ImPushLogical.OpenImMessage_idPush(APP.Push_MessageId);
        }
        //接收来自推送的消息
        String pushMessage = BackgroundDetector.getInstance().getPushJson();
        // Each stored push JSON is cleared after handling, so a later call from onNewIntent does
        // not repeat it.
        if (!TextUtils.isEmpty(pushMessage)) {
            PushMessageUtils.setPushData(pushMessage);
            BackgroundDetector.getInstance().setPushJson("");
        }

        if (APP.Push_Conversation_id != null && !TextUtils.isEmpty(APP.Push_Conversation_id)) {
            ImPushLogical.OpenImConversation_idPush(APP.Push_Conversation_id);
        }

        //接收会话推送的消息
        String pushNotice = BackgroundDetector.getInstance().getNoticePushJson();
        if (!TextUtils.isEmpty(pushNotice)) {
            ImPushLogical.setNewPushData(pushNotice);
            BackgroundDetector.getInstance().setNoticePushJson("");
        }
        if (!TextUtils.isEmpty(BackgroundDetector.getOtherPushJson())) {
            ImPushLogical.NotificationPushData(JSONObject.parseObject(BackgroundDetector.getOtherPushJson()));
            BackgroundDetector.setOtherPushJson("");
        }
        if (APP.Push_CloudVideoData != null && !TextUtils.isEmpty(APP.Push_CloudVideoData)) {
            String data = APP.Push_CloudVideoData;
            // The field is cleared before the meeting starts, so the meeting is joined at most
            // once per stored value.
            APP.Push_CloudVideoData = null;
            GTWebviewUtils.mixingJoinMeetingActivity(data);
        }
        if (APP.Push_CloudVideoData != null && !TextUtils.isEmpty(APP.Push_CloudVideoData)) {
            String data = APP.Push_CloudVideoData;
            APP.Push_CloudVideoData = null;
            GTWebviewUtils.mixingJoinMeetingActivity(data);
        }
        //接收云视频推送的消息
        String videomessage = BackgroundDetector.getCloudVideoJson();
        if (!TextUtils.isEmpty(videomessage)) {
            JSONObject cloudvideoJson = JSONObject.parseObject(videomessage);
            try {
                org.json.JSONObject projson = new org.json.JSONObject();
                // "mtid" is sent as the meeting number, and "cid" is added only when "mtid" is
                // present. Without "mtid", the meeting screen opens with no parameters.
                if (cloudvideoJson.containsKey("mtid")) {
                    projson.put(PushConfig.PUSH_MEETINGNUMBER, cloudvideoJson.getString("mtid"));
                    if (cloudvideoJson.containsKey("cid")) {
                        projson.put(PushConfig.PUSH_CONFERENCEID, cloudvideoJson.getString("cid"));
                    }
                    GTWebviewUtils.pushJoinMeetingActivity(projson.toString());
                } else {
                    GTWebviewUtils.pushJoinMeetingActivity();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    protected void setMsgCount(Integer integer) {
        // Zero or negative hides the chat badge.
        if (integer > 0) {
            binding.tabs.showMsg(0, integer);
        } else {
            binding.tabs.hideMsg(0);
        }
    }

    private final String[] mVideoExtensions = {"avi", "mp4", "3gp", "mov"};
    private final String[] mImagesExtensions = {"jpeg", "jpg", "png", "gif", "bmp", "wbmp"};

    /**
     * Puts the shared payload on the conversation intent by type, then starts it. An unlisted type
     * starts the conversation with no payload.
     */
    private void ExternalFiles(Intent intent, ExternalEntity externalEntity) {
        switch (externalEntity.getType()) {
            case 0:
                intent.putExtra("conversation_message", ExternalShareUtils.handleSharedTextFromOuterApp(externalEntity.getContent()));
                break;
            case 1:
                intent.putExtra("conversation_message_path", externalEntity.getExternalPath().replace("file://", ""));
                break;
            case 2:
                List<Uri> uriList = externalEntity.getUriList();
                ArrayList<String> imagePath = new ArrayList<>();
                for (int i = 0; i < uriList.size(); i++) {
                    imagePath.add(ExternalShareUtils.getImageUriForPath(uriList.get(i), this));
                }
                intent.putStringArrayListExtra("conversation_message_path_list", imagePath);
                break;
            case 12:
                List<String> listPath = new ArrayList<>();
                List<String> listFileName = new ArrayList<>();
                List<String> listShowPath = new ArrayList<>();
                List<String> listCachePath = new ArrayList<>();
                ArrayList<String> shareIntentList = new ArrayList<>();
                ExternalEntity entity = externalEntity;
                for (Uri file : entity.getUriList()) {
                    if (file.toString().startsWith("file://")) {
                        String filePath = file.toString().replaceFirst("file://", "");
                        listPath.add(filePath);
                        String filename = filePath.substring(filePath.lastIndexOf("/") + 1);
                        listFileName.add(filename);
                        String showPath = filePath;
                        listShowPath.add(showPath);
                        listCachePath.add(filePath);
                        shareIntentList.add(filePath);
                    }
                }
                boolean[] isImageFlags = new boolean[shareIntentList.size()];
                boolean[] isVideoFlags = new boolean[shareIntentList.size()];
                for (int index = 0; index < shareIntentList.size(); index++) {
                    String path = shareIntentList.get(index);
                    if (Arrays.asList(mVideoExtensions).contains(getFileExtension(path))) {
                        isVideoFlags[index] = true;
                    } else if (Arrays.asList(mImagesExtensions).contains(getFileExtension(path))) {
                        isImageFlags[index] = true;
                    }
                }
                boolean isVideo = false;
                for (int index = 0; index < isVideoFlags.length; index++) {
                    if (isVideoFlags[index]) {
                        isVideo = true;
                    }
                }
                boolean isImage = false;
                for (int index = 0; index < isImageFlags.length; index++) {
                    if (isImageFlags[index]) {
                        isImage = true;
                    }
                }
                // If any file is an image or a video, the whole batch goes as one
                // FilePickerParcelObject. For example, ["/a/v.MP4", "/a/b.txt"] counts as video.
                // Otherwise only the plain path list is sent.
                if (!isVideo && !isImage) {
                    intent.putStringArrayListExtra("conversation_message_file_path_list", shareIntentList);
                } else {
                    FilePickerParcelObject data = new FilePickerParcelObject(listPath, listFileName, listShowPath,
                            listCachePath, isImageFlags, isVideoFlags, shareIntentList.size(), null, 0L);
                    intent.putExtra(FilePickerParcelObject.class.getCanonicalName(), data);
                }
                break;
            case 7:
            case 9:
                ExternalShareUtils.handlerVideoOrFileOnlyOne(intent, externalEntity.getExternalPath());
                break;
        }
        startActivity(intent);
    }

    private void closeStream(Closeable stream) {
        if (null != stream) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void setRecordEvent(int postion) {
        ConcurrentHashMap<String, Object> hashMapParam = new ConcurrentHashMap<>();
        // tabCode is sent only while more than four titles exist. Positions above 5 send an empty
        // code.
        if (mTitles.length > 4) {
            hashMapParam.put("tabCode", postion == 0 ? "chat" : postion == 1 ? "news" :
                    postion == 2 ? "work" : postion == 3 ? "apps" : postion == 4 ? "addressbook" :
                            postion == 5 ? "ai" : "");
        }
        GTRecordEventManager.instance(GTMainActivity.this).getBuild().setSource("Module")
                .setOpType("click").sethashMapParam(hashMapParam).call();
    }


    /**
     * 不调用super，不保存实例状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        HeytapPushManager.requestNotificationPermission();
        // A value of 1 prompts once and then becomes 2, so the notification dialog is not shown on
        // later resumes.
        if (APP.notification == 1) {
            APP.notification = 2;
            boolean state = NotificationManagerCompat.from(context).areNotificationsEnabled();
            if (!state) {
                MXDialog.Builder builder = new MXDialog.Builder(context);
                builder.setTitle("通知栏权限").setMessage("请开启推送消息权限").setNegativeButton(getString(com.welbefen.client.R.string.security_skip), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        if (UiUtil.isValidActivity(GTMainActivity.this)) {
                            dialog.dismiss();
                        }
                    }
                });
                builder.setPositiveButton(getString(com.welbefen.client.R.string.security_set), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (UiUtil.isValidActivity(GTMainActivity.this)) {
                            dialog.dismiss();
                        }
                        openNotificationSettingsForApp(context);
                    }
                });
                MXDialog mAlertDialog = builder.create();
                mAlertDialog.show();
            }
        }
    }


    private boolean isVisible = true;

    /**
     * Skipped while not visible. Called from initData and whenever the activity comes back to the
     * foreground.
     */
    private void upgradeVersion() {
        if (!isVisible) {
            return;
        }
        MXUpgradeUtil.OnCallBack onCallBack = new MXUpgradeUtil.OnCallBack() {
            @Override
            public void onShowDialogCallBack(AppUpgradeInfo upgradeInfo) {
                if (upgradeInfo != null) {
                    if (!upgradeInfo.isMandatoryUpgrade()) {
                        // A non-mandatory upgrade the user already acted on today is not shown
                        // again. Instead, other pending reminders are checked.
                        long currentTime = (long) MMKVUtils.decode(Utils.CLICK_CURRENT_TIME, (long) 0);
                        boolean isAlreadyClick = (boolean) MMKVUtils.decode(Utils.IS_ALREADY_CLICK, false);
                        if (isAlreadyClick && DateUtils.isToday(currentTime)) {
                            //当前更新通知已经被点击，即将关闭，检查还有没有提醒通知是否还可以提醒
                            GTEventBus.post("NOTIFY_CHECK_NOTICE", true);
                            return;
                        }
                    } else {
                        // A mandatory upgrade resets the non-mandatory click state, so that state
                        // cannot suppress this dialog.
                        Utils.resetNoMandatoryUpgradeState();
                    }

                    UpgradeDownLoadDialog upgradeDownLoadDialog = Utils.hashMapDownloadDialog.get("downloadDialog");
                    // No new dialog appears while a download dialog is still showing.
                    if (upgradeDownLoadDialog != null && upgradeDownLoadDialog.isShowing()) {
                        KLog.d("正在下载中,未下载完毕");
                        return;
                    }
                    Utils.showUpgradeDialog2(GTMainActivity.this, upgradeInfo);
                }
            }

        };
        new MXUpgradeUtil().upgrade(this, onCallBack);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MXKit.MXTabActivityStatusListener mTabActivityStatusListener = MXKit.getInstance().getTabActivityStatusListener();
        if (mTabActivityStatusListener != null) {
            mTabActivityStatusListener.onActivityResult(requestCode, resultCode, data);
        }
        // 处理即时通FragmentonActivityResult的操作
        if (viewModel.obsAdapter.get() != null && viewModel.obsAdapter.get().getItem(0) instanceof ChatMessageListFragment) {
            viewModel.obsAdapter.get().getItem(0).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops upgradeVersion from showing dialogs until the activity is visible again.
        isVisible = false;
        int unread = MXAPI.getInstance(context).queryAllNetworkChatUnread();
        if (unread > 0) {
            try {
                BadgeUtil.setBadgeCount(context, unread);
            } catch (IllegalArgumentException e) {
                BadgeUtil.resetBadgeCount(context);
            }
        } else {
            BadgeUtil.resetBadgeCount(context);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Pushes delivered to the running instance go through the same handling as at creation.
        pusLogic();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MXKit.getInstance().setClientTabIsExist(false);
        MXKit.MXTabActivityStatusListener mTabActivityStatusListener = MXKit.getInstance().getTabActivityStatusListener();
        if (mTabActivityStatusListener != null) {
            mTabActivityStatusListener.onDestroy(this);
        }
        Utils.clearDialog(this);
        LiveEventBus.get(EventConfig.CloudVideoEvent.CLOUD_VIDEO_SEND_IM_CONVERSATION, String.class).removeObserver(sendImConversationObserver);
        SpeechAsrManager.getInstance().destroy();
        // Nulling the receiver keeps a second destroy pass from unregistering it twice.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private BroadcastReceiver receiver = null;

    private final Observer<String> sendImConversationObserver = new Observer<String>() {
        @Override
        public void onChanged(String json) {
            ConversationUtils.Companion.get().sendAppMessageForSelect(false, json);
        }
    };

    private void initMx() {
        ChatManager mIChatManager = MXUIEngine.getInstance().getChatManager();
        mIChatManager.setOnSystemSettingAudioInCallModeListener(new ChatManager.OnSystemSettingAudioInCallModeListener() {
            @Override
            public void playVoiceMode(boolean IsEarThe) {

            }
        });

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Revoked or unseen messages and new-version notices both refresh the left count.
                if (intent.getAction().equals(MXConstants.BroadcastAction.MXKIT_REVOKE_DISPATCH_UNSEEN) || intent.getAction().equals("com.welbefen.client.refrsh.new.version")) {
                    GTEventBus.post("left_count",true);
                } else if (TextUtils.equals("com.welbefen.client.auto.handle.third.push_msg", intent.getAction())) {
                    MXKit.getInstance().getCustomPushNotificationClickListener();
                }

                if ("com.welbefen.action.conversationList.refresh".equals(intent.getAction())) {
                    viewModel.synUnredsg();
                    JSONObject object = new JSONObject();
                    object.put("synList", true);
                    MainRequestManager.getInstance().getValue(MainRequestManager.getInstance().synImMsg()).setValue(object);
                }
                if ("com.welbefen.action.network.status".equals(intent.getAction())) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("netWorkChange", true);
                    MainRequestManager.getInstance().getValue(MainRequestManager.getInstance().synImMsg()).setValue(jsonObject);
                }

                if ("com.welbefen.conversation.autoenter".equals(intent.getAction())) {
                    // -999 is the default when the intent has no chat_id, and such broadcasts are
                    // ignored.
                    int conversationID = intent.getIntExtra("chat_id", -999);
                    if (conversationID == -999) {
                        return;
                    }
                    Conversation conversation = getConversationById(conversationID);
                    if (conversation == null) {
                        return;
                    }

                    if (MXUIEngine.getInstance().getChatManager().isAppMessage(context, conversation)) {//appmail
                        launchAppById(conversation);
                    } else if (!TextUtils.isEmpty(conversation.getCustom_key()) && conversation.getCustom_key().startsWith("mxmail://")) {
                        if (MXFeatureEngine.getInstance(context).isMailEnable()) {
                            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                            if (userAccount == null || userAccount.getCurrentIdentity() == null) {
                                return;
                            }
                            NativeOperation operation = new NativeOperation();
                            operation.construct("launchApp://" + MXMail.getInstance().getMailAppID(context));
                            operation.getExtParamMap().put("authority", Uri.parse(conversation.getCustom_key()).getAuthority());
                            UrlAppLaunchHelper.getInstance().launch(context, operation, null, null, null);
                        } else {
                            ToastUtils.toast(com.welbefen.kit.R.string.mx_license_content, ToastUtils.ToastType.ERROR);
                        }
                    } else {//普通文本
                        // Nothing opens while a popup has already been shown.
                        if (MXSharePreferenceEngine.isPopupShowed(context)) {
                            return;
                        }
                        // Posted to the main thread because opening the conversation starts an
                        // activity.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                autoEnterConversation(GTMainActivity.this, conversationID);
                            }
                        });
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(MXConstants.BroadcastAction.MXKIT_REVOKE_DISPATCH_UNSEEN);
        filter.addAction("com.welbefen.client.refrsh.new.version");
        filter.addAction("com.welbefen.client.auto.handle.third.push_msg");

        filter.addAction("com.welbefen.action.conversationList.refresh");
        filter.addAction("com.welbefen.action.network.status");
        filter.addAction("com.welbefen.conversation.autoenter");
        // Registered with the app signature permission, so only senders holding that permission
        // reach this receiver.
        registerReceiver(receiver,
                filter,
                MXKit.getInstance().getAppSignaturePermission(),
                null);
    }

    protected void launchAppById(Conversation conversation) {
        ConversationService service = new ConversationService();
        String app_id = service.getLaunchAppId(this, conversation.getOcu_id(), conversation.getCurrent_user_id());
        // The last message text must be JSON. Its "custom" field is passed to the app as the
        // launch parameter.
        String context = JSONObject.parseObject(conversation.getLast_msg_text()).getString("custom");
        MXAppInfo appInfo = new MXAppInfo();
        appInfo.setAppID(app_id);
        MXAPI.getInstance(this).launchAppInfo(appInfo, context, null);
    }

    /**
     * Linear search that skips null entries. Returns null if no conversation matches or the list
     * is null.
     */
    private Conversation getConversationById(int conversationId) {
        List<Conversation> mConversations = null;
        mConversations = MXUIEngine.getInstance().getChatManager().getOrgConversationList(this);
        if (mConversations == null) {
            return null;
        }
        for (int i = 0; i < mConversations.size(); i++) {
            Conversation conversation = mConversations.get(i);
            if (conversation != null && conversation.getConversation_id() == conversationId) {
                return conversation;
            }
        }
        return null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasfocus) {
        super.onWindowFocusChanged(hasfocus);
    }


    private void autoEnterConversation(Context context, int conversationId) {
        List<Conversation> mConversations = null;
        mConversations = MXUIEngine.getInstance().getChatManager().getOrgConversationList(this);
        if (mConversations == null) {
            return;
        }
        for (int i = 0; i < mConversations.size(); i++) {
            Conversation conversation = mConversations.get(i);
            if (conversation == null) {
                continue;
            }

            if (conversation.getConversation_id() == conversationId) {
                Intent intent = new Intent();
                // A secret chat first gets its secret message created, then opens in its own
                // screen with the secret-chat flag set.
                if (conversation.isSecretChat()) {
                    ChatController.getInstance().createSecretConversationMessage(context, conversation);
                    intent.setClass(context, ConversationSecretActivity.class);
                    intent.putExtra("mxkit_from_secret_chat", true);
                } else {
                    intent.setClass(context, ConversationActivity.class);
                }
                WBSysUtils.handleUnreadMessage(context, conversation, intent);
                intent.putExtra("conversation_object", conversation);

                context.startActivity(intent);
                // After opening, asks the main request manager to sync the message list.
                JSONObject object = new JSONObject();
                object.put("synList", true);
                MainRequestManager.getInstance().getValue(MainRequestManager.getInstance().synImMsg()).setValue(object);
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back sends the task to the home screen. The activity is not finished.
            case KeyEvent.KEYCODE_BACK:
                // 返回键回到桌面，不关闭主界面
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private String getFileExtension(String path) {
        // Uses the last dot anywhere in the path. "/d/a.JPG" gives "jpg", no dot gives "", and
        // "/x.y/file" gives "y/file", which matches no extension.
        int dotIndex = path.lastIndexOf(".");
        if (dotIndex == -1) {
            return "";
        }
        return path.substring(dotIndex + 1, path.length()).toLowerCase(Locale.getDefault());
    }
}
