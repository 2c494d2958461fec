package cn.gt.module_chat.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.gt.module_chat.R;
import cn.gt.module_chat.utils.ConversationListUtils;
import cn.gt.module_chat.view.ChatListFunctionPopMenu;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDailog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gt.adapter.NewConversationListAdapter;
import com.gt.base.callback.CallbackOfChatActivityListener;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.MainRequestManager;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.library.net.base.Result;
import com.gt.library.widget.dialog.IOSAlertDialog;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.chat.ChatUtils;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.utils.ChatConversationUtils;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.OnMultiClickListener;
import com.gt.xutil.resource.GetResourcesUtils;
import com.gt.xutil.system.ThreadPoolUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.android.core.common.utils.ClipboardUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.PCOnlineStatus;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSecretActivity;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.im.assist.ConversationSynchronizer;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.internal.person.CurrentUserProfileActivity;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.FingerIdentifyDialog;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.ui.PCLoginStatusActivity;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.UtilsKt;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.chat.MXSecretChatActivity;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.Throttle;
import com.welbefen.kit.utils.ThrottleTask;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ChatMessageListFragment extends Fragment implements CallbackOfChatActivityListener {
    private static final ThreadPoolUtils dbThreadPool = new ThreadPoolUtils(2, 0);
    public static final int REQUEST_CODE_NEW_CONVERSATION = 1001;
    public static final int REQUEST_CODE_NEW_SECRET_CONVERSATION = 1002;
    public static final int REQUEST_CODE_NEW_SECRET_CHAT = 1003;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int refreshAvatar = 100;
    private RelativeLayout rlAiAssistant;
    private IOSAlertDialog mAlertView;
    // recyclerView
    private SwipeRecyclerView mRecyclerView;
    NewConversationListAdapter newConversationListAdapter;
    private ImageView nodata;
    private TextView tvNoData;
    private boolean weatherMove;

    /**
     * 加载进度圈
     */
    private ProgressBar firstloading;
    boolean isScrollState = false;
    /**
     * 无网条显示控件
     */
    private RelativeLayout netWarningViewLayout = null;
    protected LinearLayout search_btn;
    /**
     * 用于显示会话列表
     */
    protected List<Conversation> displayConversationList = new ArrayList<Conversation>();
    /**
     * 用于获取会话列表数据
     */
    private ChatManager chatManager;
    private int currentNetId = 0;
    /**
     * 当前用户信息
     */
    protected UserAccount currentUserInfo;
    /**
     * 从私密聊天返回
     */
    protected boolean isBackFromSecretChat;
    /**
     * 子线程发送消息，主线程更新UI
     */
    protected Handler mHandler = null;
    /**
     * 标题栏
     */
    AppMainTitleBar appTitleBar;
    /**
     * AI帮你写
     */
    private View aiHelpWriteView;
    /**
     * 是否在该页
     */
    private boolean needSetActivity = true;
    /**
     * PC在线状态
     */
    protected RelativeLayout mRlPCLoginStatus;
    private TextView mTvPCLoginContent;
    private List<Integer> unReadConversationPosition = new ArrayList<>();
    /**
     * 第一个可见的条目
     */
    private int firstVisibleItem = 0;
    private boolean isUnreadScroll = true;
    private Throttle pcOnlineThrottle = new Throttle(1, 1000, 800, true);

    MagicIndicator magicIndicator;
    private String TAG = "ChatMessageListFragment";
    int index = 0;
    private List<String> mTabTitle = new ArrayList<>();

    private int status = 0; //0--全部 1--未读  2--@我
    private int unReadCount = 0;
    HashMap<Integer, List<String>> hashMap = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_message_list, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nodata = view.findViewById(com.welbefen.kit.R.id.nodata);
        tvNoData = view.findViewById(R.id.tv_no_data);
        firstloading = view.findViewById(com.welbefen.kit.R.id.firstloading);
        netWarningViewLayout = view.findViewById(com.welbefen.kit.R.id.nwview);
        mRlPCLoginStatus = view.findViewById(com.welbefen.kit.R.id.rl_mx_tab_chat_pc_login);
        mTvPCLoginContent = view.findViewById(com.welbefen.kit.R.id.tv_mx_tab_chat_pc_login_content);

        search_btn = view.findViewById(com.welbefen.kit.R.id.search_btn);
        chatManager = MXUIEngine.getInstance().getChatManager();
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        mHandler = new Handler(getActivity().getMainLooper());
        getOnlineStatus();

        if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null)
            currentNetId = currentUserInfo.getCurrentIdentity().getNetwork_id();
        appTitleBar = view.findViewById(R.id.title_bar);
        aiHelpWriteView = view.findViewById(R.id.v_ai_help_write_view);
        initTitleBar();

        initLiveBus();

        initRecycleView(view);
        rlAiAssistant = view.findViewById(R.id.rl_ai_assistant);
        intAiChatShow();
        setConversationLoad();

        if (WBSysUtils.isNetworkConnected(getContext())) {
            checkAndReSendShotScreenMessage(getContext());

        }

        initViewPager(view);

    }


    private void initViewPager(@NonNull View view) {
        magicIndicator = view.findViewById(R.id.magic_indicator);

        mTabTitle.clear();
        mTabTitle.add("全部");
        mTabTitle.add("未读(" + ConversationListUtils.Companion.get().conversationListUnread() + ")");
        if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
            mTabTitle.add("@我(" + ConversationListUtils.Companion.get().conversationBeAtUnread(currentUserInfo.getCurrentIdentity().getId(),
                    true) + ")");
        } else {
            mTabTitle.add("@我(" + 0 + ")");
        }

        magicIndicator.setNavigator(setCommonNavigator(mTabTitle));

    }

    private void intAiChatShow() {

        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null || account.getCurrentIdentity() == null) {
            return;
        }
        int currentIdentityId = account.getCurrentIdentity().getId();
        List<AppInfo> appInfoList = AppCenterController.getInstance().loadAppList(APP.INSTANCE, currentIdentityId);
        if (appInfoList.size() > 0) {
            boolean appIsExist = false;
            for (int i = 0; i < appInfoList.size(); i++) {
                if ("gtmobile_znwd".equals(appInfoList.get(i).getApp_id())) {
                    appIsExist = true;
                }
            }
            if (appIsExist) {
                if (rlAiAssistant != null) {
                    rlAiAssistant.setVisibility(View.VISIBLE);
                    rlAiAssistant.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View view) {
                            if (!UiUtil.isFastClick()) {
                                return;
                            }
                            ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
                            hashMap.put("systemCode", "intelligent_ai_assistant");
                            hashMap.put("systemName", "智能AI助手");
                            hashMap.put("eventType", "imaientrance");
                            GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("intelligent_ai_assistant")
                                    .setOpType("imaientrance")
                                    .sethashMapParam(hashMap)
                                    .call();
                            AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(currentIdentityId, "gtmobile_znwd");
                            if (appInfo != null) {
                                LoadingDailog loadingDailog = new LoadingDailog.Builder(getActivity())
                                        .setShowMessage(true)
                                        .setMessage("加载中...")
                                        .setCancelable(true)
                                        .setCancelOutside(true)
                                        .create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
                                if (!loadingDailog.isShowing() && loadingDailog != null) {
                                    loadingDailog.show();
                                }
                                UtilsKt.launchApp(getActivity(), appInfo.getApp_id(), "", loadingDailog);
                            }
                        }
                    });
                }
            } else {
                if (rlAiAssistant != null) {
                    rlAiAssistant.setVisibility(View.GONE);
                }
            }

        } else {
            if (rlAiAssistant != null) {
                rlAiAssistant.setVisibility(View.GONE);
            }
        }

    }

    private void initRecycleView(View view) {
        mRecyclerView = view.findViewById(R.id.swiperecyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        newConversationListAdapter = new NewConversationListAdapter(displayConversationList);
        setAdapterClick();

        // 侧滑菜单
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            Conversation c1 = displayConversationList.get(viewType);
            List<String> mAccessPermissionMXKitList = new ArrayList<>();
            if (c1 != null && c1.getUnread_messages_count() > 0) {
                SwipeMenuItem markItem = new SwipeMenuItem(getActivity())
                        .setText("标记已读")
                        .setTextSize(16)
                        .setHeight(WindowUtils.dip2px(getActivity(), 72))
                        .setTextColorResource(R.color.white)
                        .setBackgroundColorResource(R.color.bg_color_main)
                        .setWidth(WindowUtils.dip2px(getActivity(), 80));
                rightMenu.addMenuItem(markItem);
                mAccessPermissionMXKitList.add("markRead");
            }

            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setText("删除")
                    .setTextSize(16)
                    .setHeight(WindowUtils.dip2px(getActivity(), 72))
                    .setTextColorResource(R.color.white)
                    .setBackgroundColorResource(R.color.bg_color_warning)
                    .setWidth(WindowUtils.dip2px(getActivity(), 60));
            rightMenu.addMenuItem(deleteItem);
            mAccessPermissionMXKitList.add("delete");
            hashMap.put(c1.getConversation_id(), mAccessPermissionMXKitList);
        };
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        OnItemMenuClickListener mItemMenuClickListener = (menuBridge, adapterPosition) -> {
            // 先关闭侧滑菜单
            menuBridge.closeMenu();
            if (displayConversationList.size() <= adapterPosition) {
                ToastUtils.showControlToast("数据异常越界!", ToastUtils.ToastType.ERROR);
            } else {
                List<String> mAccessPermissionMXKitList = hashMap.get(displayConversationList.get(adapterPosition).getConversation_id());
                if (mAccessPermissionMXKitList.size() > 1) {
                    switch (mAccessPermissionMXKitList.get(menuBridge.getPosition())) {
                        case "markRead":
                            setReadMessage(displayConversationList.get(adapterPosition));
                            break;
                        case "delete":
                            deleteItemDialog(displayConversationList.get(adapterPosition));
                            break;
                        default:
                            break;
                    }
                } else {
                    deleteItemDialog(displayConversationList.get(adapterPosition));
                }
            }
        };
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        mRecyclerView.setAdapter(newConversationListAdapter);
        newConversationListAdapter.notifyDataSetChanged();
        setAiHelpWriteVisibilityView();
    }

    private void setAiHelpWriteVisibilityView() {
        if (newConversationListAdapter != null) {
            if (newConversationListAdapter.isPinned) {
                aiHelpWriteView.setVisibility(View.GONE);
            } else {
                aiHelpWriteView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setAdapterClick() {
        newConversationListAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {

                Conversation c = displayConversationList.get(i);
                if ("catalog_conversation".equals(c.getType())) {
                    return true;
                }
                boolean pined;
                if (c.getDisplay_order() > 0) {
                    pined = false;
                } else {
                    pined = true;
                }
                if (!pined) {
                    MXDialog.Builder builder = new MXDialog.Builder(getContext());
                    builder.setTitle(getConversationName(c, view));
                    String[] p2PConversationOption = null;
                    p2PConversationOption = new String[]{
                            getString(com.welbefen.kit.R.string.mx_ask_delete_conversation)
                    };
                    builder.setItems(p2PConversationOption, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteItemDialog(c);
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    mAlertView = new IOSAlertDialog(getContext()).builder();
                    mAlertView.setGone().setTitle("提示")
                            .setMsg("是否" + (c.isTop() ? getString(com.welbefen.kit.R.string.mx_ask_untop_conversation) : getString(com.welbefen.kit.R.string.mx_ask_top_conversation)))
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stickyConversation(c, false);

                        }
                    }).show();

                }
                return true;
            }
        });
        newConversationListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!UiUtil.isFastClick(1000))
                return;
            if (displayConversationList.size() <= 0)
                return;

            Conversation conversation = displayConversationList.get(position);

            GTRecordEventManager.instance(getActivity()).getBuild().setSource("IM").setOpType("chat_detail").call();
            if (conversation == null)
                return;

            // 在后台校正会话的最后一条消息，与数据库中最新的消息保持一致
            dbThreadPool.execute(() -> {
                if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
                    ConversationMessage queryLastMessageByConversation = DBStoreHelper.getInstance(getContext()).queryLastMessageByConversation(conversation.getConversation_id(), currentUserInfo.getCurrentIdentity().getId());

                    if (queryLastMessageByConversation != null && queryLastMessageByConversation.getMessage_id() != conversation.getLast_msg_id()) {

                        DBStoreHelper.getInstance(getContext()).updateConversationLastMessage(queryLastMessageByConversation, conversation.getConversation_id(), currentUserInfo.getCurrentIdentity().getId());
                        mHandler.post(() -> conversation.updateLastMessage(queryLastMessageByConversation));
                    }
                }
            });

            if (conversation == null)
                return;


            if (conversation.getType() != null) {
                switch (conversation.getType()) {

                    case "catalog_conversation":
                        ARouter.getInstance().build("/conversationCategory/converationSubscriptionCard").withString("conversation_name", conversation.getConversation_name() != null ? conversation.getConversation_name() : conversation.getInterlocutor_user_name())
                                .withString("catalog_id", conversation.getCategory_id())
                                .withString("catalog_name", conversation.getConversation_name()).navigation();

                        break;
                    case "custom_conversation":
                        String custom_key = conversation.getCustom_key();
                        if (custom_key == null || "".equals(custom_key)) {
                            return;
                        }

                        if (custom_key.startsWith("mxmail://")) {

                            if (MXFeatureEngine.getInstance(getContext()).isMailEnable()) {

                                UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();

                                if (currentUser == null || currentUser.getCurrentIdentity() == null) {
                                    return;
                                }
                                String appMail = MXMail.getInstance().getMailAppID(getContext());

                                NativeOperation operation = new NativeOperation();
                                operation.construct("launchApp://" + appMail);
                                operation.getExtParamMap().put("authority", Uri.parse(custom_key).getAuthority());
                                UrlAppLaunchHelper.getInstance().launch(getContext(), operation, null, null, null);

                            } else {
                                ToastUtils.toast(com.welbefen.kit.R.string.mx_license_content, ToastUtils.ToastType.ERROR);
                            }

                        } else {
                            ChatManager.CustomConversationClickListener listener = chatManager.getCustomConversationClickListener();
                            if (listener != null) {
                                listener.onClick(getContext(), conversation.getCustom_key());
                            }
                        }

                        break;
                    default:

                        if (conversation.getOcu_id() > 0 && !TextUtils.isEmpty(conversation.getLast_msg_att_catalog()) && "app_message".equals(conversation.getLast_msg_att_catalog())) {
                            // 应用中心跳转
                            launchAppById(conversation);
                        } else if (conversation.getOcu_id() > 0 && !TextUtils.isEmpty(conversation.getLast_msg_att_catalog()) && "notification".equals(conversation.getLast_msg_att_catalog())) {
                            jumpConversationAsync(view, conversation, true, false, true);

                        } else if (conversation.isSecretChat()) {
                            ChatController.getInstance().createSecretConversationMessage(getContext(), conversation);
                            Intent intent = new Intent(getContext(), ConversationSecretActivity.class);
                            intent.putExtra("mxkit_from_secret_chat", true);
                            WBSysUtils.handleUnreadMessage(getContext(), conversation, intent);
                            intent.putExtra("conversation_object", conversation);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            this.startActivity(intent);
                        } else {

                            UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                            if (currentUser == null || currentUser.getCurrentIdentity() == null) {
                                return;
                            }
                            int currentIdentityId = currentUser.getCurrentIdentity().getId();

                            dbThreadPool.execute(() -> {
                                ConversationOCUOwner conversationOCUOwner = DBStoreHelper.getInstance(getActivity()).queryConversationOCUOwner(conversation.getOcu_id(), currentIdentityId);
                                if (conversationOCUOwner != null) {
                                    String ext5 = conversationOCUOwner.getExt5();
                                    if (!TextUtils.isEmpty(ext5)) {
                                        JSONObject jsonObject = JSONObject.parseObject(ext5);
                                        if (jsonObject.containsKey("open")) {
                                            JSONObject open = JSONObject.parseObject(jsonObject.getString("open"));
                                            if (open.containsKey("mobile")) {

                                                JSONObject mobile = JSONObject.parseObject(open.getString("mobile"));
                                                String type = mobile.getString("type");
                                                String appId = mobile.getString("appId");
                                                String params = mobile.getString("params");

                                                if (!TextUtils.isEmpty(type) && type.equals("openApp") && !TextUtils.isEmpty(appId)) {
                                                    AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(currentIdentityId, appId);
                                                    mHandler.post(() -> {
                                                        if (appInfo != null) {
                                                            LoadingDailog loadingDailog = new LoadingDailog.Builder(getActivity())
                                                                    .setShowMessage(true)
                                                                    .setMessage("加载中...")
                                                                    .setCancelable(true)
                                                                    .setCancelOutside(true)
                                                                    .create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
                                                            if (!loadingDailog.isShowing() && loadingDailog != null) {
                                                                loadingDailog.show();
                                                            }

                                                            dbThreadPool.execute(() -> {
                                                                if (conversation.getUnread_messages_count() > 0) {
                                                                    DBStoreHelper.getInstance(APP.INSTANCE).updateConversationUnread(conversation, 0);
                                                                    conversation.setUnread_messages_count(0);
                                                                    ConversationService service = new ConversationService();
                                                                    service.markReadedMessage(conversation.getLast_msg_id(), new WBViewCallBack(APP.INSTANCE));
                                                                    ConversationSynchronizer.getInstance().markReadedMessage(conversation.getConversation_id());
                                                                    MXKit.MXChatNotificationListener mxChatNotificationListener = MXKit.getInstance().getChatNotifyListener();
                                                                    if (mxChatNotificationListener != null) {
                                                                        mxChatNotificationListener.dismissNotification(APP.INSTANCE, conversation.getConversation_id());
                                                                    }
                                                                }

                                                                GTEventBus.post("GTMAIN_CHAT_NOTICE_REFRESH_MSG", 0);

                                                                mHandler.post(() -> {
                                                                    View sms_unread = view.findViewWithTag(conversation.getConversation_id());
                                                                    if (sms_unread != null)
                                                                        sms_unread.setVisibility(View.GONE);
                                                                    View viewById = view.findViewById(com.welbefen.kit.R.id.sms_unread_image);
                                                                    if (viewById != null) {
                                                                        viewById.setVisibility(View.GONE);
                                                                    }
                                                                    UtilsKt.launchApp(getActivity(), appId, TextUtils.isEmpty(params) ? "" : params, loadingDailog);
                                                                    newConversationListAdapter.notifyDataSetChanged();
                                                                });
                                                            });
                                                        } else {
                                                            ToastUtils.toast("未查到应用" + appId, ToastUtils.ToastType.WARNING);

                                                        }
                                                    });


                                                } else {
                                                    mHandler.post(() -> jumpConversationAsync(view, conversation, false, false, false));
                                                }
                                            } else {
                                                mHandler.post(() -> jumpConversationAsync(view, conversation, false, false, false));
                                            }
                                        } else {
                                            mHandler.post(() -> jumpConversationAsync(view, conversation, false, false, false));
                                        }
                                    } else {
                                        mHandler.post(() -> jumpConversationAsync(view, conversation, false, false, false));
                                    }
                                } else {
                                    mHandler.post(() -> jumpConversationAsync(view, conversation, false, false, false));
                                }
                            });

                        }
                        break;
                }
            }
        });


    }

    private void initTitleBar() {
        appTitleBar.setTitleColor(SkinUtils.getSkinTitleBarColor(getContext()));
        appTitleBar.setIvLeftSecond(R.mipmap.chat_secret, getContext());
        appTitleBar.setRightImageVisible(true);
        appTitleBar.setIsShowMsg(false);
        appTitleBar.setRightImage(R.mipmap.chat_add_function, getContext());
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null)
            return;
        if (currentUser.getCurrentIdentity() != null) {

            if (currentUser.getCurrentIdentity() != null) {
                String workState = (String) MMKVUtils.decode("Persons_Image_Work", "");
                appTitleBar.setWorkStateIcon(workState);
            }
            appTitleBar.setOnTitleBarButtonClickListener(new AppMainTitleBar.OnTitleBarMainButtonClickListener() {

                @Override
                public void onPhotoClick(View view) {
                    getContext().startActivity(new Intent(getContext(), CurrentUserProfileActivity.class));
                }

                @Override
                public void onPostClick(View view) {
                    System.out.println("111");
                }

                @Override
                public void onSearchClick(View view) {
                    ARouter.getInstance().build("/search_main/default").navigation();
                }

                @Override
                public void onRight(View view) {
                    if (getActivity() == null)
                        return;
                    new ChatListFunctionPopMenu(getContext()).showPopupWindow(appTitleBar.getRightIcon());
                }

                @Override
                public void onTitleCompanyTriangle(View view) {
                    System.out.println("111");
                }

                @Override
                public void onTitleClick(View view) {
                }

                @Override
                public void onRightThird() {

                }
            });
            // Secret Chat Button and Listener
            if (MXUIEngine.getInstance().getChatManager().isSecretChatEnabled()) {
                appTitleBar.setLeftSecondButtonVisible(true);
                appTitleBar.setLeftSecondButton(GetResourcesUtils.getMipmapId(getContext(), "chat_secret"), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        MXCurrentUser mxCurrentUser = MXAPI.getInstance(getContext()).currentUser();
                        String loginName = mxCurrentUser != null ? mxCurrentUser.getLoginName() : null;
                        //开启私密聊天密码保护时，先验证密码
                        if (MXSharePreferenceEngine.isOpenSecretPasswordProtection(getContext(), loginName)) {
                            PasswordEntryHelper.getInstance().showCommonAuthPasswordEntry(chatManager.getChatActivity() != null ? chatManager.getChatActivity() : getActivity(), loginName, MXConstants.MXScreenlock.PWD_SCREEN_MODE_CANCEL_ONLY, -1, FingerIdentifyDialog.DialogType.OPEN_SECRET_CHAT, new AppCenterManager.AppAuthRequestListener() {
                                @Override
                                public void onSuccess() {
                                    Intent intent = new Intent(getContext(), MXSecretChatActivity.class);
                                    getActivity().startActivityForResult(intent, REQUEST_CODE_NEW_SECRET_CHAT);
                                }

                                @Override
                                public void onFailure() {

                                }
                            });
                        } else {
                            Intent intent = new Intent(getContext(), MXSecretChatActivity.class);
                            getActivity().startActivityForResult(intent, REQUEST_CODE_NEW_SECRET_CHAT);

                        }
                    }
                });
            } else {
                appTitleBar.setLeftSecondButtonVisible(false);
            }
        }
    }

    private void initLiveBus() {
        MainRequestManager.getInstance().getValue("API_CODE_1600849476534174200").observe(getViewLifecycleOwner(), new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject value) {
                if (value.containsKey(PersonalConfig.PERSONAL_PHOTO_JSON_KEY)) {
                    if (appTitleBar != null) {
                        appTitleBar.setImageUrl(value.getString(PersonalConfig.PERSONAL_PHOTO_JSON_KEY), R.mipmap.icon_titlebar_photo);
                    }
                }
                if (value.containsKey(PersonalConfig.PERSONAL_WORKSTATE)) {
                    if (appTitleBar != null) {
                        appTitleBar.setWorkStateIcon(value.getString(PersonalConfig.PERSONAL_WORKSTATE));
                    }
                }
            }
        });


        /**
         * 接收IM信息数据
         */
        MainRequestManager.getInstance().getValue(MainRequestManager.getInstance().synImMsg()).observe(getViewLifecycleOwner(), new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                Boolean synList = jsonObject.getBoolean("synList");
                Boolean netWorkChange = jsonObject.getBoolean("netWorkChange");
                if (synList != null && synList) {
                    synIMList(false);
                }
                if (netWorkChange != null && netWorkChange) {
                    netWorkStatus(false);
                }
            }
        });


        GTEventBus.observe(this, "create_group", ContactsResult.class, new Observer<ContactsResult>() {
            @Override
            public void onChanged(ContactsResult contactsResult) {
                KLog.e(TAG, ">>>点击创建>>>" + JSONObject.toJSONString(contactsResult));
                createChatRoom(contactsResult);
            }
        });
        GTEventBus.observeBase(this, Boolean.class, "gtmain_model_refresh_appcenter", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean && isAdded()) {
                    intAiChatShow();
                }
            }
        });
        GTEventBus.observeBase(this, Integer.class, "GTMAIN_CHAT_NOTICE_REFRESH_MSG", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                int unread_count = 0;
                List<Conversation> conversationList = chatManager.queryConversationList(getContext());
                if (conversationList != null && conversationList.size() > 0) {
                    for (Conversation c1 : conversationList) {
                        if (c1.isSecretChat()) {
                            continue;
                        }
                        unread_count += ChatConversationUtils.getConversationUnreadMessageCount(c1);
                    }
                }

                GTEventBus.post("GTMAIN_CHAT_NOTICE_MSG_COUNT", unread_count);

            }
        });
        GTEventBus.observeBase(this, Boolean.class, "delete_people", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setConversationLoad();
            }
        });
        GTEventBus.observeBase(this, Boolean.class, "add_people", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setConversationLoad();
            }
        });
        GTEventBus.observeBase(this, Boolean.class, "delete_message", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setConversationLoad();
            }
        });
        GTEventBus.observeBase(this, Boolean.class, "look_message", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setConversationLoad();
            }
        });
        GTEventBus.observeBase(this, Boolean.class, "subscript_card_message_refresh", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setConversationLoad();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 切换会话置顶状态，delete 为 true 时随后删除会话
     */
    private void stickyConversation(Conversation c, boolean delete) {
        if (delete && !c.isTop()) {
            deleteItemDialog(c);
            return;
        }
        if (ImHelper.isMailMessage(c.getCustom_key())) {
            if (delete) {
                deleteItemDialog(c);
            } else {
                DBStoreHelper.getInstance(getContext()).updateConversationTopAt(c);
                setConversationLoad();
            }
            return;
        }
        ConversationService.updateStickyConversation(c.getConversation_id(), !c.isTop(), new WBViewCallBack(getContext()) {
            @Override
            public void success(Object obj) {
                super.success(obj);
                DBStoreHelper.getInstance(mContext).updateConversationTopAt(c);
                if (delete)
                    deleteItemDialog(c);
                else
                    setConversationLoad();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    private void deleteItemDialog(Conversation c) {
        if ("catalog_conversation".equals(c.getType())) {
            ConversationService service = new ConversationService();

            List<Conversation> catalogConversations = chatManager.getCatalogConversations(c.getCategory_id());

            service.removeLocalConversations(getContext(), catalogConversations, new WBViewCallBack(getContext(), true, getContext().getResources().getString(com.welbefen.kit.R.string.mx_warning_dialog_title), getString(com.welbefen.kit.R.string.mx_dialog_delete_inprogress_please_wait)) {

                @Override
                public void success(Object obj) {
                    setConversationLoad();
                }

                @Override
                public void failure(MXError error) {
                    ToastUtils.toast(com.welbefen.kit.R.string.mx_conversation_delete_disable_alert, ToastUtils.ToastType.ERROR);
                }
            });

        } else {


            ConversationService service = new ConversationService();
            service.removeLocalConversation(getContext(), c, new WBViewCallBack(getContext(), true, getContext().getResources().getString(com.welbefen.kit.R.string.mx_warning_dialog_title), getString(com.welbefen.kit.R.string.mx_dialog_delete_inprogress_please_wait)) {

                @Override
                public void success(Object obj) {
                    setConversationLoad();
                }

                @Override
                public void failure(MXError error) {
                    ToastUtils.toast(com.welbefen.kit.R.string.mx_conversation_delete_disable_alert, ToastUtils.ToastType.ERROR);
                }
            });
        }

    }

    private void setReadMessage(Conversation c) {
        String mes = null;
        boolean catagort = false;
        if (TextUtils.isEmpty(c.getCategory_id())) {
            mes = String.valueOf(c.getLast_msg_id());
        } else {
            catagort = true;
            List<Conversation> conversations = DBStoreHelper.getInstance(APP.INSTANCE).queryConversationListByCatalog(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId(), c.getCategory_id());
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < conversations.size(); i++) {
                stringBuffer.append(conversations.get(i).getLast_msg_id());
                if (i != conversations.size() - 1) {
                    stringBuffer.append(",");
                }
            }
            mes = stringBuffer.toString();
        }

        ConversationService.mardReadConversationMessage(mes, new WBViewCallBack(getContext()) {
            @Override
            public void success(Object obj) {
                super.success(obj);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
        if (catagort) {
            List<Conversation> conversations = DBStoreHelper.getInstance(APP.INSTANCE).queryConversationListByCatalog(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId(), c.getCategory_id());
            for (int i = 0; i < conversations.size(); i++) {
                DBStoreHelper.getInstance(APP.INSTANCE).updateConversationUnread(conversations.get(i), 0);
                c.setUnread_messages_count(0);
                ConversationSynchronizer.getInstance().markReadedMessage(conversations.get(i).getConversation_id());
            }
        }
        DBStoreHelper.getInstance(APP.INSTANCE).updateConversationUnread(c, 0);
        c.setUnread_messages_count(0);
        ConversationSynchronizer.getInstance().markReadedMessage(c.getConversation_id());
        MXKit.MXChatNotificationListener mXChatNotificationListener = MXKit.getInstance().getChatNotifyListener();
        if (mXChatNotificationListener != null) {
            mXChatNotificationListener.dismissNotification(APP.INSTANCE, c.getConversation_id());
        }
        if (c.isSomeoneAtMe()) {
            c.setSomeoneAtMe(false);
            DBStoreHelper.getInstance(APP.INSTANCE).updateConversationAtme(c);
        }
        setConversationLoad();
    }


    private void getOnlineStatus() {
        UserAccount currentUserAccount = MXCacheManager.getInstance().getCurrentUser();
        if (currentUserAccount == null) {
            return;
        }
        int accountIdCurrent = currentUserAccount != null ? currentUserAccount.getAccount_id() : 0;
        PCOnlineStatus pcOnlineStatus = MXCacheManager.getInstance().getPCOnlineStatus(accountIdCurrent);
        if (pcOnlineStatus == null) {
            return;
        }
        updateLoginView(pcOnlineStatus.isMute_if_desktop_login());
        chatManager.setOnlineStatusChangeListener(muteNotify -> {
            final String taskName = "pcOnlineState";
            ThrottleTask thread = new ThrottleTask(taskName, getContext()) {
                @Override
                public void run() {
                    new Handler(getContext().getMainLooper()).post(() -> {
                        updateLoginView(muteNotify);
                    });
                }
            };
            pcOnlineThrottle.execute(thread);
        });
        mRlPCLoginStatus.setOnClickListener(v -> {
            String otherLoginSideName = getOtherLoginSideName();
            if (otherLoginSideName == null) {
                return;
            }
            Intent intent = new Intent(getContext(), PCLoginStatusActivity.class);
            intent.putExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_BOTTOM_TO_TOP);
            intent.putExtra("mxkit_pc_login_status", true);
            startActivity(intent);
        });
    }

    private void updateLoginView(boolean muteNotify) {
        String otherLoginSideName = getOtherLoginSideName();
        if (otherLoginSideName == null) {
            mRlPCLoginStatus.setVisibility(View.GONE);
            return;
        }
        mRlPCLoginStatus.setVisibility(View.VISIBLE);
        if (muteNotify) {
            String contentStr = String.format(getString(com.welbefen.kit.R.string.mx_pc_login_status_has_logged), getString(com.welbefen.kit.R.string.chat_messsage_title), otherLoginSideName);
            String muteNotifyStr = getString(com.welbefen.kit.R.string.mx_pc_login_status_notify_message_closed);
            mTvPCLoginContent.setText(contentStr + "，" + muteNotifyStr);
        } else {
            mTvPCLoginContent.setText(String.format(getString(com.welbefen.kit.R.string.mx_pc_login_status_has_logged), getString(com.welbefen.kit.R.string.chat_messsage_title), otherLoginSideName));
        }
    }

    private String getOtherLoginSideName() {
        UserAccount currentUserAccount = MXCacheManager.getInstance().getCurrentUser();
        int accountIdCurrent = currentUserAccount != null ? currentUserAccount.getAccount_id() : 0;
        PCOnlineStatus pcOnlineStatus = MXCacheManager.getInstance().getPCOnlineStatus(accountIdCurrent);

        String otherLoginSide = null;
        if (pcOnlineStatus == null) {
            return null;
        }
        if (pcOnlineStatus.isPc_online()) {
            if (isAdded()) {
                otherLoginSide = getString(com.welbefen.kit.R.string.mx_pc_login_status_other_login_side_pc);
            }
        } else if (pcOnlineStatus.isWeb_online()) {
            if (isAdded()) {
                otherLoginSide = getString(com.welbefen.kit.R.string.mx_pc_login_status_other_login_side_web);
            }
        }
        return otherLoginSide;
    }

    private void checkAndReSendShotScreenMessage(Context context) {
        ChatController.getInstance().checkAndReSendFailScreenShotMessage(context);
    }

    protected void launchAppById(Conversation c) {
        ConversationService conversationService = new ConversationService();
        String appID = conversationService.getLaunchAppId(getContext(), c.getOcu_id(), c.getCurrent_user_id());

        JSONObject jsonObject = JSONObject.parseObject(c.getLast_msg_text());
        String custom = jsonObject.getString("custom");
        MXAppInfo appInfo = new MXAppInfo();
        appInfo.setAppID(appID);
        MXAPI.getInstance(getActivity()).launchAppInfo(appInfo, custom, null);
    }

    protected String getConversationName(Conversation conversation, View item) {
        if (conversation.isMultiUser()) {
            if (conversation.getConversation_name() != null) {
                return conversation.getConversation_name() + String.format(getString(com.welbefen.kit.R.string.mx_conversation_multi_title_detail), conversation.getInterlocutor_user_ids().split(",").length);
            } else {
                return getString(com.welbefen.kit.R.string.mx_conversation_multi_title_label) + String.format(getString(com.welbefen.kit.R.string.mx_conversation_multi_title_detail), conversation.getInterlocutor_user_ids().split(",").length);
            }

        } else {
            return ((TextView) item.findViewById(com.welbefen.kit.R.id.conversation_name)).getText().toString();
        }
    }

    protected void onLoad(boolean isThread) {
        if (displayConversationList != null && displayConversationList.size() > 0) {
            nodata.setVisibility(View.GONE);
            tvNoData.setVisibility(View.GONE);

        } else {
            tvNoData.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.VISIBLE);
            switch (status) {
                case 0: //全部
                    tvNoData.setText("全部的会话将展示在这里");
                    break;
                case 1: //未读
                    tvNoData.setText("未读的会话将展示在这里");
                    break;
                case 2://@我
                    tvNoData.setText("@你的会话将展示在这里");
                    break;
            }
        }

        mHandler.post(() -> {
            setAiHelpWriteVisibilityView();
            handleTotalUnreadCount();
        });
    }

    private void handleTotalUnreadCount() {
        WBSysUtils.sendDispatchUnseen(getActivity(), false);
    }

    private void loadConversationListUnread(boolean isThread) {
        ThreadPoolManager.getGlobalThreadPool().execute(() -> {
            doLoadConversationListUnread(isThread);
        });
    }


    private static List<Conversation> queryConversationListByCatalog(String mCategoryID) {
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null) {
            return new ArrayList<>();
        }
        List<Conversation> conversations = DBStoreHelper.getInstance(APP.INSTANCE).queryConversationListByCatalog(currentUser.getCurrentIdentity().getId(), mCategoryID);
        return conversations;
    }

    private void doLoadConversationListUnread(boolean isThread) {
        if (!isAdded()) {
            return;
        }
        List<Conversation> unreadList = new ArrayList<>();
        chatManager.catalogConversationClear();
        List<Conversation> conversationList = chatManager.queryConversationList(getActivity());

        if (conversationList != null && !conversationList.isEmpty()) {
            for (Conversation conversation : conversationList) {
                if ("catalog_conversation".equals(conversation.getType())) {
                    int unReadMsg = 0;

                    List<Conversation> subConversation = queryConversationListByCatalog(conversation.getCategory_id());

                    if (subConversation != null) {
                        for (Conversation subC : subConversation) {
                            if (subC != null) {
                                unReadMsg += subC.getUnread_messages_count();
                            }
                        }
                    }
                    if (unReadMsg > 0) {
                        unreadList.add(conversation);
                    }

                    //处理未读列表时，删除子会话中已撤回的系统消息

                    if (TextUtils.equals(conversation.getLast_msg_att_catalog(), "gt_xt_message")) {

                        if (subConversation != null && !subConversation.isEmpty()) {
                            int currentUserId = currentUserInfo.getCurrentIdentity().getId();
                            FragmentActivity activityCurrent = getActivity();

                            List<Integer> converationIds = new ArrayList<>();
                            HashMap<Integer, Conversation> converationMap = new HashMap<>();
                            for (Conversation c : subConversation) {
                                if (c != null) {
                                    converationIds.add(c.getConversation_id());
                                }
                                converationMap.put(c.getConversation_id(), c);
                            }

                            List<ConversationMessage> conversationMessageList = DBStoreHelper.getInstance(activityCurrent).queryRecallMessageList(converationIds, currentUserId, "revoked_message", "true", "%撤回%");

                            if (conversationMessageList != null && !conversationMessageList.isEmpty()) {
                                for (ConversationMessage recallM : conversationMessageList) {
                                    if (recallM == null)
                                        continue;

                                    DBStoreHelper.getInstance(activityCurrent).deleteMessages(Collections.singletonList(recallM), currentUserId);

                                    ConversationMessage queryLastMessageByConversation = DBStoreHelper.getInstance(activityCurrent)
                                            .queryLastMessageByConversation(recallM.getConversation_id(), currentUserId);
                                    if (queryLastMessageByConversation != null) {
                                        DBStoreHelper.getInstance(activityCurrent)
                                                .updateConversationLastMessage(queryLastMessageByConversation, recallM.getConversation_id(), currentUserId);
                                    }

                                    ConversationMessageCache.getInstance().removeConversationMessage(recallM);
                                    ConversationMessageSender.getInstance().removeUploadFile(recallM);

                                    WBSysUtils.handleUnreadMessage(activityCurrent, converationMap.get(recallM.getConversation_id()));
                                }
                            }


                        }

                    }

                } else {
                    if (conversation.getUnread_messages_count() > 0) {
                        if (!conversation.isSecretChat() && (!conversation.isMultiUser() || !conversation.currentUserIsCreator() || conversation.isCurrentUserInGroupChat())) {
                            unreadList.add(conversation);

                        }
                    }
                }
            }
        }


        if (!unreadList.isEmpty()) {
            Collections.sort(unreadList);

            if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null) {
                return;
            }
            mHandler.post(() -> {
                displayConversationList.clear();
                displayConversationList.addAll(unreadList);
                newConversationListAdapter.isPinned = false;
                newConversationListAdapter.index = 1;
                if (displayConversationList.size() > 0) {
                    newConversationListAdapter.notifyDataSetChanged();
                } else {
                    newConversationListAdapter.notifyDataSetChanged();
                }
                mTabTitle.set(1, "未读(" + ConversationListUtils.Companion.get().conversationListUnread() + ")");
                mTabTitle.set(2, "@我(" + ConversationListUtils.Companion.get().conversationBeAtUnread(currentUserInfo.getCurrentIdentity().getId(),
                        true) + ")");
                magicIndicator.getNavigator().notifyDataSetChanged();
                onLoad(isThread);
            });

        } else {
            mHandler.post(() -> {
                displayConversationList.clear();
                newConversationListAdapter.isPinned = false;
                newConversationListAdapter.index = 1;
                if (displayConversationList.size() > 0) {
                    mTabTitle.set(1, "未读(0)");
                    newConversationListAdapter.notifyDataSetChanged();
                } else {
                    mTabTitle.set(1, "未读(0)");
                    newConversationListAdapter.notifyDataSetChanged();
                }
                if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
                    mTabTitle.set(2, "@我(" + ConversationListUtils.Companion.get().conversationBeAtUnread(currentUserInfo.getCurrentIdentity().getId(), true) + ")");
                } else {
                    mTabTitle.set(2, "@我(0)");
                }
                magicIndicator.getNavigator().notifyDataSetChanged();
                onLoad(isThread);

            });
        }

    }

    protected void loadConversationList(boolean isThread) {
        ThreadPoolManager.getGlobalThreadPool().execute(() -> {
            doLoadConversationList(isThread);
        });
    }

    protected void doLoadConversationList(boolean isThread) {
        if (!isAdded()) {
            return;
        }
        List<Conversation> conversationList = new ArrayList<>();
        int totalUnread = 0;
        List<Conversation> fullConversationList = chatManager.queryConversationList(getActivity());
        if (fullConversationList != null && fullConversationList.size() > 0) {
            for (Conversation conversation : fullConversationList) {
                totalUnread += ChatConversationUtils.getConversationUnreadMessageCount(conversation);

                if (!conversation.isSecretChat()) {
                    if (conversation.isMultiUser() && conversation.currentUserIsCreator()) {
                        if (conversation.isCurrentUserInGroupChat()) {
                            conversationList.add(conversation);

                        }
                    } else {
                        conversationList.add(conversation);
                    }
                }
            }
        }


        if (totalUnread > 0) {
            GTEventBus.post("chat_count", true);
        } else {
            GTEventBus.post("chat_count", false);
        }
        GTEventBus.post("GTMAIN_CHAT_NOTICE_MSG_COUNT", totalUnread);

        if (!conversationList.isEmpty()) {
            Collections.sort(conversationList);

            if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null) {
                return;
            }
            mHandler.post(() -> {
                displayConversationList.clear();
                displayConversationList.addAll(conversationList);

                mTabTitle.set(1, "未读(" + ConversationListUtils.Companion.get().conversationListUnread() + ")");
                mTabTitle.set(2, "@我(" + ConversationListUtils.Companion.get().conversationBeAtUnread(currentUserInfo.getCurrentIdentity().getId(), true) + ")");

                magicIndicator.getNavigator().notifyDataSetChanged();

                newConversationListAdapter.index = 0;
                newConversationListAdapter.isPinned = false;
                if (displayConversationList.size() > 0) {
                    newConversationListAdapter.notifyDataSetChanged();
                } else {
                    newConversationListAdapter.notifyDataSetChanged();
                }
                onLoad(isThread);
            });

        } else {

            mHandler.post(() -> {
                displayConversationList.clear();
                mTabTitle.set(1, "未读(" + ConversationListUtils.Companion.get().conversationListUnread() + ")");
                if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
                    mTabTitle.set(2, "@我(" + ConversationListUtils.Companion.get().conversationBeAtUnread(currentUserInfo.getCurrentIdentity().getId(), true) + ")");
                } else {
                    mTabTitle.set(2, "@我(0)");
                }
                magicIndicator.getNavigator().notifyDataSetChanged();
                newConversationListAdapter.isPinned = false;
                newConversationListAdapter.index = 0;
                if (displayConversationList.size() > 0) {
                    newConversationListAdapter.notifyDataSetChanged();
                } else {
                    newConversationListAdapter.notifyDataSetChanged();
                }
                onLoad(isThread);

            });
        }

    }


    @Override
    public void onResume() {
        super.onResume();

        if (!isBackFromSecretChat) {
            clearConversationCache();
        }
        isBackFromSecretChat = false;
        if (chatManager != null) {
            chatManager.setNetworkSwitchListener(netId -> netWorkChange(netId));
        }
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();


        if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null)
            return;

        if (currentNetId != currentUserInfo.getCurrentIdentity().getNetwork_id()) {
            netWorkChange(currentNetId);
        }


        //会话有刷新标记时，刷新列表
        if (MXContext.getInstance().checkConversationRefreshMark()) {
            setConversationLoad();
            MXContext.getInstance().clearConversationRefreshMark();
        }
        if (WBSysUtils.isNetworkConnected(getContext())) {
            netWarningViewLayout.setVisibility(View.GONE);
        } else {
            netWarningViewLayout.setVisibility(View.VISIBLE);

        }
        getOnlineStatus();

        //打开 ClipboardUtils 中记录的待进入会话
        if (ClipboardUtils.getIntent() != null) {
            int cur_conver_id = ClipboardUtils.getIntent().getIntExtra("chat_id", -999);
            if (cur_conver_id != -999) {
                Conversation currentConversation = getConversationById(cur_conver_id);
                if (currentConversation == null) {
                    return;
                }
                if (MXUIEngine.getInstance().getChatManager().isAppMessage(getContext(), currentConversation)) {
                    // 应用中心跳转
                    launchAppById(currentConversation);
                } else {
                    mHandler.post(() -> {
                        autoEnterConversation(getContext(), cur_conver_id);
                    });
                }
                if (ClipboardUtils.getIntent() != null) {
                    ClipboardUtils.getIntent().removeExtra("chat_id");
                }


            }
        }

    }


    public void clearConversationCache() {
        ConversationMessageCache.getInstance().clearAllCache();
    }

    private Conversation getConversationById(int cur_conver_id) {
        List<Conversation> orgLists = chatManager.getOrgConversationList(getContext());
        if (orgLists == null) {
            return null;
        }
        for (int i = 0; i < orgLists.size(); i++) {
            Conversation temp = orgLists.get(i);
            if (temp != null && temp.getConversation_id() == cur_conver_id) {
                return temp;
            }
        }
        return null;
    }

    private void autoEnterConversation(Context context, int cur_conver_id) {
        List<Conversation> orgLists = chatManager.getOrgConversationList(getContext());
        if (orgLists == null) {
            return;
        }
        for (int i = 0; i < orgLists.size(); i++) {
            Conversation temp = orgLists.get(i);
            if (temp != null && temp.getConversation_id() == cur_conver_id) {
                Intent intent = new Intent();
                if (temp.isSecretChat()) {
                    ChatController.getInstance().createSecretConversationMessage(context, temp);
                    intent.setClass(context, ConversationSecretActivity.class);
                    intent.putExtra("mxkit_from_secret_chat", true);
                } else {
                    intent.setClass(context, ConversationActivity.class);
                }
                WBSysUtils.handleUnreadMessage(context, temp, intent);
                intent.putExtra("conversation_object", temp);
                context.startActivity(intent);
                setConversationLoad();
                break;
            }
        }
    }


    @Override
    public void onPause() {
        if (chatManager != null) {
            chatManager.clearHardcodeChatActivity();
        }

        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        ContactsResult result = null;
        switch (requestCode) {
            case 0:
                MXContext.getInstance().saveCircleRefreshMark();
                MXPreferenceEngine.getInstance(getContext()).saveCircleTotalUnreadMark(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId() + "");

                break;
            case REQUEST_CODE_NEW_SECRET_CHAT:
                this.isBackFromSecretChat = true;
                return;
            case REQUEST_CODE_NEW_SECRET_CONVERSATION:

                ContactsResult contactsResult = (ContactsResult) data.getSerializableExtra("result_for_choice");
                WBPersonPO personPO = contactsResult.getPersonResult().get(0);
                int conversationId = checkExitConversation(personPO.getId());
                if (conversationId == -1) {
                    ConversationService conversationService = new ConversationService();
                    conversationService.getSecretConversationInfo(getContext(), String.valueOf(personPO.getId()), new WBViewCallBack(getContext()) {
                        @Override
                        public void success(Object obj) {
                            super.success(obj);
                            Conversation c = (Conversation) obj;
                            ChatController.getInstance().createSecretConversationMessage(context, c);
                            Intent intent = new Intent(getContext(), ConversationSecretActivity.class);
                            WBSysUtils.handleUnreadMessage(getContext(), c, intent);
                            intent.putExtra("mxkit_from_secret_chat", true);
                            intent.putExtra("conversation_object", c);
                            startActivity(intent);
                        }

                        @Override
                        public void failure(MXError error) {
                            super.failure(error);
                        }
                    });
                } else {

                    UserAccount currentUserAccount = MXCacheManager.getInstance().getCurrentUser();
                    Conversation c = DBStoreHelper.getInstance(getContext()).queryConversationByID(checkExitConversation(personPO.getId()), currentUserAccount.getCurrentIdentity().getId());
                    if (c != null) {
                        ChatController.getInstance().createSecretConversationMessage(getContext(), c);
                        Intent sintent = new Intent();
                        sintent.putExtra("mxkit_from_secret_chat", true);
                        sintent.setClass(getContext(), ConversationSecretActivity.class);
                        sintent.putExtra("conversation_object", c);
                        WBSysUtils.handleUnreadMessage(getContext(), c, sintent);
                        startActivity(sintent);
                    }
                }
                break;
            case REQUEST_CODE_NEW_CONVERSATION:
                result = (ContactsResult) data.getSerializableExtra("result_for_choice");
                KLog.e("收到contactsResult", JSONObject.toJSONString(result));
                createChatRoom(result);
                break;
            default:
                break;
        }
    }

    public void createChatRoom(ContactsResult result) {

        if (!isAdded()) {
            return;
        }
        Conversation conversation = null;
        final Intent intent = new Intent(getActivity(), ConversationActivity.class);
        boolean chatMiniMe = false;
        switch (result.getPersonResult().size()) {
            case 2:
                List<WBPersonPO> persons = result.getPersonResult();
                WBPersonPO po0 = persons.get(0);
                WBPersonPO po1 = persons.get(1);
                if (po0.getId() == currentUserInfo.getCurrentIdentity().getId()) {
                    result.getPersonResult().remove(0);
                    chatMiniMe = true;
                } else if (po1.getId() == currentUserInfo.getCurrentIdentity().getId()) {
                    result.getPersonResult().remove(1);
                    chatMiniMe = true;
                }
                break;
            case 1:
                chatMiniMe = true;
                break;
            default:
                break;

        }

        if (chatMiniMe && (result.getDepartmentResult() == null || result.getDepartmentResult().isEmpty())) {
            final WBPersonPO po = result.getPersonResult().get(0);
            conversation = DBStoreHelper.getInstance(getContext()).queryConversationByInterlocutor(po.getId(), currentUserInfo.getCurrentIdentity().getId(), null, false);
            if (conversation != null) {
                intent.putExtra("conversation_object", conversation);
                WBSysUtils.handleUnreadMessage(getContext(), conversation, intent);
                if (getActivity() != null)
                    getActivity().startActivity(intent);
            } else {
                ConversationService cService = new ConversationService();
                cService.createNewConversation(String.valueOf(po.getId()), new WBViewCallBack(getContext()) {
                    @Override
                    public void success(Object obj) {

                        if (obj == null) return;
                        if (obj instanceof MXError) {
                            return;
                        }
                        Conversation conversation = (Conversation) obj;
                        DBStoreHelper dbStoreHelperInstance = DBStoreHelper.getInstance(context);
                        int id = dbStoreHelperInstance.insertLocalConversation(conversation);
                        conversation.setId(id);
                        MXContext.getInstance().saveConversationRefreshMark();
                        intent.putExtra("conversation_object", conversation);
                        if (getActivity() != null)
                            getActivity().startActivity(intent);
                    }

                    @Override
                    public void failure(MXError error) {
                        if (error != null) {
                            ToastUtils.toast(error.getMessage(), ToastUtils.ToastType.ERROR);
                        }
                    }

                });
            }
        } else {

            if (!WBSysUtils.isNetworkConnected(getContext())) {
                ToastUtils.toast(getString(com.welbefen.kit.R.string.mx_toast_network_unavaliable_pls_try_later), ToastUtils.ToastType.NO_NET);
                return;
            }
            String userid = null;
            String deptid = null;
            if (result != null) {
                userid = result.getUseridSB().toString();
                deptid = result.getDeptidSB().toString();
            }
            firstloading.setVisibility(View.VISIBLE);
            ChatUtils.getUseridOfDepart(userid, result.getUserCenterSB() != null ? result.getUserCenterSB().toString() : "", new ChatUtils.CallBackId() {
                @Override
                public void onCallBackId(String userids, String deptIds, ArrayList<String> dpids) {
                    KLog.d("getUseridOfDepart after userids", userids);
                    if (dpids != null && !dpids.isEmpty() && dpids.size() == 1) {
                        String userid = dpids.get(0).toString();
                        ConversationService cService = new ConversationService();
                        cService.createNewConversation(userid, new WBViewCallBack(getContext()) {
                            @Override
                            public void success(Object obj) {
                                firstloading.setVisibility(View.GONE);
                                if (obj == null) return;
                                if (obj instanceof MXError) {
                                    return;
                                }
                                Conversation conversation = (Conversation) obj;
                                DBStoreHelper dbStoreHelperInstance = DBStoreHelper.getInstance(context);
                                int id = dbStoreHelperInstance.insertLocalConversation(conversation);
                                conversation.setId(id);
                                MXContext.getInstance().saveConversationRefreshMark();
                                intent.putExtra("conversation_object", conversation);
                                if (getActivity() != null)
                                    getActivity().startActivity(intent);
                            }

                            @Override
                            public void failure(MXError error) {
                                firstloading.setVisibility(View.GONE);
                                if (error != null) {
                                    ToastUtils.toast(error.getMessage(), ToastUtils.ToastType.ERROR);
                                }
                            }

                        });
                    } else {
                        ConversationService conversationService = new ConversationService();
                        conversationService.createNewMultiConversation(userids, "", new WBViewCallBack(getContext()) {
                            @Override
                            public void success(Object obj) {
                                super.success(obj);
                                if (obj != null) {
                                    firstloading.setVisibility(View.GONE);
                                    MXContext.getInstance().saveConversationRefreshMark();
                                    Conversation c = (Conversation) obj;
                                    intent.putExtra("conversation_object", c);
                                    if (getActivity() != null) {
                                        getActivity().startActivity(intent);
                                        KLog.e(TAG, "创建成功");
                                    } else {
                                        KLog.e(TAG, "创建成功But Activity is null");
                                    }
                                } else {
                                    firstloading.setVisibility(View.GONE);
                                    ToastUtils.toast(getString(com.welbefen.kit.R.string.mx_toast_conversation_creat_fail), ToastUtils.ToastType.ERROR);
                                }
                            }

                            @Override
                            public void failure(MXError error) {
                                super.failure(error);
                                KLog.e(TAG, "创建失败" + error.getMessage());
                                firstloading.setVisibility(View.GONE);
                            }
                        });
                    }
                }

                @Override
                public void onCallBackFailure(String error, Result<ArrayList<String>> webResult) {

                    firstloading.setVisibility(View.GONE);


                }
            });

        }


    }

    private int checkExitConversation(int interlocutorUserId) {
        List<Conversation> conversations = MXUIEngine.getInstance().getChatManager().queryConversationList(getContext());
        for (Conversation conversation : conversations) {
            if (conversation.isSecretChat() && conversation.getInterlocutor_user_ids() != null
                    && Arrays.asList(conversation.getInterlocutor_user_ids().split(",")).contains(String.valueOf(interlocutorUserId))) {
                return conversation.getConversation_id();
            }
        }
        return -1;
    }


    @Override
    public void onDestroy() {
        if (chatManager != null) {
            chatManager.setOnlineStatusChangeListener(null);
            chatManager.setNetworkSwitchListener(null);
        }
        super.onDestroy();
    }

    private void netWorkChange(int netId) {
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null)
            return;
        nodata.setVisibility(View.GONE);
        currentNetId = currentUserInfo.getCurrentIdentity().getNetwork_id();
        loadConversationList(true);
    }

    protected boolean handleBack() {
        ChatManager.HomeScreenBackListener backListener = chatManager.getBackListener();
        if (backListener != null) {
            return backListener.onBack(getContext());
        }
        return false;
    }


    public void scrollToFirstUnread() {
        synchronized (displayConversationList) {
            unReadConversationPosition.clear();
            for (int index = 0; index < displayConversationList.size(); index++) {
                if (displayConversationList.get(index).getUnread_messages_count() != 0) {
                    unReadConversationPosition.add(index);
                }
            }

            if (unReadConversationPosition.isEmpty()) {
                return;
            } else {
                for (int i = 0; i < unReadConversationPosition.size() && isUnreadScroll; i++) {
                    if (unReadConversationPosition.get(i) > firstVisibleItem) {
                        isUnreadScroll = false;
                        break;
                    }
                }
            }
        }
    }

    public void scrollToTop() {
    }


    public void invisibleOnScreen() {
        needSetActivity = false;
        onResume();

    }

    public void goneOnScreen() {
        onPause();
    }

    public void fakeOnActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        KLog.e(TAG, "被销毁");
    }

    @Override
    public void synIMList(boolean isThread) {
        setConversationLoad();

    }

    @Override
    public void netWorkStatus(boolean isThread) {
        if (getActivity() == null) {
            return;
        }
        if (isAdded()) {
            if (WBSysUtils.isNetworkConnected(getContext())) {
                netWarningViewLayout.setVisibility(View.GONE);
                checkAndReSendShotScreenMessage(getContext());
                MessageReadMarker.getInstance().doMarkRead(getContext(), false, null, false);
            } else {
                netWarningViewLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private CommonNavigator setCommonNavigator(List<String> listTab) {

        CommonNavigator commonNavigator = new CommonNavigator(APP.INSTANCE);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listTab == null ? 0 : listTab.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ColorTransitionPagerTitleView simpleClipPagerTitleView = new ColorTransitionPagerTitleView(context);
                simpleClipPagerTitleView.setNormalColor(Color.BLACK);
                simpleClipPagerTitleView.setSelectedColor(Color.parseColor("#1677FF"));
                simpleClipPagerTitleView.setText(listTab.get(i));
                simpleClipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simpleClipPagerTitleView.setOnClickListener(v -> {
                    mRecyclerView.stopScroll();
                    status = i;
                    magicIndicator.onPageSelected(i);
                    magicIndicator.onPageScrolled(i, 0, 0);
                    setConversationLoad();
                });

                return simpleClipPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#1677FF"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                return indicator;
            }
        });
        return commonNavigator;
    }


    public static void bindViewPager2(MagicIndicator magicIndicator, ViewPager2 viewPager2) {


        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                magicIndicator.onPageScrolled(position, v, i1);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);

            }
        });
    }

    private void setConversationLoad() {

        switch (status) {
            case 0: //全部
                loadConversationList(false);
                break;
            case 1: //未读

                loadConversationListUnread(false);
                break;
            case 2://@我

                loadConversationListAt(false);
                break;
        }
    }

    private void loadConversationListAt(boolean isThread) {
        ThreadPoolManager.getGlobalThreadPool().execute(() -> {
            doLoadConversationListAt(isThread);
        });
    }

    private void doLoadConversationListAt(boolean isThread) {
        if (!isAdded()) {
            return;
        }
        List<Conversation> atList = new ArrayList<>();
        List<Conversation> conversationList = chatManager.queryConversationList(getActivity());

        if (conversationList != null && conversationList.size() > 0) {
            for (Conversation conversation : conversationList) {
                int unreadCount = ChatConversationUtils.getConversationUnreadAtMeMessageCount(currentUserInfo.getCurrentIdentity().getId(), conversation, false);
                if (unreadCount > 0) {
                    atList.add(conversation);
                }
            }
        }

        if (!atList.isEmpty()) {
            Collections.sort(atList);

            if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null) {
                return;
            }
            mHandler.post(() -> {
                displayConversationList.clear();
                displayConversationList.addAll(atList);
                newConversationListAdapter.isPinned = false;
                newConversationListAdapter.index = 2;
                if (displayConversationList.size() > 0) {
                    newConversationListAdapter.notifyDataSetChanged();
                } else {
                    newConversationListAdapter.notifyDataSetChanged();
                }

                mTabTitle.set(1, "未读(" + ConversationListUtils.Companion.get().conversationListUnread() + ")");
                mTabTitle.set(2, "@我(" + ConversationListUtils.Companion.get().conversationBeAtUnread(currentUserInfo.getCurrentIdentity().getId(), true) + ")");


                magicIndicator.getNavigator().notifyDataSetChanged();
                onLoad(isThread);
            });

        } else {
            mHandler.post(() -> {

                displayConversationList.clear();
                newConversationListAdapter.isPinned = false;
                newConversationListAdapter.index = 2;
                if (displayConversationList.size() > 0) {
                    newConversationListAdapter.notifyDataSetChanged();
                } else {
                    newConversationListAdapter.notifyDataSetChanged();
                }

                mTabTitle.set(1, "未读(" + ConversationListUtils.Companion.get().conversationListUnread() + ")");

                if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
                    mTabTitle.set(2, "@我(" + ConversationListUtils.Companion.get().conversationBeAtUnread(currentUserInfo.getCurrentIdentity().getId(), true) + ")");
                } else {
                    mTabTitle.set(2, "@我(0)");
                }

                magicIndicator.getNavigator().notifyDataSetChanged();
                onLoad(isThread);

            });
        }

    }

    private void jumpConversationAsync(View view, Conversation conversation, boolean z, boolean z1, boolean z2) {
        dbThreadPool.execute(() -> {
            DBStoreHelper.getInstance(getContext()).updateConversationMessageOrder(conversation);
            mainHandler.post(() -> {
                Intent intent = new Intent(getContext(), ConversationActivity.class);
                WBSysUtils.handleUnreadMessage(getContext(), conversation, intent);
                View unreadTagView = view.findViewWithTag(conversation.getConversation_id());
                if (unreadTagView != null) {
                    unreadTagView.setVisibility(View.GONE);
                }
                View unreadImage = view.findViewById(com.welbefen.kit.R.id.sms_unread_image);
                if (unreadImage != null) {
                    unreadImage.setVisibility(View.GONE);
                }
                conversation.setMessage_order("asc");
                intent.putExtra("conversation_object", conversation);
                if (z1) {
                    intent.putExtra("conversation_asc", true);
                }
                if (z2) {
                    intent.putExtra("conversation_icon_key", true);
                }
                intent.putExtra("conversation_catetory_keyboard", z);
                startActivity(intent);
            });
        });
    }

    private void changeHeadBySyncStatus() {
    }
}
