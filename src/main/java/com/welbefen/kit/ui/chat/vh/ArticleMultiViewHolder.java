package com.welbefen.kit.ui.chat.vh;

import android.content.Context;
import android.os.Message;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageArticle;
import com.welbefen.kit.internal.im.adapter.vh.BaseViewHolder;

import java.util.List;

/**
 * 多图文消息的ViewHolder基类: its codes go to viewEventHandler, read by ConversationActivity.
 */
public abstract class ArticleMultiViewHolder extends BaseViewHolder {

	public abstract void init(Context context, int position, List<ConversationMessage> messageList);

	/**
	 * Posts what=9 with the tapped article itself in obj; nothing is sent without a handler.
	 */
	protected void handleDetailEvent(ConversationMessageArticle article) {
		if (viewEventHandler != null && article != null) {
			Message msg = viewEventHandler.obtainMessage(9, article);
			viewEventHandler.sendMessage(msg);
		}
	}
}
