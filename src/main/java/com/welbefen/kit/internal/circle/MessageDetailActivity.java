/*
 * Shows one circle message in full and keeps it in step with changes made from this screen.
 * `onCreate` reads the message and its flags from the launching Intent, binds the views, and asks
 * `WBMessageService` to reload the thread. The success callback replaces the shared `message`
 * field and calls `initPublic`, which draws the sender, like and dislike rows, group, topics, link
 * card, attachments, replies and comment button. It then calls `initMainMessage`, which draws the
 * body through a `Plugin` chosen by message type. Likes, replies, shares, edits and deletes each
 * update `message`, record an `operator`, and re-run `initPublic` plus `refreshPlugin`.
 * `handleBackKey` hands `operator`, `message` and any shares back to the caller as the activity
 * result.
 */
package com.welbefen.kit.internal.circle;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXDataPlugin;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.circle.adapter.GridAdapter;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.circle.plugin.Plugin;
import com.welbefen.kit.internal.circle.plugin.PluginAction;
import com.welbefen.kit.internal.circle.plugin.PluginAnnouce;
import com.welbefen.kit.internal.circle.plugin.PluginPoll;
import com.welbefen.kit.internal.circle.plugin.PluginTask;
import com.welbefen.kit.internal.circle.plugin.PluginText;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.circle.GraphAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.MessageAttributePO;
import com.welbefen.kit.internal.common.bean.circle.MessageItemPO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.TopicAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBThreadStatusPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.FlowLayout;
import com.welbefen.kit.internal.common.view.MessageReply;
import com.welbefen.kit.internal.common.view.ReplyPopupWindow;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.common.view.dialog.DeleteBottomDialog;
import com.welbefen.kit.internal.common.view.dialog.MessageOptionBottomDialog;
import com.welbefen.kit.internal.common.view.dialog.ShareBottomDialog;
import com.welbefen.kit.internal.common.view.pop.AttachClickPopMenu;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.circle.CircleManager;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements `MessageChangeListener` so the plugin, grid adapter, reply view and dialogs created
 * here can report data changes, removals, shares, option requests and attachment clicks back to
 * this activity.
 */
