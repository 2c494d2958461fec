/*
 * Central hub for the chat module: host code stores listeners, views and flags here, and chat
 * screens read them back through getters. It also keeps a registry of chat plugins, keyed by
 * plugin key. It creates, updates and removes custom conversation rows in the local database, then
 * marks the list dirty and asks ChatController to refresh. queryConversationList builds the
 * displayed conversation list by collapsing each category into one representative and records the
 * members in conversationCatalogMap, which getCatalogConversations reads later. The send paths
 * build a message, insert it locally, update the conversation's last message and hand it to
 * ConversationMessageSender. The auto-enter methods close any open conversation by broadcast
 * before opening a screen, an app or the mail app.
 */
package com.welbefen.kit.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.KLog;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.ChatConversation;
import com.welbefen.kit.api.bean.CustomConversationCreater;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.MXLocationData;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.callback.MXJsonCallBack;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.common.bean.ClientSettings;
import com.welbefen.kit.internal.common.bean.ConversationMenuInfo;
import com.welbefen.kit.internal.common.bean.LocationInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.WBNetWorkPreferences;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationCatalog;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.GetPYUntl;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSecretActivity;
import com.welbefen.kit.internal.im.assist.ConversationMessageHelper;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.im.util.ConversationUtils;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.plugin.android.dignostic.DiagnosticActivity;
import com.welbefen.kit.plugin.web.model.MXConversation;
import com.welbefen.kit.plugin.web.model.MXMessage;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.contacts.ContactIntentAdapter;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;

/**
 * Chat module Manager. Manage the registered chat module processor, registered plugin.
 */

public class ChatManager {

	/**
	 * Intent action string for asking the conversation list to refresh, public so other components
	 * can send or filter on it.
	 */
	public static final String ACTION_REFRESH_CHAT_LIST =
			"com.welbefen.action.conversationList.refresh";

	private OnMapAdapterRefreshListener onMapAdapterRefreshListener;
	private LocationMessageAdapter locationMessageAdapter;
	private ExitVideoConferenceListener exitVideoConferenceListener;
	private HomeScreenBackListener backListener;
	private ShareListener shareListener;
	private OnChatFinishListener onChatFinishListener;
	private CustomConversationClickListener onCustomConversationClickListener;
	private OnSystemSettingAudioInCallModeListener onSystemSettingAudioInCallModeListener;
	private View headerView;
	/**
	 * Plugin registry keyed by MXChatPlugin.getKey(); at most one plugin per key, and a later
	 * plugin with the same key replaces the earlier one.
	 */
	private Map<String, MXChatPlugin> mChatPlugins = new HashMap<String, MXChatPlugin>();
	/**
	 * The chat list activity that is open now, set and cleared through the package-private
	 * setChatActivity and clearChatActivity; null when none is registered.
	 */
	private MXChatActivity mChatActivity;
	private OnArticleMessageClickLstener onArticleMessageClickLstener;
	private MXUIEngine.NetworkSwitchListener networkSwitchListener;
	private OnArbitrarilySelectLocationListener onArbitrarilySelectLocationListener;
	private LocationMapAdapterLisener locationMapAdapterLisener;
	private ChatMessageValidateListener chatMessageValidateListener;
	private List<Conversation> orgConversationList = new ArrayList<Conversation>();
	/**
	 * Filled by queryConversationList with one list per category id, holding every member
	 * conversation of that category. Later calls only append to the existing lists;
	 * catalogConversationClear empties the map.
	 */
	private Map<String, List<Conversation>> conversationCatalogMap =
			new HashMap<String, List<Conversation>>();
	private OnHeaderDisplayListener onHeaderDisplayListener;
	private boolean isHideHeaderRightButton = false;
	/**
	 * Every listener here must approve a notification in isNotifyMessageValidToDisplay; adding
	 * does not check for duplicates.
	 */
	private List<OnNotifyMessageArriveListener> OnNotifyMessageArriveListenerList =
			new ArrayList<OnNotifyMessageArriveListener>();
	private ChatStatesChangeListener statesChangeListener;
	private OnSearchClickListener searchClickListener;
	private TextView headerTitleView;
	private LinearLayout headerMsgSyncView;

	/***
	 * 是否包含圈子tag
	 */
	private boolean bottomContainsCircleTag = false;

	public boolean isContainsCircleTag() {
		return bottomContainsCircleTag;
	}

	public void setContainsCircleTag(boolean containsCircleTag) {
		this.bottomContainsCircleTag = containsCircleTag;
	}

	/**
	 * A second chat activity reference, kept apart from mChatActivity; startNewChat tries it
	 * first.
	 */
	private MXChatActivity hardcodeChatActivity;

	public MXChatActivity getHardcodeChatActivity() {
		// Each read is logged together with the current reference, so null returns show up in the
		// log.
		MXLog.i("ChatActivity", "[getHardcodeChatActivity]hardcodeChatActivity:" + hardcodeChatActivity);
		return hardcodeChatActivity;
	}

	public void setHardcodeChatActivity(MXChatActivity hardcodeChatActivity) {
		MXLog.i("ChatActivity", "[setHardcodeChatActivity]setHardcodeChatActivity:" + hardcodeChatActivity);
		this.hardcodeChatActivity = hardcodeChatActivity;
	}

	public void clearHardcodeChatActivity() {
		MXLog.i("ChatActivity", "[clearHardcodeChatActivity]clearHardcodeChatActivity");
		this.hardcodeChatActivity = null;
	}

	/**
	 * Receivers of the chat unread count; addChatItemNotifierListener keeps each instance only
	 * once.
	 */
	private List<ChatItemNotifier> chatItemNotifierListeners =
			new ArrayList<ChatItemNotifier>();

	/**
	 * 添加工作卡牌消息红点数监听
	 * 
	 * @param chatItemNotifier
	 */
	public void addChatItemNotifierListener(
			ChatItemNotifier chatItemNotifier) {
		// contains uses equals, so registering the same listener again is a no-op and it is not
		// called twice per notification.
		if (!chatItemNotifierListeners.contains(chatItemNotifier)) {
			chatItemNotifierListeners.add(chatItemNotifier);
		}

	}

	/**
	 * 刷新聊天消息未读数目
	 * 
	 * @param unreadMsgCount
	 */
	public void notifyChatItem(int unreadMsgCount) {
		// Each registered notifier gets the same count, in registration order, on the calling
		// thread.
		for (ChatItemNotifier cin : chatItemNotifierListeners) {
			cin.refreshChatUnReadCount(unreadMsgCount);
		}
	}

	public interface ChatItemNotifier {
		void refreshChatUnReadCount(int unReadCount);
	}

	// 监听邮件未读数变化
	private OnMailUnreadCountChangedListener mMailUnreadCountChangedListener;

	public void setMailUnreadCountChangedListener(
			OnMailUnreadCountChangedListener onMailUnreadCountChanged) {
		// Single slot: a new listener replaces the previous one, and null turns notification off.
		mMailUnreadCountChangedListener = onMailUnreadCountChanged;
	}

	public void notifyMailUnreadCountChanged(int count) {
		// Nothing happens when no listener is set, so callers need not check first.
		if (null != mMailUnreadCountChangedListener) {
			mMailUnreadCountChangedListener.onMailUnreadCountChanged(count);
		}
	}

	public interface OnMailUnreadCountChangedListener {
		void onMailUnreadCountChanged(int MXUnReadVal);
	}

	private OnSecretClickListener onSecretClickListener;

	public OnSecretClickListener getOnSecretClickListener() {
		return onSecretClickListener;
	}

	public void setOnSecretClickListener(
			OnSecretClickListener onSecretClickListener) {
		this.onSecretClickListener = onSecretClickListener;
	}

	private OnUpdateAvatarListener onUpdateAvatarListener;

	public OnUpdateAvatarListener getOnUpdateAvatarListener() {
		return onUpdateAvatarListener;
	}

	public void setOnUpdateAvatarListener(
			OnUpdateAvatarListener onUpdateAvatarListener) {
		this.onUpdateAvatarListener = onUpdateAvatarListener;
	}

	private OnMapListItemClickListener mapListItemClickListener;

	public OnMapListItemClickListener getMapListItemClickListener() {
		return mapListItemClickListener;
	}

	public void setMapListItemClickListener(
			OnMapListItemClickListener mapListItemClickListener) {
		this.mapListItemClickListener = mapListItemClickListener;
	}

	private OnChatListRefreshListener onChatListRefreshListener;

	public OnChatListRefreshListener getOnChatListRefreshListener() {
		return onChatListRefreshListener;
	}

	public void setOnChatListRefreshListener(
			OnChatListRefreshListener onChatListRefreshListener) {
		this.onChatListRefreshListener = onChatListRefreshListener;
	}

	private OnHistoryMessageSyncListener historyMessageSyncListener;

	public void setHistoryMessageSyncListener(OnHistoryMessageSyncListener listener) {
		historyMessageSyncListener = listener;
	}

	public OnHistoryMessageSyncListener getHistoryMessageSyncListener() {
		return historyMessageSyncListener;
	}

	private OnMailUnReadNumListener onMailUnReadNumListener;

	public void setOnMailUnReadNumListener(OnMailUnReadNumListener onMailUnReadNumListener) {
		this.onMailUnReadNumListener = onMailUnReadNumListener;
	}

	public void setNetworkSwitchListener(
			MXUIEngine.NetworkSwitchListener networkSwitchListener) {
		this.networkSwitchListener = networkSwitchListener;
	}

	public OnArbitrarilySelectLocationListener getOnArbitrarilySelectLocationListener() {
		return onArbitrarilySelectLocationListener;
	}

	public void setOnArbitrarilySelectLocationListener(
			OnArbitrarilySelectLocationListener onArbitrarilySelectLocationListener) {
		this.onArbitrarilySelectLocationListener = onArbitrarilySelectLocationListener;
	}


	private OnlineStatusChangeListener onlineStatusChangeListener;

	public OnlineStatusChangeListener getOnlineStatusChangeListener() {
		return onlineStatusChangeListener;
	}

	public void setOnlineStatusChangeListener(
			OnlineStatusChangeListener onlineStatusChangeListener) {
		this.onlineStatusChangeListener = onlineStatusChangeListener;
	}

	public LocationMapAdapterLisener getLocationMapAdapterLisener() {
		return locationMapAdapterLisener;
	}

	public void setLocationMapAdapterLisener(
			LocationMapAdapterLisener locationMapAdapterLisener) {
		this.locationMapAdapterLisener = locationMapAdapterLisener;
	}

