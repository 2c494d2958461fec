/*
 * Binds an outgoing shared-file message into a chat row: createCurrentView inflates the layout and
 * caches views, then init fills them. From the share link it shows the file name and a type icon
 * chosen by the name's extension. A JSON source object in the link's url supplies the source
 * label, source icon and file size. isselected is seeded in init and toggled by the forward click
 * listener. Unlike the link and applet rows, the selection seeding and the toggle listener are
 * installed even when the message has no share link.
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
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.bean.MessageForwardSource;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.ui.chat.vh.send.SendShareFilePreviewViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultSendFilePreviewViewHolder extends SendShareFilePreviewViewHolder {

    /**
     * Root of the inflated layout; initView looks up every child view under it.
     */
    private View currentView;

    private View forwardView = null;
    private ImageView user_avatar = null;
    private LinearLayout messageDescriptHeader = null;
    private ImageButton imgbtn_message_selected = null;

    private MXVariableTextView mx_message_read_marker;
    private MXVariableTextView tvFileName;

    private TextView tvSource;
    private ImageView ivSourceIcon;


    private ImageView fileThumb;
    private MXVariableTextView tvFileSize;
    private LinearLayout llFileRoot;

    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        currentView = LayoutInflater.from(context).inflate(R.layout.conversation_message_forward_file_to,null);
        initView();
        return currentView;
    }

    private void initView() {
        user_avatar = (ImageView)currentView.findViewById(R.id.user_avatar);
        messageDescriptHeader = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
        imgbtn_message_selected = (ImageButton) currentView.findViewById(R.id.message_forward_selected);
        onImageButtonCreated(this.imgbtn_message_selected);
        forwardView = currentView.findViewById(R.id.forward_click_view);

        mx_message_read_marker = (MXVariableTextView) currentView.findViewById(R.id.mx_message_read_marker);

        tvFileName = (MXVariableTextView)currentView.findViewById(R.id.file_name);
        tvSource = (TextView)currentView.findViewById(R.id.tv_source);
        ivSourceIcon = (ImageView)currentView.findViewById(R.id.iv_source);

        fileThumb = (ImageView)currentView.findViewById(R.id.file_thumb);
        tvFileSize = (MXVariableTextView)currentView.findViewById(R.id.file_size);
        llFileRoot = (LinearLayout) currentView.findViewById(R.id.ll_file_root);
    }

    @Override
    public void init(Context context, int position, List<ConversationMessage> data, Boolean allowSelected) {

        // A null or empty list returns before anything is bound; an out-of-range position throws
        // on get.
        if (data == null || data.isEmpty()){
            return;
        }
        final ConversationMessage message = data.get(position);
        displayMessageDescriptHeader(this.messageDescriptHeader,position,data);
        setSelectedView(this.imgbtn_message_selected,this.forwardView, allowSelected);
        //发送和接收头像的情况
        user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
        if (message.isSecretChat()){
            user_avatar.setVisibility(View.GONE);
        }else {
            user_avatar.setVisibility(View.VISIBLE);
            gtGisplayUserAvatar(user_avatar,mAvatarUrl,position);
        }

        // Hidden up front; only the group-receipt or read-marker branches below can show it again.
        this.mx_message_read_marker.setVisibility(View.GONE);
        //设置内容
        ShareLink shareLink = message.getShareLink();
        if (shareLink != null){
            String fileMame = shareLink.getTitle();
            tvFileName.setText(fileMame);


            MessageForwardSource messageForwardSource = JSONObject.parseObject(shareLink.getUrl(), MessageForwardSource.class);
            if (!TextUtils.isEmpty(fileMame)){
                // The icon follows the MIME type guessed from the name's extension, so a name
                // ending in ".pdf" gets whatever icon FileUtils maps to that type. An empty name
                // falls back to the generic file drawable.
                int imgRes = FileUtils.getFileIconByContentType(MimeUtility.getMimeTypeByExtension(fileMame));
                fileThumb.setImageResource(imgRes);
            }else {
                fileThumb.setImageResource(R.drawable.mx_file_file_90x90);
            }

            tvSource.setText(messageForwardSource.getSource());

            // Without an icon URL, the image left from a previous bind is cleared.
            if (!TextUtils.isEmpty(messageForwardSource.getSource_icon())){
                //显示的情况
                String url = messageForwardSource.getSource_icon();
                ImageEngine.loadImageUrl(ivSourceIcon,url,R.mipmap.icon_app_placeholder,ivSourceIcon.getWidth(),ivSourceIcon.getHeight());
            }else {
                // Clears the icon so a reused row does not keep the previous message's source
                // image.
                ivSourceIcon.setImageDrawable(null);
            }

            // For example, a size of "2048" is parsed to 2048L and formatted by
            // WBSysUtils.getFileSize, while "2KB" throws and is caught.
            if (!TextUtils.isEmpty(messageForwardSource.getSize())){
                // The size is shown only when it is a decimal integer; otherwise, or when it is
                // empty, the size text is cleared.
                try {
                    tvFileSize.setText(WBSysUtils.getFileSize(Long.parseLong(messageForwardSource.getSize())));
                } catch (NumberFormatException e) {
                    tvFileSize.setText("");
                }
            }else {
                tvFileSize.setText("");
            }

            // A tap on the file card opens it through handleShareLinkEvent; a long press returns
            // handleLongClickEvent's result.
            llFileRoot.setOnClickListener(new OnMultiClickListener() {
                @Override public void onMultiClick(View v) {
                    handleShareLinkEvent(position);
                }
            });
            llFileRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return handleLongClickEvent(v.getContext(),position,message);
                }
            });
        }

        // Runs on every bind, outside the share-link check, so selection works for rows without a
        // link.
        isselected = data.get(position).isForward();
        // A plain click listener, so every tap toggles the selection and notifies
        // mOnselectedListener.
        forwardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });

        //如果是多人的聊天
        if (isMutiUser()){
            // Group chats show receipts and return early, skipping the one-to-one read marker.
            displayGroupReceiptView(context, mx_message_read_marker, message);
            return;
        }

        // When no marker is needed, it stays hidden from the reset above.
        if (needShowUnreadMarker(message)){
            if (message.isUnread()){
                String colorMode = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                mx_message_read_marker.setText(R.string.mx_message_unread);
                // Color.parseColor throws IllegalArgumentException if the stored theme color is
                // not a valid color string.
                mx_message_read_marker.setTextColor(Color.parseColor(colorMode));
                mx_message_read_marker.setVisibility(View.VISIBLE);
            }else {
                mx_message_read_marker.setText(R.string.mx_message_read);
                mx_message_read_marker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                mx_message_read_marker.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void setImgbtnView(Boolean showSelected, Boolean selected) {
        // When the selection UI is not shown, the button state is left unchanged.
        if (showSelected){
            imgbtn_message_selected.setSelected(selected);
        }
    }
}
