/*
 * Renders a received merged-forward message in one of two layouts: an image variant
 * (messageContent) or a text-only variant (messageContentNoImg, filled by setContent).
 * createCurrentView inflates the layout and caches the widgets, and init must come after it. init
 * parses the share link's url as JSON into a MessageForwardSource, which supplies the source
 * label, the source icon and the publisher. The message's thumbnail_url then picks the variant.
 * Sender display, group receipt, the tap and long-press handlers and the forward-selection toggle
 * follow the same sequence as the other received-message holders.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.config.net.BuildConfigLocal;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.im.bean.MessageForwardSource;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.ReceiveEmpViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

/**
 * 合并转发接收方ViewHolder
 */
public class DefaultReceiveEmpViewHolder extends ReceiveEmpViewHolder {
    private View currentView = null;
    /**
     * messageContent and messageContentNoImg are the two alternative content containers. init and
     * setContent always show one and hide the other.
     */
    private LinearLayout messageContentRoot;
    private LinearLayout messageContentNoImg;
    private RelativeLayout messageContent;
    private TextView combineForwardContentNoImg;
    private TextView currentForwardTitle;
    private ImageView forward_imageview;
    private TextView forwardPublisher;
    private TextView combineForwardContent;
    private TextView tvPublisherNoImg;
    private TextView forwardSource;
    private ImageView forwardSourceImage;
    private ImageView userAvatar;
    private MXVariableTextView mx_message_read_marker;
    private LinearLayout message_descript_header;