	public OnMapAdapterRefreshListener getOnMapAdapterRefreshListener() {
		return onMapAdapterRefreshListener;
	}

	public void setOnMapAdapterRefreshListener(
			OnMapAdapterRefreshListener onMapAdapterRefreshListener) {
		this.onMapAdapterRefreshListener = onMapAdapterRefreshListener;
	}

	public void setLocationMessageAdapter(LocationMessageAdapter locationMessageAdapter) {
		this.locationMessageAdapter = locationMessageAdapter;
	}

	public LocationMessageAdapter getLocationMessageAdapter() {
		return locationMessageAdapter;
	}


	public ExitVideoConferenceListener getExitVideoConferenceListener() {
		return exitVideoConferenceListener;
	}

	public void setExitVideoConferenceListener(
			ExitVideoConferenceListener exitVideoConferenceListener) {
		this.exitVideoConferenceListener = exitVideoConferenceListener;
	}

	public HomeScreenBackListener getBackListener() {
		return backListener;
	}

	public void setBackListener(HomeScreenBackListener backListener) {
		this.backListener = backListener;
	}

	public void setShareListener(ShareListener shareListener) {
		this.shareListener = shareListener;
	}

	public ShareListener getShareListener() {
		return shareListener;
	}

	public void setOnChatFinishListener(OnChatFinishListener onChatFinishListener) {
		this.onChatFinishListener = onChatFinishListener;
	}

	public OnChatFinishListener getOnChatFinishListener() {
		return onChatFinishListener;
	}

	public ChatStatesChangeListener getChatStatesChangeListener() {
		return statesChangeListener;
	}

	public void setChatStatesChangeListener(
			ChatStatesChangeListener statesChangeListener) {
		this.statesChangeListener = statesChangeListener;
	}

	public CustomConversationClickListener getCustomConversationClickListener() {
		return onCustomConversationClickListener;
	}

	public void setCustomConversationClickListener(
			CustomConversationClickListener onCustomConversationClickListener) {
		this.onCustomConversationClickListener = onCustomConversationClickListener;
	}

	public OnSystemSettingAudioInCallModeListener getOnSystemSettingAudioInCallModeListener() {
		return onSystemSettingAudioInCallModeListener;
	}

	public void setOnSystemSettingAudioInCallModeListener(
			OnSystemSettingAudioInCallModeListener onSystemSettingAudioInCallModeListener) {
		this.onSystemSettingAudioInCallModeListener = onSystemSettingAudioInCallModeListener;
	}

	public void setHeaderView(View headerView) {
		this.headerView = headerView;
	}

	public View getHeaderView() {
		return headerView;
	}

	/***
	 * Get the chat currently opened
	 *
	 * @return
	 */
	public Activity getChatActivity() {
		// Returns the activity registered through setChatActivity, or null if none has been
		// registered or it has been cleared.
		return mChatActivity;
	}

	void setChatActivity(MXChatActivity chatActivity) {
		this.mChatActivity = chatActivity;
	}

	void clearChatActivity() {
		this.mChatActivity = null;
	}

	public void startNewChat(Activity activity) {
		// Reads the hardcoded activity through the MXUIEngine singleton's chat manager rather than
		// this instance. An activity found there wins over mChatActivity, and mChatActivity wins
		// over the argument.
		Activity myChatActivity = MXUIEngine.getInstance().getChatManager().getHardcodeChatActivity();
		if (myChatActivity != null) {
			activity = myChatActivity;
		} else {
			if (mChatActivity != null) {
				activity = mChatActivity;
			}
		}
		// Mode 101 contact picker with departments selectable, child departments included and the
		// IM permission checked. The activity chosen above receives the result under request code
		// 1001, so its onActivityResult must handle that code.
		ContactsParams params = new ContactsParams.Builder()
				.setMode(101)
				.setDeptSelectAble(true)
				.setJudgeImPermission(true)
				.setSelectDeptContainChild(true)
				.build(activity);
		ContactIntentAdapter.getInstance().startContactActivityForResult(activity, params, 1001);
	}

	/**
	 * Unlike startNewChat this looks only at mChatActivity, not the hardcoded activity. It uses
	 * mode 102, departments are not selectable and the current user cannot be picked; the result
	 * comes back under request code 1002.
	 */
	public void startNewSecretChat(Activity activity) {
		Activity myChatActivity = mChatActivity;
		if (myChatActivity != null) {
			activity = mChatActivity;
		}
		ContactsParams params = new ContactsParams.Builder()
				.setMode(102)
				.setDeptSelectAble(false)
				.setJudgeImPermission(true)
				.setAllowSelectSelf(false)
				.build(activity);
		ContactIntentAdapter.getInstance().startContactActivityForResult(activity, params, 1002);
	}

	public void switchNetwork(int accountId) {
		// A no-op without a registered NetworkSwitchListener; the account id is passed through
		// unchanged.
		if (networkSwitchListener != null) {
			networkSwitchListener.switchNetwork(accountId);
		}
	}

	public void scrollChatToTop() {
		if (mChatActivity != null)
			mChatActivity.scrollToTop();
	}

	/**
	 * Clear the chat plugins.
	 */
	public void clearChatPlugins() {
		// Empties the registry in place, so a map obtained earlier from getChatPlugins becomes
		// empty too.
		mChatPlugins.clear();
	}

	/**
	 * Get the chat plugins.
	 *
	 * @return Map<String, MXChatPlugin>
	 */
	public Map<String, MXChatPlugin> getChatPlugins() {
		// Returns the live map, so changes made through it change the registry itself.
		return mChatPlugins;
	}

	/**
	 * get the chat plugin by key, if non of the plugin's key matches, return null
	 *
	 * @param key
	 * @return MXChatPlugin instance. otherwise, null
	 */
	public MXChatPlugin getChatPlugin(String key) {
		// Returns null when no plugin is registered under the key.
		return mChatPlugins.get(key);
	}

	/**
	 * add new chat plugin, stored under its key.
	 *
	 * @param chatPlugin
	 */
	public void addChatPlugin(MXChatPlugin chatPlugin) {
		// HashMap.put replaces any plugin already stored under the same key.
		mChatPlugins.put(chatPlugin.getKey(), chatPlugin);
	}

	/**
	 * Returns null when no user or identity is signed in. Otherwise it loads the identity's apps,
	 * sorts them by name with GetPYUntl.compareDistinguishNumbers and wraps each app whose
	 * show_in_flipper is non-zero. For example, apps A (flag 1), B (flag 0) and C (flag 2) give
	 * two menu entries, for A and C, in sorted order.
	 */
	public List<ConversationMenuInfo> getConversationMenuInfoList(Context context) {
		List<ConversationMenuInfo> conversationMenuInfoList = null;
		UserAccount currentUserAccount = MXCacheManager.getInstance().getCurrentUser();
		if (currentUserAccount == null || currentUserAccount.getCurrentIdentity() == null)
			return null;
		int identityID = currentUserAccount.getCurrentIdentity().getId();
		List<AppInfo> applist =
				new AppCenterService().loadAppList(context, identityID);
		// The sort reorders the list returned by loadAppList in place.
		Collections.sort(applist, new Comparator<AppInfo>() {
			@Override
			public int compare(AppInfo app1, AppInfo app2) {
				return GetPYUntl.compareDistinguishNumbers(app1.getName(), app2.getName());
			}
		});

		conversationMenuInfoList = new ArrayList<ConversationMenuInfo>();
		for (AppInfo appinfo : applist) {
			if (appinfo.getShow_in_flipper() != 0) {
				ConversationMenuInfo conversationMenuInfo = new ConversationMenuInfo();
				conversationMenuInfo.setAppInfo(appinfo);
				conversationMenuInfoList.add(conversationMenuInfo);
			}
		}
		// Reads the current identity again after the list is built and returns null if it is gone
		// by then.
		if (currentUserAccount.getCurrentIdentity() == null) {
			return null;
		}
		return conversationMenuInfoList;
	}

	public void createOrUpdateCustomConversation(Context context, CustomConversationCreater creater) {
		// The mail unread listener gets the count before any validation, so it fires even when the
		// request is later rejected for a missing key or user.
		if (onMailUnReadNumListener != null && creater != null) {
			onMailUnReadNumListener.handleUnReadNum(creater.getUnreadCount());
		}
		// The user id comes from the creator when it is positive and otherwise falls back to the
		// signed-in identity; for example, creator id 0 and identity 42 give 42. If no positive id
		// can be found, the method returns without a toast.
		int userId = creater != null ? creater.getCurrentUserID() : 0;
		if (userId <= 0) {
			UserAccount account = MXCacheManager.getInstance().getCurrentUser();
			if (account != null && account.getCurrentIdentity() != null) {
				userId = account.getCurrentIdentity().getId();
			}
		}
		if (userId <= 0) return;
		// Both a null creator and an empty unique key end here with an error toast; the database
		// lookup needs the unique key.
		if (creater == null || creater.getUniqueKey() == null || "".equals(creater.getUniqueKey())) {
			ToastUtils.toast(R.string.mx_conversation_custom_creater_error, ToastUtils.ToastType.ERROR);
			return;
		}
		Conversation currentConversation = new Conversation();
		// The conversation id is the hash code of the current time in milliseconds written as
		// decimal text. Existence is decided by custom key and user id, not by this id.
		currentConversation.setConversation_id(String.valueOf(System.currentTimeMillis()).hashCode());
		currentConversation.setConversation_name(creater.getName());
		currentConversation.setCreator_id(userId);
		currentConversation.setCurrent_user_id(userId);
		currentConversation.setInterlocutor_user_ids(String.valueOf(-999));
		currentConversation.setLast_msg_system("false");
		currentConversation.setLast_msg_att_catalog("text_message");
		currentConversation.setLast_msg_text(creater.getLastMessage());
		currentConversation.setLast_msg_sender_id(userId);
		// Marked with last message type "mail"; queryConversationList logs conversations of this
		// type while building the list.
		currentConversation.setLast_msg_type("mail");
		currentConversation.setDisplay_order(creater.getDisplayOrder());
		currentConversation.setTop_at("");
		currentConversation.setMulti_user("false");
		currentConversation.setAvatar_url(creater.getAvatar());
		currentConversation.setUpdate_at(String.valueOf(creater.getLastMessageTime()));
		currentConversation.setNotify(String.valueOf(creater.isNotify()));
		currentConversation.setUnread_messages_count(creater.getUnreadCount());
		// The type and custom key identify the row as a custom conversation. The custom key with
		// the user id is what the update-or-insert check below matches on.
		currentConversation.setType("custom_conversation");
		currentConversation.setCustom_key(creater.getUniqueKey());

		// 检查数据是否存在，如果存在更新，不存在插入
		if (DBStoreHelper.getInstance(context).checkConversationExistByCustomKey(creater.getUniqueKey(), userId)) {
			DBStoreHelper.getInstance(context).updateCustomConversation(currentConversation);
		} else {
			DBStoreHelper.getInstance(context).insertLocalConversation(currentConversation);
		}
		// Refreshes the list after the write. Unlike the update and remove methods below, this
		// method does not call saveConversationRefreshMark.
		ChatController.getInstance().refreshChatList(context);
	}

