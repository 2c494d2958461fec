/*
 * Shows a received subscription message as a titled video card with a cover image.
 * createCurrentView inflates the layout and caches four child views, and init fills them from the
 * message at the given position. The title and cover address are both derived from the body text
 * through the category utility. A tap on the card root is forwarded to the shared category click
 * handler, and a long press goes to the base handler.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.subscript;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.config.net.BuildConfigLocal;
import com.gt.image.glide.ImageEngine;
import com.gt.library.widget.mycardview.RCImageView;
import com.gt.xutil.common.OnMultiClickListener;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.vh.receive.subscript.ReceiveSubscriptBigVideoMessageViewHolder;

import java.util.List;

public class DefaultReceiveSubscriptBigVideoViewHolder
		extends ReceiveSubscriptBigVideoMessageViewHolder {
	private View currentView;
	private LinearLayout descriptHeader;
	private TextView bigVideoTitle;
	private RCImageView bigVideoImage;
	private LinearLayout bigVideoRoot;

	@Override
	public View createCurrentView(Context context) {
		currentView = LayoutInflater.from(context).inflate(R.layout.conversation_message_subscript_bigvideo_type, null);
		initView();
		return currentView;
	}

	@Override
	public void init(final Context context, final int position, List<ConversationMessage> data, Boolean isSelected) {
		final ConversationMessage conversationMessage = data.get(position);
		displayMessageDescriptHeader(descriptHeader,position, data);

		// The title is built from the trimmed body text. A null body would throw here before
		// anything else is bound.
		bigVideoTitle.setText(ConversationCategoryUtils.Companion.get().getConversationGTXTMessageTagForTitle(context,conversationMessage.getBody_text().trim()));
		String conversationGTXTMessageForImage = ConversationCategoryUtils.Companion.get().getConversationGTXTMessageForImage(conversationMessage.getBody_text());
		String imageUrl =conversationGTXTMessageForImage;
		// Any address without the substring "http" is resolved against the configured image base
		// URL. For example, "v/cover.png" becomes base + "v/cover.png". Absolute "http" or "https"
		// addresses are used as they are.
		if (!conversationGTXTMessageForImage.contains("http")){
			imageUrl= BuildConfigLocal.getInstance().getStrImageUrl()+conversationGTXTMessageForImage;
		}
		// Requested size is the view's current measured size, which is 0 until layout has run.
		ImageEngine.loadImageUrl(bigVideoImage,imageUrl,R.mipmap.ic_image_holder,bigVideoImage.getWidth(),bigVideoImage.getHeight());

		bigVideoRoot.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				String body_text =conversationMessage.getBody_text();
				// The tap hands the raw, untrimmed body text and the conversation id to the
				// category click handler.
				ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(body_text,conversationMessage.getConversation_id());
			}
		});
		bigVideoRoot.setOnLongClickListener((view) -> {
			// The long press is delegated with this bind's position, and the handler's result
			// decides whether the event is consumed.
			return	handleLongClickEvent(view.getContext(), position, conversationMessage);
		});
	}

	/**
	 * Needs currentView already inflated. Called only from createCurrentView.
	 */
	private void initView() {
		descriptHeader = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
		bigVideoTitle = (TextView) currentView.findViewById(R.id.big_video_title);
		bigVideoImage = currentView.findViewById(R.id.image_video);
		bigVideoRoot = currentView.findViewById(R.id.big_video_root);
	}

}
