/*
 * Binds an outgoing shared-link card message into a chat row: createCurrentView inflates the
 * layout and caches views, and init fills them for one message. The card has two alternative
 * content areas. messageContent, which has an image, is used only when the message's thumbnail URL
 * starts with "http"; otherwise setContent fills messageContentNoImg. A JSON object parsed from
 * the link's url supplies the source name, source icon and publisher. isselected is shared between
 * init and the forward toggle listener. publisherNoImgTopMargin keeps the layout's original margin
 * so setContent can restore it when the row is bound again.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.config.net.BuildConfigLocal;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.im.bean.MessageForwardSource;
import com.welbefen.kit.ui.chat.vh.send.SendEmpShareViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultSendEmpViewHolder extends SendEmpShareViewHolder {

    /**
     * Root of the inflated row; iniView searches it, so it must be set before iniView runs.
     */
    private View currentView = null;

    private TextView empShareForwardTitle;
    private TextView empShareForwardContent;
    private ImageView empShareForwardImage;

    private ImageView user_avatar = null;
    private LinearLayout messageDescriptHeader = null;
    private TextView tvPublisher;
    private TextView tvPublisherNoImg;
    private ImageButton imgbtn_message_selected = null;
    private View forwardView = null;

    private ProgressBar uploading_pb = null;
    private ImageView message_state = null;
    private MXVariableTextView mx_message_read_marker;
    private RelativeLayout messageContent;
    private LinearLayout messageContentNoImg;
    private LinearLayout mesasgeContentRoot;

    private LinearLayout linearlayoutClick;


    private TextView tvSource;
    private ImageView ivSourceIcon;

    private TextView     combineForwardContentNoImg;
    /**
     * The publisher label's top margin as inflated from the layout. setContent changes the same
     * LayoutParams object and uses this value to undo that change.
     */
    private int publisherNoImgTopMargin;
    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        currentView = LayoutInflater.from(context).inflate(R.layout.conversation_message_forward_default_to,null);
        iniView(context);
        return currentView;
    }

    /**
     * ini view
     */
    private void iniView(Context context){
        empShareForwardTitle = (TextView)currentView.findViewById(R.id.combineForwardTitle);
        tvPublisher = (TextView)currentView.findViewById(R.id.publisher);
        tvPublisherNoImg = (TextView)currentView.findViewById(R.id.publisher_no_img);
        tvSource = (TextView)currentView.findViewById(R.id.tv_source);
        user_avatar = (ImageView)currentView.findViewById(R.id.user_avatar);
        messageDescriptHeader = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
        imgbtn_message_selected = (ImageButton) currentView.findViewById(R.id.message_forward_selected);
        forwardView = currentView.findViewById(R.id.forward_click_view);
        ivSourceIcon = (ImageView)currentView.findViewById(R.id.iv_source);
        empShareForwardContent = (TextView)currentView.findViewById(R.id.combineForwardContent);
        empShareForwardImage = (ImageView)currentView.findViewById(R.id.forward_imageview);
        onImageButtonCreated(this.imgbtn_message_selected);
        uploading_pb = (ProgressBar)currentView.findViewById(R.id.uploading_pb);
        message_state = (ImageView)currentView.findViewById(R.id.message_state);
        mx_message_read_marker = (MXVariableTextView) currentView.findViewById(R.id.mx_message_read_marker);
        messageContent = (RelativeLayout)currentView.findViewById(R.id.message_content);
        mesasgeContentRoot = (LinearLayout)currentView.findViewById(R.id.message_content_root);
        linearlayoutClick = (LinearLayout)currentView.findViewById(R.id.ll_message_root);
        messageContentNoImg = (LinearLayout)currentView.findViewById(R.id.message_content_no_img);
        combineForwardContentNoImg = (TextView)currentView.findViewById(R.id.combineForwardContentNoImg);
        // Read here, before any bind mutates the params, so it holds the value from the layout
        // file.
        publisherNoImgTopMargin = ((LinearLayout.LayoutParams) tvPublisherNoImg.getLayoutParams()).topMargin;
    }

    /**
     * init View
     */
    @Override
    public void init(final Context context, final int position, List<ConversationMessage> data, Boolean allowSelected) {

        // A null or empty list leaves the previous binding in place; an out-of-range position
        // still throws.
        if (data == null || data.isEmpty()){
            return;
        }
        final ConversationMessage message = data.get(position);
        displayMessageDescriptHeader(messageDescriptHeader, position, data);
        setSelectedView(this.imgbtn_message_selected, this.forwardView, allowSelected);
        //发送和接收头像的情况
        user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
        if (message.isSecretChat()){
            user_avatar.setVisibility(View.GONE);
        }else {
            user_avatar.setVisibility(View.VISIBLE);
            gtGisplayUserAvatar(user_avatar,mAvatarUrl,position);
        }

        //message is sending ,or error,or sent
        switch (message.getMessageSendState()) {
            case 0:
                uploading_pb.setVisibility(View.GONE);
                message_state.setVisibility(View.GONE);
                break;
            case 1://sending
                uploading_pb.setVisibility(View.VISIBLE);
                message_state.setVisibility(View.GONE);
                break;
            case 2:
                //send error
                uploading_pb.setVisibility(View.GONE);
                message_state.setVisibility(View.VISIBLE);
                message_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //click sending error view , to upload again
                        handleResendEvent(position);

                    }
                });
                break;
        }

        //设置内容
        ShareLink shareLink = message.getShareLink();
        if (shareLink != null) {
            empShareForwardTitle.setText(shareLink.getTitle());

            // The parsed object's source, source_icon and publisher fields fill the views below.
            MessageForwardSource messageForwardSource = JSONObject.parseObject(shareLink.getUrl(), MessageForwardSource.class);
            // An empty source clears the text.
            if (!TextUtils.isEmpty(messageForwardSource.getSource())){
                tvSource.setText(messageForwardSource.getSource());
            }else {
                tvSource.setText("");
            }
            if (!TextUtils.isEmpty(messageForwardSource.getSource_icon())){
                //显示的情况
                ivSourceIcon.setVisibility(View.VISIBLE);
                String url = messageForwardSource.getSource_icon();
                // A relative icon path gets the configured image base URL as a prefix, so
                // "icons/a.png" becomes base + "icons/a.png". Any value containing "http" anywhere
                // is used unchanged.
                if (!url.contains("http")){
                    //不含http时拼接图片地址前缀
                    String source_icon = messageForwardSource.getSource_icon();
                    url = BuildConfigLocal.getInstance().getStrImageUrl()+source_icon;
                }
                ImageEngine.loadImageUrl(ivSourceIcon,url,R.mipmap.icon_app_placeholder,ivSourceIcon.getWidth(),ivSourceIcon.getHeight());
            }else {
                ivSourceIcon.setVisibility(View.GONE);
            }
            // Hidden before the content is filled; only the read-marker or receipt logic at the
            // end shows it again.
            mx_message_read_marker.setVisibility(View.GONE);
            //如果存在缩略图片的话
            if (!TextUtils.isEmpty(message.getThumbnail_url())){
                // Only a thumbnail URL starting with "http" selects the image layout; a non-empty
                // value with any other prefix, or an empty value, goes to setContent.
                if (message.getThumbnail_url().startsWith("http")){
                    messageContent.setVisibility(View.VISIBLE);
                    messageContentNoImg.setVisibility(View.GONE);
                    // An empty description hides both the description text and the image, even
                    // when a thumbnail exists.
                    if (!TextUtils.isEmpty(shareLink.getDesc())){
                        empShareForwardContent.setVisibility(View.VISIBLE);
                        empShareForwardContent.setText(shareLink.getDesc());

                        if (!TextUtils.isEmpty(message.getThumbnail_url())){
                            // The image loaded is the share link's own thumbnail, not the
                            // message's thumbnail_url checked above. It is shown only if it
                            // contains "http"; otherwise the image is hidden.
                            String url = shareLink.getThumbnail();
                            if (url.contains("http")){
                                empShareForwardImage.setVisibility(View.VISIBLE);
                                ImageEngine.loadImageUrl(empShareForwardImage,url,R.drawable.bg_conversation_gt_emp_message,empShareForwardImage.getWidth(),empShareForwardImage.getHeight());
                            }else {
                                empShareForwardImage.setVisibility(View.GONE);
                            }
                        }

                    }else{
                        empShareForwardContent.setVisibility(View.GONE);
                        empShareForwardImage.setVisibility(View.GONE);
                    }
                    // The publisher is set unconditionally in the image layout, unlike setContent,
                    // which hides the label when the publisher is empty.
                    tvPublisher.setText(messageForwardSource.getPublisher());

                }else {
                    //没有图片的情况
                    setContent(context,messageForwardSource,shareLink);
                }

            }else {
                //没有图片的情况
                setContent(context,messageForwardSource,shareLink);
            }

            // A tap opens the link through handleShareLinkEvent; a long press returns
            // handleLongClickEvent's result as the consumed flag.
            linearlayoutClick.setOnClickListener(new OnMultiClickListener() {
                @Override public void onMultiClick(View v) {
                    handleShareLinkEvent(position);
                }
            });
            linearlayoutClick.setOnLongClickListener(v -> handleLongClickEvent(v.getContext(),position,message));

            // The selection state is seeded from the message, then flipped on each tap of
            // forwardView, and the listener is told the new value.
            isselected = data.get(position).isForward();
            forwardView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    isselected = !isselected;
                    imgbtn_message_selected.setSelected(isselected);
                    mOnselectedListener.onSelect(isselected);
                }
            });
        }

        // Here the read marker is set first and group receipts run afterwards on the same view.
        // For group chats, displayGroupReceiptView therefore gets the last word on the marker.
        if (needShowUnreadMarker(message)) {
            if (message.isUnread()) {
                String colorMode = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                mx_message_read_marker.setText(R.string.mx_message_unread);
                mx_message_read_marker.setTextColor(Color.parseColor(colorMode));
                mx_message_read_marker.setVisibility(View.VISIBLE);
            } else {
                mx_message_read_marker.setText(R.string.mx_message_read);
                mx_message_read_marker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                mx_message_read_marker.setVisibility(View.VISIBLE);
            }
        }
        if (isMutiUser()) {
            displayGroupReceiptView(context, mx_message_read_marker, message);
        }

    }

    /**
     * Fills the no-image layout. The description is shown only if it is non-empty. The publisher's
     * top margin depends on whether the description is visible. For example, with description
     * "abc" and publisher "X", the margin becomes dip2px(8). With an empty description, the margin
     * goes back to publisherNoImgTopMargin. With an empty publisher, the label is hidden.
     */
    private void setContent(Context context, MessageForwardSource messageForwardSource, ShareLink shareLink) {
        messageContent.setVisibility(View.GONE);
        messageContentNoImg.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(shareLink.getDesc())){
            combineForwardContentNoImg.setVisibility(View.VISIBLE);
            combineForwardContentNoImg.setText(shareLink.getDesc());
        }else {
            combineForwardContentNoImg.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(messageForwardSource.getPublisher())){
            // Relies on the description visibility just set above, so these two steps must stay in
            // this order.
            if(combineForwardContentNoImg.getVisibility() == View.VISIBLE){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvPublisherNoImg.getLayoutParams();
                params.topMargin = WindowUtils.dip2px(context,8.0f);
                tvPublisherNoImg.setLayoutParams(params);
            }else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvPublisherNoImg.getLayoutParams();
                // The restore is needed because the params object is changed in place, and a
                // reused row would otherwise keep the 8dp margin from an earlier bind.
                params.topMargin = publisherNoImgTopMargin;
                tvPublisherNoImg.setLayoutParams(params);
            }
            tvPublisherNoImg.setText(messageForwardSource.getPublisher());
            tvPublisherNoImg.setVisibility(View.VISIBLE);
        }else {
            tvPublisherNoImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void setImgbtnView(Boolean showSelected, Boolean selected) {
        // Only changes the button when the selection UI is showing.
        if (showSelected){
            imgbtn_message_selected.setSelected(selected);
        }
    }
}