	private void notifyMailUnreadCountChange(
			Context context) {
		// Queries the mail unread count only when someone is listening, so the mail lookup is
		// skipped otherwise.
		if (null != mMailUnreadCountChangedListener) {
			final int unReadMsgCount = MXMail.getInstance().queryMailUnreadCount(context);

			mMailUnreadCountChangedListener.onMailUnreadCountChanged(unReadMsgCount);
		}
	}

	/**
	 * 更新定制会话通知设置
	 *
	 * @param context
	 * @param currentUserIdentityID
	 * @param custonUniqueKey
	 * @param notify                true：需要通知，false：不需要通知。
	 *                              注意：参数currentUserIdentityID无效时，默认取当前登录用户。custonUniqueKey不能为空。
	 */
	public void updateCustomConversationNotify(Context context, int currentUserIdentityID, String custonUniqueKey, boolean notify) {
		// Same user id rule as createOrUpdateCustomConversation: a non-positive id falls back to
		// the signed-in identity, and if no identity is available the method returns silently.
		int userId = currentUserIdentityID;
		if (userId <= 0) {
			UserAccount account = MXCacheManager.getInstance().getCurrentUser();
			if (account != null && account.getCurrentIdentity() != null) {
				userId = account.getCurrentIdentity().getId();
			}
		}
		if (userId <= 0) return;
		if (custonUniqueKey == null || "".equals(custonUniqueKey)) {
			ToastUtils.toast(R.string.mx_conversation_custom_creater_error, ToastUtils.ToastType.ERROR);
			return;
		}
		// Writes the flag directly by key and user; the row must already exist for anything to
		// change.
		DBStoreHelper.getInstance(context).updateCustomConversationNotify(custonUniqueKey, notify, userId);
		// 刷新列表
		MXContext.getInstance().saveConversationRefreshMark();
		// The refresh mark is saved before the list refresh so that the refresh sees the change.
		ChatController.getInstance().refreshChatList(context);
	}

	/**
	 * 更新定制会话未读数
	 *
	 * @param context
	 * @param currentUserIdentityID
	 * @param custonUniqueKey
	 * @param count                 未读消息数。
	 *                              注意：参数currentUserIdentityID无效时，默认取当前登录用户。custonUniqueKey不能为空。
	 */
	public void updateCustomConversationUnreadCount(Context context, int currentUserIdentityID, String custonUniqueKey, int count) {
		// Same user id fallback and key check as the notify update; the count is stored as given,
		// with no range check.
		int userId = currentUserIdentityID;
		if (userId <= 0) {
			UserAccount account = MXCacheManager.getInstance().getCurrentUser();
			if (account != null && account.getCurrentIdentity() != null) {
				userId = account.getCurrentIdentity().getId();
			}
		}
		if (userId <= 0) return;
		if (custonUniqueKey == null || "".equals(custonUniqueKey)) {
			ToastUtils.toast(R.string.mx_conversation_custom_creater_error, ToastUtils.ToastType.ERROR);
			return;
		}
		// After the write the method saves the refresh mark, refreshes the list, and calls
		// sendDispatchUnseen with false so the change is passed on beyond the list as well.
		DBStoreHelper.getInstance(context).updateCustomConversationUnreadCount(custonUniqueKey, count, userId);
		// 刷新列表
		MXContext.getInstance().saveConversationRefreshMark();
		ChatController.getInstance().refreshChatList(context);
		// 发送会话列表更新广播
		WBSysUtils.sendDispatchUnseen(context, false);
	}

	/**
	 * 移除定制会话
	 *
	 * @param context
	 * @param currentUserIdentityID
	 * @param custonUniqueKey
	 *                              注意：参数currentUserIdentityID无效时，默认取当前登录用户。custonUniqueKey不能为空。
	 */
	public void removeCustomConversation(Context context, int currentUserIdentityID, String custonUniqueKey) {
		// Deletes the single custom conversation matched by key and user, then runs the same
		// refresh and broadcast steps as the unread-count update.
		int userId = currentUserIdentityID;
		if (userId <= 0) {
			UserAccount account = MXCacheManager.getInstance().getCurrentUser();
			if (account != null && account.getCurrentIdentity() != null) {
				userId = account.getCurrentIdentity().getId();
			}
		}
		if (userId <= 0) return;
		if (custonUniqueKey == null || "".equals(custonUniqueKey)) {
			ToastUtils.toast(R.string.mx_conversation_custom_creater_error, ToastUtils.ToastType.ERROR);
			return;
		}
		DBStoreHelper.getInstance(context).deleteCustomConversation(custonUniqueKey, userId);
		// 刷新列表
		MXContext.getInstance().saveConversationRefreshMark();
		ChatController.getInstance().refreshChatList(context);
		// 发送会话列表更新广播
		WBSysUtils.sendDispatchUnseen(context, false);
	}

	/**
	 * 移除定制会话
	 *
	 * @param context
	 * @param currentUserIdentityID
	 * @param custonUniqueKey
	 *                              注意：参数currentUserIdentityID无效时，默认取当前登录用户。custonUniqueKey不能为空。
	 */
	public void removeCustomConversation(Context context, int currentUserIdentityID, String[] custonUniqueKey) {
		// Batch variant: null or empty keys are skipped without a toast, and the refresh and
		// broadcast run once at the end, even when every key was skipped. A null array throws
		// NullPointerException at the loop.
		int userId = currentUserIdentityID;
		if (userId <= 0) {
			UserAccount account = MXCacheManager.getInstance().getCurrentUser();
			if (account != null && account.getCurrentIdentity() != null) {
				userId = account.getCurrentIdentity().getId();
			}
		}
		if (userId <= 0) return;
		for (String key : custonUniqueKey) {
			if (key == null || "".equals(key)) {
				continue;
			}
			DBStoreHelper.getInstance(context).deleteCustomConversation(key, userId);
		}
		// 刷新列表
		MXContext.getInstance().saveConversationRefreshMark();
		ChatController.getInstance().refreshChatList(context);
		// 发送会话列表更新广播
		WBSysUtils.sendDispatchUnseen(context, false);
	}


	/**
	 * Sends a share link into an existing local conversation. Each failure before sending (no
	 * user, no identity, no local conversation) reports through callBack.onFail with a message.
	 * The message is stored locally and shown first, then sent, and the callback completes when
	 * the sender reports reply success or failure.
	 */
	public void shareToChatAuto(final Context context, final int chatID, ShareLink link, final MXJsonCallBack callBack) {

		UserAccount ua = MXCacheManager.getInstance().getCurrentUser();

		if (ua == null) {
			MXError error = new MXError();
			error.setMessage("当前用户为空");
			callBack.onFail(error);
			return;
		}

		UserIdentity identity = ua.getCurrentIdentity();
		if (identity == null) {
			MXError error = new MXError();
			error.setMessage("当前用户为空");
			callBack.onFail(error);
			return;
		}
		final int currentUserID = identity.getId();

		Conversation conversation = DBStoreHelper.getInstance(context)
				.queryConversationByID(chatID, currentUserID);

		if (conversation == null) {
			MXError error = new MXError();
			error.setMessage("该会话不存在");
			callBack.onFail(error);
			return;
		}

		ConversationMessage shareMessage = new ConversationMessage();
		shareMessage.setShareLink(link);
		// Converts the attached share link into the message's graph JSON before the message is
		// typed, stored and sent.
		shareMessage.convertShareGraphJson();
		shareMessage.setMessage_type("share_link");
		shareMessage.setConversation_id(conversation.getConversation_id());
		shareMessage.setCurrent_user_id(conversation.getCurrent_user_id());
		shareMessage.setSender_id(conversation.getCurrent_user_id());
		shareMessage.setCreated_at(String.valueOf(System.currentTimeMillis()));
		// Send state 1 is set before the local insert, so the stored row starts with that state.
		shareMessage.setMessageSendState(1);
		// The object's hash code serves as the message id on this new message, before any reply
		// from the sender.
		shareMessage.setMessage_id(shareMessage.hashCode());
		// insertLocalMessage returns the local row id, which is put back on the message so that
		// later updates address the same row.
		int localID = DBStoreHelper.getInstance(
				context).insertLocalMessage(shareMessage);
		shareMessage.setId(localID);
		// The conversation's last message is updated from the local copy straight away, so the
		// list shows the share even before sending finishes.
		DBStoreHelper.getInstance(context).updateConversationLastMessage(
				shareMessage,
				conversation.getConversation_id(),
				currentUserID);

		// 若当前会话为草稿会话则将之改为普通会话
		if (conversation.getState() == 2) {
			// State 3 is written back to the database, so the conversation is promoted only once
			// even if more messages follow.
			conversation.setState(3);
			DBStoreHelper.getInstance(context).updateConversationState(
					conversation);
		}

		int currentConversationID = MXContext.getInstance()
				.getCurrentConversationID();
		if (currentConversationID != -999) { //如果ConversationActivity已经被打开了
			// The message goes into the cache only when the open conversation is this one. DESC
			// order puts it at the top of the cache; otherwise it is appended.
			if (conversation.getConversation_id() == currentConversationID) {
				if ("DESC".equalsIgnoreCase(conversation.getMessage_order())) {
					ConversationMessageCache.getInstance()
							.addConversationMessageToTop(shareMessage);
				} else {
					ConversationMessageCache.getInstance()
							.addConversationMessage(shareMessage);
				}
			}
		}

		ConversationMessageSender.getInstance().sendGraphMessage(
				context,
				conversation,
				shareMessage,
				new ConversationMessageSender.ConversationMessageFileUploadCallBack() {

					// Left empty: a new-conversation result neither completes callBack nor sets
					// the refresh mark.
					@Override
					public void onNewConversationSuccess(
							Conversation newConversation) {

					}

					@Override
					public void onMessageSendFail(MXError error) {
						callBack.onFail(error);
					}

					@Override
					public void onMessageReplySuccess(
							Conversation newConversation, ConversationMessage message) {
						// Marks the list for refresh before reporting success, so the caller's
						// reaction sees the updated list.
						MXContext.getInstance().saveConversationRefreshMark();
						callBack.onSuccess();
					}

					@Override
					public void onFileProgressUpdate(ConversationMessage message,
													 UploadFileWrapper fileWrapper) {
					}
				}

		);
	}

