/*
 * Renders the replies under one parent message as a vertical stack with a row for each reply,
 * rebuilt in full on every call to init. For each reply, init builds an HTML prefix of
 * "#users/<id>" anchors for the sender and, where present, the reply target. It fills a full and a
 * short text view with that prefix and the rich body. It adds an expand/collapse label when the
 * plain body is long, and a grid of attachments padded to a multiple of three. Name clicks go
 * through NameOnClickListener, which opens the user's own profile or a reply screen. The signed-in
 * user's id, read once in the constructor, decides both that choice and whether the delete menu
 * item appears.
 */
package com.welbefen.kit.internal.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.MessageReplyActivity;
import com.welbefen.kit.internal.circle.adapter.GridAdapter;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBTaskItemPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.ui.circle.CircleManager;

import java.util.ArrayList;
import java.util.List;

public class MessageReply extends LinearLayout {
	private List<MessagePO> replys;
	private GridAdapter attachmentAdapter = null;
	/**
	 * Bound to the context's main looper; used only to post visibility changes of the expand
	 * label.
	 */
	private Handler handler;
	private Context mContext;
	/**
	 * Identity id of the signed-in user, compared against reply sender ids.
	 */
	private int currentUserID;
	/**
	 * Stored by init and forwarded to the reply screen as the "isConversationTopic" extra.
	 */
	private boolean isConversationTopicMessages;

	public MessageReply(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		this.setOrientation(VERTICAL);
		this.setClickable(false);
		this.setLongClickable(false);
		this.setFocusable(false);
		this.setFocusableInTouchMode(false);
		// Requires the cache manager to already hold a current user with an identity when the view
		// is inflated.
		currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
		handler = new Handler(mContext.getMainLooper());
	}

