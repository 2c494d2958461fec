package com.welbefen.kit.ui.chat.vh.send;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.SendBaseViewHolder;
import com.welbefen.kit.ui.chat.PlayVoiceEngine;

import java.util.List;

/**
 * 发送的语音消息的ViewHolder基类: its codes go to viewEventHandler, read by ConversationActivity.
 */
public abstract class SendVoiceViewHolder extends SendBaseViewHolder {


	/**
	 * Stays null until setPlayVoiceEngine is called, so subclasses must check before playing.
	 */
	protected PlayVoiceEngine playVoiceEngine = null;

	public void setPlayVoiceEngine(PlayVoiceEngine playVoiceEngine) {
		this.playVoiceEngine = playVoiceEngine;
	}

	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);
}