    private LinearLayout llMessageRoot;
    private View forwardView = null;
    private TextView sender_name = null;
    private ImageButton imgbtn_message_selected = null;
    /**
     * Forward-selection state, reseeded from the message on each bind and flipped by taps on
     * forwardView.
     */
    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context con) {
        currentView = LayoutInflater.from(con).inflate(R.layout.conversation_message_forward_default_from, null);
        initView(con);
        return currentView;
    }

    private void initView(Context context) {
        currentForwardTitle = (TextView) currentView.findViewById(R.id.combineForwardTitle);
        forwardPublisher = (TextView) currentView.findViewById(R.id.publisher);

        forwardSource = (TextView) currentView.findViewById(R.id.tv_source);
        forwardSourceImage = (ImageView) currentView.findViewById(R.id.iv_source);

        forward_imageview = (ImageView) currentView.findViewById(R.id.forward_imageview);
        combineForwardContent = (TextView) currentView.findViewById(R.id.combineForwardContent);

        message_descript_header = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);

        forwardView = currentView.findViewById(R.id.forward_click_view);
        imgbtn_message_selected = currentView.findViewById(R.id.message_forward_selected);
        this.onImageButtonCreated(imgbtn_message_selected);

        userAvatar = (ImageView) currentView.findViewById(R.id.user_avatar);
        mx_message_read_marker = (MXVariableTextView) currentView.findViewById(R.id.mx_message_read_marker);
        llMessageRoot = (LinearLayout) currentView.findViewById(R.id.mxClickArea);

        messageContentRoot = (LinearLayout) currentView.findViewById(R.id.message_content_root);
        messageContent = (RelativeLayout) currentView.findViewById(R.id.message_content);

        // These three widgets make up the text-only variant and are written only by setContent.
        tvPublisherNoImg = (TextView) currentView.findViewById(R.id.publisher_no_img);
        messageContentNoImg = (LinearLayout) currentView.findViewById(R.id.message_content_no_img);
        combineForwardContentNoImg = (TextView) currentView.findViewById(R.id.combineForwardContentNoImg);

    }

    @Override
    public void init(final Context conxt, final int position, List<ConversationMessage> messageList, Boolean
            isShowSelected) {
        // A null or empty list leaves the row as previously bound. position is not range-checked.
        if (messageList == null || messageList.isEmpty()) {

            return;
        }
        final ConversationMessage message = messageList.get(position);
        ShareLink shareLink = message.getShareLink();
        if (shareLink != null) {
            currentForwardTitle.setText(shareLink.getTitle());
            // The url field carries JSON, not a link. Its source, source_icon and publisher fields
            // feed the source row and the publisher label.
            MessageForwardSource forwardSource =
                    JSONObject.parseObject(shareLink.getUrl(), MessageForwardSource.class);

            // An empty source clears the text.
            if (!TextUtils.isEmpty(forwardSource.getSource())) {
                this.forwardSource.setText(forwardSource.getSource());
            } else {
                this.forwardSource.setText("");
            }
            if (!TextUtils.isEmpty(forwardSource.getSource_icon())) {
                this.forwardSourceImage.setVisibility(View.VISIBLE);
                String url = forwardSource.getSource_icon();
                if (!url.contains("http")) {
                    url = BuildConfigLocal.getInstance().getStrImageUrl() + forwardSource.getSource_icon();
                }
                ImageEngine.loadImageUrl(forwardSourceImage, url, R.drawable.bg_conversation_gt_emp_message,
                        forwardSourceImage.getWidth(), forwardSourceImage.getHeight());
            } else {
                this.forwardSourceImage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(message.getThumbnail_url())) {
                if (message.getThumbnail_url().startsWith("http")) {
                    messageContent.setVisibility(View.VISIBLE);
                    messageContentNoImg.setVisibility(View.GONE);
                    // In the image variant an empty description hides both the description and the
                    // picture, even when a thumbnail exists.
                    if (!TextUtils.isEmpty(shareLink.getDesc())) {
                        this.combineForwardContent.setVisibility(View.VISIBLE);
                        this.combineForwardContent.setText(shareLink.getDesc());
                        // This repeats the enclosing check, so it already holds here. The picture
                        // comes from the share link's own thumbnail and is shown only when that
                        // value contains "http".
                        if (!TextUtils.isEmpty(message.getThumbnail_url())) {
                            String thumbUrl = shareLink.getThumbnail();
                            if (thumbUrl != null && thumbUrl.contains("http")) {
                                forward_imageview.setVisibility(View.VISIBLE);
                                ImageEngine.loadImageUrl(forward_imageview, thumbUrl,
                                        R.drawable.bg_conversation_gt_emp_message, forward_imageview.getWidth(),
                                        forward_imageview.getHeight());
                            } else {
                                forward_imageview.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        this.combineForwardContent.setVisibility(View.GONE);
                        forward_imageview.setVisibility(View.GONE);
                    }
                    // The publisher is set in the image variant whether or not a description was
                    // shown.
                    this.forwardPublisher.setText(forwardSource.getPublisher());
                } else {
                    setContent(conxt, forwardSource, shareLink);
                }
            } else {
                setContent(conxt, forwardSource, shareLink);
            }
        }
        displayMessageDescriptHeader(message_descript_header, position, messageList);
        setSelectedView(imgbtn_message_selected, forwardView, isShowSelected);
        CachePerson cp = MXPersonCacheHolder.getInstance().getCachePersonByID(conxt, message.getSender_id());
        checkNullSender(conxt, cp, message.getSender_id(), message.getConversation_id());
        // Unlike the other widgets, the name label is looked up again on each bind instead of once
        // in initView.
        sender_name = ((TextView) currentView.findViewById(R.id.sender_name));
        if (cp != null) {
            this.gtGisplayUserAvatar(userAvatar, cp.getAvatar_url(), position);
            final String senderName = cp.getName();
            if (senderName != null && !"".equals(senderName)) {
                userAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return handleAtEvent(conxt, senderName);
                    }
                });
                this.displayUserName(sender_name, senderName);
            }
        }
        // The marker is shown only when all three conditions hold: a multi-user conversation, the
        // current user is the group creator, and owner receipts are enabled.
        mx_message_read_marker.setVisibility(View.GONE);
        if (this.isMutiUser() &&
                this.isGroupCreator() &&
                ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            this.displayGroupReceiptView(conxt, mx_message_read_marker, message);
        }
        llMessageRoot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A tap routes the bound position to the inherited share-link handler.
                handleShareLinkEvent(position);
            }
        });
        llMessageRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return handleLongClickEvent(view.getContext(), position, message);
            }
        });

        // The toggle is seeded from the message's stored forward flag, and the listener attached
        // below replaces any earlier one on forwardView.
        isselected = messageList.get(position).isForward();
        forwardView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });

    }

    @Override
    public void setImgbtnView(Boolean isShow, Boolean isSelected) {
        // With isShow false the selected state is left unchanged.
        if (isShow) {
            imgbtn_message_selected.setSelected(isSelected);
        }
    }

    /**
     * 设置合并转发无图样式
     */
    private void setContent(Context context, MessageForwardSource forwardSource, ShareLink shareLink) {
        // Shows the text-only container and hides the image one. The description and publisher
        // lines are each shown only when their text is non-empty.
        messageContent.setVisibility(View.GONE);
        messageContentNoImg.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(shareLink.getDesc())) {
            this.combineForwardContentNoImg.setVisibility(View.VISIBLE);
            this.combineForwardContentNoImg.setText(shareLink.getDesc());
        } else {
            this.combineForwardContentNoImg.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(forwardSource.getPublisher())) {
            // The 8dp top margin, converted to pixels by WindowUtils, separates the publisher from
            // a visible description. When the description is hidden the margin is not touched, so
            // it keeps whatever an earlier bind set.
            if (combineForwardContentNoImg.getVisibility() == View.VISIBLE) {
                // The cast requires tvPublisherNoImg's parent to be a LinearLayout; any other
                // parameter type would throw ClassCastException.
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) tvPublisherNoImg.getLayoutParams();
                layoutParams.topMargin = WindowUtils.dip2px(context, 8);
                tvPublisherNoImg.setLayoutParams(layoutParams);
            }
            this.tvPublisherNoImg.setText(forwardSource.getPublisher());
            this.tvPublisherNoImg.setVisibility(View.VISIBLE);
        } else {
            this.tvPublisherNoImg.setVisibility(View.GONE);
        }
    }
}
