/*
 * Shows a received subscription message as a titled large-picture card. createCurrentView inflates
 * the layout and caches its child views, and init fills them from the message at the given
 * position. Both the title and the image address are derived from the message body text. Taps on
 * the card go to the shared category click handler, and long presses go to the base handler.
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
import com.welbefen.kit.ui.chat.vh.receive.subscript.ReceiveSubscriptBigPicMessageViewHolder;

import java.util.List;

public class DefaultReceiveSubscriptBigPicViewHolder
		extends ReceiveSubscriptBigPicMessageViewHolder {
	private View currentView;
	private LinearLayout descriptHeader;
	private TextView bigPicTitle;
	private RCImageView bigPicImageView;
	private LinearLayout bigPicRoot;

	@Override
	public View createCurrentView(Context context) {
		currentView = LayoutInflater.from(context).inflate(R.layout.conversation_message_subscript_bigpic_type, null);
		initView();
		return currentView;
	}

	@Override
	public void init(final Context context, final int position, List<ConversationMessage> data, Boolean isSelected) {
		final ConversationMessage conversationMessage = data.get(position);
		displayMessageDescriptHeader(descriptHeader,position, data);

		// The title comes from the trimmed body text. The image path below uses the untrimmed
		// text.
		bigPicTitle.setText(ConversationCategoryUtils.Companion.get().getConversationGTXTMessageTagForTitle(context,conversationMessage.getBody_text().trim()));
		String conversationGTXTMessageForImage = ConversationCategoryUtils.Companion.get().getConversationGTXTMessageForImage(conversationMessage.getBody_text());
		String imageUrl =conversationGTXTMessageForImage;
		// A value without "http" anywhere in it is treated as relative and prefixed with the
		// configured image base. For example, "a/b.jpg" becomes base + "a/b.jpg". "https" values
		// contain "http" too, so they pass unchanged.
		if (!conversationGTXTMessageForImage.contains("http")){
			imageUrl= BuildConfigLocal.getInstance().getStrImageUrl()+conversationGTXTMessageForImage;
		}
		// Width and height are read at bind time. Before the view has been laid out, both can be
		// 0.
		ImageEngine.loadImageUrl(bigPicImageView,imageUrl,R.mipmap.ic_image_holder,bigPicImageView.getWidth(),bigPicImageView.getHeight());

		bigPicRoot.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				String body_text =conversationMessage.getBody_text();
				// The body text is read again at click time from the message captured by this
				// bind.
				ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(body_text,conversationMessage.getConversation_id());
			}
		});
		// The context comes from the long-pressed view rather than the one passed to init.
		bigPicRoot.setOnLongClickListener((view) -> {
			return handleLongClickEvent(view.getContext(),position,conversationMessage);
		});
	}

	/**
	 * Requires currentView, so it runs right after inflation. The casts assume the layout's view
	 * types.
	 */
	private void initView() {
		descriptHeader = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
		bigPicTitle = (TextView) currentView.findViewById(R.id.big_pic_title);
		bigPicImageView = currentView.findViewById(R.id.image_big_pic);
		bigPicRoot = currentView.findViewById(R.id.big_pic_root);
	}
}
