/*
 * Shows the conversation list for the messages tab. loadConversationList queries the chat manager
 * on a pool thread, drops secret chats and some groups, sorts the rest, and then posts a swap of
 * the adapter's list to the main looper. A broadcast receiver and the onResume path both react to
 * refresh, network and "chat_id" auto-enter requests. The ChatManager singleton is shared state:
 * this screen installs its header view, listeners and chat-activity references in onCreate and
 * onResume, and removes them in onPause and onDestroy. onActivityResult turns picker and
 * secret-chat results into opened or newly created conversations.
 */
package com.welbefen.kit.ui.chat;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gt.adapter.NewConversationListAdapter;
import com.gt.library.widget.dialog.IOSAlertDialog;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.PCOnlineStatus;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.search.CommonSearchActivity;
import com.welbefen.kit.internal.common.search.core.CommonSearchEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.cal.IXListViewListener;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSecretActivity;
import com.welbefen.kit.internal.im.assist.ConversationSynchronizer;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.FingerIdentifyDialog;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.ui.PCLoginStatusActivity;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.Throttle;
import com.welbefen.kit.utils.ThrottleTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements IXListViewListener only for the refresh and load-more callbacks; onRefresh hands the
 * refresh to the chat manager's listener.
 */
public class MXChatActivity extends BaseActivity implements IXListViewListener {
  /**
   * Spinner shown while a multi-user conversation is created on the server in onActivityResult;
   * both the success and failure callbacks hide it again.
   */
  private ProgressBar firstloading;
  /**
   * 在最新的消息界面 点击新建按钮创建讨论组或者聊天
   */
  public static final int REQUEST_CODE_NEW_CONVERSATION = 1001;

  /**
   * Request code for the contact picker whose first chosen person opens an existing secret
   * conversation or gets a new one from the server.
   */
  public static final int REQUEST_CODE_NEW_SECRET_CONVERSATION = 1002;

  /**
   * Request code for MXSecretChatActivity; the case 1003 branch in onActivityResult matches this
   * value and sets isBackFromSecretChat.
   */
  public static final int REQUEST_CODE_NEW_SECRET_CHAT = 1003;

  public static final String DISSOVE_MULTI_GROUP_ID = "dissove_id";

  private TextView mTvPCLoginContent;
  /**
   * Banner shown while the same account is online on PC or web; tapping it opens
   * PCLoginStatusActivity, but only while a side name can be resolved.
   */
  protected RelativeLayout mRlPCLoginStatus;
  /**
   * Hosts the chat manager's header view; when there is none, the layout's own header scrolls the
   * list to the top when tapped.
   */
  protected RelativeLayout headerContainer;
  /**
   * Inline search entry; it is hidden when the mx_tab_search_show_header config flag is true.
   */
  protected LinearLayout search_btn;
  private RelativeLayout netWarningViewLayout = null;

  /**
   * List handed to the adapter; this class changes it only inside runnables posted to mHandler,
   * and each change is followed by notifyDataSetChanged.
   */
  protected List<Conversation> displayConversationList = new ArrayList();
  private ImageView nodata;
  /**
   * 网络切换时候的网络id
   */
  private int currentNetId = 0;
  /**
   * Main-looper handler; background loads and broadcast-driven actions post their UI work through
   * it.
   */
  protected Handler mHandler = null;
  private BroadcastReceiver refreshBroadcastReceiver;
  protected UserAccount currentUserInfo;
  /**
   * Set to false by invisibleOnScreen, so onResume then skips registering this screen as the chat
   * manager's chat activity; nothing shown resets it to true.
   */
  private boolean needSetActivity = true;
  /**
   * Scratch list of the adapter positions of unread rows, rebuilt on every scrollToFirstUnread
   * call.
   */
  private List<Integer> unReadConversationPosition = new ArrayList<Integer>();
  /**
   * Set when returning from the secret chat list, so that the next onResume keeps the conversation
   * message cache; onResume resets it straight away.
   */
  protected boolean isBackFromSecretChat;
  private int firstVisibleItem = 0;
  /**
   * Starts true; after the first jump to an unread row past firstVisibleItem it becomes false, and
   * later calls jump to the first unread position instead.
   */
  private boolean isUnreadScroll = true;
  private ChatManager chatManager;
  /**
   * Kept so that onDestroy can clear the manager's listener only when it is still this instance's.
   */
  private ChatManager.OnlineStatusChangeListener onlineStatusChangeListener;

  /**
   * Passed with the storage permission request in onStart.
   */
  public static final int REQUEST_CODE_WRITE_SD = 2001;

