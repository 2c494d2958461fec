/*
 * Holds the circle screen's shared state: the current and switched group, the message query mode,
 * an optional assigned message type, and the callbacks the host app registers. Group data always
 * comes from MXCacheManager: the current user's identity gives the joined group ids, which are
 * looked up in the cached group map and turned into MXCircleGroup values or filtered GroupPO
 * lists. The compose launchers read getCurrentGroup and isNeedGroupSelect, so the query mode and
 * current group should be set before they run. setActivity must run with a non-null activity
 * before the config-dependent group logic can apply, because it is the only place
 * applicationContext is assigned.
 */
package com.welbefen.kit.ui.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.CirclePopCenter;
import com.welbefen.kit.api.bean.MXCircleGroup;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.callback.MXApiCallback;
import com.welbefen.kit.internal.circle.MessageQueryType;
import com.welbefen.kit.internal.circle.MessageType;
import com.welbefen.kit.internal.circle.NewMessageActionActivity;
import com.welbefen.kit.internal.circle.NewMessagePollActivity;
import com.welbefen.kit.internal.circle.NewMessageTaskActivity;
import com.welbefen.kit.internal.circle.NewMessageTextActivity;
import com.welbefen.kit.internal.circle.NewMessageTopicActivity;
import com.welbefen.kit.internal.common.bean.ClientSettings;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleManager {
	private GroupPO currentGroup;
	/**
	 * Starts in my-attention mode, so isNeedGroupSelect is true until setCurrentMessageQueryType
	 * changes it.
	 */
	private MessageQueryType currentMessageQueryType = MessageQueryType.MESSAGE_QUERY_TYPE_MY_ATTENTION;
	/**
	 * Id given to the synthetic "all" group built by getTypeAllGroup; isCurrentTypeAllGroup
	 * compares against it.
	 */
	public static int ALL_GROUP_ID = -1;
	/**
	 * Written by switchToGroup and setSwitchGroup and read by package code through getSwitchGroup;
	 * null means no pending switch.
	 */
	private GroupPO switchGroup;
	private GroupPO typeAllGroup;
	/**
	 * When set, it outranks both the circle activity and the caller's activity as the host for
	 * every compose screen launched here.
	 */
	private Activity customActivity;
	private MXCircleActivity mCircleActivity;
	private ClientSettings clientSettings;
	private OnCirclePopCenterUpdateListener onCirclePopCenterUpdateListener;
	private CirclePopCenter popCenter;
	private ReplyMessageDeleteListener rmdl;
	private OnUserCircleEventListenner oucl;
	private View headerView;
	private HomeScreenBackListener backListener;
	private MXUIEngine.NetworkSwitchListener networkSwitchListener;

	// message type assigned to the circle
	private MessageType messageType = null;
	private OnHeaderColorChangedListener mColorChangedListener;

	public interface OnCirclePopCenterUpdateListener {
		void onChange(CirclePopCenter pop);
	}

	public interface OnSearchClickListener {
		void onSearchClick();
	}

	public interface OnHeaderColorChangedListener {
		void onColorChanged(final int scollYDistance, final int alpha);
	}

	public interface HomeScreenBackListener {
		boolean onBack(Context context);
	}

	/**
	 * Assigned only by setActivity with a non-null activity and kept after clearActivity, so the
	 * config and string lookups below keep working once the circle activity is gone.
	 */
	private Context applicationContext;
	private OnSearchClickListener searchClickListener;

	public CircleManager() {
	}

	public interface OnGroupChangeListener {
		void onGroupChange(MXCircleGroup group);
	}

	public interface ReplyMessageDeleteListener {
		void onDelete();

	}

	public interface OnUserCircleEventListenner {
		void onUserEvent(String eventName, String arg1, String arg2);
	}

	/**
	 * switchNetwork forwards to this listener and does nothing while it is unset.
	 */
	void setNetworkSwitchListener(MXUIEngine.NetworkSwitchListener networkSwitchListener) {
		this.networkSwitchListener = networkSwitchListener;
	}

	public ReplyMessageDeleteListener getReplyMessageDeleteListener() {
		return rmdl;
	}

	public void setReplyMessageDeleteListener(ReplyMessageDeleteListener rmdl) {
		this.rmdl = rmdl;
	}

	public OnUserCircleEventListenner getUserCircleEventListenner() {
		return oucl;
	}

	public void setUserCircleEventListenner(
			OnUserCircleEventListenner oucl) {
		this.oucl = oucl;
	}

	public HomeScreenBackListener getBackListener() {
		return backListener;
	}

	public void setBackListener(HomeScreenBackListener backListener) {
		this.backListener = backListener;
	}

	/**
	 * switchGroup is cleared before the lookup, so an id the identity cannot resolve leaves it
	 * null rather than pointing at the previous group; with no user or identity the old value is
	 * kept untouched.
	 */
	public void switchToGroup(int id) {
		if (MXCacheManager.getInstance().getCurrentUser() != null
				&& MXCacheManager.getInstance().getCurrentUser()
						.getCurrentIdentity() != null) {
			switchGroup = null;
			UserIdentity userIdentity = MXCacheManager.getInstance()
					.getCurrentUser().getCurrentIdentity();
			GroupPO group = userIdentity.getCurrentGroup(id);
			if (group != null) {
				setSwitchGroup(group);
			}
		}
	}

	public View getHeaderView() {
		return headerView;
	}

	public void setHeaderView(View headerView) {
		this.headerView = headerView;
	}

	/**
	 * A null activity clears the circle activity but leaves the earlier application context in
	 * place.
	 */
	void setActivity(MXCircleActivity activity) {

		if (activity != null) {
			applicationContext = activity.getApplicationContext();
		}
		this.mCircleActivity = activity;
	}

	public Activity getActivity() {
		return this.mCircleActivity;
	}

	void clearActivity() {
		this.mCircleActivity = null;
	}

	public void setOnGroupChangeListener(OnGroupChangeListener onGroupChange) {
		this.onGroupChangeListener = onGroupChange;
	}

	public OnGroupChangeListener getOnGroupChangeListener() {
		return this.onGroupChangeListener;
	}

	private OnGroupChangeListener onGroupChangeListener;

	/**
	 * Host choice is custom activity, then circle activity, then the caller's argument. The
	 * contact-selection flag is true only in my-attention mode. getCurrentGroup fills currentGroup
	 * lazily if it is still null. The result comes back with request code 0.
	 */
	public void startSendText(Activity activity, String selectedName) {
		Activity a;
		if (customActivity != null) {
			a = customActivity;
		} else {
			if (mCircleActivity != null) {
				a = mCircleActivity;
			} else {
				a = activity;
			}
		}
		Intent intent = new Intent(a, NewMessageTextActivity.class);

		intent.putExtra("is_need_send_contact", isNeedGroupSelect());
		intent.putExtra("selected_group_id", getCurrentGroup().getId());
		intent.putExtra("SELECTED_ITEM_NAME", selectedName);

		a.startActivityForResult(intent, 0);
	}

	/**
	 * Same host choice and extras as startSendText, but it opens the task composer.
	 */
	public void createTask(Activity activity, String selectedName) {
		Activity a;
		if (customActivity != null) {
			a = customActivity;
		} else {
			if (mCircleActivity != null) {
				a = mCircleActivity;
			} else {
				a = activity;
			}
		}
		Intent intent = new Intent(a, NewMessageTaskActivity.class);

		intent.putExtra("is_need_send_contact", isNeedGroupSelect());
		intent.putExtra("selected_group_id", getCurrentGroup().getId());
		intent.putExtra("SELECTED_ITEM_NAME", selectedName);

		a.startActivityForResult(intent, 0);
	}

	/**
	 * Same host choice and extras as startSendText, but it opens the action composer.
	 */
	public void setupActivity(Activity activity, String selectedName) {
		Activity a;
		if (customActivity != null) {
			a = customActivity;
		} else {
			if (mCircleActivity != null) {
				a = mCircleActivity;
			} else {
				a = activity;
			}
		}
		Intent intent = new Intent(a, NewMessageActionActivity.class);

		intent.putExtra("is_need_send_contact", isNeedGroupSelect());
		intent.putExtra("selected_group_id", getCurrentGroup().getId());
		intent.putExtra("SELECTED_ITEM_NAME", selectedName);

		a.startActivityForResult(intent, 0);
	}

	/**
	 * Same host choice and extras as startSendText, but it opens the poll composer.
	 */
	public void poll(Activity activity, String selectedName) {
		Activity a;
		if (customActivity != null) {
			a = customActivity;
		} else {
			if (mCircleActivity != null) {
				a = mCircleActivity;
			} else {
				a = activity;
			}
		}
		Intent intent = new Intent(a, NewMessagePollActivity.class);

		intent.putExtra("is_need_send_contact", isNeedGroupSelect());
		intent.putExtra("selected_group_id", getCurrentGroup().getId());
		intent.putExtra("SELECTED_ITEM_NAME", selectedName);

		a.startActivityForResult(intent, 0);
	}

	/**
	 * Unlike the other launchers, no group id is sent and contact selection is forced off; request
	 * code 9996 lets the host tell this result apart from the code-0 launches.
	 */
	public void startATopic(final Activity activity, String selectedName) {
		Activity a;
		if (customActivity != null) {
			a = customActivity;
		} else {
			if (mCircleActivity != null) {
				a = mCircleActivity;
			} else {
				a = activity;
			}
		}

		Intent intent = new Intent(a, NewMessageTopicActivity.class);
		intent.putExtra("is_conversation_create_a_topic", true);
		intent.putExtra("is_need_send_contact", false);

		intent.putExtra("SELECTED_ITEM_NAME", selectedName);

		a.startActivityForResult(intent, 9996);
	}

	public void switchNetwork(int currentNetworkId) {
		if (networkSwitchListener != null) {
			networkSwitchListener.switchNetwork(currentNetworkId);
		}
	}

	/**
	 * The label string is always read from the argument activity, even when another host starts
	 * the screen, so the argument must not be null. Contact selection is forced on whatever the
	 * query mode.
	 */
	public void shareToCircle(Activity activity) {
		Activity a = activity;
		if (customActivity != null) {
			a = customActivity;
		} else if (mCircleActivity != null) {
			a = mCircleActivity;
		}
		Intent intent = new Intent(a, NewMessageTextActivity.class);

		intent.putExtra("is_need_send_contact", true);

		intent.putExtra("SELECTED_ITEM_NAME",
				activity.getString(R.string.mx_top_right_circle_message));
		intent.putExtra("unReadRefresh", true);

		a.startActivityForResult(intent, 0);
	}

	public CirclePopCenter getCirclePopCenter() {
		return popCenter;
	}

	public void setCustomActivity(Activity customActivity) {
		this.customActivity = customActivity;
	}

	public Activity getCustomActivity() {
		return this.customActivity;
	}

	/**
	 * Ignored entirely when there is no user identity. Otherwise the group is stored even when
	 * null. A null group yields a listener event with only the unlimited-post flag set and no
	 * name, id or type.
	 */
	void onGroupupdate(GroupPO group) {
		if (MXCacheManager.getInstance().getCurrentUser() != null
				&& MXCacheManager.getInstance().getCurrentUser()
						.getCurrentIdentity() != null) {
			this.currentGroup = group;
			MXCircleGroup g = new MXCircleGroup();
			// A post-limited group allows posting only when the current identity id, as a decimal
			// string, is in its allowed list. For example, identity 42 is checked as "42".
			if (group != null && group.isLimit_post()) {
				String user_id = Integer.toString(MXCacheManager.getInstance()
						.getCurrentUser().getCurrentIdentity().getId());
				if (group.getCan_post_user_ids().contains(user_id)) {
					g.setIsUnLimitPost(true);
				} else {
					g.setIsUnLimitPost(false);
				}
			} else {
				g.setIsUnLimitPost(true);
			}

			if (group != null) {
				g.setName(group.getName());
				g.setGroupId(group.getId());
				g.setType(group.getGroup_type());
			}
			if (onGroupChangeListener != null) {
				onGroupChangeListener.onGroupChange(g);
			}
		}
	}

	GroupPO getSwitchGroup() {

		return switchGroup;
	}

	void setSwitchGroup(GroupPO group) {
		switchGroup = group;
	}

	/**
	 * There are three cases. With the single-circle config on, the renamed all-members group is
	 * used, which may be null when none is found. With an assigned message type, the current group
	 * is used. Otherwise a fresh group with id -1 and the localized "all" name is built, nameless
	 * if there is no context yet.
	 */
	GroupPO getTypeAllGroup() {
		typeAllGroup = new GroupPO();
		if (applicationContext != null
				&& ResourceUtil.getConfBoolean(applicationContext,
						"mx_show_single_circle", false)) {
			typeAllGroup = getTypeAllMembersGroup();
		} else if (messageType != null) {
			typeAllGroup = currentGroup;
		} else {
			typeAllGroup = new GroupPO();
			typeAllGroup.setId(ALL_GROUP_ID);
			if (applicationContext != null) {
				typeAllGroup.setName(applicationContext
						.getString(R.string.mx_work_circle_group_all));
			}
		}
		return typeAllGroup;
	}

	/**
	 * Scans joined ids in order and takes the first cached group whose name equals the all-members
	 * string. It then renames that shared cached instance in place to the work-circles name.
	 * Returns null when there is no identity or no match.
	 */
	public GroupPO getTypeAllMembersGroup() {
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		GroupPO typeAllGroup = null;
		if (currentUser != null && currentUser.getCurrentIdentity() != null) {

			List<String> joinedGroups = currentUser.getCurrentIdentity()
					.getJoined_groups();

			final HashMap<String, GroupPO> groupCaches = MXCacheManager
					.getInstance().cachedGroups();

			// applicationContext is dereferenced here without a check, so this needs a prior
			// setActivity whenever a cached group is found.
			for (String groupId : joinedGroups) {

				GroupPO group = groupCaches.get(groupId);
				if (group != null
						&& group.getName().equals(
								applicationContext.getResources().getString(
										R.string.circle_all_members))) {
					typeAllGroup = group;
					group.setName(applicationContext.getResources().getString(
							R.string.mx_work_circles));
					break;
				}
			}

		}

		return typeAllGroup;
	}

	/**
	 * Keeps joined order and skips ids missing from the cache as well as the main group; the
	 * result is empty, never null, when there is no identity.
	 */
	private List<GroupPO> getGroupExceptAll() {
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		List<GroupPO> group = new ArrayList<GroupPO>();
		if (currentUser != null && currentUser.getCurrentIdentity() != null) {

			List<String> joinedGroups = currentUser.getCurrentIdentity()
					.getJoined_groups();

			final HashMap<String, GroupPO> groupCaches = MXCacheManager
					.getInstance().cachedGroups();

			for (String groupId : joinedGroups) {
				GroupPO g = groupCaches.get(groupId);
				if (g != null && !g.isMain()) {
					group.add(g);
				}
			}
		}
		return group;
	}

	public void switchToOnlyCircle() {
		// switch to the first joined circle that is not the main one
		List<GroupPO> groups = getGroupExceptAll();
		if (groups != null && groups.size() > 0) {
			// The first non-main group in joined order wins. Its name display is turned off and it
			// is re-cached before switchToGroup resolves it by id.
			GroupPO group = groups.get(0);
			if (group != null) {
				group.setShowGroupName(false);
				MXCacheManager.getInstance().cacheGroup(group);
				switchToGroup(group.getId());
			}
		} else {
			// no such circle: clear the assigned message type
			setAssignMessageTypeOfCircle(null);
		}
	}

	/**
	 * Lazy fallback. If getTypeAllGroup returns null, as in single-circle mode with no all-members
	 * group, the field stays null and the next call retries.
	 */
	GroupPO getCurrentGroup() {
		if (currentGroup == null) {
			currentGroup = getTypeAllGroup();

		}

		return currentGroup;
	}

	/**
	 * Reads currentGroup directly, so it requires a prior getCurrentGroup, onGroupupdate or
	 * query-type change to have set it.
	 */
	boolean isCurrentTypeAllGroup() {
		return currentGroup.getId() == ALL_GROUP_ID;
	}

	void setCirclePopCenter(CirclePopCenter popCenter) {
		this.popCenter = popCenter;
	}

	/**
	 * Stores the new value first, so the listener and getCirclePopCenter agree during the
	 * callback.
	 */
	void onCirclePopCenterChange(CirclePopCenter popCenter) {
		setCirclePopCenter(popCenter);
		if (onCirclePopCenterUpdateListener != null) {
			onCirclePopCenterUpdateListener.onChange(popCenter);
		}
	}

	MessageQueryType getCurrentMessageQueryType() {
		return currentMessageQueryType;
	}

	/**
	 * The stored mode can differ from the requested one, but the group reset below tests the
	 * requested value. For example, asking for my-attention in single-circle mode stores the
	 * group-list mode yet still resets currentGroup through getTypeAllGroup.
	 */
	void setCurrentMessageQueryType(MessageQueryType messageQueryType) {
		
		// single circle mode or an assigned message type forces the group message list
		if (applicationContext != null
				&& ((ResourceUtil.getConfBoolean(applicationContext,
						"mx_show_single_circle", false)) || messageType != null)) {
			this.currentMessageQueryType = MessageQueryType.MESSAGE_QUERY_TYPE_GROUP_MESSAGE_LIST;
		} else {
			this.currentMessageQueryType = messageQueryType;
		}
		

		if (messageQueryType == MessageQueryType.MESSAGE_QUERY_TYPE_MY_ATTENTION) {
			currentGroup = getTypeAllGroup();
		}
	}

	/**
	 * The compose launchers pass this as is_need_send_contact, so the user picks a target group
	 * only in my-attention mode.
	 */
	boolean isNeedGroupSelect() {

		return currentMessageQueryType == MessageQueryType.MESSAGE_QUERY_TYPE_MY_ATTENTION;
	}

	/**
	 * Equality is by thread id only. A message without an item is never reported as contained, and
	 * list entries without an item are skipped.
	 */
	public boolean containsMessage(ArrayList<MessagePO> arrayList,
			MessagePO message) {

		if (message.getMessageItemPO() == null) {
			return false;
		}

		for (MessagePO item : arrayList) {
			if (item.getMessageItemPO() != null
					&& item.getMessageItemPO().getThread_id() == message
							.getMessageItemPO().getThread_id()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first entry in list order whose item has the thread id, or null when none
	 * matches.
	 */
	public MessagePO getMessageByThreadId(List<MessagePO> arrayList,
			int threadId) {

		for (MessagePO item : arrayList) {
			if (item.getMessageItemPO() != null
					&& item.getMessageItemPO().getThread_id() == threadId) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Gives null rather than an empty list when there is no identity or the joined list is null or
	 * empty, so callers must null-check.
	 */
	public List<String> getCurrentUserJoinedGroups() {
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser != null && currentUser.getCurrentIdentity() != null) {
			UserIdentity userIdentity = currentUser.getCurrentIdentity();
			if (userIdentity != null && userIdentity.getJoined_groups() != null
					&& userIdentity.getJoined_groups().size() > 0) {
				return userIdentity.getJoined_groups();
			}
		}
		return null;
	}

	/**
	 * Keyed by group id. Joined ids missing from the cache are skipped, and posting permission
	 * follows the same rule as onGroupupdate. The map is empty when there is no user identity.
	 */
	public Map<Integer, MXCircleGroup> getJoinedGroup() {
		Map<Integer, MXCircleGroup> kitGroups = new HashMap<Integer, MXCircleGroup>();
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser != null && currentUser.getCurrentIdentity() != null) {
			List<String> joinedGroups = currentUser.getCurrentIdentity()
					.getJoined_groups();
			final HashMap<String, GroupPO> groupCaches = MXCacheManager
					.getInstance().cachedGroups();

			for (String groupId : joinedGroups) {
				GroupPO group = groupCaches.get(groupId);
				if (group != null) {
					MXCircleGroup g = new MXCircleGroup();

					if (group.isLimit_post()) {
						String user_id = Integer.toString(MXCacheManager
								.getInstance().getCurrentUser()
								.getCurrentIdentity().getId());
						if (group.getCan_post_user_ids().contains(user_id)) {
							g.setIsUnLimitPost(true);
						} else {
							g.setIsUnLimitPost(false);
						}
					} else {
						g.setIsUnLimitPost(true);
					}

					g.setGroupId(group.getId());
					g.setName(group.getName());
					g.setMain(group.isMain());
					g.setType(group.getGroup_type());
					kitGroups.put(group.getId(), g);
				}
			}
		}
		return kitGroups;
	}

	/**
	 * Posts a text message with the link to the given group through WBMessageService. The callback
	 * gets dialog title and in-progress strings from the context. The callback argument must be
	 * non-null, since both outcomes call it.
	 */
	public void shareToCircle(final Context context, final int groupId,
			final ShareLink link, final String message,
			final MXApiCallback callback) {
		WBMessageService wbMessageService = new WBMessageService();
		wbMessageService.createTextMessage(groupId, null, link, message, null,
				null, new WBViewCallBack(context, false, context.getResources()
						.getString(R.string.mx_warning_dialog_title), context
						.getResources().getString(
								R.string.mx_warning_dialog_in_progress)) {

					@Override
					public void success(Object entity) {
						// broadcast a refresh of the home screen
						Intent intent = new Intent("com.welbefen.refreshhome");
						// The refresh broadcast is sent before the caller's success callback, so
						// home-screen receivers are already notified when onSuccess runs.
						mContext.sendBroadcast(intent);

						callback.onSuccess();
					}

					@Override
					public void failure(MXError error) {
						// Base failure handling runs first, then the caller hears of the error.
						super.failure(error);
						callback.onFail(error);
					}

				});

	}

	/**
	 * Each settings flag below follows the same pattern: it reads the current account's cached
	 * ClientSettings and defaults to false when there is no identity or no settings for that
	 * account.
	 */
	public boolean isCreateGroupActionEnabled() {
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser != null && currentUser.getCurrentIdentity() != null) {
			int accountId = currentUser.getAccount_id();
			ClientSettings cs = MXCacheManager.getInstance().getClientSettings(
					accountId);
			if (cs == null) {
				return false;
			}
			return cs.isCreate_group_action();
		}
		return false;
	}

	/**
	 * Reports the allow-create-topic setting, with the same false default.
	 */
	public boolean isAllowCreateTopicEnabled() {
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser != null && currentUser.getCurrentIdentity() != null) {
			int accountId = currentUser.getAccount_id();
			ClientSettings cs = MXCacheManager.getInstance().getClientSettings(
					accountId);
			if (cs == null) {
				return false;
			}
			return cs.isAllow_create_topic();
		}
		return false;
	}

	/**
	 * Reports the allow-others-add-topic setting, with the same false default.
	 */
	public boolean isAllowOthersAddTopicEnabled() {
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser != null && currentUser.getCurrentIdentity() != null) {
			int accountId = currentUser.getAccount_id();
			ClientSettings cs = MXCacheManager.getInstance().getClientSettings(
					accountId);
			if (cs == null) {
				return false;
			}
			return cs.isAllow_others_add_topic();
		}
		return false;
	}

	/**
	 * Reports the share-button setting, with the same false default.
	 */
	public boolean isShowShareIcon() {
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser != null && currentUser.getCurrentIdentity() != null) {
			int accountId = currentUser.getAccount_id();
			ClientSettings cs = MXCacheManager.getInstance().getClientSettings(
					accountId);
			if (cs == null) {
				return false;
			}
			return cs.isShow_button_share();
		}
		return false;
	}

	/**
	 * Reports the topic-button setting, with the same false default.
	 */
	public boolean isShowTopicIcon() {
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser != null && currentUser.getCurrentIdentity() != null) {
			int accountId = currentUser.getAccount_id();
			ClientSettings cs = MXCacheManager.getInstance().getClientSettings(
					accountId);
			if (cs == null) {
				return false;
			}
			return cs.isShow_button_topic();
		}
		return false;
	}

	/**
	 * Reports the report-button setting, with the same false default.
	 */
	public boolean isShowReportIcon() {
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser != null && currentUser.getCurrentIdentity() != null) {
			int accountId = currentUser.getAccount_id();
			ClientSettings cs = MXCacheManager.getInstance().getClientSettings(
					accountId);
			if (cs == null) {
				return false;
			}
			return cs.isShow_button_report();
		}
		return false;
	}

	/**
	 * Reports the display-after-reported setting, with the same false default.
	 */
	public boolean isDisplayReported() {
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser != null && currentUser.getCurrentIdentity() != null) {
			int accountId = currentUser.getAccount_id();
			ClientSettings cs = MXCacheManager.getInstance().getClientSettings(
					accountId);
			if (cs == null) {
				return false;
			}
			return cs.isDisplay_after_reported();
		}
		return false;
	}

	/**
	 * Reports the private-group-allow-at-all setting, with the same false default.
	 */
	public boolean isShowGroupAllowAtAll() {
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser != null && currentUser.getCurrentIdentity() != null) {
			int accountId = currentUser.getAccount_id();
			ClientSettings cs = MXCacheManager.getInstance().getClientSettings(
					accountId);
			if (cs == null) {
				return false;
			}
			return cs.isPrivate_group_allow_at_all();
		}
		return false;
	}

	public void setSearchClickListener(OnSearchClickListener oscl) {
		this.searchClickListener = oscl;
	}

	public OnSearchClickListener getSearchClickListener() {
		return this.searchClickListener;
	}

	// get max circle words from the client settings
	public int getMaxCircleWords() {
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser != null && currentUser.getCurrentIdentity() != null) {
			int accountId = currentUser.getAccount_id();
			ClientSettings cs = MXCacheManager.getInstance().getClientSettings(
					accountId);
			if (cs == null) {
				// -1 signals that no settings are available, kept apart from any configured limit.
				return -1;
			}
			return cs.getMax_circle_words();
		}
		return -1;
	}

	/**
	 * A non-null type makes getTypeAllGroup return the current group and forces
	 * setCurrentMessageQueryType into group-list mode; switchToOnlyCircle clears it when no
	 * non-main circle exists.
	 */
	public void setAssignMessageTypeOfCircle(MessageType messageType) {
		this.messageType = messageType;
	}

	public MessageType getMessageType() {

		return this.messageType;
	}

	public OnHeaderColorChangedListener getColorChangedListener() {
		return mColorChangedListener;
	}

	public void setColorChangedListener(
			OnHeaderColorChangedListener mOnMYFragmentListener) {
		this.mColorChangedListener = mOnMYFragmentListener;
	}
}
