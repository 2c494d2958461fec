package com.welbefen.kit.internal.core.push.handle;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.im.assist.ConversationMessageHelper;
import com.welbefen.kit.internal.core.push.MessageRepairer;
import com.welbefen.kit.internal.core.push.PushDataReceiver;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * 新消息: a "private_message" push carries one conversation message in "data". It is stored
 * (replacing the row of a message sent from this device with the same local id), its seq is
 * given to MessageRepairer, its conversation updated, and the open chat and the conversation list
 * are told to refresh; a message of an unknown conversation is fetched with it by the sync.
 */
public class ConversationMessageHandler implements PushDataHandler {

	@Override
	public boolean handleMessage(Context context, JSONObject jsonObject, PushDataReceiver.PushDataHandleListener listener) {
		if (!getMessageType().equals(jsonObject.getString("type"))) {
			return false;
		}
		UserAccount user = MXCacheManager.getInstance().getCurrentUser();
		JSONObject data = jsonObject.getJSONObject("data");
		if (user == null || data == null) {
			listener.onFinish();
			return false;
		}
		ConversationMessage msg = new ConversationParser(true).parseMessage(data);
		if (msg == null) {
			listener.onFinish();
			return false;
		}
		MXLog.log("mxpush", "[ConversationMessageHandler] message {} seq {}", msg.getMessage_id(), msg.getSeq());
		DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
		// a message from someone else is unread unless its chat is open; the user's own keeps the server's
		// unread (whether the others have read it yet)
		if (msg.getSender_id() != msg.getCurrent_user_id()) {
			msg.setUnread(MXContext.getInstance().getCurrentConversationID() != msg.getConversation_id());
		}
		// a message of a conversation the phone does not have yet (a group another member made): the sync from the
		// last message stored fetches it with its conversation, as at start
		if (dbStoreHelper.queryConversationByID(msg.getConversation_id(), msg.getCurrent_user_id()) == null) {
			MessageRepairer.getInstance().pullMissingMessage(context, msg);
			listener.onFinish();
			return true;
		}
		if (msg.getLocal_id() != null && dbStoreHelper.checkMessageLocalId(msg.getLocal_id(), msg.getCurrent_user_id())) {
			// the phone's own picture keeps its local thumbnail and original, as the send's answer keeps them
			ConversationMessage sent = msg.getMessageMode() == ConversationMessage.Mode.SENDER_IMAGE
					? dbStoreHelper.queryMessageByLocalId(msg.getLocal_id(), msg.getCurrent_user_id()) : null;
			if (sent != null && !TextUtils.isEmpty(sent.getThumbnail_url())) {
				msg.setThumbnail_url(sent.getThumbnail_url());
				msg.setOpen_preview_url(sent.getOpen_preview_url());
			}
			dbStoreHelper.updateMessageByLocalId(msg, msg.getCurrent_user_id());
		} else {
			dbStoreHelper.insertMessage(msg, user.getAccount_id(), true);
		}
		MessageRepairer.getInstance().onNewMessage(context, msg);
		// a newer message becomes the conversation's last one, and one more unread unless it is the
		// user's own or its chat is open; a note the phone made itself (a system_message, its id its hash, such
		// as an invite's 等待群主审核) is older than any message pushed after it
		Conversation conversation = dbStoreHelper.queryConversationByID(msg.getConversation_id(), msg.getCurrent_user_id());
		if (conversation != null && (msg.getMessage_id() > conversation.getLast_msg_id() || "system_message".equals(conversation.getLast_msg_type()))) {
			dbStoreHelper.updateConversationLastMessage(msg, msg.getConversation_id(), msg.getCurrent_user_id());
			if (msg.isUnread() && msg.getSender_id() != msg.getCurrent_user_id()) {
				dbStoreHelper.updateConversationUnread(conversation, conversation.getUnread_messages_count() + 1);
				// an unread message that mentions the user puts the conversation under @me
				if (ConversationMessageHelper.getInstance().handleSomeoneAtMe(context, msg, conversation)) {
					conversation.setSomeoneAtMe(true);
					dbStoreHelper.updateConversationAtme(conversation);
				}
			}
		}
		context.sendBroadcast(new Intent(Constant.ACTION_UPDATE_CONVERSATION_REFRESH));
		// the open chat reloads its messages, the chat list its rows
		context.sendBroadcast(new Intent(Constant.ACTION_REFRESH_MESSAGE));
		ChatController.getInstance().refreshChatList(context);
		listener.onFinish();
		return true;
	}

	@Override
	public String getMessageType() {
		return Constant.MQTT_PUSH_DATA_CONVERSATION_MESSAGE;
	}
}
