/*
 * Shows a received subscription message as a titled picture card. createCurrentView inflates the
 * layout and caches its views. init then takes the title and an image address from the message
 * body text, loads the image with a placeholder, and routes taps to the shared category click
 * handler and long presses to the base handler.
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
import com.welbefen.kit.ui.chat.vh.receive.subscript.ReceiveSubscriptPicMessageViewHolder;

import java.util.List;

public class DefaultReceiveSubscriptPicViewHolder
		extends ReceiveSubscriptPicMessageViewHolder {
	private View currentView;
	private LinearLayout descriptHeader;
	private TextView picTitle;
	private RCImageView picImageView;
	private LinearLayout picRoot;

	@Override
	public View createCurrentView(Context context) {
		currentView = LayoutInflater.from(context).inflate(R.layout.conversation_message_subscript_pic_type, null);
		initView();
		return currentView;
	}

	@Override
	public void init(final Context context, final int position, List<ConversationMessage> data, Boolean isSelected) {
		final ConversationMessage conversationMessage = data.get(position);
		displayMessageDescriptHeader(descriptHeader,position, data);

		// The title comes from the body text after trimming. The image lookup below receives the
		// untrimmed text.
		picTitle.setText(ConversationCategoryUtils.Companion.get().getConversationGTXTMessageTagForTitle(context,conversationMessage.getBody_text().trim()));
		String conversationGTXTMessageForImage = ConversationCategoryUtils.Companion.get().getConversationGTXTMessageForImage(conversationMessage.getBody_text());
		String imageUrl =conversationGTXTMessageForImage;
		// An address lacking "http" is joined to the configured image base URL. For example,
		// "p/1.jpg" becomes base + "p/1.jpg". The check is a plain substring test anywhere in the
		// value.
		if (!conversationGTXTMessageForImage.contains("http")){
			imageUrl= BuildConfigLocal.getInstance().getStrImageUrl()+conversationGTXTMessageForImage;
		}
		// The placeholder shows until loading finishes. The size passed is the view's size at bind
		// time, which may still be 0.
		ImageEngine.loadImageUrl(picImageView,imageUrl,R.mipmap.ic_image_holder,picImageView.getWidth(),picImageView.getHeight());

		picRoot.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				String body_text =conversationMessage.getBody_text();
				// The tap sends the body text and conversation id to the category click handler.
				ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(body_text,conversationMessage.getConversation_id());
			}
		});
		picRoot.setOnLongClickListener((view) -> {
			return handleLongClickEvent(view.getContext(),position,conversationMessage);
		});
	}

	/**
	 * Runs once from createCurrentView. It looks up views by id, so the layout must define each
	 * one.
	 */
	private void initView() {
		descriptHeader = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
		picTitle = (TextView) currentView.findViewById(R.id.tv_pic_title);
		picImageView = currentView.findViewById(R.id.image_pic);
		picRoot = currentView.findViewById(R.id.pic_root);
	}

}
