/*
 * Binds a received file message as a placeholder with no usable file. It reuses the received-file
 * layout but replaces the icon, name and size with a fixed icon and notice text. init marks the
 * message read as soon as it is bound and fills the sender avatar and name from the person cache.
 * It attaches only a long press to the file area, so tapping the file does nothing, while the
 * forward checkbox and group receipt marker work as usual.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.ReceiveNoFileViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;

import java.util.List;

public final class DefaultReceiveNoFileViewHolder extends ReceiveNoFileViewHolder {

    /**
     * Every view field is filled in createCurrentView and used by init without null checks, so
     * createCurrentView must run first.
     */
    private View currentView = null;
    private LinearLayout mx_message_descript_header = null;
    private ImageView user_avatar = null;
    private TextView sender_name = null;
    private LinearLayout file_click_area = null;
    private TextView file_name = null;
    private ImageView file_thumb = null;
    private TextView file_size = null;
    private ImageButton imgbtn_message_selected = null;
    /**
     * Forward-selection flag, reloaded from the message on every bind because the holder is
     * reused.
     */
    private Boolean isselected = false;
    private MXVariableTextView mx_message_read_marker;
    private View forwardView = null;
    private TextView no_file_name = null;

    public View createCurrentView(Context context) {
        // Same layout as the received-file row; the no_file_name view in it is what this holder
        // fills instead of the name and size.
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_file_from, null);
        mx_message_descript_header = currentView.findViewById(R.id.mx_message_descript_header);
        user_avatar = currentView.findViewById(R.id.user_avatar);
        sender_name = currentView.findViewById(R.id.sender_name);
        file_click_area = currentView.findViewById(R.id.file_click_area);
        file_thumb = currentView.findViewById(R.id.file_thumb);
        file_name = currentView.findViewById(R.id.file_name);
        no_file_name = currentView.findViewById(R.id.no_file_name);
        file_size = currentView.findViewById(R.id.file_size);
        imgbtn_message_selected = currentView.findViewById(R.id.message_forward_selected);
        onImageButtonCreated(imgbtn_message_selected);
        forwardView = currentView.findViewById(R.id.forward_click_view);
        mx_message_read_marker = currentView.findViewById(R.id.mx_message_read_marker);
        return currentView;
    }


    public void init(final Context context, final int position, List<ConversationMessage> dataSource, Boolean isShow) {
        final ConversationMessage message = dataSource.get(position);

        // Reset so a reused row never keeps the previous sender's picture when the new sender is
        // not cached.
        user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);

        // Showing the placeholder counts as reading the message.
        if (isMutiUser()) {
            markMultiConversationMessage(context, message);
        } else {
            markReadMessage(context, message);
        }

        CachePerson currentSender = MXPersonCacheHolder.getInstance().getCachePersonByID(context, message.getSender_id());
        checkNullSender(context, currentSender, message.getSender_id(), message.getConversation_id());

        if (currentSender != null) {
            gtGisplayUserAvatar(user_avatar, currentSender.getAvatar_url(), position);
            final String senderName = currentSender.getName();
            if (senderName != null && !"".equals(senderName)) {
                user_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return handleAtEvent(context, senderName);
                    }
                });
                // 群会话下显示用户名
                displayUserName(sender_name, senderName);
            }
        }

        // The placeholder never depends on the message content: every bind sets the same icon,
        // text and color and hides the size and name views.
        file_thumb.setImageResource(R.drawable.mx_default_icon_no_file);
        no_file_name.setVisibility(View.VISIBLE);
        no_file_name.setText(context.getString(R.string.mx_conversation_no_file_delete));
        no_file_name.setTextColor(context.getResources().getColor(R.color.mx_conversation_no_file_text_color));
        file_size.setVisibility(View.GONE);
        file_name.setVisibility(View.GONE);


        // Only a long press is attached; no click listener is ever set on this area.
        file_click_area.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return handleLongClickEvent(v.getContext(), position, message);
            }
        });

        displayMessageDescriptHeader(mx_message_descript_header, position, dataSource);

        // 设置消息选中状态
        setSelectedView(imgbtn_message_selected, forwardView, isShow);
        // Loaded after setSelectedView so that checkbox taps toggle from this message's forward
        // state; taps report through mOnselectedListener without updating the message.
        isselected = dataSource.get(position).isForward();
        forwardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });
        // Hidden by default and shown only for a group creator with owner receipts enabled.
        mx_message_read_marker.setVisibility(View.GONE);
        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            displayGroupReceiptView(context, mx_message_read_marker, message);
        }
    }


    @Override
    public void setImgbtnView(Boolean isShow, Boolean isSelected) {
        if (isShow) {
            imgbtn_message_selected.setSelected(isSelected);
        }
    }

}