public class MessageDetailActivity extends BaseActivity implements
		MessageChangeListener {
	/**
	 * The thread on screen. It is first taken from the Intent, then replaced by the server copy
	 * and by results from child screens. `initMessageReply` and `refreshPlugin` dereference it
	 * without a null check.
	 */
	private MessagePO message = null;
	private UserAccount currentUserInfo = null;
	/**
	 * Created once, by message type, in `initMainMessage` and kept. Later refreshes reuse it
	 * through `initPlugin`.
	 */
	private Plugin commPlugin;
	/**
	 * Read only by `getCacheKey`, where it keys the cached list for conversation-topic messages.
	 */
	private String conversation_id;
	private WBMessageService service = null;
	/**
	 * Shares returned by a request-code-3 result. It is passed back unchanged in `handleBackKey`
	 * and may be null.
	 */
	private List<MessagePO> returnShare = null;
	private View contentView;
	private TextView title_name = null;
	private ImageButton title_left_button = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentView = LayoutInflater.from(this).inflate(
				R.layout.mx_message_detail, null);
		setContentView(contentView);
		// Shared by `loadMessage` and both delete paths. Reply paging builds its own service
		// instance instead.
		service = new WBMessageService();
		// Must run before `loadMessage`, which reads the thread id from the Intent's message. It
		// must also run before the topic check below, which reads the flag set here.
		handleIntent();
		plugin = (RelativeLayout) findViewById(R.id.attachment);
		firstloading = (ProgressBar) findViewById(R.id.firstloading);
		message_content = (RelativeLayout) findViewById(R.id.mx_message_content);
		message_erroring = (RelativeLayout) findViewById(R.id.mx_message_erroring);
		message_error_text = (TextView) findViewById(R.id.mx_message_error_text);
		avatar = (ImageView) findViewById(R.id.avatar);
		name = (SpannableTextView) findViewById(R.id.name);
		group_layout = findViewById(R.id.group_layout);
		group_name = (TextView) findViewById(R.id.group_name);
		topic_container = (FlowLayout) findViewById(R.id.topic_container);
		graph_attachment = findViewById(R.id.graph_attachment);
		graph_avatar = (ImageView) graph_attachment.findViewById(R.id.avatar);
		graph_name = (SpannableTextView) graph_attachment
				.findViewById(R.id.name);
		attachement_file = (GridView) findViewById(R.id.attachement_file);
		message_reply = (MessageReply) findViewById(R.id.message_reply);
		created_at = (TextView) findViewById(R.id.created_at);
		comment_btn = (ImageView) findViewById(R.id.comment_btn);
		more_reply = (TextView) findViewById(R.id.more_reply);
		more_reply_container = (LinearLayout) findViewById(R.id.more_reply_container);
		reply_loading_pb = (ProgressBar) findViewById(R.id.reply_loading_pb);
		delete = (TextView) findViewById(R.id.mx_id_circel_delete);
		message_like_and_reply_container = (LinearLayout) findViewById(R.id.message_like_and_reply_container);
		like_text = (SpannableTextView) findViewById(R.id.like_text);
		// 如果开关开启则使用花、臭蛋的样式
		stinky_egg_text = (SpannableTextView) findViewById(R.id.stinky_egg_text);
		View like_image_textview = findViewById(R.id.like_image_textview);
		message_reply_container = (LinearLayout) findViewById(R.id.message_reply_container);
		message_like_container = (LinearLayout) findViewById(R.id.message_like_container);
		View divider = findViewById(R.id.message_divider);
		// The divider between list items is not wanted in the single-message layout.
		divider.setVisibility(View.GONE);

		stinkyEggLayout = (LinearLayout) findViewById(R.id.stinky_egg_layout);
		circle_like_comment_divider = findViewById(R.id.circle_like_comment_divider);

		title_name = (TextView) findViewById(R.id.title_name);
		// Topic messages never show the dislike row. Otherwise a config switch picks the flower
		// icon and dislike row, or the plain like icon. `initPublic` later re-sets the dislike
		// row's visibility from the actual dislike ids.
		if (isConversationTopicMessage()) {
			stinkyEggLayout.setVisibility(View.GONE);
			title_name.setText(R.string.mx_conversation_topic_detail_title);
		} else {
			if (ResourceUtil.getConfBoolean(this,
					"circle_display_flower_egg", false)) {
				Drawable drawable = getResources().getDrawable(
						R.drawable.send_flowers);
				((MXVariableTextView) like_image_textview)
						.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
								null, null);
				stinkyEggLayout.setVisibility(View.VISIBLE);
			} else {
				stinkyEggLayout.setVisibility(View.GONE);
				Drawable drawable = getResources().getDrawable(
						R.drawable.mx_icon_like);
				((MXVariableTextView) like_image_textview)
						.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
								null, null);
			}
			title_name.setText(R.string.mx_message_detail);
		}
		title_left_button = (ImageButton) findViewById(R.id.title_left_button);
		// Goes through `handleBackKey` so the result Intent is set exactly as for the hardware
		// back key.
		title_left_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				handleBackKey();
			}
		});
		// Asynchronous: the content views stay unfilled until the load callback runs `initPublic`
		// and `initMainMessage`.
		loadMessage();
		WBSysUtils.showWatermarkBackground(findViewById(R.id.detail_layout), WindowUtils.getDisplayMetrics(this).density);
		initOnCommentItemClickListener();
	}

	/**
	 * The current user is read before the null check, so `initPublic` can compare sender ids. If
	 * the topic extra is absent, `getStringExtra` yields null, and `isConversationTopicMessage()`
	 * then treats it as false.
	 */
	private void handleIntent() {
		currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
		if (getIntent() == null) {
			return;
		}
		conversation_id = getIntent().getStringExtra("conversation_id");
		message = (MessagePO) getIntent().getSerializableExtra("message");
		isConversationTopicMessage = getIntent().getStringExtra(
				"isConversationTopicMessage");
		isNotification = getIntent().getBooleanExtra("notification", false);

	}

	private TextView message_error_text;
	private SpannableTextView name;
	private View group_layout;
	private TextView group_name;
	private FlowLayout topic_container;
	private View graph_attachment;
	private ImageView graph_avatar;
	private SpannableTextView graph_name;
	private GridView attachement_file;
	private ImageView comment_btn;
	private SpannableTextView like_text;
	private LinearLayout message_like_container;
	private LinearLayout message_reply_container;
	private MessageReply message_reply;
	private TextView more_reply;
	private LinearLayout more_reply_container;
	private ProgressBar reply_loading_pb;
	private TextView created_at;
	private SpannableTextView stinky_egg_text;
	private LinearLayout stinkyEggLayout;
	private View circle_like_comment_divider;
	private RelativeLayout plugin;
	private ReplyPopupWindow replyPopupwindow = null;
	private LinearLayout message_like_and_reply_container;
	private LinearLayout comment_container;
	private TextView like;
	private ImageView avatar;
	private TextView delete;
	private RelativeLayout message_content;
	private RelativeLayout message_erroring;
	private GridAdapter attachmentAdapter = null;
	private LinearLayout like_container;
	private LinearLayout share_container;
	private LinearLayout more_container;
	/**
	 * Paging cursor sent to `getReplyList`: the id of the reply at index 0 of the reply list, or
	 * -1 when no replies are loaded.
	 */
	private int older_than = -1;
	/**
	 * Stays -999 until `initMessageReply` reaches its branch for threads with replies.
	 */
	private int threadId = -999;
	/**
	 * Set while a "more replies" request is in flight so repeated taps do not start parallel
	 * requests. It is cleared on failure and at the end of `initMessageReply`.
	 */
	private boolean isRunningRequest = false;
	private ProgressBar firstloading = null;
	private DeleteBottomDialog popMenu;
	private MessageOptionBottomDialog optionPopMenu;
	private ShareBottomDialog sharePopMenu;
	/**
	 * Null means nothing changed. `UPDATE` or `DELETE` is returned to the caller as the "operator"
	 * extra.
	 */
	private MessageOperator operator = null;
	private boolean isNotification = false;
	private String isConversationTopicMessage = "false";
	private boolean isLoadMesageFail;

	/**
	 * Rebuilds every part of the screen except the body plugin from `message`. It is called after
	 * the load and after each change, so every branch sets visibility both ways instead of
	 * assuming the layout default.
	 */
	private void initPublic() {
		if (message == null) {
			return;
		}
		// Compares the numeric sender id with the current identity id, so only the author sees the
		// delete action.
		if (message.getMessageItemPO().getSender_id() != currentUserInfo
				.getCurrentIdentity().getId()) {
			delete.setVisibility(View.GONE);
		} else {
			delete.setVisibility(View.VISIBLE);
			delete.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					messageRemoved(message);
				}
			});
		}

		final MessageItemPO messageItemPO = message.getMessageItemPO();
		final ArrayList<WBNormalMessageAttachmentPO> attachments = messageItemPO
				.getAttachments();
		MessageAttributePO liked_by = message.getMessageItemPO().getLiked_by();
		List<String> ids = null;

		if (liked_by != null) {
			liked_by.getIds().size();
			ids = liked_by.getIds();
		}
		StringBuffer sbf = new StringBuffer();
		int compereIndex = 0;
		boolean showAllLikePerson = MXKit.getInstance().getKitConfiguration()
				.isCircleShowAllLikePerson();

		// Ids missing from the person cache are skipped and do not count toward the cap. Each
		// written name is an anchor with a "#users/" href, rendered by the `SpannableTextView`.
		if (ids != null && ids.size() > 0) {
			for (int i = 0; i < ids.size(); i++) {
				CachePerson mCachePerson = MXPersonCacheHolder.getInstance()
						.getCachePersonByID(this, ids.get(i));
				if (mCachePerson == null) {
					continue;
				}
				if (compereIndex > 0) {
					sbf.append(", ");
				}
				sbf.append("<a href=\"#users/" + mCachePerson.getPersonID()
						+ "\">");
				sbf.append(mCachePerson.getName());
				sbf.append("</a>");
				compereIndex++;

				// Unless the configuration asks for all names, the cap is checked after appending.
				// For example, with 15 cached likers, names 1 to 11 are written, then the
				// view-more link is appended and the loop stops.
				if (compereIndex > 10 && !showAllLikePerson) {
					sbf.append("<a href='#event/view_more'><strong>&nbsp;查看更多&nbsp;>></strong></a>");
					break;
				}
			}
			like_text.setText(sbf.toString());
			// The listener gets the full `liked_by` attribute, not the truncated text.
			like_text.setOnClickListener(new ViewMoreEventListener(liked_by));
			message_like_container.setVisibility(View.VISIBLE);
		} else {
			message_like_container.setVisibility(View.GONE);
		}

		MessageAttributePO disliked_by = message
				.getMessageItemPO().getDis_liked_by();
		int disLikeCount = 0;
		List<String> dis_ids = null;

		if (disliked_by != null) {
			// `disLikeCount` counts every id, including those missing from the cache, because it
			// feeds the summary text below.
			disLikeCount = disliked_by.getIds().size();
			dis_ids = disliked_by.getIds();
		}

		StringBuffer stinkyEggSbf = new StringBuffer();
		if (dis_ids != null && dis_ids.size() > 0) {
			for (int i = 0, compereDisLikeIndex = 0; i < dis_ids.size(); i++) {
				CachePerson mCachePerson = MXPersonCacheHolder.getInstance()
						.getCachePersonByID(this, dis_ids.get(i));
				if (mCachePerson == null) {
					continue;
				}
				if (compereDisLikeIndex > 0) {
					stinkyEggSbf.append(", ");
				}
				compereDisLikeIndex++;
				stinkyEggSbf.append("<a href=\"#users/"
						+ mCachePerson.getPersonID() + "\">");
				stinkyEggSbf.append(mCachePerson.getName());
				stinkyEggSbf.append("</a>");

				// Here the cap is checked at exactly 10 names. With 14 cached dislikers, 10 names
				// are written, then the formatted count text is filled with 14 and the loop stops.
				if (compereDisLikeIndex == 10 && !showAllLikePerson) {
					stinkyEggSbf.append(String.format(
							this.getString(R.string.mx_work_circle_message_item_likecount),
							disLikeCount));
					break;
				}
			}
			stinky_egg_text.setText(stinkyEggSbf.toString());
			stinkyEggLayout.setVisibility(View.VISIBLE);
		} else {
			stinkyEggLayout.setVisibility(View.GONE);
		}

		// The divider between the two rows appears only when both the like text and the dislike
		// text are non-empty.
		if (!TextUtils.isEmpty(stinkyEggSbf.toString())
				&& !TextUtils.isEmpty(sbf.toString())) {
			circle_like_comment_divider.setVisibility(View.VISIBLE);
		} else {
			circle_like_comment_divider.setVisibility(View.GONE);
		}

		// If the sender is not in the person cache, the name and avatar are left as they were.
		CachePerson mCachePerson = MXPersonCacheHolder.getInstance()
				.getCachePersonByID(this, message.getMessageItemPO().getSender_id());
		if (mCachePerson != null) {
			String userInfo4Link = "<a href=\"#users/"
					+ mCachePerson.getPersonID() + "\">";
			String userNameFrom = mCachePerson.getName();
			userInfo4Link += userNameFrom + "</a>";
			name.setText(userInfo4Link);
			WBSysUtils.initHead(mCachePerson.getAvatar_url(), avatar);
			avatar.setVisibility(View.VISIBLE);
		}

		// A group found in the group cache supplies the name; otherwise the name embedded in the
		// message is used.
		if (message.getGroupPO() != null) {
			GroupPO group = MXCacheManager.getInstance().cachedGroups()
					.get(String.valueOf(message.getGroupPO().getId()));
			if (group != null) {
				group_name.setText(group.getName());
			} else {
				group_name.setText(message.getGroupPO().getName());
			}
		}
		// 判断是否是讨论组消息如果是，那么就不显示讨论组；
		if (message.getGroupPO() == null) {
			group_layout.setVisibility(View.GONE);
		} else if (isConversationTopicMessage()) {
			group_layout.setVisibility(View.GONE);
		} else {
			group_layout.setVisibility(View.VISIBLE);
		}
		final List<TopicAttachmentPO> topics = message.getThreadVO()
				.getTopics();
		// Cleared first because `initPublic` runs many times, and chips would otherwise pile up on
		// each refresh.
		topic_container.removeAllViews();
		if (topics == null || topics.isEmpty() == true) {
			topic_container.setVisibility(View.GONE);
		} else {
			for (int i = 0; i < topics.size(); i++) {
				// Horizontal spacing comes from a dimension resource and vertical spacing is 5.
				// Width and height are then overridden to wrap content.
				FlowLayout.LayoutParams p = new FlowLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.mx_topic_horizontal_space), 5);
				p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
				View topic_view = View.inflate(this, R.layout.mx_message_topic_item, null);
				TextView topic_text_view = (TextView) topic_view.findViewById(R.id.topic_btn);
				final TopicAttachmentPO topic = topics.get(i);
				topic_text_view.setText(topic.getName());
				topic_text_view.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(MessageDetailActivity.this,
								TopicsDetailActivity.class);
						intent.putExtra("topic_id", topic.getId());
						intent.putExtra("topic_name", topic.getName());
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						MessageDetailActivity.this.startActivity(intent);
					}
				});

				topic_container.addView(topic_view, i, p);

			}
			topic_container.setVisibility(View.VISIBLE);
		}

		final GraphAttachmentPO graphVO = message.getMessageItemPO()
				.getGraphVO();
		if (graphVO != null) {
			graph_attachment.setVisibility(View.VISIBLE);
			final String title = graphVO.getTitle();
			final String cover_img_path = graphVO.getThumbnail_url();
			final String url = graphVO.getUrl();
			final String app_url = graphVO.getApp_url();
			final String desc = graphVO.getDescription();
			final String source_id = graphVO.getSource_id();
			final String source_type = graphVO.getSource_type();
			// The link is built once and captured by the click listeners below. It is also handed
			// to the share-link listener and the web screen.
			final ShareLink link = new ShareLink();
			link.setTitle(title);
			link.setThumbnail(cover_img_path);
			link.setUrl(url);
			link.setAppUrl(app_url);
			link.setDesc(desc);
			link.setSource_id(source_id);
			link.setSource_type(source_type);

			// Thumbnails not starting with "http" are treated as server-relative and prefixed with
			// the configured server host.
			if (cover_img_path != null && !"".equals(cover_img_path)) {
				if (cover_img_path.startsWith("http")) {
					WBSysUtils.initHead(cover_img_path, graph_avatar);
				} else {
					WBSysUtils.initHead(MXKit.getInstance().getKitConfiguration().getServerHost() + cover_img_path, graph_avatar);
				}
				graph_avatar.setVisibility(View.VISIBLE);
			} else {
				graph_avatar.setVisibility(View.GONE);
			}
			graph_name.setText(title);
			// When an app URL exists, a click tries handlers in order. First the host's
			// `MXShareLinkListener` gets it; if not captured, `UrlAppLaunchHelper` runs. If that
			// fails, `NativeOperationInvoker` runs. If that also fails, the web page opens when a
			// plain URL exists; otherwise the card is made unclickable.
			if (app_url != null && !"".equals(app_url)) {
				OnClickListener session_listener = new OnClickListener() {

					@Override
					public void onClick(View v) {
						MXDataPlugin.MXShareLinkListener listener = MXDataPlugin
								.getInstance().getMXShareLinkListener();
						boolean captured = false;
						if (listener != null) {
							captured = listener.onLinkClicked(
									MessageDetailActivity.this, link);
						}

						if (!captured) {
							NativeOperation opt = new NativeOperation();
							opt.construct(link.getAppUrl());
							// The message's group id travels with the operation. The web fallback
							// passes it on through `getExtParamForUrl`.
							opt.getExtParamMap().put("group_id",
									String.valueOf(messageItemPO.getGroup_id()));
							boolean b = UrlAppLaunchHelper.getInstance().launch(
									MessageDetailActivity.this, opt, null,
									null, null);
							if (!b) {
								b = NativeOperationInvoker.getInstance()
										.handleNativeInvoke(
												MessageDetailActivity.this,
												opt, null);
								if (!b) {
									if (link.getUrl() != null
											&& !"".equals(link.getUrl())) {
										Intent wb_web_activity = new Intent(
												MessageDetailActivity.this,
												MXWebActivity.class);
										wb_web_activity.putExtra(
												"MXKIT_WEB_LAUNCH_URL",
												link.getUrl());
										wb_web_activity
												.putExtra(
														"MXKIT_WEB_SHARE_GRAPH",
														link);
										wb_web_activity
												.putExtra(
														"MXKIT_WEB_LAUNCH_EXT_PARAMS",
														opt.getExtParamForUrl());
										startActivity(wb_web_activity);
										return;
									} else {
										graph_attachment.setClickable(false);
									}
								}
							}
						}

					}
				};
				graph_attachment.setClickable(true);
				graph_attachment.setOnClickListener(session_listener);
				graph_name.setOnClickListener(session_listener);
			} else if (url != null && !"".equals(url)) {
				OnClickListener session_listener = new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent wb_web_activity = new Intent(
								MessageDetailActivity.this, MXWebActivity.class);
						wb_web_activity.putExtra("MXKIT_WEB_LAUNCH_URL",
								link.getUrl());
						wb_web_activity.putExtra(
								"MXKIT_WEB_SHARE_GRAPH", link);
						if (!WBSysUtils.isInParamWhiteList(
								MessageDetailActivity.this, url)) {
							wb_web_activity.putExtra(
									"MXKIT_WEB_LAUNCH_EXT_PARAMS",
									"group_id="
											+ String.valueOf(messageItemPO
													.getGroup_id()));
						}
						startActivity(wb_web_activity);
					}
				};
				graph_attachment.setClickable(true);
				graph_attachment.setOnClickListener(session_listener);
				graph_name.setOnClickListener(session_listener);
			} else {
				graph_attachment.setClickable(false);
			}
		} else {
			graph_name.setText("");
			graph_attachment.setVisibility(View.GONE);

		}

		// The adapter is built and attached once and registers this activity for attachment
		// clicks. Every call, including the first, then pushes the current list and notifies the
		// grid.
		if (attachments != null && !attachments.isEmpty()) {
			attachement_file.setVisibility(View.VISIBLE);
			if (attachmentAdapter == null) {
				attachmentAdapter = new GridAdapter(this);
				attachmentAdapter.updateAttachments(attachments);
				attachmentAdapter.setChangeListener(this);
				attachement_file.setAdapter(attachmentAdapter);

			}
			attachmentAdapter.updateAttachments(attachments);
			attachmentAdapter.notifyDataSetChanged();
		} else {
			attachement_file.setVisibility(View.GONE);

		}

		// Must follow the like and dislike sections, because it reads their visibility to decide
		// whether the combined like-and-reply container is shown.
		initMessageReply();

		// The server timestamp is ISO 8601 and is reformatted with the month-day-hour-minute
		// pattern resource.
		String customerCreated_at = SystemDateUtils.iso8601ToCustomerDate(
				messageItemPO.getCreated_at(),
				getString(R.string.mx_date_format_m_d_h_m));
		created_at.setText(customerCreated_at);
		avatar.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				WBSysUtils.viewPersonInfo(MessageDetailActivity.this, message
						.getMessageItemPO().getSender_id());
			}
		});

		// A new popup is built on every click, so its like and dislike state comes from the
		// current `message`. The state is true when the current identity id, as a string, is in
		// the id list.
		comment_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater layoutInflater = LayoutInflater
						.from(MessageDetailActivity.this);
				// 获取popupWindow布局

				View view = layoutInflater.inflate(
						R.layout.mx_circle_comment_popupwindow, null);
				like = (TextView) view.findViewById(R.id.like);
				more_container = (LinearLayout) view
						.findViewById(R.id.more_container);
				like_container = (LinearLayout) view
						.findViewById(R.id.like_container);
				share_container = (LinearLayout) view
						.findViewById(R.id.share_container);
				comment_container = (LinearLayout) view
						.findViewById(R.id.comment_container);

				// 创建popupWindow对象，指定宽度和高度
				replyPopupwindow = new ReplyPopupWindow(view,
						isConversationTopicMessage(),
						-2,
						-2,
						new CircleMessageEventListener(
								MessageDetailActivity.this,
								isConversationTopicMessage(), message,
								MessageDetailActivity.this));
				// 设置可以点击
				replyPopupwindow.setOutsideTouchable(true);
				replyPopupwindow.setTouchable(true);
				replyPopupwindow.setFocusable(true);
				boolean isLike = message.getMessageItemPO().getLiked_by() != null
						&& message.getMessageItemPO().getLiked_by().getIds() != null
						&& message
								.getMessageItemPO()
								.getLiked_by()
								.getIds()
								.contains(
										String.valueOf(currentUserInfo
												.getCurrentIdentity().getId()));
				replyPopupwindow.setLike(isLike);
				boolean isDisLike = message.getMessageItemPO()
						.getDis_liked_by() != null
						&& message.getMessageItemPO().getDis_liked_by()
								.getIds() != null
						&& message
								.getMessageItemPO()
								.getDis_liked_by()
								.getIds()
								.contains(
										String.valueOf(currentUserInfo
												.getCurrentIdentity().getId()));
				replyPopupwindow.setDislike(isDisLike);
				replyPopupwindow.init();
				// 测量弹窗尺寸，弹窗显示在按钮左侧并垂直居中
				view.measure(View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
						0, View.MeasureSpec.UNSPECIFIED));

				// `offx` puts the popup's right edge one padding to the left of the button. `offy`
				// centres it vertically. For a 100 px popup on a 40 px button, `offy` = -100 + 30
				// = -70, so the popup's centre sits 20 px above the button's bottom, at the
				// button's middle.
				int offx = -view.getMeasuredWidth()
						- (int) getResources().getDimension(
								R.dimen.mx_reply_popupwindow_padding);
				int measuredHeight = view.getMeasuredHeight();

				int offy = measuredHeight > v.getHeight() ? -measuredHeight
						+ (measuredHeight - v.getHeight()) / 2
						: -v.getHeight() / 2;
				replyPopupwindow.showAsDropDown(v, offx, offy);
				replyPopupwindow.update();

			}
		});

		// Shown by default. A cached group with `limit_post_reply` hides it unless the current
		// identity id is in `can_post_user_ids`. When the group is not cached, the button stays
		// visible.
		comment_btn.setVisibility(View.VISIBLE);

		if (message.getGroupPO() != null) {
			GroupPO group = MXCacheManager.getInstance().cachedGroups()
					.get(String.valueOf(message.getGroupPO().getId()));
			if (group != null) {
				boolean limit_post_reply = group.isLimit_post_reply();
				if (limit_post_reply == true) {
					String identity_id = Integer
							.toString(MXCacheManager.getInstance()
									.getCurrentUser().getCurrentIdentity()
									.getId());
					List<String> post_reply_ids = group.getCan_post_user_ids();
					boolean canPostReply = post_reply_ids
							.contains(identity_id);
					if (canPostReply) {
						comment_btn.setVisibility(View.VISIBLE);
					} else {
						comment_btn.setVisibility(View.GONE);
					}
				} else {
					comment_btn.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Treats the thread's `updates` count minus one as the number of replies. When the count is 1,
	 * the reply area is hidden; in that case the outer container stays visible only if a like or
	 * dislike row is showing.
	 */
	private void initMessageReply() {

		ArrayList<MessagePO> replies = message.getReplyList();
		int updates = message.getThreadVO().getStats().getUpdates() - 1;
		if (updates == 0) {
			message_reply_container.setVisibility(View.GONE);
			// 标记更多
			older_than = -1;
			more_reply_container.setVisibility(View.GONE);
			message_like_and_reply_container.setVisibility(View.GONE);
			if (message_like_container.getVisibility() == View.VISIBLE
					|| stinkyEggLayout.getVisibility() == View.VISIBLE) {
				message_like_and_reply_container.setVisibility(View.VISIBLE);
			}
		} else {
			message_reply_container.setVisibility(View.VISIBLE);
			message_like_and_reply_container.setVisibility(View.VISIBLE);

			threadId = message.getMessageItemPO().getThread_id();
			// Older pages are inserted at the front of the list, so index 0 holds the oldest
			// loaded reply and its id becomes the next cursor.
			if (replies == null || replies.isEmpty()) {
				older_than = -1;
			} else {
				older_than = message.getReplyList().get(0).getMessageItemPO()
						.getId();
			}
			message_reply.init(message, isConversationTopicMessage(), replies, this);
			int replySize = 0;
			if (replies == null || replies.isEmpty()) {
				replySize = 0;
			} else {
				replySize = replies.size();
			}
			// Example: `updates` 6 gives 5 replies. With 3 loaded, the link offers 2 more. The
			// link is set up only when the `mx_disable_circle_show_all_reply` switch is on. With
			// the switch off, the container's visibility is left unchanged.
			if (updates > replySize) {
				if (ResourceUtil.getConfBoolean(this,
						"mx_disable_circle_show_all_reply", false)) {
					more_reply_container.setVisibility(View.VISIBLE);
					more_reply.setText(String.format(
							getString(R.string.mx_view_more_reply), updates
									- replySize));
					more_reply
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									if (isRunningRequest) {
										return;
									}
									isRunningRequest = true;
									reply_loading_pb.setVisibility(View.VISIBLE);
									boolean showAll = ResourceUtil
											.getConfBoolean(
													MessageDetailActivity.this,
													"mx_disable_circle_show_all_reply",
													false);
									new WBMessageService().getReplyList(threadId, older_than,
											showAll, new WBViewCallBack(
													MessageDetailActivity.this) {

												@Override
												public void success(
														Object successObj) {
													reply_loading_pb
															.setVisibility(View.GONE);
													// Inserting at positions 0, 1, 2 and so on keeps the
													// page in the order returned and ahead of the
													// existing replies. The recursive `initMessageReply`
													// then recomputes the cursor and clears
													// `isRunningRequest`.
													int i = 0;
													@SuppressWarnings("unchecked")
													ArrayList<MessagePO> replys = ArrayList.class
															.cast(successObj);
													if (message.getReplyList() == null) {
														message.setReplyList(new ArrayList<MessagePO>());
													}
													for (MessagePO reply : replys) {
														message.getReplyList()
																.add(i, reply);
														i++;
													}
													initMessageReply();
												}

												@Override
												public void failure(
														MXError error) {
													reply_loading_pb
															.setVisibility(View.GONE);
													// Cleared here so a later tap can retry after a
													// failed page.
													isRunningRequest = false;
													super.failure(error);
												}
											});
								}
							});

				}
			} else {
				more_reply_container.setVisibility(View.GONE);
			}
		}
		// Also clears the flag after a successful page, since the success callback ends by calling
		// this method.
		isRunningRequest = false;

	}

	/**
	 * Reloads the thread by id, passing the notification flag and the show-all switch. The spinner
	 * is hidden on both outcomes. A null success result leaves the Intent's message on screen,
	 * unrendered.
	 */
	private void loadMessage() {
		int threadID = message.getMessageItemPO().getThread_id();
		WBViewCallBack callBack = new WBViewCallBack(this) {
			@Override
			public void success(Object successObj) {
				firstloading.setVisibility(View.GONE);
				if (successObj == null) {
					return;
				}
				message = MessagePO.class.cast(successObj);
				MXLog.e("===消息详情==", "==success==");
				// `initPublic` must run first: `initMainMessage` then draws the body, and its
				// `refreshPlugin` may hide controls that `initPublic` just showed.
				initPublic();
				initMainMessage();
			}

			@Override
			public void failure(MXError error) {
				firstloading.setVisibility(View.GONE);
				MXLog.e("===消息详情==", "==error==" + error.getMessage());
				super.failure(error);

			}
		};
		boolean showAll = ResourceUtil.getConfBoolean(this,
				"mx_disable_circle_show_all_reply", false);
		service.loadMessage(threadID, isNotification, showAll, callBack);
		firstloading.setVisibility(View.VISIBLE);
	}

	/**
	 * The plugin is chosen and injected into the attachment container only on the first call.
	 * Unknown types fall back to the text plugin. Every call then refreshes it.
	 */
	private void initMainMessage() {
		if (commPlugin == null) {
			switch (message.getType()) {
			case MESSAGE_TYPE_TEXT:
				commPlugin = new PluginText(this, this, true);
				break;
			case MESSAGE_TYPE_ACTIVITY:
				commPlugin = new PluginAction(this, this);
				break;
			case MESSAGE_TYPE_POLL:
				commPlugin = new PluginPoll(this, this);
				break;
			case MESSAGE_TYPE_TASK:
				commPlugin = new PluginTask(this, false, this);
				break;
			case MESSAGE_TYPE_ANNOUCEMENT:
				commPlugin = new PluginAnnouce(this, this, false);
				break;
			default:
				commPlugin = new PluginText(this, this, true);
				break;
			}
			commPlugin.injectPlugin(contentView, plugin);
		}
		refreshPlugin();
	}

	private void refreshPlugin() {

		// Messages in state 1 lose the comment button, delete action and like-and-reply area, and
		// any task becomes non-modifiable before the plugin draws it. Because of this, the method
		// must run after `initPublic`.
		if (message.getMessageItemPO().getState() == 1) {
			comment_btn.setVisibility(View.GONE);
			delete.setVisibility(View.GONE);
			message_like_and_reply_container.setVisibility(View.GONE);

			if (message.getMessageItemPO() != null) {
				if (message.getMessageItemPO().getTaskVO() != null) {
					message.getMessageItemPO().getTaskVO().setCan_modify(false);
				}
			}

		}
		// The second argument is true only for third-party messages.
		commPlugin.initPlugin(message, message.getType() == MessageType.MESSAGE_TYPE_THIRDPART ? true : false);

	}

	/**
	 * Called by the plugin or adapter after they change `message`. It redraws and marks the result
	 * as an update.
	 */
	@Override
	public void messageDataChange(Object data) {
		this.initPublic();
		refreshPlugin();
		operator = MessageOperator.UPDATE;
	}

	/**
	 * Deletion happens only after the user confirms in the bottom dialog. On success, the message
	 * is removed from the cached feed list under the same key the list screen uses. The activity
	 * then closes with `DELETE`.
	 */
	@Override
	public void messageRemoved(final MessagePO message) {
		popMenu = new DeleteBottomDialog(this);
		popMenu.setDataChangedListener(new DeleteBottomDialog.DataChangedListener() {

			@Override
			public void updateDataAfterChange() {

				String title = getResources().getString(
						R.string.mx_warning_dialog_title);
				String in_progress = getResources().getString(
						R.string.mx_warning_dialog_in_progress);
				int msgID = message.getMessageItemPO().getId();
				service.deleteMessage(msgID, new WBViewCallBack(
						MessageDetailActivity.this, true, title, in_progress) {
					@Override
					public void success(Object successObj) {
						operator = MessageOperator.DELETE;
						String cacheKey = getCacheKey(
								currentUserInfo.getCurrentIdentity().getId(),
								message.getMessageItemPO().getGroup_id());
						List<MessagePO> messages = MXCacheManager.getInstance()
								.cachedMessageList(cacheKey);
						if (messages != null && !messages.isEmpty()) {
							// Matches by item id, and only when both entries carry a group. It
							// stops after the first removal, so the index shift from `remove` does
							// not matter.
							for (int i = 0; i < messages.size(); i++) {
								if (message.getGroupPO() != null
										&& messages.get(i).getGroupPO() != null) {
									if (message.getMessageItemPO().getId() == messages
											.get(i).getMessageItemPO().getId()) {
										messages.remove(i);
										break;
									}
								}
							}
							MXCacheManager.getInstance().cacheMessageList(
									cacheKey, messages);
						}
						handleBackKey();
					}

					@Override
					public void failure(MXError error) {
						super.failure(error);

					}

				});

			}
		});
		if (!popMenu.isShowing()) {
			popMenu.show();

		}
	}

	/**
	 * After confirmation and a successful delete, the reply is removed and the thread's `updates`
	 * is lowered with a floor of 0. For example, 0 would become -1 and is stored as 0. The screen
	 * is then redrawn as an update.
	 */
	@Override
	public void messageReplyRemoved(final MessagePO message,
			final MessagePO reply) {
		popMenu = new DeleteBottomDialog(this);
		popMenu.setTitle(R.string.mx_work_circle_delete_message_reply);
		popMenu.setDataChangedListener(new DeleteBottomDialog.DataChangedListener() {

			@Override
			public void updateDataAfterChange() {

				String title = getResources().getString(
						R.string.mx_warning_dialog_title);
				String in_progress = getResources().getString(
						R.string.mx_warning_dialog_in_progress);
				int replyID = reply.getMessageItemPO().getId();
				service.deleteMessage(replyID, new WBViewCallBack(
						MessageDetailActivity.this, true, title, in_progress) {
					@Override
					public void success(Object successObj) {
						message.getReplyList().remove(reply);
						WBThreadStatusPO stats = message.getThreadVO()
								.getStats();
						int updates = stats.getUpdates();
						updates--;
						if (updates >= 0) {
							stats.setUpdates(updates);
						} else {
							stats.setUpdates(0);
						}

						initPublic();
						refreshPlugin();
						operator = MessageOperator.UPDATE;
					}

					@Override
					public void failure(MXError error) {
						super.failure(error);

					}

				});

			}
		});
		if (!popMenu.isShowing()) {
			popMenu.show();

		}
	}

	/**
	 * Example: identity 12 in group 34 gives "12group34". For a topic message, the conversation id
	 * replaces the group part after the word "topic".
	 */
	private String getCacheKey(int identityID, int groupId) {
		String cacheKey = null;
		if (isConversationTopicMessage()) {
			cacheKey = identityID + "topic" + conversation_id;
		} else {
			cacheKey = identityID + "group" + groupId;
		}
		return cacheKey;
	}

	/**
	 * Always reports `RESULT_OK`. `operator` is added only when something changed, while the
	 * message and the possibly null share list are always added.
	 */
	private void handleBackKey() {
		Intent intent = new Intent();
		if (operator != null) {
			intent.putExtra("operator", operator);
		}
		intent.putExtra("message", message);
		intent.putExtra("share", (Serializable) returnShare);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Back is routed through `handleBackKey` so the result is set before finishing. Other keys
	 * keep default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			handleBackKey();
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Request code 2 is the reply screen started from the comment popup. Code 3 returns shares and
	 * code 1 returns an updated message. Exceptions are logged and swallowed so a malformed result
	 * cannot crash the screen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (data == null) {
			return;
		}
		try {
			if (requestCode == 2 && resultCode == RESULT_OK) {

				operator = MessageOperator.UPDATE;
				@SuppressWarnings("unchecked")
				ArrayList<MessagePO> replies = (ArrayList<MessagePO>) data
						.getSerializableExtra("reply");
				// `updates` rises by one per result, whatever the size of the returned reply list.
				int updates = message.getThreadVO().getStats().getUpdates();
				updates++;
				message.getThreadVO().getStats().setUpdates(updates);
				if (message.getReplyList() == null) {
					message.setReplyList(new ArrayList<MessagePO>());
				}
				message.getReplyList().addAll(replies);
				initPublic();
				refreshPlugin();

			} 
			else if (requestCode == 3 && resultCode == RESULT_OK) {

				@SuppressWarnings("unchecked")
				List<MessagePO> share = (ArrayList<MessagePO>) data.getSerializableExtra("share");
				returnShare = share;
				if (returnShare != null && returnShare.size() > 0) {
					WBThreadStatusPO stats = message.getThreadVO().getStats();
					int shares = stats.getShares();
					// Example: 3 shares plus 2 returned copies stores 5. An empty or missing list
					// leaves the stats and screen untouched.
					shares = shares + returnShare.size();
					stats.setShares(shares);
					initPublic();
					refreshPlugin();
				}
			} else if (requestCode == 1 && resultCode == RESULT_OK) {
				operator = MessageOperator.UPDATE;
				MessagePO messageThreadPO = (MessagePO)data.getSerializableExtra("message");
				// The field is replaced even when the extra is null. Redrawing is skipped in that
				// case.
				this.message = messageThreadPO;
				if (null != messageThreadPO) {
					initPublic();
					refreshPlugin();
				}
			}

		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		
		super.onActivityResult(requestCode, resultCode, data);


	}

	/**
	 * Group 0 item 0 copies the long-pressed view's plain link text to the clipboard and shows a
	 * success toast. Group 0 item 1 hands reply deletion to the `CircleManager` listener, if one
	 * is registered.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		if (item.getGroupId() == 0 && item.getItemId() == 0) {
			ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();

			SpannableTextView.SpannableTextViewContextMenuInfo info = (SpannableTextView.SpannableTextViewContextMenuInfo) menuInfo;

			SpannableTextView spannableTextView = info.targetView;

			String url = spannableTextView.getLinkPlainText();

			ClipboardManager clip = (ClipboardManager) MessageDetailActivity.this
					.getSystemService(Context.CLIPBOARD_SERVICE);

			clip.setText(url);

			ToastUtils.toast(
					MessageDetailActivity.this
							.getString(R.string.mx_toast_have_copy_to_clipboard),
					ToastUtils.ToastType.SUCCESS);

		} else if (item.getGroupId() == 0 && item.getItemId() == 1) {
			CircleManager.ReplyMessageDeleteListener deleteListener = MXUIEngine.getInstance().getCircleManager().getReplyMessageDeleteListener();
			if (deleteListener != null) {
				deleteListener.onDelete();
			}

		}
		return false;

	}

	/**
	 * `CircleShareSender` receives the user's share choice for this message.
	 */
	@Override
	public void messageShare(final MessagePO message) {
		sharePopMenu = new ShareBottomDialog(this);
		sharePopMenu.setShareDataListener(new CircleShareSender(this, message));
		if (!sharePopMenu.isShowing()) {
			sharePopMenu.show();

		}
	}

	/**
	 * The options dialog gets the same event listener type the comment popup uses, so both paths
	 * act alike.
	 */
	@Override
	public void messageMoreOption(MessagePO message) {
		CircleMessageEventListener circleMessageEventListener = new CircleMessageEventListener(
				this, isConversationTopicMessage(), message,
				MessageDetailActivity.this);
		optionPopMenu = new MessageOptionBottomDialog(this, message, circleMessageEventListener);
		if (!optionPopMenu.isShowing()) {
			optionPopMenu.show();
		}
	}

	/**
	 * Shows the attachment menu at the bottom of the detail layout, lifted by the height of the
	 * soft navigation bar.
	 */
	@Override
	public void onMessageAttachClick(WBNormalMessageAttachmentPO file, int offX,
			int offY) {
		AttachClickPopMenu mAppDataContextPopMenu = new AttachClickPopMenu(
				this, file, offX, offY);
		if (!mAppDataContextPopMenu.isShowing()) {
			mAppDataContextPopMenu.showAtLocation(
					(View) findViewById(R.id.detail_layout), Gravity.BOTTOM, 0, WBSysUtils.getSoftButtonsBarSizePort(this));

		}

	}

	private OnClickListener onCommentItemClickListener;

	/**
	 * Only the exact string "true" counts. Null, an empty string and "TRUE" all give false.
	 */
	private boolean isConversationTopicMessage() {
		if (!TextUtils.isEmpty(isConversationTopicMessage)
				&& "true".equals(isConversationTopicMessage)) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Dispatches on the clicked view's id, compared with quick-comment string resource ids and the
	 * `more_container` id. Like, reply and share dismiss the popup after acting. "More" dismisses
	 * it first, then opens the options dialog. Reply starts the reply screen with request code 2,
	 * which `onActivityResult` handles.
	 */
	private void initOnCommentItemClickListener() {
		onCommentItemClickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.string.circle_quick_comment_id_like) {
					WBSysUtils.like(MessageDetailActivity.this, message, MessageDetailActivity.this);
					if (replyPopupwindow != null) {
						replyPopupwindow.dismiss();
					}
				} else if (id == R.string.circle_quick_comment_id_reply) {
					Intent intent = new Intent(MessageDetailActivity.this,
							MessageReplyActivity.class);
					intent.putExtra("replied_to_id", String
							.valueOf(message.getMessageItemPO().getId()));
					intent.putExtra("send_group_key",
							message.getGroupPO());
					intent.putExtra("isConversationTopic",
							isConversationTopicMessage);
					startActivityForResult(intent, 2);
					if (replyPopupwindow != null) {
						replyPopupwindow.dismiss();
					}
				} else if (id == R.string.circle_quick_comment_id_share) {
					messageShare(message);
					if (replyPopupwindow != null) {
						replyPopupwindow.dismiss();
					}
				} else if (id == R.id.more_container) {
					if (replyPopupwindow != null) {
						replyPopupwindow.dismiss();
					}
					messageMoreOption(message);
				}

			}
		};
	}

	/**
	 * Scroll requests from the listener have no effect on this screen.
	 */
	@Override
	public void onScrollTo(MessagePO message) {
		
	}

}