	/**
	 * On a null or empty list this hides the view and returns before removeAllViews, so rows from
	 * an earlier call stay attached but hidden.
	 */
	public void init(final MessagePO message, boolean isConversationTopicMessages, List<MessagePO> replys, final MessageChangeListener changeListener) {
		if (null == replys || replys.size() == 0) {
			this.setVisibility(View.GONE);
			return;
		}
		this.isConversationTopicMessages = isConversationTopicMessages;
		this.setVisibility(View.VISIBLE);
		// Clears rows from any earlier call, so rebinding the same view does not stack duplicate
		// rows.
		this.removeAllViews();
		this.replys = replys;
		for (int i = 0; i < this.replys.size(); i++) {
			final MessagePO reply = this.replys.get(i);
			CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(
					mContext, reply.getMessageItemPO().getSender_id());
			// When the sender is not in the person cache, the name inside the sender anchor is
			// left blank.
			String name = "";
			if(person!=null) name = person.getName();
			if (reply != null) {
				LayoutInflater inflater = LayoutInflater.from(mContext);
				View view = inflater.inflate(R.layout.mx_message_reply_item,
						null);
				final SpannableTextView sp_name = (SpannableTextView)view.findViewById(R.id.name);
				final SpannableTextView sp_short_name = (SpannableTextView)view.findViewById(R.id.short_name);
				// One listener serves both text views: item 0 copies, and item 1 deletes only for
				// the user's own replies. Each time a menu is built, a delete handler for this
				// reply is also registered through deleteOwnerReply.
				OnCreateContextMenuListener ContextMenuListener = new OnCreateContextMenuListener() {

					@Override
					public void onCreateContextMenu(ContextMenu menu, View v,
							ContextMenu.ContextMenuInfo menuInfo) {
						menu.add(0, 0, 0, mContext.getResources().getString(R.string.mx_menu_copy));
						if(reply.getMessageItemPO().getSender_id() == currentUserID){
							menu.add(0, 1, 1, mContext.getResources().getString(R.string.mx_menu_delete));
						}
						deleteOwnerReply(message, reply, changeListener);
					}
				};
				sp_name.setOnCreateContextMenuListener(ContextMenuListener);
				sp_short_name.setOnCreateContextMenuListener(ContextMenuListener);
				final TextView fulltext = (TextView) view
						.findViewById(R.id.fulltext_reply);

				fulltext.setText(mContext.getResources().getString(
						R.string.mx_text_content_expanding));
				fulltext.setVisibility(View.GONE);
				StringBuilder builder = new StringBuilder();
				if (reply.getMessageItemPO().getReplied_to_objects() != null
						&& !reply.getMessageItemPO().getReplied_to_objects()
								.isEmpty()) {
					// Only "check_item" and "user" produce a prefix here; any other type with a
					// non-empty replied-to list leaves the prefix empty.
					String type = reply.getMessageItemPO().getRepliedToType();
					// Looks up the replied-to check item in the parent's task by id and appends
					// the task-reply label plus that item's number. If no item matches, only the
					// sender anchor with its colon is written.
					if (type != null && type.equals("check_item")) {
						builder.append("<a href=\"#users/" + reply.getMessageItemPO().getSender_id() + "\">");
						builder.append(name);
						builder.append("：" + "</a>");
						int id = reply.getMessageItemPO().getRepliedToId();
						int number = 0;
						List<WBTaskItemPO> lis = message.getMessageItemPO().getTaskVO().getCheck_items();
						for (WBTaskItemPO it : lis) {
							if (it.getId() == id) {
								number = it.getNumber();
								builder.append(mContext.getString(R.string.mx_lable_circle_task_reply));
								builder.append(number);
								break;
							}
						}
					} else if (type != null && type.equals("user")) {
						builder.append("<a href=\"#users/" + reply.getMessageItemPO().getSender_id() +"\">");
						builder.append(name);
						builder.append("</a>");
						int replyToID = reply.getMessageItemPO().getRepliedToId();
						CachePerson replyToUser = MXPersonCacheHolder
								.getInstance().getCachePersonByID(mContext,
										replyToID);
						if (null != replyToUser) {
							builder.append(mContext.getString(R.string.mx_circle_reply));
							builder.append("<a href=\"#users/" + replyToID + "\">");
							builder.append(replyToUser.getName()+"："+"</a>");
						}
					}

				}else{
					// A plain reply with no replied-to objects gets just the sender anchor
					// followed by a full-width colon.
					builder.append("<a href=\"#users/" + reply.getMessageItemPO().getSender_id() + "\">");
					builder.append(name);
					builder.append("：" + "</a>");
				}
				String nameHtml=builder.toString();
				String Text=reply.getMessageItemPO().getBody().getRich()
						+ "        ";
				// Both views receive identical rich and plain text; the length check below decides
				// which one is visible.
				sp_name.setRichText(nameHtml+Text);
				sp_name.setPlainText(reply.getMessageItemPO().getBody().getPlain());
				sp_short_name.setRichText(nameHtml + Text);
				sp_short_name.setPlainText(reply.getMessageItemPO().getBody().getPlain());
				
				// Counts the trimmed plain body: 151 characters shows the short view with the
				// expand label, while exactly 150 shows the full view with no label.
				if (reply.getMessageItemPO().getBody().getPlain().trim().length() > 150) {
					sp_name.setVisibility(View.GONE);
					sp_short_name.setVisibility(View.VISIBLE);

					// The label update is posted to the main looper, so it runs after init returns
					// rather than inline.
					handler.post(new Runnable() {

						@Override
						public void run() {
							fulltext.setText(mContext.getResources().getString(
									R.string.mx_text_content_expanding));
							fulltext.setVisibility(View.VISIBLE);
						}
					});

					fulltext.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// The tag stores the expanded state: 1 means expanded, and null or 0
							// means collapsed. Collapsing also calls onScrollTo(message), so the
							// host list can bring the parent back into view.
							if (fulltext.getTag() != null
									&& (Integer) fulltext.getTag() == 1) {
								sp_name.setVisibility(View.GONE);
								sp_short_name.setVisibility(View.VISIBLE);
								fulltext.setTag(0);
								fulltext.setText(mContext.getResources()
										.getString(
												R.string.mx_text_content_expanding));
								// NotifyReplyVisableChange.
								changeListener.onScrollTo(message);

							} else {
								sp_name.setVisibility(View.VISIBLE);
								sp_short_name.setVisibility(View.GONE);

								fulltext.setTag(1);
								fulltext.setText(mContext.getResources()
										.getString(
												R.string.mx_text_content_collapsing));
							}

						}
					});
				} else {
					sp_name.setVisibility(View.VISIBLE);
					sp_short_name.setVisibility(View.GONE);
					handler.post(new Runnable() {

						@Override
						public void run() {
							fulltext.setVisibility(View.GONE);
						}
					});

				}
				// The listener gets the reply's own id and its sender, so the reply screen targets
				// this reply and addresses its author.
				int tempId = reply.getMessageItemPO().getId();
				int replyToId = reply.getMessageItemPO().getSender_id();
				GroupPO groupPo = message.getGroupPO();
				NameOnClickListener replyOnClick = new NameOnClickListener(
						tempId ,replyToId ,name, groupPo);
				sp_name.setOnClickListener(replyOnClick);
				sp_short_name.setOnClickListener(new NameOnClickListener(
						tempId, replyToId, name, groupPo));

