/*
 * Abstract received voice row. It holds a playback engine injected through setPlayVoiceEngine. It
 * signals the start and the stop of speech-to-text conversion for a row to the view event handler,
 * so a subclass should send a stop for each start it sends.
 */
package com.welbefen.kit.ui.chat.vh.receive;

import android.content.Context;
import android.os.Message;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;
import com.welbefen.kit.ui.chat.PlayVoiceEngine;

import java.util.List;

public abstract class ReceiveVoiceViewHolder extends ReceiveBaseViewHolder {
	/**
	 * Null until the setter is called; subclasses must check before using it.
	 */
	protected PlayVoiceEngine playVoiceEngine = null;

	public void setPlayVoiceEngine(PlayVoiceEngine playVoiceEngine) {
		this.playVoiceEngine = playVoiceEngine;
	}

	public ReceiveVoiceViewHolder() {
	}

	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);

	protected void handleConvertWordsEvent(int position) {
		if (viewEventHandler != null) {
			// Code 2001 marks the start, with the position as a String; without a handler the
			// request is dropped.
			Message message = viewEventHandler.obtainMessage(2001, String.valueOf(position));
			viewEventHandler.sendMessage(message);
		}
	}

	protected void handleConvertWordsStopEvent(int position) {
		if (viewEventHandler != null) {
			// Code 2002 pairs with the 2001 start event for the same position.
			Message message = viewEventHandler.obtainMessage(2002, String.valueOf(position));
			viewEventHandler.sendMessage(message);
		}
	}
}