  public static final int REQUEST_CODE_READ_PHONE_STATE = 2002;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // Registered before the views are built; onPause clears it and onResume registers it again
    // unless needSetActivity is false.
    MXUIEngine.getInstance().getChatManager().setHardcodeChatActivity(this);
    chatManager = MXUIEngine.getInstance().getChatManager();
    currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
    // Inflated without a parent, so setContentView applies the default layout params to the root.
    RelativeLayout v = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.mx_tab_chat, null);
    setContentView(v);
    headerContainer = (RelativeLayout) v.findViewById(R.id.view_header);
    // The header view belongs to the chat manager and may still be attached to another container,
    // for example a previous instance of this screen. addView throws on a child that already has a
    // parent, so it is detached first.
    if (getHeaderView() != null) {
      headerContainer.removeAllViews();
      ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      if (getHeaderView().getParent() != null) {
        ((ViewGroup) getHeaderView().getParent()).removeView(getHeaderView());
      }
      headerContainer.addView(getHeaderView(), params);
    } else {
      // Only the built-in header scrolls to the top on tap; a supplied header view keeps its own
      // click handling.
      headerContainer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          scrollToTop();
        }
      });
    }
    mHandler = new Handler(getMainLooper());
    nodata = (ImageView) v.findViewById(R.id.nodata);
    firstloading = (ProgressBar) v.findViewById(R.id.firstloading);
    netWarningViewLayout = (RelativeLayout) v.findViewById(R.id.nwview);
    mRlPCLoginStatus = (RelativeLayout) v.findViewById(R.id.rl_mx_tab_chat_pc_login);
    mTvPCLoginContent = (TextView) findViewById(R.id.tv_mx_tab_chat_pc_login_content);

    // Must run after mRlPCLoginStatus and mTvPCLoginContent are found, because it updates and
    // wires both views.
    getOnlineStatus();

    // Remembers the identity's network id so that onResume can tell when the identity has switched
    // networks and reload the list.
    if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
      currentNetId = currentUserInfo.getCurrentIdentity().getNetwork_id();
    }

    search_btn = (LinearLayout) v.findViewById(R.id.search_btn);
    search_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent searchIntent = new Intent(MXChatActivity.this, CommonSearchActivity.class);
        ArrayList<String> types = new ArrayList<>();
        types.add(CommonSearchEngine.SEARCH_CONTACTS);
        types.add(CommonSearchEngine.SEARCH_CONVERSATION_MESSAGE);
        types.add(CommonSearchEngine.SEARCH_CONVERSATION);
        types.add(CommonSearchEngine.SEARCH_APPS);
        types.add(CommonSearchEngine.SEARCH_SUBSCRIBED_OCU);
        types.add(CommonSearchEngine.SEARCH_UNSUBSCRIBED_OCU);
        searchIntent.putStringArrayListExtra("search_types", types);
        // The result count is set on the shared search engine singleton just before the launch, so
        // it applies to this search.
        CommonSearchEngine.getInstance().setShowResultNum(3);
        startActivity(searchIntent);
      }
    });
    // When the header shows its own search, the inline button is hidden to avoid two entries.
    boolean isShowHeader = ResourceUtil.getConfBoolean(this, "mx_tab_search_show_header", false);
    if (isShowHeader) {
      search_btn.setVisibility(View.GONE);
    } else {
      search_btn.setVisibility(View.VISIBLE);
    }
    // Same search as the inline button, started from the header, with an added tip_content text
    // for the search screen.
    chatManager.setSearchClickListener(new ChatManager.OnSearchClickListener() {
      @Override
      public void onSearchClick() {
        Intent searchIntent = new Intent(MXChatActivity.this, CommonSearchActivity.class);
        ArrayList<String> types = new ArrayList<>();
        types.add(CommonSearchEngine.SEARCH_CONTACTS);
        types.add(CommonSearchEngine.SEARCH_CONVERSATION_MESSAGE);
        types.add(CommonSearchEngine.SEARCH_CONVERSATION);
        types.add(CommonSearchEngine.SEARCH_APPS);
        types.add(CommonSearchEngine.SEARCH_SUBSCRIBED_OCU);
        types.add(CommonSearchEngine.SEARCH_UNSUBSCRIBED_OCU);
        searchIntent.putStringArrayListExtra("search_types", types);
        CommonSearchEngine.getInstance().setShowResultNum(3);
        String searchTip = getResources().getString(R.string.mx_common_search_tip_content_text);
        searchIntent.putExtra("tip_content", searchTip);
        startActivity(searchIntent);
      }
    });
    chatManager.setOnSecretClickListener(new ChatManager.OnSecretClickListener() {
      @Override
      public void onChatHeaderSecretClick() {
        // currentUser may be null; userName then stays null and is passed that way to the
        // protection check.
        MXCurrentUser currentUser = MXAPI.getInstance(MXChatActivity.this).currentUser();
        String userName = null;
        if (null != currentUser) {
          userName = currentUser.getLoginName();
        }
        // Password entry is shown whenever protection is on for this login name, hosted by the
        // registered chat activity or, when none is registered, by this screen. Otherwise the
        // secret list opens directly. A failed or cancelled entry leaves the user on this list.
        if (MXSharePreferenceEngine.isOpenSecretPasswordProtection(MXChatActivity.this, userName)) {
          PasswordEntryHelper.getInstance().showCommonAuthPasswordEntry(null != chatManager.getChatActivity()
              ? chatManager.getChatActivity() : MXChatActivity.this, userName, MXConstants.MXScreenlock.PWD_SCREEN_MODE_CANCEL_ONLY, -1, FingerIdentifyDialog.DialogType.OPEN_SECRET_CHAT,
              new AppCenterManager.AppAuthRequestListener() {
                @Override
                public void onSuccess() {
                  // Started for a result so that the return path through onActivityResult marks
                  // isBackFromSecretChat.
                  Intent intent = new Intent(MXChatActivity.this, MXSecretChatActivity.class);
                  startActivityForResult(intent, REQUEST_CODE_NEW_SECRET_CHAT);
                }

                @Override
                public void onFailure() {

                }
              });
        } else {
          Intent intent = new Intent(MXChatActivity.this, MXSecretChatActivity.class);
          startActivityForResult(intent, REQUEST_CODE_NEW_SECRET_CHAT);
        }
      }
    });
    mRecycleView = (RecyclerView) v.findViewById(R.id.recyclerView);
    // The adapter and its click listeners are set up before any data is loaded; the list starts
    // empty until the first background load posts.
    setRecycleView();
    setListView(v);

    // Three actions share one receiver: a list reload, a network status change, and a request to
    // open a conversation by its "chat_id" extra.
    IntentFilter filter = new IntentFilter();
    filter.addAction("com.welbefen.action.conversationList.refresh");
    filter.addAction("com.welbefen.action.network.status");
    filter.addAction("com.welbefen.conversation.autoenter");
    refreshBroadcastReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if ("com.welbefen.action.conversationList.refresh".equals(intent.getAction())) {
          // Reloads on the pool thread; the receiver itself returns at once.
          loadConversationList(false);
        } else if ("com.welbefen.action.network.status".equals(intent.getAction())) {
          /* 檢测網絡狀態 */
          if (WBSysUtils.isNetworkConnected(MXChatActivity.this)) {// 提示网络链接状态
            // On reconnect, failed screenshot notices are resent and all conversations are marked
            // read again.
            netWarningViewLayout.setVisibility(View.GONE);
            /**
             * 網絡連接成功後重發截屏通知
             */
            checkAndReSendShotScreenMessage(context);
            /**
             * 网络连接成功要重新标记所有会话为已读
             */
            MessageReadMarker.getInstance().doMarkRead(MXChatActivity.this, false, null, false);
          } else {// 显示网络链接不可用
            netWarningViewLayout.setVisibility(View.VISIBLE);
          }
        } else if ("com.welbefen.conversation.autoenter".equals(intent.getAction())) {
          // -999 is the sentinel for a missing extra, the same one onResume uses.
          final int conversation_id = intent.getIntExtra("chat_id", -999);
          if (conversation_id == -999) {
            return;
          }
          // 在会话列表根据id拿到会话
          Conversation c = getConversationById(conversation_id);
          if (c == null) {
            return;
          }
          if (MXUIEngine.getInstance().getChatManager().isAppMessage(MXChatActivity.this, c)) {
            launchAppById(c);
          } else if (!TextUtils.isEmpty(c.getCustom_key()) && c.getCustom_key().startsWith("mxmail://")) {
            boolean hasMailPermission = MXFeatureEngine.getInstance(MXChatActivity.this).isMailEnable();
            if (hasMailPermission) {
              UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
              if (currentUser == null || currentUser.getCurrentIdentity() == null) {
                return;
              }
              NativeOperation native_operation = new NativeOperation();
              native_operation.construct("launchApp://" + MXMail.getInstance().getMailAppID(MXChatActivity.this));
              Uri customUri = Uri.parse(c.getCustom_key());
              native_operation.getExtParamMap().put("authority", customUri.getAuthority());

              UrlAppLaunchHelper.getInstance().launch(MXChatActivity.this, native_operation, null, null, null);
            } else {
              ToastUtils.toast(R.string.mx_license_content, ToastUtils.ToastType.ERROR);
            }
          } else {
            // While the popup flag is set, auto-entry into an ordinary conversation is skipped.
            if (MXSharePreferenceEngine.isPopupShowed(MXChatActivity.this.getApplicationContext())) {
              return;
            }
            // Posted so that the conversation opens after onReceive returns, on the main looper.
            mHandler.post(new Runnable() {
              @Override
              public void run() {
                autoEnterConversation(MXChatActivity.this, conversation_id);
              }
            });
          }
        }
      }
    };
    // Registered with the app signature permission, so only senders holding that permission reach
    // this receiver; onDestroy unregisters it.
    registerReceiver(refreshBroadcastReceiver, filter, MXKit.getInstance().getAppSignaturePermission(), null);
    // First load of the list; until it posts, the empty-state image keeps its layout default.
    loadConversationList(false);

    /* 主动触发检测与截屏相关的通知消息 */
    if (WBSysUtils.isNetworkConnected(MXChatActivity.this)) {// 提示网络链接状态
      ChatController.getInstance().checkAndReSendFailScreenShotMessage(MXChatActivity.this);
    }
  }

  private RecyclerView mRecycleView;
  /**
   * Held in a field only while the pin or unpin dialog is built and shown.
   */
  private IOSAlertDialog mAlertView;
  NewConversationListAdapter newConversationListAdapter;

  private void setRecycleView() {
    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecycleView.setLayoutManager(linearLayoutManager);
    newConversationListAdapter = new NewConversationListAdapter(displayConversationList);
    // Listeners are attached before setAdapter, so rows are clickable from the first bind.
    setAdapterClick();
    mRecycleView.setAdapter(newConversationListAdapter);
  }

  /**
   * As the messages tab's list: a row opens its conversation; a long press offers to delete an unpinned
   * conversation (display_order above 0) and to pin or unpin the others.
   */
  private void setAdapterClick() {
    // Catalog rows ignore the long press, but returning true still consumes the event.
    newConversationListAdapter.setOnItemChildLongClickListener((adapter, view, i) -> {
      final Conversation c = displayConversationList.get(i);
      if ("catalog_conversation".equals(c.getType())) {
        return true;
      }
      if (c.getDisplay_order() > 0) {
        MXDialog.Builder builder = new MXDialog.Builder(this);
        // The dialog title is copied from the pressed row's conversation_name text view, so it
        // matches what the row shows.
        builder.setTitle(((TextView) view.findViewById(R.id.conversation_name)).getText().toString());
        builder.setItems(new String[]{getString(R.string.mx_ask_delete_conversation)}, (dialog, which) -> {
          deleteItemDialog(c);
          dialog.dismiss();
        });
        builder.show();
      } else {
        // The message is "是否" followed by either the unpin or the pin text, chosen by c.isTop().
        // Confirming calls stickyConversation with isDelete false, which toggles the pinned state.
        mAlertView = new IOSAlertDialog(this).builder();
        mAlertView.setGone().setTitle("提示")
                .setMsg("是否" + (c.isTop() ? getString(R.string.mx_ask_untop_conversation) : getString(R.string.mx_ask_top_conversation)))
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v -> stickyConversation(c, false)).show();
      }
      return true;
    });
    newConversationListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // Guards against a position that is stale after the list was swapped by a background reload.
      if (position < 0 || position >= displayConversationList.size()) {
        return;
      }
      Conversation conversation = displayConversationList.get(position);
      Intent intent = new Intent();
      // Secret chats need createSecretConversationMessage and the from-secret flag before their
      // own activity is started.
      if (conversation.isSecretChat()) {
        ChatController.getInstance().createSecretConversationMessage(this, conversation);
        intent.setClass(this, ConversationSecretActivity.class);
        intent.putExtra("mxkit_from_secret_chat", true);
      } else {
        intent.setClass(this, ConversationActivity.class);
      }
      // handleUnreadMessage receives the intent before it starts, so it can act on the unread
      // messages and add to the intent.
      WBSysUtils.handleUnreadMessage(this, conversation, intent);
      intent.putExtra("conversation_object", conversation);
      // CLEAR_TOP closes any activities above an existing chat screen in the task, so the chat
      // opened here ends up on top.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    });
  }

  private void setListView(RelativeLayout mView) {
  }

  /**
   * May return null; onCreate and onResume then fall back to the layout's own header.
   */
  protected View getHeaderView() {
    return chatManager.getHeaderView();
  }

  /**
   * With isDelete set and the conversation not pinned, it is deleted at once. Mail conversations
   * change their pinned state only in the local database. All other conversations ask the server
   * to set the flag to !c.isTop() first, and update locally only on success. Example: for a pinned
   * conversation with isDelete false, the server is asked to unpin, then top_at is updated locally
   * and the list reloads.
   */
  private void stickyConversation(final Conversation c, final boolean isDelete) {
    if (isDelete && !c.isTop()) {
      deleteItemDialog(c);
    } else {
      if (ImHelper.isMailMessage(c.getCustom_key())) {
        if (isDelete) {
          deleteItemDialog(c);
        } else {
          // Mail conversations are not sent to the server; only the local top_at changes, followed
          // by a reload.
          DBStoreHelper.getInstance(this.getApplication()).updateConversationTopAt(c);
          loadConversationList(false);
        }
      } else {
        ConversationService.updateStickyConversation(c.getConversation_id(), !c.isTop(), new WBViewCallBack(this) {
          @Override
          public void success(Object response) {
            super.success(response);
            // The local top_at is updated only after the server accepts, so the list order follows
            // the server state.
            DBStoreHelper.getInstance(mContext).updateConversationTopAt(c);
            if (isDelete) {
              deleteItemDialog(c);
            } else {
              loadConversationList(false);
            }

          }

          @Override
          public void failure(MXError error) {
            // On failure only the base callback runs; the local data and the list stay as they
            // were.
            super.failure(error);
          }
        });
      }

    }
  }

  /**
   * A catalog row stands for the whole category, so every conversation in that category is
   * removed; any other row removes just itself. Both paths reload the list on success and show a
   * toast on failure.
   */
  private void deleteItemDialog(final Conversation c) {
    if ("catalog_conversation".equals(c.getType())) {
      List<Conversation> catalogConversations = chatManager.getCatalogConversations(c.getCategory_id());
      ConversationService conversationService = new ConversationService();
      conversationService.removeLocalConversations(this, catalogConversations,
              new WBViewCallBack(this, true, getResources().getString(R.string.mx_warning_dialog_title),
                      getString(R.string.mx_dialog_delete_inprogress_please_wait)) {
                @Override
                public void success(Object response) {
                  loadConversationList(false);
                }

                @Override
                public void failure(MXError error) {
                  ToastUtils.toast(R.string.mx_conversation_delete_disable_alert, ToastUtils.ToastType.ERROR);
                }
              });
    } else {
      ConversationService conversationService = new ConversationService();
      conversationService.removeLocalConversation(this, c,
              new WBViewCallBack(this, true, getResources().getString(R.string.mx_warning_dialog_title),
                      getString(R.string.mx_dialog_delete_inprogress_please_wait)) {
                @Override
                public void success(Object response) {
                  loadConversationList(false);
                }

                @Override
                public void failure(MXError error) {
                  ToastUtils.toast(R.string.mx_conversation_delete_disable_alert, ToastUtils.ToastType.ERROR);
                }
              });
    }
  }

  /**
   * 获取当前用户在PC/Web端的登录状态并更新提示栏
   */
  private void getOnlineStatus() {
    // Account id 0 is used when no user is cached, and the status cache is then queried with 0.
    UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
    int onLine_uid = (currentUser != null) ? currentUser.getAccount_id() : 0;
    final PCOnlineStatus onlineStatus = MXCacheManager.getInstance().getPCOnlineStatus(onLine_uid);
    // Without a cached status, no banner update, status listener or click handler is installed.
    if (onlineStatus == null) {
      return;
    }

    updateLoginView(onlineStatus.isMute_if_desktop_login());

    // Each status change is wrapped in a ThrottleTask and executed through pcOnlineThrottle, which
    // limits how often a burst of changes reaches the banner. The task posts updateLoginView to
    // the main looper, because that method touches views.
    onlineStatusChangeListener = isMute -> {
      ThrottleTask pcOnlineTask = new ThrottleTask("pcOnlineState", this) {
        @Override
        public void run() {
          Handler handler = new Handler(getMainLooper());
          handler.post(() -> updateLoginView(isMute));
        }
      };
      pcOnlineThrottle.execute(pcOnlineTask);
    };
    // Replaces any listener already set on the manager; onDestroy checks identity against
    // onlineStatusChangeListener before clearing it.
    chatManager.setOnlineStatusChangeListener(onlineStatusChangeListener);

    mRlPCLoginStatus.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Taps are ignored once neither PC nor web is online.
        if (getOtherLoginSideName() == null) {
          return;
        }
        Intent intent = new Intent(MXChatActivity.this, PCLoginStatusActivity.class);
        intent.putExtra("activity_start_anim",
            MXConstants.MXActivityStartAnim.ACTIVITY_START_BOTTOM_TO_TOP);
        intent.putExtra("mxkit_pc_login_status", true);
        startActivity(intent);
      }
    });
  }

  /**
   * Recomputes the side name from the cache on every call instead of trusting the caller's status,
   * and hides the banner when neither side is online. With mute on, the "has logged" text and the
   * notifications-closed text are joined with a full-width comma; without mute, only the first
   * text is shown.
   */
  final void updateLoginView(boolean isMute) {
    if (getOtherLoginSideName() == null) {
      mRlPCLoginStatus.setVisibility(View.GONE);
      return;
    }

    mRlPCLoginStatus.setVisibility(View.VISIBLE);
    if (isMute) {
      String message1 = String.format(getString(R.string.mx_pc_login_status_has_logged), getOtherLoginSideName(), ResourceUtil.getAppName(MXChatActivity.this));
      String message2 = getString(R.string.mx_pc_login_status_notify_message_closed);

      mTvPCLoginContent.setText(message1 + "，" + message2);
    } else {
      mTvPCLoginContent.setText(String.format(getString(R.string.mx_pc_login_status_has_logged), getOtherLoginSideName(), ResourceUtil.getAppName(MXChatActivity.this)));
    }
  }

  /**
   * PC is checked before web, so when both are online the PC label wins; null means neither side
   * is online or no status is cached.
   */
  private String getOtherLoginSideName() {
    UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
    int onLine_uid = (currentUser != null) ? currentUser.getAccount_id() : 0;
    PCOnlineStatus onlineStatus = MXCacheManager.getInstance().getPCOnlineStatus(onLine_uid);
    if (onlineStatus == null) {
      return null;
    }

    String otherLoginSideName = null;
    if (onlineStatus.isPc_online()) {
      otherLoginSideName = MXChatActivity.this.getString(R.string.mx_pc_login_status_other_login_side_pc);
    } else if (onlineStatus.isWeb_online()) {
      otherLoginSideName = MXChatActivity.this.getString(R.string.mx_pc_login_status_other_login_side_web);
    }
    return otherLoginSideName;
  }

  /**
   * 網絡連接成功後重發截屏通知
   */
  private void checkAndReSendShotScreenMessage(Context context) {
    ChatController.getInstance().checkAndReSendFailScreenShotMessage(context);
  }

  /**
   * The app id comes from the conversation's ocu and current user. The last message text must be a
   * JSON object, and its "custom" field is passed along to the launched app.
   */
  protected void launchAppById(final Conversation c) {
    ConversationService conversationService = new ConversationService();
    String appId = conversationService.getLaunchAppId(this, c.getOcu_id(), c.getCurrent_user_id());
    String customValue = JSONObject.parseObject(c.getLast_msg_text()).getString("custom");
    MXAppInfo appInfo = new MXAppInfo();
    appInfo.setAppID(appId);
    MXAPI.getInstance(this).launchAppInfo(appInfo, customValue, null);
  }

  /**
   * 获取会话名称
   */
  protected String getConversationName(Conversation c, View v) {
    if (c.isMultiUser()) {
      if (c.getConversation_name() != null) {
        return c.getConversation_name()
            + String.format(this.getString(R.string.mx_conversation_multi_title_detail), c.getInterlocutor_user_ids().split(",").length);
      } else {
        return this.getString(R.string.mx_conversation_multi_title_label)
            + String.format(this.getString(R.string.mx_conversation_multi_title_detail), c.getInterlocutor_user_ids().split(",").length);
      }

    } else {
      TextView conversationName = (TextView) v.findViewById(R.id.conversation_name);
      return conversationName.getText().toString();
    }
  }

  /**
   * Shows the empty-state image when the list is empty and hides it otherwise, then posts the
   * dispatch of the total unread count.
   */
  protected void onLoad(boolean isloadComplete) {
    if (displayConversationList != null && displayConversationList.size() > 0) {
      nodata.setVisibility(View.GONE);
    } else {
      nodata.setVisibility(View.VISIBLE);
    }
    mHandler.post(new Runnable() {
      public void run() {
        handleTotalUnreadCount();
      }
    });
  }

  private void handleTotalUnreadCount() {
    WBSysUtils.sendDispatchUnseen(this, false);
  }

  /**
   * Every list reload goes through here, so the query never runs on the main thread.
   */
  protected void loadConversationList(boolean loadComplete) {
    ThreadPoolManager.getGlobalThreadPool().execute(() -> {
      doLoadConversationList(loadComplete);
    });
  }

  /**
   * Runs on the pool thread. Secret chats are dropped, and groups created by the current user are
   * kept only while that user is still in the group. Groups created by others and all one-to-one
   * chats are kept. The result is sorted by Conversation's natural order, and the list swap
   * happens in a runnable posted to the main looper. When there is no current identity, a
   * non-empty result is discarded and the displayed list stays as it was.
   */
  protected void doLoadConversationList(boolean loadComplete) {
    final List<Conversation> result = new ArrayList<Conversation>();
    List<Conversation> raw_data = chatManager.queryConversationList(this);
    if (raw_data != null && raw_data.size() > 0) {
      for (int i = 0; i < raw_data.size(); i++) {
        Conversation item = raw_data.get(i);
        if (item.isSecretChat()) {
          continue;
        }
        if (item.isMultiUser()) {
          if (item.currentUserIsCreator()) {
            if (item.isCurrentUserInGroupChat()) {
              if (item.isCurrentUserInGroupChat()) {
                result.add(item);
              }
            }
          } else {
            result.add(item);
          }
        } else {
          result.add(item);
        }
      }
    }

    if (!result.isEmpty()) {
      // Sorted on the pool thread so that the main-thread runnable only copies and notifies.
      Collections.sort(result);
      if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null) {
        return;
      }
      mHandler.post(new Runnable() {
        public void run() {
          displayConversationList.clear();
          displayConversationList.addAll(result);
          newConversationListAdapter.notifyDataSetChanged();
          onLoad(loadComplete);
        }
      });
    } else {
      // An empty query still clears the displayed rows, so a deleted last conversation disappears
      // and the empty-state image appears.
      mHandler.post(new Runnable() {
        public void run() {
          displayConversationList.clear();
          newConversationListAdapter.notifyDataSetChanged();
          onLoad(loadComplete);
        }
      });
    }

  }

  @Override
  protected void onResume() {
    super.onResume();
    // The shared header may have been moved into another container while this screen was paused,
    // so it is re-attached on every resume.
    if (getHeaderView() != null) {
      headerContainer.removeAllViews();
      ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      if (getHeaderView().getParent() != null) {
        ((ViewGroup) getHeaderView().getParent()).removeView(getHeaderView());
      }
      headerContainer.addView(getHeaderView(), params);
      changeHeadBySyncStatus();
    }
    // The message cache is cleared on every resume except the one right after returning from the
    // secret chat list.
    if (!isBackFromSecretChat) {
      clearConversationCache();
    }
    isBackFromSecretChat = false;
    if (chatManager != null) {
      if (needSetActivity) {
        chatManager.setChatActivity(this);
        chatManager.setHardcodeChatActivity(this);
      }

      // Set on every resume and cleared in onPause, so network switches reach only the visible
      // list.
      chatManager.setNetworkSwitchListener(new MXUIEngine.NetworkSwitchListener() {
        @Override
        public void switchNetwork(int network_id) {
          netWorkChange(network_id);
        }
      });
    }
    currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
    if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null) {
      return;
    }

    // netWorkChange reads the new network id from the current identity and reloads the list, so an
    // identity switch made on another screen is picked up here.
    if (currentNetId != currentUserInfo.getCurrentIdentity().getNetwork_id()) {
      netWorkChange(currentNetId);
    }

    /**
     * 判断刷新标记,加载全部会话刷新对话列表
     */
    if (MXContext.getInstance().checkConversationRefreshMark()) {
      // The mark is cleared right after the reload is scheduled, so each mark causes one reload.
      loadConversationList(false);
      MXContext.getInstance().clearConversationRefreshMark();
    }

    if (WBSysUtils.isNetworkConnected(this)) {// 提示网络链接状态
      netWarningViewLayout.setVisibility(View.GONE);
    } else {// 显示网络链接不可用
      netWarningViewLayout.setVisibility(View.VISIBLE);
    }

    // Called again so that the banner reflects the latest cached status and the status listener is
    // re-installed.
    getOnlineStatus();

    Intent intent = getIntent();
    // Same -999 sentinel as the broadcast path; without a "chat_id" extra, resume ends here.
    final int conversationID = intent.getIntExtra("chat_id", -999);
    if (conversationID == -999) {
      return;
    }
    // 在会话列表根据id拿到会话
    Conversation c = getConversationById(conversationID);

    if (c == null) {
      return;
    }
    if (MXUIEngine.getInstance().getChatManager().isAppMessage(MXChatActivity.this, c)) {
      launchAppById(c);
    } else {
      // Posted so that the chat screen starts after onResume has finished.
      mHandler.post(new Runnable() {
        public void run() {
          autoEnterConversation(MXChatActivity.this, conversationID);
        }
      });
    }
    // Removed only after a conversation was found. When the id matches nothing, the extra stays
    // and is tried again on the next resume.
    getIntent().removeExtra("chat_id");
  }

  /**
   * Swaps the header title for the sync indicator while history messages sync. The listener reacts
   * to start and complete events, and the flag check at the end shows the indicator at once when a
   * sync is already in progress.
   */
  private void changeHeadBySyncStatus() {
    final TextView title = MXUIEngine.getInstance().getChatManager().getHeaderTitleView();
    final LinearLayout messageSync = MXUIEngine.getInstance().getChatManager().getHeaderMsgSyncView();
    if (title == null || messageSync == null) {
      return;
    }
    MXUIEngine.getInstance().getChatManager().setHistoryMessageSyncListener(new ChatManager.OnHistoryMessageSyncListener() {
      @Override
      public void onSyncStart() {
        // Each callback posts to the main looper before it touches the header views.
        Handler mHandler = new Handler(getMainLooper());
        mHandler.post(new Runnable() {
          @Override
          public void run() {
            title.setVisibility(View.GONE);
            messageSync.setVisibility(View.VISIBLE);
          }
        });
      }

      @Override
      public void onSyncComplete() {
        Handler mHandler = new Handler(getMainLooper());
        mHandler.post(new Runnable() {
          @Override
          public void run() {
            title.setVisibility(View.VISIBLE);
            messageSync.setVisibility(View.GONE);
          }
        });
      }
    });
    if (ConversationSynchronizer.getInstance().historyMesaageSyncing) {
      title.setVisibility(View.GONE);
      messageSync.setVisibility(View.VISIBLE);
    }
  }

  public void clearConversationCache() {
    ConversationMessageCache.getInstance().clearAllCache();
  }

  /**
   * 在会话列表根据id拿到会话
   */
  private Conversation getConversationById(int id) {
    List<Conversation> conversationList = chatManager.getOrgConversationList(this);
    if (conversationList == null) {
      return null;
    }

    for (int i = 0; i < conversationList.size(); i++) {
      Conversation conversation = conversationList.get(i);
      if (conversation != null && conversation.getConversation_id() == id) {
        return conversation;
      }
    }
    return null;
  }

  /**
   * 直接进入会话
   */
  private void autoEnterConversation(Context context, int id) {
    List<Conversation> conversationList = chatManager.getOrgConversationList(this);
    if (conversationList == null) {
      return;
    }

    for (int i = 0; i < conversationList.size(); i++) {
      Conversation conversation = conversationList.get(i);
      if (conversation != null && conversation.getConversation_id() == id) {
        final Intent intent = new Intent();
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
        loadConversationList(false);
        break;
      }
    }
  }

  /**
   * Both branches finish the same way through onLoadFinish.
   */
  @Override
  public void onRefresh() {
    if (!WBSysUtils.isNetworkConnected(MXChatActivity.this)) {// 提示网络链接状态
      onLoadFinish();
      return;
    }
    onLoadFinish();
  }

  private void onLoadFinish() {
    // The manager's refresh listener is called without a null check, so one must be set before a
    // refresh can reach this screen.
    chatManager.getOnChatListRefreshListener().onChatListRefresh();
    WBSysUtils.getNowTime(getString(R.string.mx_refresh_format_m_d));
  }

  @Override
  public void onLoadMore() {

  }

  /**
   * Undoes what onResume registered, so the manager does not keep pointing at a paused screen.
   */
  @Override
  protected void onPause() {
    if (chatManager != null) {
      chatManager.clearChatActivity();
      chatManager.clearHardcodeChatActivity();
      chatManager.setNetworkSwitchListener(null);
    }
    super.onPause();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The storage permission is requested through the parent activity, and only on API 23 or
    // later; without a parent nothing is requested, and the parent receives the result.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      // Android 6.0以上版本需要动态申请存储权限
      if (getParent() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getParent().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_SD);
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A null data intent ends handling for every request code, including the secret chat return
    // and code 0.
    if (data == null)
      return;

    switch (requestCode) {
      case REQUEST_CODE_NEW_CONVERSATION:
        Intent i = new Intent(this, ConversationActivity.class);// 将c添加给intent
        boolean mutiuser = false;
        ContactsResult createResult = (ContactsResult) data.getSerializableExtra("result_for_choice");

        // One pick opens a single chat. Two picks become a single chat when one of them is the
        // current identity, which is then removed. Any other count becomes a group. Example:
        // picking the current identity and person 42 removes index 0 and leaves a one-to-one chat
        // with 42.
        int selectResultCount = createResult.getPersonResult().size();
        switch (selectResultCount) {
          case 1:
            break;
          case 2:
            List<WBPersonPO> currentPears = createResult.getPersonResult();
            if (currentPears.get(0).getId() == currentUserInfo.getCurrentIdentity().getId())
              createResult.getPersonResult().remove(0);
            else if (currentPears.get(1).getId() == currentUserInfo.getCurrentIdentity().getId())
              createResult.getPersonResult().remove(1);
            else
              mutiuser = true;
            break;
          default:
            mutiuser = true;
            break;
        }

        // A one-to-one chat is used only when no department was chosen; picking any department
        // forces a group.
        if (!mutiuser && (createResult.getDepartmentResult() == null || createResult.getDepartmentResult().isEmpty())) {
          WBPersonPO wbPersonPO = createResult.getPersonResult().get(0);
          // An existing one-to-one conversation with that person is reused, so the same pair does
          // not get a second conversation.
          Conversation c = DBStoreHelper.getInstance(MXChatActivity.this).queryConversationByInterlocutor(wbPersonPO.getId(),
              currentUserInfo.getCurrentIdentity().getId(), null, false);

          if (c != null) {// 如果会话列表中已经存在这个人的会话
            i.putExtra("conversation_object", c);
            WBSysUtils.handleUnreadMessage(this, c, i);
          } else {// 如果对话即将新建
            // A new one-to-one conversation is only a local draft here; nothing is stored or sent
            // before the chat screen opens.
            c = new Conversation();
            c.setMulti_user("false");
            c.setInterlocutor_user_ids(String.valueOf(wbPersonPO.getId()));
            c.setCreator_id(currentUserInfo.getCurrentIdentity().getId());
            c.setTop_at("");
            c.setUpdate_at(String.valueOf(System.currentTimeMillis()));
            c.setDraft("true");
            c.setCurrent_user_id(currentUserInfo.getCurrentIdentity().getId());
            // The hash code serves as a temporary id, since no server id exists yet.
            c.setConversation_id(c.hashCode());// 新建的会话设置ID为hashcode
            i.putExtra("conversation_object", c);
          }
        } else {
          String userid = null;
          String deptsb = null;
          // Group creation needs the server, so without a network a toast is shown and nothing is
          // created.
          if (!WBSysUtils.isNetworkConnected(MXChatActivity.this)) {
            ToastUtils.toast(getString(R.string.mx_toast_network_unavaliable_pls_try_later), ToastUtils.ToastType.NO_NET);
            return;
          }
          if (createResult != null) {
            userid = createResult.getUseridSB().toString();
            deptsb = createResult.getDeptidSB().toString();
          }

          firstloading.setVisibility(View.VISIBLE);
          ConversationService conversationService = new ConversationService();
          conversationService.createNewMultiConversation(userid, deptsb,
              new WBViewCallBack(MXChatActivity.this) {

                @Override
                public void success(Object obj) {
                  super.success(obj);
                  if (obj != null) {
                    firstloading.setVisibility(View.GONE);
                    // Sets the refresh mark so that the next onResume reloads the list and the new
                    // group appears.
                    MXContext.getInstance().saveConversationRefreshMark();
                    Conversation newconversationMember = (Conversation) obj;
                    // The chat intent i built above is reused and started only after the server
                    // returns the new conversation.
                    i.putExtra("conversation_object", newconversationMember);
                    startActivity(i);
                  } else {
                    firstloading.setVisibility(View.GONE);
                    ToastUtils.toast(getString(R.string.mx_toast_conversation_creat_fail), ToastUtils.ToastType.ERROR);
                  }
                }

                @Override
                public void failure(MXError error) {
                  super.failure(error);
                  firstloading.setVisibility(View.GONE);
                }

              });
          // Returns so that the shared startActivity below does not open the chat a second time
          // before the server responds.
          return;
        }
        startActivity(i);
        break;
      case REQUEST_CODE_NEW_SECRET_CONVERSATION:
        // Only the first chosen person is used for a secret conversation.
        ContactsResult createResult2 = (ContactsResult) data.getSerializableExtra("result_for_choice");
        List<WBPersonPO> personResult = createResult2.getPersonResult();
        WBPersonPO wbPersonPO = personResult.get(0);

        // checkExitConversation returns the id of an existing secret conversation with that
        // person, or -1 when there is none.
        final int result = checkExitConversation(wbPersonPO.getId());
        if (result != -1) {
          UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
          Conversation conversationById = DBStoreHelper.getInstance(MXChatActivity.this).queryConversationByID(
              checkExitConversation(wbPersonPO.getId()), currentUser.getCurrentIdentity().getId());
          if (conversationById == null) {
            return;
          }
          ChatController.getInstance().createSecretConversationMessage(MXChatActivity.this, conversationById);
          final Intent secret_intent = new Intent();
          secret_intent.putExtra("mxkit_from_secret_chat", true);
          secret_intent.setClass(MXChatActivity.this, ConversationSecretActivity.class);
          secret_intent.putExtra("conversation_object", conversationById);
          WBSysUtils.handleUnreadMessage(MXChatActivity.this, conversationById, secret_intent);
          startActivity(secret_intent);
          return;
        }

        ConversationService conversationService = new ConversationService();
        // With no local secret conversation, the server supplies it; the success callback then
        // prepares and opens it like the local path.
        conversationService.getSecretConversationInfo(MXChatActivity.this, String.valueOf(wbPersonPO.getId()), new WBViewCallBack(MXChatActivity.this) {
          @Override
          public void success(Object responses) {
            super.success(responses);
            Conversation c = (Conversation) responses;
            ChatController.getInstance().createSecretConversationMessage(MXChatActivity.this, c);
            final Intent secret_intent = new Intent(MXChatActivity.this, ConversationSecretActivity.class);
            WBSysUtils.handleUnreadMessage(MXChatActivity.this, c, secret_intent);
            secret_intent.putExtra("mxkit_from_secret_chat", true);
            secret_intent.putExtra("conversation_object", c);
            startActivity(secret_intent);
          }

          @Override
          public void failure(MXError error) {
            super.failure(error);
          }
        });
        break;
      // Same value as REQUEST_CODE_NEW_SECRET_CHAT; the flag makes the next onResume keep the
      // message cache.
      case 1003:
        isBackFromSecretChat = true;
        break;
      // Request code 0 sets the circle refresh mark and saves the current identity's id as the
      // circle unread mark.
      case 0: {
        // 刷新动态未读标记
        MXContext.getInstance().saveCircleRefreshMark();
        String notifyUnreadMark = String.valueOf(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
        MXPreferenceEngine.getInstance(this).saveCircleTotalUnreadMark(notifyUnreadMark);
      }
      break;
    }
  }

  /**
   * 判断秘密对话是否已存在
   */
  private int checkExitConversation(int id) {
    List<Conversation> conversations = MXUIEngine.getInstance().getChatManager().queryConversationList(this);
    for (Conversation conversation : conversations) {
      if (conversation.isSecretChat()) {
        // 按逗号拆分后逐个比对，避免id的子串误匹配
        for (String userId : conversation.getInterlocutor_user_ids().split(",")) {
          // trim lets ids written after ", " still match; for example, id 45 matches "12, 45" but
          // not "145".
          if (userId.trim().equals(String.valueOf(id))) {
            return conversation.getConversation_id();
          }
        }
      }
    }
    return -1;
  }

  @Override
  protected void onDestroy() {
    // Pairs with the registerReceiver call in onCreate.
    unregisterReceiver(refreshBroadcastReceiver);
    // Another list may have resumed and installed its own listener before this destroy runs.
    if (chatManager != null && chatManager.getOnlineStatusChangeListener() == onlineStatusChangeListener) {
      chatManager.setOnlineStatusChangeListener(null);
    }
    super.onDestroy();
  }

  /**
   * The argument is not read; the new network id is taken from the current identity. The
   * empty-state image is hidden until the reload posts, which calls onLoad and sets it again.
   */
  private void netWorkChange(int network_id) {
    currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
    if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null) {
      return;
    }
    nodata.setVisibility(View.GONE);
    currentNetId = currentUserInfo.getCurrentIdentity().getNetwork_id();
    loadConversationList(true);
  }

  /**
   * Lets a host-supplied listener decide; returns false when no listener is set.
   */
  protected boolean handleBack() {
    ChatManager.HomeScreenBackListener backListener = chatManager.getBackListener();
    if (backListener != null)
      return backListener.onBack(this);
    return false;
  }

  /**
   * Posted so that the scroll runs on the main looper after any pending list update.
   */
  public void scrollToTop() {
    if (mHandler != null) {
      mHandler.post(new Runnable() {
        public void run() {
          mRecycleView.smoothScrollToPosition(0);
        }
      });
    }
  }


  /**
   * Collects the positions of rows with unread messages. While isUnreadScroll is true, it scrolls
   * to the first one past firstVisibleItem and clears the flag; after that, every call scrolls to
   * the first unread row. Example: unread rows [3, 7] with firstVisibleItem 0 scroll to 3 and
   * clear the flag. When no unread row is past firstVisibleItem, it scrolls to 0, as it does when
   * there are no unread rows at all.
   */
  public void scrollToFirstUnread() {
    synchronized (displayConversationList) {
      unReadConversationPosition.clear();
      if (displayConversationList.size() > 0) {
        for (int i = 0; i < displayConversationList.size(); i++) {
          Conversation conversation = displayConversationList.get(i);
          if (conversation.getUnread_messages_count() != 0) {
            unReadConversationPosition.add(i);
          }
        }
      }
      if (unReadConversationPosition.isEmpty()) {
        mRecycleView.smoothScrollToPosition(0);
        return;
      }
      for (int i = 0; i < unReadConversationPosition.size(); i++) {
        if (!isUnreadScroll) {
          mRecycleView.smoothScrollToPosition(unReadConversationPosition.get(0));
          break;
        }
        if (unReadConversationPosition.get(i) > firstVisibleItem) {
          isUnreadScroll = false;
          mRecycleView.smoothScrollToPosition(unReadConversationPosition.get(i));
          break;
        } else {
          if (i == unReadConversationPosition.size() - 1) {
            mRecycleView.smoothScrollToPosition(0);
          }
          continue;
        }
      }

    }
  }

  /**
   * Runs the onResume logic by hand without registering this screen with the manager;
   * needSetActivity stays false for every later onResume.
   */
  public void invisibleOnScreen() {
    needSetActivity = false;
    onResume();
  }

  /**
   * Runs the onPause logic by hand, which clears the chat manager registrations.
   */
  public void goneOnScreen() {
    onPause();
  }

  /**
   * Lets a host forward results here so that they take the same path as onActivityResult.
   */
  public void fakeOnActivityResult(int requsetCode, int resultCode, Intent data) {
    onActivityResult(requsetCode, resultCode, data);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  /**
   * One throttle instance is shared by every online-status change this screen receives.
   */
  private Throttle pcOnlineThrottle = new Throttle(1, 1000, 800, true);

  /**
   * Returns false to turn off the base activity's immersion bar for this screen.
   */
  @Override
  protected boolean enableImmersionBar() {
    return false;
  }
}
