/*
 * Binds one row showing a sent forwarded text message. The binding is created in createCurrentView
 * and held in a field that init and setImgbtnView both use, so that call comes first. For a given
 * list position, init binds the parsed forward bean and sets up the read or receipt marker, the
 * send-state progress and retry icon, the selection button, and the tap, long-press and avatar
 * handlers. Row selection is kept in isselected, loaded from the message on every init and
 * inverted on each tap, with the result passed to mOnselectedListener.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.forward;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gt.utils.chat.ConversationMessageUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtForwardTextDefaultToBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.forward.SendForwardTextTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultSendForwardTextTypeViewHolder extends SendForwardTextTypeViewHolder {
    /**
     * Current selection for the row; each init reloads it from the message and each tap on the
     * forward click area inverts it.
     */
    private Boolean isselected = false;
    /**
     * Null until createCurrentView assigns it; the other methods rely on that having happened.
     */
    ConversationMessageGtForwardTextDefaultToBinding textDefaultToBinding;

    /**
     * Inflation uses no parent and does not attach, leaving placement to the caller; the selection
     * button is registered with the base class first.
     */
    @Override
    public View createCurrentView(Context context) {
        textDefaultToBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_forward_text_default_to, null, false);
        onImageButtonCreated(textDefaultToBinding.messageForwardSelected);
        return textDefaultToBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> conversationMessages, Boolean showSelector) {
        // Returns early on a null or empty list; any other list must hold an element at position,
        // or get throws IndexOutOfBoundsException.
        if (conversationMessages == null || conversationMessages.isEmpty())
            return;
        ConversationMessage conversationMessage = conversationMessages.get(position);
        final ConversationMessageForwardBean conversationMessageForwardBean = ConversationMessageUtils.Companion.get().getConversationMessageDataAnalysis(context, isMutiUser(), conversationMessage);
        // Cleared before the receipt and unread branches, so a recycled view does not keep an old
        // marker; when both branches apply, the unread one runs second and its text stays.
        textDefaultToBinding.mxMessageReadMarker.setVisibility(View.GONE);
        // Receipt display needs a group chat, this user as creator, and owner receipts enabled in
        // the controller.
        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            this.displayGroupReceiptView(context, textDefaultToBinding.mxMessageReadMarker, conversationMessage);
        }
        this.displayMessageDescriptHeader(textDefaultToBinding.mxMessageDescriptHeader, position, conversationMessages);
        setSelectedView(textDefaultToBinding.messageForwardSelected, textDefaultToBinding.forwardClickView, showSelector);
        textDefaultToBinding.setMessageForwardBean(conversationMessageForwardBean);
        // Secret chats hide the avatar: the cover under it shows.
        textDefaultToBinding.userAvatar.setVisibility(conversationMessage.isSecretChat() ? View.GONE : View.VISIBLE);
        // 0: sent, 1: sending, 2: failed
        switch (conversationMessage.getMessageSendState()) {
            // No case handles values other than 0 to 2, so for those the progress bar and state
            // icon stay as before.
            case 0:
                textDefaultToBinding.uploadingPb.setVisibility(View.GONE);
                textDefaultToBinding.messageState.setVisibility(View.GONE);
                break;
            case 1:
                textDefaultToBinding.uploadingPb.setVisibility(View.VISIBLE);
                textDefaultToBinding.messageState.setVisibility(View.GONE);
                break;
            // The resend tap is wired only here, in the failed state, and sends this position to
            // the base resend handler.
            case 2:
                textDefaultToBinding.uploadingPb.setVisibility(View.GONE);
                textDefaultToBinding.messageState.setVisibility(View.VISIBLE);
                textDefaultToBinding.messageState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleResendEvent(position);
                    }
                });
                break;
        }
        // When this check fails, the marker stays as the earlier steps left it; otherwise unread
        // takes the theme color and read a color resource.
        if (needShowUnreadMarker(conversationMessage)) {
            if (conversationMessage.isUnread()) {
                String color = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                textDefaultToBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                textDefaultToBinding.mxMessageReadMarker.setTextColor(Color.parseColor(color));
                textDefaultToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
            } else {
                textDefaultToBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                textDefaultToBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                textDefaultToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
            }
        }
        // Reset per bind so a recycled holder reflects this message's forward flag.
        isselected = conversationMessages.get(position).isForward();
        // The tap inverts the flag, sets the button to match and tells the listener; nothing here
        // writes back to the message.
        textDefaultToBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                isselected = !isselected;
                textDefaultToBinding.messageForwardSelected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });
        // Returning the shared handler's result tells Android whether the long press was consumed.
        textDefaultToBinding.mxClickArea.setOnLongClickListener(v -> handleLongClickEvent(context, position, conversationMessage));
        textDefaultToBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Sends the bean's body text with the conversation id; the bean is the one parsed
                // earlier in this init.
                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessageForwardBean.getBodyText(), conversationMessage.getConversation_id());
            }
        });
        textDefaultToBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Does nothing without a handler; with one, it posts what=6 and the position as a
                // String.
                if (viewEventHandler != null) {
                    Message msg = viewEventHandler.obtainMessage(6,
                            String.valueOf(position));
                    viewEventHandler.sendMessage(msg);
                }
            }
        });
    }


    /**
     * Only runs while the selector is visible and only sets the button; isselected is not changed,
     * so the next tap inverts the value init or the last tap stored.
     */
    @Override
    public void setImgbtnView(Boolean showSelector, Boolean isSelected) {
        if (showSelector) {
            textDefaultToBinding.messageForwardSelected.setSelected(isSelected);
        }
    }
}
