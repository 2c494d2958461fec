package com.welbefen.kit.internal.circle;

import android.app.Activity;
import android.content.Intent;

import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.view.dialog.ShareBottomDialog;
import com.welbefen.kit.internal.im.ConversationSelecterActivity;

/**
 * Shares a work circle message from the share dialog: to a chat as a circle link card (the
 * conversation picker sends it), or into the work circle as a new post quoting it.
 */
public class CircleShareSender implements ShareBottomDialog.ShareDataListener {

	/** The picker's content type for a link card. */
	private static final int SHARE_TYPE_LINK = 4;

	private final Activity activity;
	private final MessagePO message;

	public CircleShareSender(Activity activity, MessagePO message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void shareToChat() {
		ShareLink link = new ShareLink();
		String text = message.getMessageItemPO().getBody() == null ? null
				: message.getMessageItemPO().getBody().getPlain();
		link.setTitle(text);
		link.setDesc(text);
		link.setSource_type(ShareLink.SOURCE_TYPE_CIRCLE);
		link.setSource_id(String.valueOf(message.getThreadVO().getId()));
		link.setUrl("native://showThread?" + message.getThreadVO().getId());
		Intent intent = new Intent(activity, ConversationSelecterActivity.class);
		intent.putExtra("app2app_data_type", SHARE_TYPE_LINK);
		intent.putExtra("MXKIT_WEB_SHARE_GRAPH", link);
		activity.startActivity(intent);
	}

	@Override
	public void shareToCircle() {
		Intent intent = new Intent(activity, NewMessageShareActivity.class);
		intent.putExtra("message", message);
		activity.startActivity(intent);
	}
}
