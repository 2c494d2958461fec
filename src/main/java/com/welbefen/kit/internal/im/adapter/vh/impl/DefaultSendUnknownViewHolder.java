/*
 * Builds and binds the outgoing chat row for a message type the app cannot display.
 * createCurrentView inflates the layout and keeps its child views in fields, and init then fills
 * them for the message at one list position, so createCurrentView has to run first on the same
 * instance. Binding chooses between the plain avatar and the secret-chat frame, shows a fixed "not
 * supported" text and the send state, and wires long-press, resend and forward-selection handlers.
 * Those handlers hand the real work to inherited methods.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerVO;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate;
import com.welbefen.kit.internal.im.adapter.vh.BaseViewHolder;
import com.welbefen.kit.ui.chat.vh.send.SendUnknownViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;

import java.util.List;

public final class DefaultSendUnknownViewHolder extends SendUnknownViewHolder {

    private View                   currentView                    = null;
    private LinearLayout           mx_message_descript_header     = null;
    private SpannableTextView      richText                       = null;
    private ImageView              user_avatar                    = null;
    private ImageView              message_state                  = null;
    private ProgressBar            uploading_pb                   = null;
    private LinearLayout           message_text_container;
    private MXVariableTextView     mx_message_read_marker;
    private FrameLayout            conversationAvatarSecret;
    private ImageView              conversationAvatarSecretOrigin;
    private MXVariableTextView     mx_message_read_marker_count_down;
    /**
     * Forward-selection toggle for the bound message. init seeds it from the message's forward
     * flag, and each tap on forwardView flips it.
     */
    private Boolean                isselected                     = false;
    public ImageButton             imgbtn_message_selected        = null;
    /**
     * Called in the forward click handler without a null check, so it has to be assigned before
     * the user taps forwardView.
     */
    public BaseViewHolder.OnSelectedListener mOnselectedListener  = null;
    private View                   forwardView                    = null;

    @Override
    public View createCurrentView(final Context context) {

        // Inflating with a null parent means the root's XML layout params are not applied here.
        // The adapter's parent decides the final size.
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_item_to, null);
        mx_message_descript_header = (LinearLayout) currentView
                .findViewById(R.id.mx_message_descript_header);
        richText = (SpannableTextView) currentView.findViewById(R.id.message_text);
        user_avatar = (ImageView) currentView.findViewById(R.id.user_avatar);
        message_state = (ImageView) currentView.findViewById(R.id.message_state);
        uploading_pb = (ProgressBar) currentView.findViewById(R.id.uploading_pb);
        imgbtn_message_selected = (ImageButton) currentView.findViewById(R.id.message_forward_selected);
        forwardView = currentView.findViewById(R.id.forward_click_view);
        message_text_container = (LinearLayout) currentView.findViewById(R.id.message_text_container);
        mx_message_read_marker = (MXVariableTextView) currentView.findViewById(R.id.mx_message_read_marker);
        mx_message_read_marker_count_down = (MXVariableTextView)currentView.findViewById(R.id.mx_message_to_read_marker_count_down_time);
        conversationAvatarSecret = (FrameLayout)currentView.findViewById(R.id.fl_conversation_secret);
        conversationAvatarSecretOrigin = (ImageView)currentView.findViewById(R.id.conversation_avatar_origin);
        return currentView;
    }

    @Override
    public void init(Context context, final int position, List<ConversationMessage> list, Boolean isforward) {

        // A null or empty list returns before anything is bound, so the views keep whatever the
        // previous binding left. A position outside the list is not checked and makes list.get
        // throw.
        if (list == null || list.isEmpty()) {
            return;
        }

        final ConversationMessage message = list.get(position);

        // Reset to the placeholder first, so the row starts clean before gtGisplayUserAvatar runs.
        // It also keeps the placeholder when the secret branch hides the avatar.
        user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);

        // Registers this row's countdown view with the shared timer singleton under the message
        // id. This happens for every message, secret or not.
        SecretChatTimerViewUpdate.getInstance().initView(message.getMessage_id(), new SecretChatTimerVO(false,mx_message_read_marker_count_down));

        if (message.isSecretChat()){
            user_avatar.setVisibility(View.GONE);
            conversationAvatarSecret .setVisibility(View.VISIBLE);
            conversationAvatarSecretOrigin.setBackgroundColor(context.getResources().getColor(R.color.mx_white));

            // The countdown starts only for a read message with a positive mark-read time. For
            // example, a read message with markReadTime 0, or any unread message, goes to
            // secretChatTimeStop instead.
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
            user_avatar.setVisibility(View.VISIBLE);
            conversationAvatarSecret.setVisibility(View.GONE);
            gtGisplayUserAvatar(user_avatar, mAvatarUrl, position);
        }


        richText.setTextColor(ContextCompat.getColor(context, R.color.black));
        String text = null;

        // The body text does not depend on the message content, because this holder cannot render
        // its payload.
        text = context.getResources().getString(R.string.mx_message_not_support_viewing);

        richText.setText(text);

        int send_state = message.getMessageSendState();

        // 0: sent, 1: sending, 2: failed (offers resend)
        switch (send_state) {
            // A state other than 0, 1 or 2 matches no case and leaves both indicators as an
            // earlier binding set them.
            case 0:
                uploading_pb.setVisibility(View.GONE);
                message_state.setVisibility(View.GONE);
                break;
            case 1:
                uploading_pb.setVisibility(View.VISIBLE);
                message_state.setVisibility(View.GONE);
                break;
            case 2:
                uploading_pb.setVisibility(View.GONE);
                message_state.setVisibility(View.VISIBLE);
                // The resend listener stays on message_state after a rebind to state 0 or 1, but
                // those states hide the view.
                message_state.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        handleResendEvent(position);
                    }
                });
                break;
        }

        richText.setOnLongClickListener(new View.OnLongClickListener() {

            public boolean onLongClick(View v) {
                // The message is captured at bind time, so a long press acts on the message this
                // row showed when it was bound.
                return handleLongClickEvent(v.getContext(), position,message);
            }
        });

        displayMessageDescriptHeader(mx_message_descript_header, position, list);

        setSelectedView(imgbtn_message_selected, forwardView, isforward);

        // Re-reads the same list element as message to seed the toggle from its forward flag.
        isselected = list.get(position).isForward();
        forwardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the toggle, updates the button's selected look, then reports the new value
                // to the listener.
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });

        // For this message type the read marker stays hidden, with no group-receipt or read/unread
        // display.
        this.mx_message_read_marker.setVisibility(View.GONE);

    }

}
