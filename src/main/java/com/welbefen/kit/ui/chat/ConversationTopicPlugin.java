/*
 * Renders a chat message whose text is a JSON object as a topic card, filling the title, an HTML
 * description and a thumbnail from the "title", "body" and "thumbnail_url" fields. A parse error
 * or a null parse result gives a null view instead of a card. createPluginMessage does nothing, so
 * this plugin only displays topic cards.
 */
package com.welbefen.kit.ui.chat;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.utils.logutils.MXLog;

public class ConversationTopicPlugin extends MXChatPlugin {

	@Override
	public View getPluginView(Context context, String message, int senderId) {
		View messageView = null;
		final JSONObject content;
		// A malformed string is only logged, and the method returns null rather than an empty
		// card.
		try {
			content = JSONObject.parseObject(message);
		} catch (Exception e1) {
			MXLog.e("mx_app_warning", e1);
			return null;
		}
		if (content == null) {
			return null;
		}
		messageView = LayoutInflater.from(context).inflate(R.layout.mx_chat_plugin_topic, null);
		TextView titleTV = (TextView) messageView.findViewById(R.id.topic_top_title);
		ImageView headIV = (ImageView) messageView.findViewById(R.id.topic_thumb);
		TextView contentTV = (TextView) messageView.findViewById(R.id.topic_desc);
		String body = content.getString("body");
		String topic_top_title = content.getString("title");
		String thumbnail_url = content.getString("thumbnail_url");
		CharSequence charSequence;
		// The body is treated as HTML and converted to styled text first. Emoji codes in it are
		// then replaced by images sized to the description's text size. An empty body leaves the
		// layout's own text in place.
		if (!TextUtils.isEmpty(body)) {
			charSequence = EmojiHelper.toSpannable(context, Html.fromHtml(body), contentTV.getTextSize());
			contentTV.setText(charSequence);
		}
		if (!TextUtils.isEmpty(topic_top_title)) {
			titleTV.setText(topic_top_title);
		}
		// Without a thumbnail URL the card shows the bundled topic icon, so the image view is
		// never left blank.
		if (!TextUtils.isEmpty(thumbnail_url)) {
			ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(thumbnail_url), headIV,
					MXKit.getInstance().getAvatarDisplayImageOptions());
		} else {
			headIV.setImageResource(R.drawable.mx_icon_chat_topic_message);
		}
		return messageView;
	}

	@Override
	public void createPluginMessage(Context context, MXChatPluginMessageSender sender) {
	}
}