	public List<Conversation> getOrgConversationList(Context context) {
		// Raw database list for the signed-in identity, without the filtering and category
		// grouping of queryConversationList; an empty new list when no identity is signed in.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null) {
			List<Conversation> list = DBStoreHelper.getInstance(context)
					.queryConversationList(account.getCurrentIdentity().getId());
			return list;
		}
		return new ArrayList<Conversation>();
	}

	public List<ChatConversation> getChatList(Context context) {

		MXLog.i("ChatManager", "[getChatList]");

		// Uses the filtered and grouped list, so category representatives appear as single entries
		// here.
		List<Conversation> list = queryConversationList(context);

		List<ChatConversation> chatList = new ArrayList<ChatConversation>();


		for (Conversation conversation : list) {
			chatList.add(convertChatFromConversation(context, conversation));
		}
		return chatList;

	}

	/**
	 * Looks the conversation up for the given identity rather than the signed-in one, and returns
	 * null when no row exists.
	 */
	public MXConversation getMXConversation(Context context, int userIdentityID, int chatID) {

		Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByID(chatID, userIdentityID);

		if (conversation == null) {
			return null;
		}

		return ChatService.getInstance().convertMXConversation(context, conversation);
	}

	@Deprecated
	public ChatConversation getChatConversation(Context context, int userIdentityID, int chatID) {

		// Looks up by the given identity and converts through convertChatFromConversation; null
		// when there is no row.
		Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByID(chatID, userIdentityID);

		if (conversation != null) {
			return convertChatFromConversation(context, conversation);
		}
		return null;
	}

	/**
	 * Copies display fields one by one into a ChatConversation. update_at must be numeric text,
	 * because Long.parseLong throws on null or other text before any formatting.
	 */
	private ChatConversation convertChatFromConversation(Context context, Conversation conversation) {

		if (conversation == null) {
			return null;
		}
		ChatConversation chatConversation = new ChatConversation();

		chatConversation.setId(conversation.getId());

		chatConversation.setChatID(conversation.getConversation_id());
		chatConversation.setMultiUser(conversation.isMultiUser());
		chatConversation.setDraft(conversation.isDraft());
		chatConversation.setDisplay_order(conversation.getDisplay_order());

		chatConversation.setTop(conversation.isTop());

		chatConversation.setAvatar_url(conversation.getAvatar_url());
		chatConversation.setDraftText(conversation.getDraftText());
		chatConversation.setLast_msg_text(conversation.getLast_msg_text());
		chatConversation.setLast_msg_att_catalog(conversation.getLast_msg_att_catalog());
		chatConversation.setLast_msg_article_title(conversation.getLast_msg_article_title());
		chatConversation.setUnread_messages_count(conversation.getUnread_messages_count());
		chatConversation.setNotify(conversation.isNotify());

		chatConversation.setUpdate_at(SystemDateUtils.formateTime(context, Long.parseLong(conversation.getUpdate_at())));

		chatConversation.setInterlocutor_user_ids(conversation.getInterlocutor_user_ids());

		chatConversation.setUser_ids(conversation.getUser_ids());

		//setup ocuID
		if (conversation.isOCUConversation()) {
			// Only OCU conversations get an ocu id, and only when every lookup in getPublicOCUID
			// succeeds; otherwise the field stays unset.
			String ocuID = getPublicOCUID(context, conversation);
			if (ocuID != null) {
				chatConversation.setOcuID(ocuID);
			}
		}

		// The conversation name is used when it is non-empty; otherwise the interlocutor's name is
		// used instead.
		if (conversation.getConversation_name() != null && !"".equals(conversation.getConversation_name())) {
			chatConversation.setName(conversation.getConversation_name());
		} else {
			chatConversation.setName(conversation.getInterlocutor_user_name());
		}

		return chatConversation;
	}

	/**
	 * 获取OCU ID
	 *
	 * @param context
	 * @param conversation
	 * @return
	 */
	private String getPublicOCUID(Context context, Conversation conversation) {

		// Three lookups in a chain: the owner row by the conversation's ocu id and user, the
		// signed-in account, then the cached OCU info keyed by the identity id as text and the
		// owner's OCU id. A null at any step returns null.
		ConversationOCUOwner ocuOwner = DBStoreHelper.getInstance(context).queryConversationOCUOwner(conversation.getOcu_id(), conversation.getCurrent_user_id());


		if (ocuOwner == null) {
			return null;
		}

		UserAccount account = MXCacheManager.getInstance().getCurrentUser();

		if (account == null) {
			return null;
		}

		ConversationOcuInfo ocuInfo = MXCacheManager.getInstance().
				cachedOcu(String.valueOf(account.getCurrentIdentity().getId()), ocuOwner.getOcuID());

		if (ocuInfo == null) {
			return null;
		}

		return ocuInfo.getOcu_id();
	}

	/**
	 * Builds the list shown to the user from the database rows of the signed-in identity.
	 * Personal-dynamics conversations are dropped, and conversations without a category id are
	 * listed as they are. Categorised conversations whose category is unknown are also listed as
	 * they are. Each known category is collapsed into one representative, and every member is
	 * recorded in conversationCatalogMap. The representatives are added after all other entries,
	 * in HashMap order. Rows are changed in place.
	 */
	public List<Conversation> queryConversationList(Context context) {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null) {

			List<Conversation> list = DBStoreHelper.getInstance(context)
					.queryConversationList(account.getCurrentIdentity().getId());
			List<Conversation> conversationList = new ArrayList<Conversation>();
			if (list != null && !list.isEmpty()) {
				Map<String, Conversation> catalogConversationMap = new HashMap<String, Conversation>();
				for (Conversation conversation : list) {
					// Skips conversations that isPersonalDynamics recognises;
					// getPersonalDynamicConversation looks for the same ones.
					if (isPersonalDynamics(context, conversation)) {
						continue;
					}
					if (conversation.getLast_msg_type() != null && "mail".equals(conversation.getLast_msg_type())) {
						MXLog.log("mxmail", "[ChatManager] conversation message type is {} and name is {}", conversation.getLast_msg_type(), conversation.getConversation_name());
					}

					// The category id is a string and is matched against catalog ids turned into
					// strings, so "7" matches a catalog with id 7.
					if (conversation.getCategory_id() != null && !"".equals(conversation.getCategory_id())) {
						//Get data of ocuowner
						List<ConversationOCUOwner> allOcuOwners = DBStoreHelper.getInstance(context)
								.queryAllConversationOCUOwnerList(account.getCurrentIdentity().getId());
						Map<String, ConversationOCUOwner> ocuOwnerMap = new HashMap<String, ConversationOCUOwner>();
						// Only owners with a non-empty catalog name enter the map. The owner list
						// is loaded again for each categorised conversation.
						for (int i = 0; i < allOcuOwners.size(); i++) {
							if (!TextUtils.isEmpty(allOcuOwners.get(i).getCatalog_name())) {
								ocuOwnerMap.put(String.valueOf(allOcuOwners.get(i).getCatalog_id()), allOcuOwners.get(i));
							}
						}

						// When no owner has a catalog name, the catalog table is used instead to
						// decide grouping and to supply name, notify flag and avatar.
						if (ocuOwnerMap.size() == 0) {
							List<ConversationCatalog> allCatalogs = DBStoreHelper.getInstance(context)
									.queryGatalogList();
							Map<String, ConversationCatalog> catalogMap = new HashMap<String, ConversationCatalog>();
							for (ConversationCatalog conversationCatalog : allCatalogs) {
								catalogMap.put(String.valueOf(conversationCatalog.getId()), conversationCatalog);
							}
							ConversationCatalog catalog = catalogMap.get(conversation.getCategory_id());
							if (catalog == null) {
								conversationList.add(conversation);

							} else {
								Conversation previousConversation = catalogConversationMap.get(conversation.getCategory_id());
								// The conversation with the larger numeric update_at becomes the
								// representative, and a tie keeps the earlier one. For example, in
								// category "7" conversation A (100) is seen first and becomes the
								// representative; B (200) then replaces it. Only B reaches the
								// result, A keeps the changes it received, and both are in
								// conversationCatalogMap under "7". Long.valueOf throws if
								// update_at is not numeric.
								if (previousConversation == null
										|| Long.valueOf(conversation.getUpdate_at()) >
										Long.valueOf(previousConversation.getUpdate_at())) {
									//代表者会话
									conversation.setType("catalog_conversation");
									// The representative takes the catalog's name, notify flag and
									// avatar, and its unread count becomes the total over the
									// whole catalog, not its own count.
									conversation.setConversation_name(catalog.getName());
									conversation.setNotify(String.valueOf(catalog.isNotify()));
									conversation.setAvatar_url(catalog.getAvatar_url());
									conversation.setUnread_messages_count(DBStoreHelper.getInstance(context)
											.getConversationTotalUnreadMessageCountByCatalog(account.getCurrentIdentity().getId(), catalog.getId()));
									catalogConversationMap.put(conversation.getCategory_id(), conversation);
								}

								// Every member is appended, whether or not it became the
								// representative; the list is created on first use.
								List<Conversation> conversationsList = conversationCatalogMap.get(conversation.getCategory_id());

								if (conversationsList == null) {
									conversationsList = new ArrayList<Conversation>();
									conversationCatalogMap.put(conversation.getCategory_id(), conversationsList);
								}
								conversationsList.add(conversation);
							}

						} else {
							ConversationOCUOwner ocuOwner = ocuOwnerMap.get(conversation.getCategory_id());
							if (ocuOwner == null) {
								conversationList.add(conversation);

							} else {
								Conversation previousConversation = catalogConversationMap.get(conversation.getCategory_id());
								// Same newest-wins rule as the catalog-table branch, with the
								// name, notify flag, avatar and catalog id taken from the OCU
								// owner.
								if (previousConversation == null
										|| Long.valueOf(conversation.getUpdate_at()) >
										Long.valueOf(previousConversation.getUpdate_at())) {
									//代表者会话
									conversation.setType("catalog_conversation");
									conversation.setConversation_name(ocuOwner.getCatalog_name());
									conversation.setNotify(String.valueOf(ocuOwner.isCatalog_notify()));
									conversation.setAvatar_url(ocuOwner.getCatalog_avatar_url());
									conversation.setUnread_messages_count(DBStoreHelper.getInstance(context)
											.getConversationTotalUnreadMessageCountByCatalog(account.getCurrentIdentity().getId(), ocuOwner.getCatalog_id()));
									catalogConversationMap.put(conversation.getCategory_id(), conversation);
								}

								List<Conversation> conversationsList = conversationCatalogMap.get(conversation.getCategory_id());

								if (conversationsList == null) {
									conversationsList = new ArrayList<Conversation>();
									conversationCatalogMap.put(conversation.getCategory_id(), conversationsList);
								}
								conversationsList.add(conversation);
							}
						}
					} else {
						conversationList.add(conversation);
					}
				}
				// Representatives are added only after every ungrouped conversation, so grouped
				// entries come last in whatever order the HashMap gives.
				if (!catalogConversationMap.isEmpty()) {
					Iterator<Map.Entry<String, Conversation>> iterator = catalogConversationMap.entrySet().iterator();
					while (iterator.hasNext()) {
						Map.Entry<String, Conversation> entry = iterator.next();
						conversationList.add(entry.getValue());
					}
				}
			}
			return conversationList;
		}
		return new ArrayList<Conversation>();
	}

	//判断是否为个人动态
	public static boolean isPersonalDynamics(Context context, Conversation conversation) {
		// A conversation whose interlocutor name equals the localized circle-dynamic string counts
		// as personal dynamics at once, whatever its type.
		String personalCircleName = context.getResources().getString(R.string.mx_cowoker_circle_dynamic);
		if (personalCircleName.equals(conversation.getInterlocutor_user_name())) {
			return true;
		}
		// Apart from that name match, only OCU conversations can qualify.
		if (!conversation.isOCUConversation()) {
			return false;
		}
		String cids_str = conversation.getInterlocutor_user_ids();
		if (TextUtils.isEmpty(cids_str)) {
			return false;
		}

		int cid_str;
		try {
			// Uses only the first comma-separated interlocutor id, so "12,34" gives 12.
			// Non-numeric text returns false instead of throwing.
			cid_str = Integer.parseInt(cids_str.split(",")[0]);
		} catch (NumberFormatException e) {
			return false;
		}

		int userId = conversation.getCurrent_user_id();
		// Looks up the owner and then the cached OCU info; a missing row or cache entry means the
		// conversation does not qualify.
		ConversationOCUOwner ocuOwner = DBStoreHelper.getInstance(context)
				.queryConversationOCUOwner(cid_str, userId);
		if (ocuOwner == null) {
			return false;
		}
		ConversationOcuInfo ocuInfo = MXCacheManager.getInstance().cachedOcu(String.valueOf(userId),
				ocuOwner.getOcuID());
		if (ocuInfo == null) {
			return false;
		}
		String personal_dynamic_ocu_id = ResourceUtil.getConfString(context, "personal_dynamic_ocu_id");
		// Matches when the OCU id equals the configured personal_dynamic_ocu_id resource value.
		if (TextUtils.equals(personal_dynamic_ocu_id, ocuInfo.getOcu_id())) {
			return true;
		}
		return false;
	}

	/**
	 * 获取个人动态id
	 *
	 * @param context
	 * @return
	 */
	public static int getPersonalDynamicCid(Context context) {
		// Returns the stored id as an int, or Integer.MIN_VALUE when the preference is empty or
		// not a number; callers must treat that value as meaning no id.
		String dynammic_cid = MXPreferenceEngine.getInstance(context).getPersonalCid();
		if (!TextUtils.isEmpty(dynammic_cid)) {
			try {
				return Integer.parseInt(dynammic_cid);
			} catch (NumberFormatException e) {
				LogHelper.debug("ChatManager", e.getMessage(), e);
				return Integer.MIN_VALUE;
			}
		}
		return Integer.MIN_VALUE;
	}

	public List<Conversation> getCatalogConversations(String catalogID) {
		// Returns the live member list, or null when the category is unknown or
		// queryConversationList has not yet run for it.
		return conversationCatalogMap.get(catalogID);
	}

	public void catalogConversationClear() {
		// Clears the map and replaces it with a new one; lists handed out earlier keep their
		// contents.
		if (conversationCatalogMap != null) {
			conversationCatalogMap.clear();
			conversationCatalogMap = new HashMap<String, List<Conversation>>();
		}
	}

	public Conversation getCurrentConversation(Context context) {
		// Uses the MXAPI current user's id and the conversation id held in MXContext;
		// getConversationByID gives null for ids of zero or less.
		int userId = MXAPI.getInstance(context).currentUser().getId();
		int cid = MXContext.getInstance().getCurrentConversationID();
		return MXUIEngine.getInstance().getChatManager().getConversationByID(context, cid, userId);
	}

	public boolean isAppMessage(Context context, Conversation conversation) {
		// True only when the conversation's latest stored message has type app_message; a
		// conversation with no message gives false.
		ConversationMessage message = new ConversationService().getLastMessageByConversationId(context,
				conversation.getConversation_id());
		if (message == null)
			return false;
		else {
			if ("app_message".equals(message.getMessage_type())) {
				return true;
			} else {
				return false;
			}
		}
	}

	public boolean isHideHeaderRightButton() {
		return isHideHeaderRightButton;
	}

	public void setHideHeaderRightButton(boolean isHideHeaderRightButton) {
		this.isHideHeaderRightButton = isHideHeaderRightButton;
	}


	/**
	 * Sets mConversation and then calls sendChatVideoMessage, which reads that field, so every
	 * path must set it first. With conId 0 a new conversation is created on the server for atId
	 * and stored, but only if no local row with id 0 exists. Otherwise the local row is used, and
	 * if it is missing the conversation is fetched from the server without being stored.
	 * fromUserId becomes the message's sender id.
	 */
	public void updateCallMessage(final Context context, final int fromUserId, final int conId, final String atId, final String msgText) {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null)
			return;
		final UserIdentity identity = account.getCurrentIdentity();
		if (identity == null)
			return;
		final int networkId = identity.getNetwork_id();
		final int currentUserID = identity.getId();
		if (conId == 0) {
			if (!DBStoreHelper.getInstance(context).checkConversationExist(conId, currentUserID)) {
				new ConversationService().createNewConversationWithOutMessage(atId,
						new WBViewCallBack(context) {
							@Override
							public void success(Object responseObject) {
								super.success(responseObject);
								// A null response ends silently here, while the fetch branch below
								// shows a toast in the same case.
								if (responseObject == null)
									return;
								Conversation newConversation =
										(Conversation) responseObject;
								// The new conversation is saved locally before sending, so the
								// local insert of the message refers to an existing conversation.
								DBStoreHelper.getInstance(context).updateConversation(newConversation, true);
								mConversation = newConversation;
								sendChatVideoMessage(context, fromUserId, currentUserID, msgText);
							}

							@Override
							public void failure(MXError error) {
								super.failure(error);
							}
						});
			}
		} else {
			mConversation = getConversationByID(context, conId, currentUserID);
			if (mConversation == null) {
				MXLog.log("mxdebug", "---> [ChatManager][updateCallMessage](getConversationInfo) userIdsOnly false");
				new ConversationService()
						.getConversationInfo(conId, networkId, new WBViewCallBack(context) {
							@Override
							public void success(Object responseObject) {
								if (responseObject == null) {
									ToastUtils.toast(mContext.getString(R.string.mx_toast_conversation_get_fail),
											ToastUtils.ToastType.ERROR);
									return;
								}
								Conversation newConversation =
										(Conversation) responseObject;
								mConversation = newConversation;
								sendChatVideoMessage(context, fromUserId, currentUserID, msgText);
							}

							@Override
							public void failure(MXError error) {
								super.failure(error);
							}
						});
			} else {
				sendChatVideoMessage(context, fromUserId, currentUserID, msgText);
			}
		}
	}

	/**
	 * Conversation that the next sendChatVideoMessage call writes into; set by updateCallMessage
	 * just before each send.
	 */
	private Conversation mConversation;

	/**
	 * Builds a plugin_message for mConversation and stops if ConversationMessageHelper reports it
	 * invalid. Otherwise it stores the message, updates the last message, promotes a draft, marks
	 * the list dirty, always adds the message to the cache and sends it as text. The parameter
	 * named atId carries the sender id through to createNewPluginMessage.
	 */
	private void sendChatVideoMessage(final Context context, final int atId, final int currentUserID, final String msgText) {
		final ConversationMessage conversationMessage = createNewPluginMessage(context, mConversation, atId, msgText);
		MXLog.log("mxvideo", "send msg text is {} "+msgText);
		if (ConversationMessageHelper.getInstance().isInvalidateMessage(context, conversationMessage, msgText)) {
			MXLog.log("mxvideo", "insert video message local false");
			return;
		}
		DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
		// The local row id returned by the insert goes back on the message so that the send
		// callbacks and later updates address the same row.
		int messageInsertid = dbStoreHelper.insertLocalMessage(conversationMessage);
		conversationMessage.setId(messageInsertid);

		dbStoreHelper.updateConversationLastMessage(conversationMessage,
				mConversation.getConversation_id(), currentUserID);

		if (mConversation.getState() == 2) { //若当前会话为草稿会话则修改为普通会话
			mConversation.setState(3);
			dbStoreHelper.updateConversationState(mConversation);
		}

		MXContext.getInstance().saveConversationRefreshMark();
		ConversationMessageCache.getInstance().addConversationMessage(conversationMessage);
		ConversationMessageSender.getInstance().sendTextMessage(
				context,
				mConversation,
				conversationMessage, new ConversationMessageSender
						.ConversationMessageFileUploadCallBack() {
					@Override
					public void onNewConversationSuccess(Conversation newConversation) {
						// A new conversation was created by the send, so the draft id is reset and
						// the new id becomes current. Then a message-refresh broadcast, restricted
						// to the app signature permission, lets open screens reload.
						MXContext.getInstance().resetCurrentDraftConversationID();
						MXContext.getInstance().setCurrentConversationID(
								newConversation.getConversation_id());
						Intent intent = new Intent(
								"com.welbefen.action.message.refresh");
						context.sendBroadcast(intent, MXKit.getInstance()
								.getAppSignaturePermission());
						ChatController.getInstance().refreshChatList(context);
						MXContext.getInstance().saveConversationRefreshMark();
					}

					@Override
					public void onMessageSendFail(MXError wbError) {

						// Reads the stored copy again by local id. If the database already holds
						// state 0 the in-memory message keeps 0; any other result, including a
						// missing row, sets it to 2.
						ConversationMessage message =
								DBStoreHelper.getInstance(context).queryMessageByLocalId(String.valueOf(
										conversationMessage.getLocal_id()), conversationMessage.getCurrent_user_id());
						if (message != null &&
								message.getMessageSendState() == 0) {
							conversationMessage.setMessageSendState(0);
						} else {
							conversationMessage.setMessageSendState(2);
						}

					}

					@Override
					public void onMessageReplySuccess(Conversation newConversation, ConversationMessage message) {

						Intent intent = new Intent(
								"com.welbefen.action.message.refresh");
						context.sendBroadcast(intent, MXKit.getInstance()
								.getAppSignaturePermission());
						ChatController.getInstance().refreshChatList(context);
						MXContext.getInstance().saveConversationRefreshMark();
					}

					@Override
					public void onFileProgressUpdate(
							ConversationMessage messageBeUpdated,
							UploadFileWrapper fileWrapper) {
					}
				});
	}

	public void addConversationMessage(ConversationMessage message) {
		// The refresh mark is saved before the message enters the cache.
		MXContext.getInstance().saveConversationRefreshMark();
		ConversationMessageCache.getInstance().addConversationMessage(message);
	}

	/**
	 * The current_user_id comes from the MXAPI current user, while the currentUserID parameter
	 * becomes the sender id. A draft whose id is -999 is inserted locally first and takes the new
	 * row id, so the message refers to a stored conversation.
	 */
	public ConversationMessage createNewPluginMessage(Context context, Conversation conversation, int currentUserID, String text) {

		int userId = MXAPI.getInstance(context).currentUser().getId();
		ConversationMessage message = new ConversationMessage();
		message.setMessage_type("plugin_message");

		if (conversation.isDraft() && conversation.getId() == -999) {
			int localId = DBStoreHelper.getInstance(context).insertLocalConversation(conversation);
			conversation.setId(localId);
			MXContext.getInstance().saveConversationRefreshMark();
		}

		message.setConversation_id(conversation.getConversation_id());

		// A char plus a String concatenates into text, giving "a_" followed by a 15-character
		// generated id.
		String defaultLocalID = 'a' + "_" + WBSysUtils.getConversationMsgLocalId(15);
		message.setLocal_id(defaultLocalID);
		message.setBody_text(text);
		message.setCurrent_user_id(userId);
		message.setSender_id(currentUserID);
		String createdAt = String.valueOf(System.currentTimeMillis());
		message.setCreated_at(createdAt);
		// Like the other builders, the object's hash code is used as the message id before
		// sending.
		message.setMessage_id(message.hashCode());
		message.setGroupMessageAllRead(false);

		return message;
	}

	public void sendChatPluginMessage(final Context context, int userId, int chatID, String pluginKey, String pluginContent) {

		final MXChatPluginMessge messge = new MXChatPluginMessge(pluginContent, pluginKey);

		// Non-positive chat ids go to the controller without a conversation or callback. Otherwise
		// the conversation is looked up and sent with the callback below.
		if (chatID <= 0) {
			ChatController.getInstance().sendPluginMessage(messge, context, userId);
		} else {
			Conversation conversation = ChatController.getInstance().getConversationByID(context, chatID, userId);

			ConversationMessageSender.ConversationMessageFileUploadCallBack callBack = new ConversationMessageSender.ConversationMessageFileUploadCallBack() {
				@Override
				public void onNewConversationSuccess(Conversation newConversation) {
					MXContext.getInstance().saveConversationRefreshMark();
				}

				// Send failures are ignored on this path; no one is told.
				@Override
				public void onMessageSendFail(MXError wbError) {

				}

				@Override
				public void onMessageReplySuccess(Conversation newConversation, ConversationMessage message) {

					MXContext.getInstance().saveConversationRefreshMark();
					ChatController.getInstance().refreshChatList(context);
					ConversationUtils.reloadMessages(context, true);
					UserAccount account = MXCacheManager.getInstance().getCurrentUser();

					// Reads the signed-in identity when the reply arrives to update the
					// conversation's last message.
					ChatController.getInstance()
							.updateConversationLastMessageByConversationID(context, newConversation.getConversation_id(),
									account.getCurrentIdentity().getId());
				}

				@Override
				public void onFileProgressUpdate(ConversationMessage messageBeUpdated, UploadFileWrapper fileWrapper) {

				}
			};

			ChatController.getInstance().sendPluginMessage(messge, context, conversation, userId, callBack);
		}

	}

	/**
	 * Cordova-facing variant. A missing conversation ends with the error "无法找到会话". Success reports
	 * the conversation id from either the new-conversation or the reply callback, and unless stay
	 * is true it then opens that conversation through autoEnterChatOpenSelf.
	 */
	public void sendChatPluginCustomMessage(final Context context, int userId, int chatID, String pluginKey, String pluginContent, final boolean stay, final CallbackContext callbackContext) {

		final MXChatPluginMessge messge = new MXChatPluginMessge(pluginContent, pluginKey);

		if (chatID <= 0) {
			ChatController.getInstance().sendPluginMessage(messge, context, userId);
		} else {
			Conversation conversation = ChatController.getInstance().getConversationByID(context, chatID, userId);

			if (conversation == null) {
				callbackContext.error("无法找到会话");
				return;
			}

			ConversationMessageSender.ConversationMessageFileUploadCallBack callBack = new ConversationMessageSender.ConversationMessageFileUploadCallBack() {
				@Override
				public void onNewConversationSuccess(Conversation newConversation) {
					MXContext.getInstance().saveConversationRefreshMark();
					// Success is reported before navigation, so the web caller gets the id even if
					// opening the conversation then returns early.
					callbackContext.success(newConversation.getConversation_id());
					if (!stay) {
						autoEnterChatOpenSelf(context, newConversation.getConversation_id());
					}
				}

				@Override
				public void onMessageSendFail(MXError wbError) {
					callbackContext.error(wbError.getMessage());
				}

				@Override
				public void onMessageReplySuccess(Conversation newConversation, ConversationMessage message) {

					MXContext.getInstance().saveConversationRefreshMark();
					ChatController.getInstance().refreshChatList(context);
					ConversationUtils.reloadMessages(context, true);
					UserAccount account = MXCacheManager.getInstance().getCurrentUser();

					ChatController.getInstance()
							.updateConversationLastMessageByConversationID(context, newConversation.getConversation_id(),
									account.getCurrentIdentity().getId());
					callbackContext.success(newConversation.getConversation_id());
					if (!stay) {
						autoEnterChatOpenSelf(context, newConversation.getConversation_id());
					}
				}

				@Override
				public void onFileProgressUpdate(ConversationMessage messageBeUpdated, UploadFileWrapper fileWrapper) {

				}
			};

			ChatController.getInstance().sendPluginMessage(messge, context, conversation, userId, callBack);
		}

	}


	/**
	 * Same draft handling as createNewPluginMessage, but the message is flagged as system and gets
	 * no sender id or local id.
	 */
	public ConversationMessage createSystemMessage(Context context, Conversation conversation, String text) {
		int userId = MXAPI.getInstance(context).currentUser().getId();
		ConversationMessage message = new ConversationMessage();
		message.setMessage_type("system_message");
		message.setSystem("true");
		if (conversation.isDraft() && conversation.getId() == -999) {
			int localId = DBStoreHelper.getInstance(context).insertLocalConversation(conversation);
			conversation.setId(localId);
			MXContext.getInstance().saveConversationRefreshMark();
		}
		message.setConversation_id(conversation.getConversation_id());
		message.setBody_text(text);
		message.setCurrent_user_id(userId);
		String createdAt = String.valueOf(System.currentTimeMillis());
		message.setCreated_at(createdAt);
		message.setMessage_id(message.hashCode());
		return message;
	}

	public Conversation getConversationByID(Context context, int conversationID, int currentUserID) {
		// Ids of zero or less return null without reaching the database.
		if (conversationID > 0) {
			Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByID(conversationID, currentUserID);
			return conversation;
		}
		return null;
	}

	/**
	 * 是否允许长按消息复制文本内容
	 *
	 * @return
	 */
	public boolean isAllowCopyMessageEnabled() {
		// Client-settings flags share this pattern: without a signed-in identity or cached
		// settings for the account id the answer is false. Here the result decides whether
		// long-press copy is allowed.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return false;
		int userAccountId = account.getAccount_id();
		ClientSettings localClientSettings = MXCacheManager.getInstance().getClientSettings(userAccountId);
		if (localClientSettings == null)
			return false;
		return localClientSettings.isAllow_copy_message();
	}

	/**
	 * 允许将语音消息转换为文本
	 *
	 * @return
	 */
	public boolean isAllowTransformAudioMessage() {
		// Same pattern as isAllowCopyMessageEnabled, reading the audio-to-text setting; false when
		// no settings are available.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return false;
		int userAccountId = account.getAccount_id();
		ClientSettings localClientSettings = MXCacheManager.getInstance().getClientSettings(userAccountId);
		if (localClientSettings == null)
			return false;
		return localClientSettings.isAllow_transform_audio_message();
	}

	/**
	 * 需要隐藏的底部 tab 列表， 见获取 Client Settings 接口的返回内容
	 *
	 * @return
	 */
	public JSONArray getHidden_tab_bar_items() {
		// Returns null instead of false when no identity or cached settings exist, so callers must
		// handle a null array.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return null;
		int userAccountId = account.getAccount_id();
		ClientSettings localClientSettings = MXCacheManager.getInstance().getClientSettings(userAccountId);
		if (localClientSettings == null)
			return null;
		return localClientSettings.getHidden_tab_bar_items();
	}

	/**
	 * 是否管理员可撤回任意消息
	 *
	 * @return
	 */
	public boolean isAdminShouldRevokeAnyMessage() {
		// Same lookup pattern, reading the admin recall flag; false without settings.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return false;
		int userAccountId = account.getAccount_id();
		ClientSettings localClientSettings = MXCacheManager.getInstance().getClientSettings(userAccountId);
		if (localClientSettings == null)
			return false;
		return localClientSettings.isAdmin_recall_any_message();
	}

	/**
	 * 文件是否允许下载
	 *
	 * @return
	 */
	public boolean isFileDownloadEnabled() {
		// Same lookup pattern, reading the file download flag; false without settings.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return false;
		int userAccountId = account.getAccount_id();
		ClientSettings localClientSettings = MXCacheManager.getInstance().getClientSettings(userAccountId);
		if (localClientSettings == null)
			return false;
		return localClientSettings.isFile_download();
	}

	/**
	 * 获取桌面端登录状态
	 *
	 * @return
	 */
	public boolean isNotifyNewMessage(Context context) {
		// Returns MXAPI's desktop login status for the account id, and false without a signed-in
		// identity.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return false;
		int userAccountId = account.getAccount_id();
		return MXAPI.getInstance(context).getDesktopLoginStatus(context,
				userAccountId);
	}

	public OnArticleMessageClickLstener getOnArticleMessageClickLstener() {
		return onArticleMessageClickLstener;
	}

	public void setOnArticleMessageClickLstener(
			OnArticleMessageClickLstener onArticleMessageClickLstener) {
		this.onArticleMessageClickLstener = onArticleMessageClickLstener;
	}

	/**
	 * scroll to the first unread item in chat list
	 */
	public void scrollToFirstUnread() {
		// A no-op unless a chat activity is registered.
		if (mChatActivity != null) {
			mChatActivity.scrollToFirstUnread();
		}
	}

	public ChatMessageValidateListener getChatMessageValidateListener() {
		return chatMessageValidateListener;
	}

	public void setChatMessageValidateListener(
			ChatMessageValidateListener chatMessageValidateListener) {
		this.chatMessageValidateListener = chatMessageValidateListener;
	}

	/**
	 * 添加参数的监听，判定Mixing SDK接受新Message消息时是否弹出Notification
	 *
	 * @param listener
	 */
	public void addNotifyMessageArriveListener(OnNotifyMessageArriveListener listener) {
		// Listeners are only ever added here; the same listener added twice is asked twice.
		OnNotifyMessageArriveListenerList.add(listener);
	}

	/**
	 * All listeners must agree: the loop stops at the first false, and an empty list gives true.
	 */
	public boolean isNotifyMessageValidToDisplay(Context context, int cid) {
		for (OnNotifyMessageArriveListener onNotifyMessage : OnNotifyMessageArriveListenerList) {
			if (!onNotifyMessage.isNotifyMessageValid(context, cid)) {
				return false;
			}
		}
		return true;
	}

	public OnHeaderDisplayListener getOnHeaderDisplayListener() {
		return onHeaderDisplayListener;
	}

	public void setOnHeaderDisplayListener(
			OnHeaderDisplayListener onHeaderDisplayListener) {
		this.onHeaderDisplayListener = onHeaderDisplayListener;
	}

	public void setSearchClickListener(
			OnSearchClickListener onSearchClickListener) {
		this.searchClickListener = onSearchClickListener;
	}

	public OnSearchClickListener getSearchClickListener() {
		return searchClickListener;
	}

	public boolean isSecretChatEnabled() {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return false;
		int userAccountId = account.getAccount_id();
		int networkId = account.getCurrentIdentity().getNetwork_id();
		// The preference map key joins the account id and the network id as text, so account 12 on
		// network 3 looks up "123". No entry means false.
		WBNetWorkPreferences preferences = MXCacheManager.getInstance()
				.getNetWorkPreferences().get(String.valueOf(userAccountId) + String.valueOf(networkId));
		if (preferences == null)
			return false;
		return preferences.isSecretChatEnabled();
	}

	public boolean isNotDelSecretMsgByLocal() {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return false;
		// Same key rule as isSecretChatEnabled; false when no preferences are cached.
		WBNetWorkPreferences preferences = MXCacheManager.getInstance()
				.getNetWorkPreferences()
				.get(String.valueOf(account.getAccount_id())
						+ String.valueOf(account.getCurrentIdentity().getNetwork_id()));
		if (preferences == null)
			return false;
		return preferences.isNotDelSecretMsgByLocal();
	}

	public TextView getHeaderTitleView() {
		return headerTitleView;
	}

	public void setHeaderTitleView(TextView headerTitleView) {
		this.headerTitleView = headerTitleView;
	}

	public LinearLayout getHeaderMsgSyncView() {
		return headerMsgSyncView;
	}

	public void setHeaderMsgSyncView(LinearLayout headerMsgSyncView) {
		this.headerMsgSyncView = headerMsgSyncView;
	}

	/**
	 * 消息撤回时限，未取到设置时为3
	 *
	 * @return
	 */
	public int getMessageRevokeTime() {
		// The same preference lookup as the secret-chat flags, returning the stored revoke setting
		// when an entry exists.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return 3;
		int userAccountId = account.getAccount_id();
		int networkId = account.getCurrentIdentity().getNetwork_id();
		WBNetWorkPreferences preferences = MXCacheManager.getInstance()
				.getNetWorkPreferences().get(String.valueOf(userAccountId) + String.valueOf(networkId));
		if (preferences == null)
			return 3;
		return preferences.getRevoke_setting();
	}

	public ConversationMessage getConversationMessageById(Context context, String messageID, int currentUserID) {
		// Looks the message up by its message id for the given user; the result comes straight
		// from the database helper.
		return DBStoreHelper.getInstance(context).queryMessageByID(messageID, currentUserID);
	}

	/**
	 * Routes a conversation without opening the chat screen. If it is already current and a
	 * ConversationActivity is on top, nothing happens. Otherwise any open conversation is closed
	 * by broadcast. App-message conversations launch their app, mxmail custom keys open the mail
	 * app, and plain conversations are only logged.
	 */
	public void autoNotSkipEnterChat(Context context, int conversationID) {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return;
		int currentConversationID = MXContext.getInstance().getCurrentConversationID();
		if (currentConversationID == conversationID) {
			if (ActivityStackManager.getInstance().getTopActivity().getClass().equals(ConversationActivity.class)) {
				KLog.d("currentConversationID is same an has conersationactivity");
				return;
			}
			KLog.d("currentConversationID is same but has no top conersationactivity");
		}
		if (currentConversationID != 999) {
			Intent intent = new Intent("com.welbefen.action.conversation.finish");
			if (context != null) {
				// Uses the given context when present and the application context when it is null;
				// both broadcasts are limited to the app signature permission.
				context.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
			} else {
				MXKit.getInstance().getApplicationContext()
						.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
			}
		}
		if (conversationID != -999) {
			// Looks the conversation up with the given context; the null check covers the row, not
			// the context.
			Conversation conversation = DBStoreHelper.getInstance(context)
					.queryConversationByID(conversationID, account.getCurrentIdentity().getId());
			if (conversation == null) {
				KLog.d("conversation is null");
				return;
			}
			KLog.d("currentConversationID is nomal");
			if (MXUIEngine.getInstance().getChatManager().isAppMessage(context, conversation)) {
				launchAppById(context, conversation);
			} else if (!TextUtils.isEmpty(conversation.getCustom_key())
					&& conversation.getCustom_key().startsWith("mxmail://")) {
				launchMailConversation(context, conversation);
			} else if (MXSharePreferenceEngine.isPopupShowed(context)) {
				KLog.d("currentConversationID is isPopupShowed");
			}
		}
	}

	/**
	 * Same checks and routing as autoNotSkipEnterChat, but a plain conversation is opened unless a
	 * popup is showing. The opening is posted to the main looper, so the caller may be on any
	 * thread; context must not be null.
	 */
	public void autoEnterChat(final Context context, int conversationID) {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return;
		int currentConversationID = MXContext.getInstance().getCurrentConversationID();
		if (currentConversationID == conversationID) {
			if (ActivityStackManager.getInstance().getTopActivity().getClass().equals(ConversationActivity.class)) {
				KLog.d("currentConversationID is same an has conersationactivity");
				return;
			}
			KLog.d("currentConversationID is same but has no top conersationactivity");
		}
		if (currentConversationID != 999) {
			Intent intent = new Intent("com.welbefen.action.conversation.finish");
			if (context != null) {
				context.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
			} else {
				MXKit.getInstance().getApplicationContext()
						.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
			}
		}
		if (conversationID != -999) {
			final Conversation conversation = DBStoreHelper.getInstance(context)
					.queryConversationByID(conversationID, account.getCurrentIdentity().getId());
			if (conversation == null) {
				KLog.d("conversation is null");
				return;
			}
			KLog.d("currentConversationID is nomal");
			if (MXUIEngine.getInstance().getChatManager().isAppMessage(context, conversation)) {
				launchAppById(context, conversation);
			} else if (!TextUtils.isEmpty(conversation.getCustom_key())
					&& conversation.getCustom_key().startsWith("mxmail://")) {
				launchMailConversation(context, conversation);
			} else {
				if (MXSharePreferenceEngine.isPopupShowed(context)) {
					KLog.d("currentConversationID is isPopupShowed");
					return;
				}
				KLog.d("currentConversationID begin excute");
				// Posting delays the start of the activity until the main thread runs the queued
				// Runnable, after this method has returned.
				new Handler(context.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						autoEnterConversation(context, conversation);
					}
				});
			}
		}
	}

	/**
	 * Unlike autoEnterChat there is no same-conversation check, so the current conversation is
	 * closed and opened again. context is used directly and must not be null.
	 */
	public void autoEnterChatOpenSelf(final Context context, int conversationID) {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return;
		if (MXContext.getInstance().getCurrentConversationID() != 999) {
			context.sendBroadcast(new Intent("com.welbefen.action.conversation.finish"),
					MXKit.getInstance().getAppSignaturePermission());
		}
		if (conversationID != -999) {
			final Conversation conversation = DBStoreHelper.getInstance(context)
					.queryConversationByID(conversationID, account.getCurrentIdentity().getId());
			if (conversation == null) {
				return;
			}
			if (MXUIEngine.getInstance().getChatManager().isAppMessage(context, conversation)) {
				launchAppById(context, conversation);
			} else if (!TextUtils.isEmpty(conversation.getCustom_key())
					&& conversation.getCustom_key().startsWith("mxmail://")) {
				launchMailConversation(context, conversation);
			} else {
				if (MXSharePreferenceEngine.isPopupShowed(context)) {
					return;
				}
				new Handler(context.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						autoEnterConversation(context, conversation);
					}
				});
			}
		}
	}

	// 打开邮件定制会话对应的邮件应用，未开通邮件功能时提示
	private void launchMailConversation(Context context, Conversation conversation) {
		// Only when the mail feature is enabled; otherwise an error toast is shown.
		if (MXFeatureEngine.getInstance(context).isMailEnable()) {
			UserAccount account = MXCacheManager.getInstance().getCurrentUser();
			if (account == null || account.getCurrentIdentity() == null) {
				return;
			}
			NativeOperation operation = new NativeOperation();
			operation.construct("launchApp://" + MXMail.getInstance().getMailAppID(context));
			operation.getExtParamMap().put("authority", Uri.parse(conversation.getCustom_key()).getAuthority());
			UrlAppLaunchHelper.getInstance().launch(context, operation, null, null, null);
		} else {
			ToastUtils.toast(R.string.mx_license_content, ToastUtils.ToastType.ERROR);
		}
	}

	protected void launchAppById(Context context, Conversation conversation) {
		// The last message text must be a JSON object, because its "custom" field is passed to the
		// launched app. The app id comes from ConversationService for the conversation's ocu id
		// and user.
		String launchAppId = new ConversationService()
				.getLaunchAppId(context, conversation.getOcu_id(), conversation.getCurrent_user_id());
		String customParam = JSONObject.parseObject(conversation.getLast_msg_text()).getString("custom");
		MXAppInfo appInfo = new MXAppInfo();
		appInfo.setAppID(launchAppId);
		MXAPI.getInstance(context).launchAppInfo(appInfo, customParam, null);
	}

	private void autoEnterConversation(Context context, Conversation conversation) {
		if (conversation == null)
			return;
		// Posts the external_finish event before starting the conversation activity.
		GTEventBus.post("external_finish", true);
		Intent intent = new Intent();
		if (conversation.isSecretChat()) {
			intent.setClass(context, ConversationSecretActivity.class);
			intent.putExtra("mxkit_from_secret_chat", true);
		} else {
			intent.setClass(context, ConversationActivity.class);
		}
		WBSysUtils.handleUnreadMessage(context, conversation, intent);
		// Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
		// an Activity, such as a service or the application.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		// The conversation is passed as an extra together with conversation_back, after WBSysUtils
		// has added its unread details to the intent.
		intent.putExtra("conversation_object", conversation);
		intent.putExtra("conversation_back", true);
		context.startActivity(intent);
	}

	/**
	 * Opens a conversation from a push. It returns when no identity is signed in, when the
	 * conversation is null, or when it is already current. A ConversationActivity on top is
	 * finished first so that the new screen replaces it rather than stacking on it.
	 */
	public void pushAutoEnterConversation(Context context, Conversation conversation) {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null) {
			KLog.esLog("ChatManager", "登录被踢掉=pushAutoEnterConversation");
			return;
		}
		if (conversation == null)
			return;
		if (MXContext.getInstance().getCurrentConversationID() == conversation.getConversation_id()) {
			return;
		}
		if (ActivityStackManager.getInstance().getTopActivity().getClass().equals(ConversationActivity.class)) {
			ActivityStackManager.getInstance().getTopActivity().finish();
		}
		Intent intent = new Intent();
		// Secret chats go to ConversationSecretActivity with mxkit_from_secret_chat set; all
		// others go to ConversationActivity.
		if (!conversation.isSecretChat()) {
			intent.setClass(context, ConversationActivity.class);
		} else {
			intent.setClass(context, ConversationSecretActivity.class);
			intent.putExtra("mxkit_from_secret_chat", true);
		}
		WBSysUtils.handleUnreadMessage(context, conversation, intent);
		boolean isActivityContext = context instanceof Activity;
		if (!isActivityContext) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intent.putExtra("conversation_object", conversation);
		if (!isActivityContext) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intent.putExtra("conversation_back", true);
		context.startActivity(intent);
	}

	public boolean isSpeakerClosed(Context context, String key) {
		// Delegates to ChatController, which decides by key.
		return ChatController.getInstance().isSpeakerClosed(context, key);
	}

	public Conversation getPersonalDynamicConversation(Context context) {
		// Scans the raw database list and returns the first conversation that isPersonalDynamics
		// recognises, the same kind that queryConversationList leaves out; null if none.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return null;
		List<Conversation> list = DBStoreHelper.getInstance(context)
				.queryConversationList(account.getCurrentIdentity().getId());
		if (list != null) {
			for (Conversation conversation : list) {
				if (isPersonalDynamics(context, conversation)) {
					return conversation;
				}
			}
		}
		return null;
	}

	public void finshActivityautoEnterChat(Context context, int conversationID) {
		// Only closes the open conversation by broadcast; it never opens one. The broadcast is
		// skipped when the target is already current.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return;
		int currentConversationID = MXContext.getInstance().getCurrentConversationID();
		if (currentConversationID == conversationID) {
			return;
		}
		if (currentConversationID != 999) {
			context.sendBroadcast(new Intent("com.welbefen.action.conversation.finish"),
					MXKit.getInstance().getAppSignaturePermission());
		}
	}

	public Conversation getConversationById(Context context, int conversationID) {
		// Differs from getConversationByID: it uses the signed-in identity and passes any id,
		// including zero or negative ones, to the database.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return null;
		return DBStoreHelper.getInstance(context).queryConversationByID(conversationID, account.getCurrentIdentity().getId());
	}

	public List<ConversationMessage> getConversationMessageForSearch(Context context, int conversationID, String condition) {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null)
			return null;
		// Searches the given conversation's messages by condition for the signed-in identity; null
		// without an identity.
		return DBStoreHelper.getInstance(context)
				.queryConversationMsgByConditionAndTextType(condition, account.getCurrentIdentity().getId(), conversationID);
	}

	public interface CloseSecretChatListener {
		public void closeSecretChat();
	}

	public interface OnChatUpdateListener {
		public void onChatUpdate(Context context);
	}

	public interface OnSearchClickListener {
		public void onSearchClick();
	}

	public interface setMapAdapter {
		public void setAdapter();
	}

	public interface OnHeaderDisplayListener {
		public View getView(MXConversation conversation);
	}

	/**
	 * Each implementation can veto a notification for a conversation id through
	 * isNotifyMessageValidToDisplay.
	 */
	public interface OnNotifyMessageArriveListener {
		public boolean isNotifyMessageValid(Context context, int cid);
	}

	public interface ShareListener {
		public void onSuccess();
	}

	public interface HomeScreenBackListener {
		public boolean onBack(Context context);
	}

	public interface ChatMessageValidateListener {
		public boolean isMessageValidate(MXMessage message);
	}

	public interface ExitVideoConferenceListener {
		public void exitVideoConference(int status, String conferenceNumber, String conferenceName, boolean conferenceControl);
	}

	/**
	 * Lets host code supply the header for a chat and an interceptor for its message adapter.
	 */
	public interface ChatStatesChangeListener {
		public void onInitHeaderView(Context context, ChatConversation conversation, ChatCallBack callBack);

		public MXChatMessageInterceptor onInitMessageAdapter(Context context,
															 ChatConversation conversation);
	}

	public interface CustomConversationClickListener {
		public void onClick(Context context, String key);
	}

	public interface OnChatFinishListener {
		public void onBackToChatRoot(Context context);
	}

	public interface OnSecretClickListener {
		public void onChatHeaderSecretClick();
	}

	public interface OnUpdateAvatarListener {
		public void updateUserAvatar(String userNetworkID);
	}

	/**
	 * 地图中消息列表的监听器
	 */
	public interface OnMapListItemClickListener {
		/**
		 * Receives the coordinates of a clicked map list item and whether the click came from the
		 * input list.
		 */
		public void onMapItemClick(double lat, double longa, boolean isInputListItemClick);

		public void onPageNumerChangeListener(int PageNum);
	}

	/**
	 * 该监听器用以提示地图中的Marker如何进行改变
	 */
	public interface OnMapAdapterRefreshListener {
		/**
		 * Called before a refresh, with a flag for whether the refresh came from scrolling the map
		 * view.
		 */
		public void beforeAdapterRefreshed(boolean eventFromMapViewScroll);

		public void onAdapterRefreshed(List<MXLocationData> dataList, int cent);

		public void onInputAdapterRefreshed(List<MXLocationData> dataList);
	}

	/**
	 * Stored through setHistoryMessageSyncListener, with separate calls for the start and the end
	 * of a sync.
	 */
	public interface OnHistoryMessageSyncListener {
		public void onSyncStart();

		public void onSyncComplete();
	}

	public interface OnChatListRefreshListener {
		public void onChatListRefresh();
	}

	public interface OnMailUnReadNumListener {
		public void handleUnReadNum(int unReadNum);
	}

	/**
	 * Supplies the LocationMessageAdapter that map screens use.
	 */
	public interface LocationMapAdapterLisener {
		public LocationMessageAdapter getAdapter();
	}

	public interface OnlineStatusChangeListener {
		public void muteNewMessageNotification(boolean isMuteNewMsg);
	}

	public interface OnArticleMessageClickLstener {
		public boolean onClick(String datatype, String url, String chatId);
	}

	public interface OnArbitrarilySelectLocationListener {
		// 上传所选地点
		public void onSelectLocation(LocationInfo info);

		// 地图定位失败
		public void onPositioningFailure();
	}


	public interface OnSystemSettingAudioInCallModeListener {
		public void playVoiceMode(boolean isVoiceModel);
	}

	/**
	 * 地图中的Marker的添加
	 */
	public interface LocationMessageAdapter {
		//添加marker 图标
		public void addMarker(double lat, double longa);

		/**
		 * Returns the location entries for a typed keyword.
		 */
		public List<MXLocationData> onInputDataChange(String keyword);

		/**
		 * Builds the map view from the saved instance state and takes a callback from the
		 * diagnostic screen's map test.
		 */
		public View getMapView(Context context, Bundle savedInstanceState, DiagnosticActivity.TestMapResultCallBack testMapResultCallBack);

		public void onMapPause();

		public void onMapResume();

		public void onMapDestroy();

		public void onMapCreate();

		public void onMapSaveInstance(Bundle outState);

		/**
		 * Delivers the screenshot path through LocationMessageScreenShotListener.onFinish.
		 */
		public void getScreenShot(LocationMessageScreenShotListener listener);
	}

	public interface LocationMessageScreenShotListener {
		public void onFinish(String screenPath);
	}
}
