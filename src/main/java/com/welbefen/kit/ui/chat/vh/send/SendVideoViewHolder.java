package com.welbefen.kit.ui.chat.vh.send;

import android.content.Context;
import android.os.Message;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.SendBaseViewHolder;

import java.util.List;

/**
 * 发送的视频消息的ViewHolder基类: its codes go to viewEventHandler, read by ConversationActivity.
 */
public abstract class SendVideoViewHolder extends SendBaseViewHolder {

	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);

	/**
	 * Posts what=4 with the position as a String, to play the video of that row.
	 */
	protected void handleVideoStartEvent(int position) {
		if (viewEventHandler != null) {
			Message msg = viewEventHandler.obtainMessage(4, String.valueOf(position));
			viewEventHandler.sendMessage(msg);
		}
	}

	/**
	 * Sends what=99 with no payload, the same code as a loaded image.
	 */
	protected void handleThumbnailLoadedEvent() {
		if (viewEventHandler != null) {
			viewEventHandler.sendEmptyMessage(99);
		}
	}
}
