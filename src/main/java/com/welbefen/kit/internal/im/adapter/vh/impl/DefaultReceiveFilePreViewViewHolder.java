/*
 * Renders a received forwarded-file message as a file name, a type icon, a size, and a source
 * label and icon. createCurrentView inflates the layout and caches the widgets, and init must come
 * after it. In init, the share link's title is the file name, and its extension picks the icon via
 * MimeUtility and FileUtils. The url is parsed as JSON into a MessageForwardSource that gives the
 * source text, source icon and size string. The file-area tap and long-press handlers are attached
 * only when a share link is present. Sender display, group receipt and the forward-selection
 * toggle follow the same sequence as the other received-message holders.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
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
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.bean.MessageForwardSource;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.ReceiveShareFilePreViewViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

/**
 * 合并转发附件接收方样式
 */
public class DefaultReceiveFilePreViewViewHolder extends ReceiveShareFilePreViewViewHolder {
    private View currentView = null;
    private MXVariableTextView tvFileName;
    private TextView tvSource;
    private ImageView ivSourceIcon;
    private ImageView fileThumb;
    private MXVariableTextView tvFileSize;
    private ImageView userAvatar;
    private MXVariableTextView mx_message_read_marker;
    private LinearLayout message_descript_header;
    /**
     * file_click_area is the target for opening the file and for the long-press actions.
     */
    private LinearLayout file_click_area;
    private ImageButton imgbtn_message_selected = null;
    private View forwardView = null;
    private TextView sender_name = null;
    /**
     * Forward-selection state, reseeded from the message on every bind.
     */
    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context con) {
        currentView = LayoutInflater.from(con).inflate(R.layout.conversation_message_forward_file_from, null);
        initView();
        return currentView;
    }

    private void initView() {
        tvFileName = (MXVariableTextView) currentView.findViewById(R.id.file_name);
        tvSource = (TextView) currentView.findViewById(R.id.tv_source);
        ivSourceIcon = (ImageView) currentView.findViewById(R.id.iv_source);
        fileThumb = (ImageView) currentView.findViewById(R.id.file_thumb);
        tvFileSize = (MXVariableTextView) currentView.findViewById(R.id.file_size);
        // Here the name label is resolved once with the other widgets rather than on each bind.
        sender_name = ((TextView) currentView.findViewById(R.id.sender_name));
        message_descript_header = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
        forwardView = currentView.findViewById(R.id.forward_click_view);
        imgbtn_message_selected = currentView.findViewById(R.id.message_forward_selected);
        this.onImageButtonCreated(imgbtn_message_selected);
        userAvatar = (ImageView) currentView.findViewById(R.id.user_avatar);
        mx_message_read_marker = (MXVariableTextView) currentView.findViewById(R.id.mx_message_read_marker);
        file_click_area = (LinearLayout) currentView.findViewById(R.id.file_click_area);

    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> messageList, Boolean
            isShowSelected) {
        // A null or empty list returns without touching the row. position is not range-checked.
        if (messageList == null || messageList.isEmpty()) {
            return;
        }
        final ConversationMessage message = messageList.get(position);

        ShareLink shareLink = message.getShareLink();
        if (shareLink != null) {
            // The title is shown even when empty. An empty title skips the MIME lookup and uses
            // the generic file icon.
            String title = shareLink.getTitle();
            tvFileName.setText(title);
            if (!TextUtils.isEmpty(title)) {
                // The content type is derived from the title's extension and then mapped to a
                // drawable. For example "report.pdf" goes to a MIME type and then to its icon
                // resource.
                String contentType = MimeUtility.getMimeTypeByExtension(title);
                int fileResId = FileUtils.getFileIconByContentType(contentType);
                fileThumb.setImageResource(fileResId);
            } else {
                fileThumb.setImageResource(R.drawable.mx_file_file_90x90);
            }
            MessageForwardSource forwardSource =
                    JSONObject.parseObject(shareLink.getUrl(), MessageForwardSource.class);
            tvSource.setText(forwardSource.getSource());
            // With an empty source_icon this branch is skipped, so ivSourceIcon keeps whatever an
            // earlier bind loaded.
            if (!TextUtils.isEmpty(forwardSource.getSource_icon())) {
                String url = forwardSource.getSource_icon();
                ImageEngine.loadImageUrl(ivSourceIcon, url, R.mipmap.icon_app_placeholder, ivSourceIcon.getWidth(),
                        ivSourceIcon.getHeight());
            }

            // For example "2048" is passed as 2048L to WBSysUtils.getFileSize. A non-empty value
            // that is not a plain integer makes parseLong throw NumberFormatException. An empty
            // size clears the label.
            if (!TextUtils.isEmpty(forwardSource.getSize())) {
                // The size arrives as a decimal string and is parsed as a long before being
                // formatted.
                tvFileSize.setText(WBSysUtils.getFileSize(Long.parseLong(forwardSource.getSize())));
            } else {
                tvFileSize.setText("");
            }
            // Tap and long-press on the file area are attached only inside the share-link branch,
            // so a message without a share link gets no handlers from this bind.
            file_click_area.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    handleShareLinkEvent(position);
                }
            });
            file_click_area.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return handleLongClickEvent(view.getContext(), position, message);
                }
            });
        }
        displayMessageDescriptHeader(message_descript_header, position, messageList);
        setSelectedView(imgbtn_message_selected, forwardView, isShowSelected);
        CachePerson cp = MXPersonCacheHolder.getInstance().getCachePersonByID(context, message.getSender_id());
        this.checkNullSender(context, cp, message.getSender_id(), message.getConversation_id());

        if (cp != null) {
            this.gtGisplayUserAvatar(userAvatar, cp.getAvatar_url(), position);
            final String senderName = cp.getName();
            if (senderName != null && !"".equals(senderName)) {
                userAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return handleAtEvent(context, senderName);
                    }
                });
                this.displayUserName(sender_name, senderName);
            }
        }
        // The marker is shown only for a multi-user conversation where the current user is the
        // group creator and owner receipts are enabled.
        mx_message_read_marker.setVisibility(View.GONE);
        if (this.isMutiUser() &&
                this.isGroupCreator() &&
                ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            this.displayGroupReceiptView(context, mx_message_read_marker, message);
        }

        // The toggle is seeded from the stored forward flag. Each tap flips it, updates the button
        // and reports the new state to mOnselectedListener.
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
        // With isShow false the button's selected state is left unchanged.
        if (isShow) {
            imgbtn_message_selected.setSelected(isSelected);
        }
    }
}
