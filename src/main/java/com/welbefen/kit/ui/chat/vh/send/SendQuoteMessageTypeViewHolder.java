/*
 * Abstract holder for sent quote messages. Besides the abstract init, it keeps a PlayVoiceEngine
 * and a Conversation that stay null until their setters are called, and it forwards app ids to
 * viewEventHandler under message code 2000 with the id as a String.
 */
package com.welbefen.kit.ui.chat.vh.send;

import android.content.Context;
import android.os.Message;

import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.SendBaseViewHolder;
import com.welbefen.kit.ui.chat.PlayVoiceEngine;

import java.util.List;

public abstract class SendQuoteMessageTypeViewHolder extends SendBaseViewHolder {
	/**
	 * Null until setPlayVoiceEngine runs, so subclasses using it must check for null first.
	 */
	protected PlayVoiceEngine playVoiceEngine = null;

	public void setPlayVoiceEngine(PlayVoiceEngine playVoiceEngine) {
		this.playVoiceEngine = playVoiceEngine;
	}

	// 以消息码2000把事件交给viewEventHandler处理
	protected void handleAppletsStyleEvent(int mAppId){
		// No handler means the event is discarded.
		if(viewEventHandler!=null){
			Message msg = viewEventHandler.obtainMessage(2000,String.valueOf(mAppId));
			viewEventHandler.sendMessage(msg);
		}
	}

	public abstract void init(Context context, int position, List< ConversationMessage > item, Boolean showName);
	
	public Conversation getmConversation() {
		return mConversation;
	}
	
	public void setmConversation(Conversation mConversation) {
		this.mConversation = mConversation;
	}
	
	/**
	 * Starts as null, so getmConversation returns null until setmConversation has been called.
	 */
	protected Conversation mConversation;
}