				final GridView gv = (GridView) view
						.findViewById(R.id.attachement_file);
				List<WBNormalMessageAttachmentPO> replyAttachments = reply
						.getMessageItemPO().getAttachments();
				// A new adapter is created for each reply with attachments; the field keeps only
				// the last one built.
				if (null != replyAttachments && !replyAttachments.isEmpty()) {
					gv.setVisibility(View.VISIBLE);
					attachmentAdapter = new GridAdapter(mContext);
					attachmentAdapter.setChangeListener(changeListener);
					attachmentAdapter.setMessage(message);
					attachmentAdapter.setReply(reply);
					attachmentAdapter.setmStrReplyName(name);

					attachmentAdapter
							.updateAttachments(appendPlaceholder(replyAttachments));
					gv.setAdapter(attachmentAdapter);

				} else {
					gv.setVisibility(View.GONE);
				}
				// Inserting at index i keeps the rows in the same order as the replies list.
				this.addView(view, i);
			}

		}
	}
	
	/**
	 * Clicking one of the user's own replies opens their own profile. Any other reply starts
	 * MessageReplyActivity with request code 2, passing the reply id and sender id as strings,
	 * plus the group, name and topic flag. The activity is started from CircleManager's custom
	 * activity if one is set, otherwise from mContext, which must then be an Activity.
	 */
	class NameOnClickListener implements OnClickListener{
		private int mId;
		private int mSendId;
		private String mReplyToName;
		private GroupPO groupPO;
		
		public NameOnClickListener(int id, int sendId, String repliedName, GroupPO groupPO) {
			mId = id;
			mSendId = sendId;
			mReplyToName = repliedName;
			this.groupPO=groupPO;
		}

		@Override
		public void onClick(View view) {
			if(mSendId == currentUserID){
				WBSysUtils.viewPersonInfo(mContext, currentUserID);
			}else{
				Intent intent = new Intent(mContext, MessageReplyActivity.class);
				intent.putExtra(
						"replied_to_id",
						String.valueOf(mId));
				intent.putExtra(
						"send_group_key",
						groupPO);
				intent.putExtra(
						"reply_to_name",
						mReplyToName);
				intent.putExtra(
						"reply_to_user",
						String.valueOf(mSendId));
				intent.putExtra("isConversationTopic", isConversationTopicMessages);//是否对话主题回复两条消息
				Activity customActivity = MXUIEngine.getInstance().getCircleManager().getCustomActivity();
				if(customActivity != null) customActivity.startActivityForResult(intent, 2);
				else ((Activity)mContext).startActivityForResult(intent, 2);
			}

		}
		
	}
	
	/**
	 * Pads a copy of the list up to the next multiple of three, leaving the input untouched. For
	 * example, 4 items give 4 % 3 = 1, so two placeholders are added for 6; 5 items get one; 3 are
	 * returned as a plain copy.
	 */
	private List<WBNormalMessageAttachmentPO> appendPlaceholder(
			List<WBNormalMessageAttachmentPO> attachments) {
		int size = attachments.size() % 3;
		List<WBNormalMessageAttachmentPO> fillUpAttachments = new ArrayList<WBNormalMessageAttachmentPO>(
				attachments);
		if (size == 0) {
			return fillUpAttachments;
		} else if (size == 1) {
			fillUpAttachments.add(placeholder());
			fillUpAttachments.add(placeholder());
		} else if (size == 2) {
			fillUpAttachments.add(placeholder());
		}
		return fillUpAttachments;
	}

	/**
	 * A bare attachment set apart only by its "placeholder" catalog value.
	 */
	private WBNormalMessageAttachmentPO placeholder() {
		WBNormalMessageAttachmentPO attachmentPO = new WBNormalMessageAttachmentPO();
		attachmentPO.setCatalog("placeholder");
		return attachmentPO;
	}
	/**
	 * Runs while the context menu is being built, before the user picks an item. It registers with
	 * the circle manager a handler that reports this parent and reply to
	 * changeListener.messageReplyRemoved when a delete occurs.
	 */
	private void deleteOwnerReply(final MessagePO message, final MessagePO reply, final MessageChangeListener changeListener) {
		MXUIEngine.getInstance().getCircleManager().setReplyMessageDeleteListener(new CircleManager.ReplyMessageDeleteListener() {
			@Override
			public void onDelete() {
				changeListener.messageReplyRemoved(message, reply);
			}
		});
	}
}
