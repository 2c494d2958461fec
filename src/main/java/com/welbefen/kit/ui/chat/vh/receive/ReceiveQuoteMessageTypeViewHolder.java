/*
 * Abstract received row for a quoted message. It holds a voice playback engine and the current
 * Conversation, both injected through setters and both null until set. A subclass binds the row in
 * init and reports applet-style taps through handleAppletsStyleEvent.
 */
package com.welbefen.kit.ui.chat.vh.receive;

import android.content.Context;
import android.os.Message;

import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;
import com.welbefen.kit.ui.chat.PlayVoiceEngine;

import java.util.List;

public abstract class ReceiveQuoteMessageTypeViewHolder extends ReceiveBaseViewHolder {

	/**
	 * Stays null unless setPlayVoiceEngine is called before binding, so subclasses must check for
	 * null before playing.
	 */
	protected PlayVoiceEngine playVoiceEngine = null;

	public void setPlayVoiceEngine(PlayVoiceEngine playVoiceEngine) {
		this.playVoiceEngine = playVoiceEngine;
	}
    

	/**
	 * Not set by this class; whoever creates the holder must call setConversation.
	 */
	protected Conversation conversation;

	public Conversation getConversation() {
		return conversation;
	}

	public void setConversation(Conversation conversation) {
		this.conversation = conversation;
	}

	public ReceiveQuoteMessageTypeViewHolder() {
	}

	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);

	protected void handleAppletsStyleEvent(int position) {
		if (viewEventHandler != null) {
			// Same code 2000 as the applet-style row, so the handler treats both taps alike, with
			// the position sent as a String.
			Message message = viewEventHandler.obtainMessage(2000, String.valueOf(position));
			viewEventHandler.sendMessage(message);
		}
	}

}
