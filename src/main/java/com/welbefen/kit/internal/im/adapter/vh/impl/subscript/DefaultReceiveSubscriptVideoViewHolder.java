/*
 * Renders one received subscription video message in a chat list row. createCurrentView inflates
 * the row layout and caches its child views. init reads those cached views, so it must run after
 * createCurrentView. It fills them from the message at the given position: a header via the
 * inherited displayMessageDescriptHeader, a title and cover image parsed out of the message body
 * by ConversationCategoryUtils, and click and long-click handlers on the video container.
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
import com.welbefen.kit.ui.chat.vh.receive.subscript.ReceiveSubscriptVideoMessageViewHolder;

import java.util.List;

public class DefaultReceiveSubscriptVideoViewHolder extends ReceiveSubscriptVideoMessageViewHolder {

    private LinearLayout     descriptHeader;
    private TextView         videoTitle;
    private RCImageView      imageViewVideo;
    private LinearLayout     videoRoot;
    private View             currentView;

    @Override
    public View createCurrentView(Context context) {
        // Inflated with a null parent, so the layout root's params are not resolved against a
        // container; the view is kept in currentView for initView to search.
        currentView = LayoutInflater.from(context).inflate(R.layout.conversation_message_subscript_video_type, null);

        initView();

        return currentView;
    }

    private void initView() {
        descriptHeader = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
        videoTitle = (TextView) currentView.findViewById(R.id.video_title);
        imageViewVideo = (RCImageView) currentView.findViewById(R.id.image_view_video);
        videoRoot = (LinearLayout) currentView.findViewById(R.id.video_root);
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> conversationMessages,
            Boolean preMessageIsSameDay) {
        final ConversationMessage conversationMessage = conversationMessages.get(position);

        displayMessageDescriptHeader(descriptHeader, position, conversationMessages);

        videoTitle.setText(ConversationCategoryUtils.Companion.get()
                .getConversationGTXTMessageTagForTitle(context, conversationMessage.getBody_text().trim()));
        String imageStr = ConversationCategoryUtils.Companion.get()
                .getConversationGTXTMessageForImage(conversationMessage.getBody_text());
        if (!imageStr.contains("http")) {
            imageStr = BuildConfigLocal.getInstance().getStrImageUrl() + imageStr;
        }
        ImageEngine.loadImageUrl(imageViewVideo, imageStr, R.mipmap.ic_image_holder, imageViewVideo.getWidth(),
                imageViewVideo.getHeight());

        // The click passes the whole message body, not the parsed title or image, together with
        // the conversation id, so the utility works out the target from the raw body.
        videoRoot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String url = conversationMessage.getBody_text();
                ConversationCategoryUtils.Companion.get()
                        .conversationGTXTMessageForClick(url, conversationMessage.getConversation_id());
            }
        });

        // The lambda returns handleLongClickEvent's result, which tells the view whether the long
        // press was consumed.
        videoRoot.setOnLongClickListener(v -> handleLongClickEvent(v.getContext(), position, conversationMessage));
    }
}
