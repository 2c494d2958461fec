/*
 * Builds a full-width popup of actions for one chat message: delete, copy, forward, favorite and
 * revoke. The constructor first hides the buttons the message does not qualify for, then wires
 * each click. Delete and a successful revoke both change the stored message through DBStoreHelper,
 * update ConversationMessageCache and recompute the conversation's last message. After that they
 * call the DataChangedListener, if one was set. Every button closes the popup, and so do a tap on
 * the content area and the menu key.
 */
package com.welbefen.kit.internal.common.view.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationSelecterActivity;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.im.util.ConversationMessageHistoryUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationPopMenu extends PopupWindow {

	private Context mContext = null;

	private View contentView = null;

	/**
	 * Read only when a change completes, not at construction, so it may be set after the popup is
	 * built; null means nobody is told.
	 */
	private DataChangedListener listener = null;

	private TextView delete_btn = null;
	private TextView copy_btn = null;
	private TextView forward_btn = null;
	private TextView collection_btn = null;
	private TextView revoke_btn = null;

	public ConversationPopMenu(final Context context, final ConversationMessage cm, final int currentUserID) {
		super(context);
		mContext = context;
		contentView = LayoutInflater.from(mContext).inflate(R.layout.mx_conversation_message_menu_layout, null);
		delete_btn = (TextView) contentView.findViewById(R.id.delete_btn);
		copy_btn = (TextView) contentView.findViewById(R.id.copy_btn);
		forward_btn = (TextView) contentView.findViewById(R.id.forward_btn);
		collection_btn = (TextView) contentView.findViewById(R.id.collection_btn);
		revoke_btn = (TextView) contentView.findViewById(R.id.revoke_btn);

		// With no message type only delete and revoke remain, and both are still subject to the
		// checks below.
		if (TextUtils.isEmpty(cm.getMessage_type())) {
			copy_btn.setVisibility(View.GONE);
			forward_btn.setVisibility(View.GONE);
			collection_btn.setVisibility(View.GONE);
			collection_btn.setVisibility(View.GONE);

		} else {
			// Copy is offered only for text_message; rich content and notifications also lose
			// forward and favorite, and plugin messages lose favorite.
			if (!cm.getMessage_type().equals("text_message"))
				copy_btn.setVisibility(View.GONE);
			if (cm.getMessage_type().equals("rich_content_message") || cm.getMessage_type().equals("notification")) {
				forward_btn.setVisibility(View.GONE);
				collection_btn.setVisibility(View.GONE);
			}
			if (cm.getMessage_type().equals("plugin_message"))
				collection_btn.setVisibility(View.GONE);
		}
		// Revoke is offered only when the sender id equals the message's current user id, and it
		// is hidden again below when the send state is 2.
		if (cm.getSender_id() != cm.getCurrent_user_id())
			revoke_btn.setVisibility(View.GONE);

		// 消息非送达状态时,不显示收藏按钮
		if (cm.getMessageSendState() != 0)
			collection_btn.setVisibility(View.GONE);
		if (cm.getMessageSendState() == 2)
			revoke_btn.setVisibility(View.GONE);

		// Runs last, so for notice_message copy, delete, forward and favorite are shown even if
		// the send state hid favorite above; revoke keeps whatever was decided earlier.
		if ("notice_message".equals(cm.getMessage_type())) {
			copy_btn.setVisibility(View.VISIBLE);
			delete_btn.setVisibility(View.VISIBLE);
			forward_btn.setVisibility(View.VISIBLE);
			collection_btn.setVisibility(View.VISIBLE);
		}

		this.setContentView(contentView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setAnimationStyle(R.style.mx_popup_animation);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setTouchable(true);
		this.setBackgroundDrawable(new BitmapDrawable());

		contentView.setClickable(true);
		contentView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ConversationPopMenu.this.dismiss();
			}
		});

		// Focus in touch mode lets the content view receive the menu key; any other key returns
		// false and passes on.
		contentView.setFocusableInTouchMode(true);
		contentView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((keyCode == KeyEvent.KEYCODE_MENU)) {
					if (isShowing()) {
						dismiss();
						return true;
					}
				}
				return false;
			}
		});

		delete_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				deleteMessage(cm, currentUserID);
				ConversationPopMenu.this.dismiss();
			}
		});

		copy_btn.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
				String copyCm = StringUtils.getLinkPlainText(cm.getBody_text());
				cmb.setText(copyCm);
				ConversationPopMenu.this.dismiss();
				ToastUtils.toast(mContext.getString(R.string.mx_toast_have_copy_to_clipboard));
			}
		});

		forward_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent transferIntent = new Intent(mContext, ConversationSelecterActivity.class);
				transferIntent.putExtra("app2app_data_type", 5);
				// The forward flag is set on the message object itself before it goes into the
				// intent, so the caller's instance stays marked as forwarded.
				cm.setForward(true);
				transferIntent.putExtra("forward_message", cm);
				mContext.startActivity(transferIntent);

				ConversationPopMenu.this.dismiss();
			}
		});

		collection_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				CollectionService collectionService = new CollectionService();
				// Favorite is requested by message id only; the popup closes right after the
				// request is made, and the success toast comes later from the callback.
				collectionService.addCollectionForConversation(cm.getMessage_id(),
						new WBViewCallBack(mContext, true, mContext.getResources().getString(R.string.mx_warning_dialog_title),
								mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)) {

					@Override
					public void success(Object result) {
						ToastUtils.toast(R.string.mx_work_circle_message_fav, ToastUtils.ToastType.SUCCESS);
					}
				});
				ConversationPopMenu.this.dismiss();
			}
		});
		revoke_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ConversationService conversationService = new ConversationService();
				// The popup closes right after the request starts, and every local change below
				// happens only in success.
				conversationService.revokeConversationMessage(cm.getConversation_id(), cm.getMessage_id(),
						new WBViewCallBack(mContext, true, mContext.getResources().getString(R.string.mx_warning_dialog_title),
								mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)) {

					@Override
					public void success(Object result) {
						// The message is changed in place: its type becomes revoked_message and
						// its body becomes the two revoke label strings joined. That same object
						// is saved and passed to the cache as both the old and the new entry.
						DBStoreHelper dbhelper = DBStoreHelper.getInstance(context);
						cm.setMessage_type("revoked_message");
						String message = context.getString(R.string.mx_conversation_message_revoke_label_by_me);
						message += context.getString(R.string.mx_conversation_message_revoke_label);
						cm.setBody_text(message);
						dbhelper.updateMessageToRevoke(cm);
						ConversationMessageCache.getInstance().replaceConversationMessage(cm, cm);
						// The last message is read after the update, so the conversation summary
						// shows the revoked text when this message was the newest; if nothing is
						// found the summary is left alone.
						ConversationMessage lastMessage = dbhelper.queryLastMessageByConversation(cm.getConversation_id(),
								currentUserID);
						if (lastMessage != null) {
							dbhelper.updateConversationLastMessage(lastMessage, cm.getConversation_id(), currentUserID);
						}
						// History is keyed by the message's own current user id, not by the
						// currentUserID argument.
						ConversationMessageHistoryUtil.getInstace().addRevokedSignalHistory(cm.getMessage_id(),
								cm.getCurrent_user_id());
						if (listener != null)
							listener.updateDataAfterChange();
					}

				});
				ConversationPopMenu.this.dismiss();
			}
		});
	}

	/**
	 * Removes one message locally. The row is deleted first, so the last-message query that
	 * follows sees only the remaining messages. Then the cache entry and any pending upload for
	 * the message are dropped, and the listener is called last, after every store has been
	 * updated.
	 */
	private void deleteMessage(ConversationMessage cm, int currentUserID) {
		DBStoreHelper dbhelper = DBStoreHelper.getInstance(mContext);
		List<ConversationMessage> removeMessages = new ArrayList<ConversationMessage>();
		removeMessages.add(cm);
		dbhelper.deleteMessages(removeMessages, currentUserID);

		ConversationMessage lastMessage = dbhelper.queryLastMessageByConversation(cm.getConversation_id(), currentUserID);
		// If the conversation has no messages left, the query returns null and the conversation's
		// last-message record is not touched.
		if (lastMessage != null)
			dbhelper.updateConversationLastMessage(lastMessage, cm.getConversation_id(), currentUserID);

		ConversationMessageCache.getInstance().removeConversationMessage(cm);

		ConversationMessageSender.getInstance().removeUploadFile(cm);

		if (listener != null) {
			listener.updateDataAfterChange();
		}
	}

	public void setDataChangedListener(DataChangedListener listener) {
		this.listener = listener;
	}

	/**
	 * Called after a delete or a successful revoke has changed the stored message and the cache.
	 */
	public interface DataChangedListener {

		public void updateDataAfterChange();
	}
}
