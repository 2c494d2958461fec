/*
 * Builds and fills the chat row for a received message whose type cannot be displayed.
 * createCurrentView inflates the incoming-message layout and stores its child views in fields.
 * init then binds one entry of the message list to those views, so it must run after
 * createCurrentView. It marks the message read on the group or one-to-one path and registers the
 * countdown label with the secret-chat timer singleton. It then shows either the plain avatar or
 * the secret-chat avatar frame, sets a fixed "not supported" text, and wires long-press,
 * multi-select and header display through base-class helpers.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerVO;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate;
import com.welbefen.kit.ui.chat.vh.receive.ReceiveUnknownViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;

import java.util.List;

public final class DefaultReceiveUnKnowViewHolder extends ReceiveUnknownViewHolder {
    private View currentView = null;
    private SpannableTextView richText = null;
    private ImageView user_avatar = null;
    private TextView sender_name = null;
    // 消息 Multi_select 状态
    private Boolean isselected = false;
    private ImageButton imgbtn_message_selected = null;
    private View forwardView = null;
    private LinearLayout mx_message_descript_header = null;

    private FrameLayout conversationAvatarSecret;
    private ImageView conversationAvatarSecretOrigin;
    private MXVariableTextView mx_message_read_marker_count_down;
    private MXVariableTextView mx_message_read_marker;
    private LinearLayout message_text_container;

    private long[] mHits = new long[3];


    @Override
    public View createCurrentView(final Context context) {
        // The layout is inflated with no parent, so the caller must attach the returned view.
        // Every lookup below fills a field that init uses later.
        currentView = LayoutInflater.from(context)
                .inflate(R.layout.mx_conversation_message_item_from, null);
        richText = (SpannableTextView) currentView.findViewById(R.id.message_text);
        user_avatar = (ImageView) currentView.findViewById(R.id.user_avatar);
        sender_name = (TextView) currentView.findViewById(R.id.sender_name);
        imgbtn_message_selected =
                (ImageButton) currentView.findViewById(R.id.message_forward_selected);
        forwardView = currentView.findViewById(R.id.forward_click_view);
        mx_message_descript_header = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
        message_text_container = (LinearLayout) currentView.findViewById(R.id.message_text_container);
        mx_message_read_marker = currentView.findViewById(R.id.mx_message_read_marker);

        mx_message_read_marker_count_down = currentView.findViewById(R.id.mx_message_from_read_marker_count_down_time);
        conversationAvatarSecret = currentView.findViewById(R.id.fl_conversation_secret);
        conversationAvatarSecretOrigin = currentView.findViewById(R.id.conversation_avatar_origin);


        return currentView;
    }

    @Override
    public void init(final Context context, final int position,
                     final List<ConversationMessage> allMessagesList,
                     Boolean bool_message_selected) {
        // position must be a valid index into the list; otherwise get throws
        // IndexOutOfBoundsException.
        final ConversationMessage message = allMessagesList.get(position);

        // The message counts as read as soon as the row is bound, because this type has no
        // tap-to-open action.
        if(isMutiUser()){
            markMultiConversationMessage(context,message);
        }else{
            markReadMessage(context, message);
        }
        // The default picture is set before any lookup, so a sender missing from the cache still
        // gets a placeholder avatar.
        user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
        MXPersonCacheHolder personCacheHolder = MXPersonCacheHolder.getInstance();

        final CachePerson userInfo = personCacheHolder.getCachePersonByID(context, message.getSender_id());
        // Registers the countdown label under this message id before the secret-chat branch
        // decides whether to start or stop the timer.
        SecretChatTimerViewUpdate.getInstance().initView(message.getMessage_id(),new SecretChatTimerVO(false, mx_message_read_marker_count_down));
        // This runs even when userInfo is null. When it is null, the whole block below is skipped:
        // the avatar stays default, and no long-press or name is set.
        checkNullSender(context, userInfo, message.getSender_id(), message.getConversation_id());//检测sender & 填充
        if (userInfo != null) {
            if (message.isSecretChat()){
                user_avatar.setVisibility(View.GONE);
                conversationAvatarSecret.setVisibility(View.VISIBLE);
                conversationAvatarSecretOrigin.setBackgroundColor(context.getResources().getColor(R.color.mx_white));
                // The countdown starts only when the message is already read and has a positive
                // mark-read time. For example, a read message with getMarkReadTime() == 0 goes to
                // the stop branch, and so does any unread message.
                if (!message.isUnread()){
                    if (message.getMarkReadTime() > 0){
                        secretChatTimeStart(context, message, mx_message_read_marker_count_down);
                    }else {
                        secretChatTimeStop(message, mx_message_read_marker_count_down);
                    }
                }else {
                    secretChatTimeStop(message, mx_message_read_marker_count_down);
                }
            }else {
                //普通聊天
                user_avatar.setVisibility(View.VISIBLE);
                conversationAvatarSecret.setVisibility(View.GONE);
                gtGisplayUserAvatar(user_avatar, userInfo.getAvatar_url(), position);
            }



            final String senderName = userInfo.getName();
            // A null or empty name leaves the avatar without an @-mention long-press and leaves
            // the name view unset.
            if (senderName != null && !"".equals(senderName)) {
                user_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View arg0) {
                        Log.d("ConversationActivity", "avatar onLongClick() called");
                        return handleAtEvent(context, senderName);
                    }
                });
                // Sender names are hidden in secret chats even when a name is known.
                if (!message.isSecretChat()) {
                    displayUserName(sender_name, senderName);
                }
            }

        }

        // The body is always the same resource string, whatever the message holds.
        richText.setText(context.getResources().getString(R.string.mx_message_not_support_viewing));
        richText.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View arg0) {
                // The context comes from the pressed view, not from the context captured by init.
                return handleLongClickEvent(arg0.getContext(), position, message);

            }
        });

        displayMessageDescriptHeader(mx_message_descript_header, position, allMessagesList);
        // Multi-select
        setSelectedView(imgbtn_message_selected, forwardView, bool_message_selected);
        // The toggle state is seeded from the message's stored forward flag. For example, if
        // isForward() is true, the first tap turns the selection off.
        isselected = allMessagesList.get(position).isForward();
        forwardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });

        // The read marker is always hidden for this message type.
        mx_message_read_marker.setVisibility(View.GONE);
    }
}
