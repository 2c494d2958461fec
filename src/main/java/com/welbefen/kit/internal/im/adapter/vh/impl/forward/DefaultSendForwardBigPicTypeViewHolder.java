/*
 * Binds a sent, forwarded big-picture message into a data-bound card showing send progress,
 * failure with resend, read state and the forward selection. createCurrentView inflates the
 * layout, stores its binding and registers the selection icon with the base class; init must
 * follow it, because it reaches every view through that binding. init parses the message into a
 * forward bean, binds it, then sets views in order: receipt marker, header, selection, avatar,
 * send state, read marker, then the click handlers. The isselected field holds the card's
 * selection between init and its click listener.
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
import com.welbefen.kit.databinding.ConversationMessageGtForwardBigPicDefaultToBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.forward.SendForwardBigPicTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultSendForwardBigPicTypeViewHolder extends SendForwardBigPicTypeViewHolder {
    /**
     * Set by createCurrentView and read by every later call, so it is null until inflation has
     * run.
     */
    ConversationMessageGtForwardBigPicDefaultToBinding bigPicDefaultToBinding;

    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        bigPicDefaultToBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_forward_big_pic_default_to, null, false);
        // The selection icon is handed to the base class right after inflation, before any init
        // can run.
        onImageButtonCreated(bigPicDefaultToBinding.messageForwardSelected);

        return bigPicDefaultToBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> items, Boolean isComposite) {

        // A null or empty list returns before any view is touched, so the card keeps what the
        // previous init set; a non-empty list still needs position in range.
        if (items == null || items.isEmpty()) return;

        final ConversationMessage conversationMessage = items.get(position);

        final ConversationMessageForwardBean conversationMessageForwardBean = ConversationMessageUtils.Companion.get().getConversationMessageDataAnalysis(context, isMutiUser(), conversationMessage);

        // Reset first so a marker shown by an earlier bind stays hidden unless the receipt block
        // or the unread block below shows it again.
        bigPicDefaultToBinding.mxMessageReadMarker.setVisibility(View.GONE);

        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            displayGroupReceiptView(context, bigPicDefaultToBinding.mxMessageReadMarker, conversationMessage);
        }
        displayMessageDescriptHeader(bigPicDefaultToBinding.mxMessageDescriptHeader, position, items);
        setSelectedView(bigPicDefaultToBinding.messageForwardSelected, bigPicDefaultToBinding.forwardClickView, isComposite);

        // The bean parsed above is bound to the layout here and read again later by the card
        // click.
        bigPicDefaultToBinding.setMessageForwardBean(conversationMessageForwardBean);
        // Secret chats hide the avatar: the cover under it shows.
        bigPicDefaultToBinding.userAvatar.setVisibility(conversationMessage.isSecretChat() ? View.GONE : View.VISIBLE);

        //set message state: 0 sent, 1 sending, 2 failed
        switch (conversationMessage.getMessageSendState()) {
            // Only states 0, 1 and 2 are handled; any other value matches no case and leaves the
            // progress bar and failure icon as an earlier bind left them.
            case 0:
                bigPicDefaultToBinding.uploadingPb.setVisibility(View.GONE);
                bigPicDefaultToBinding.messageState.setVisibility(View.GONE);
                break;
            case 1:
                bigPicDefaultToBinding.uploadingPb.setVisibility(View.VISIBLE);
                bigPicDefaultToBinding.messageState.setVisibility(View.GONE);
                break;
            case 2:
                bigPicDefaultToBinding.uploadingPb.setVisibility(View.GONE);
                bigPicDefaultToBinding.messageState.setVisibility(View.VISIBLE);
                // The resend listener is attached only in the failed state; in states 0 and 1 the
                // icon is GONE and takes no clicks, so an older listener cannot fire.
                bigPicDefaultToBinding.messageState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleResendEvent(position);
                    }
                });
                break;
        }

        // Runs after the group receipt block, so when both apply, the text, colour and visibility
        // set here are the ones that remain.
        if (this.needShowUnreadMarker(conversationMessage)) {
            if (conversationMessage.isUnread()) {
                // The theme colour comes back as a string that Color.parseColor must accept, or it
                // throws IllegalArgumentException; the read state below uses a fixed colour
                // resource instead.
                String currentColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                bigPicDefaultToBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                bigPicDefaultToBinding.mxMessageReadMarker.setTextColor(Color.parseColor(currentColor));
                bigPicDefaultToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
            } else {
                bigPicDefaultToBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                bigPicDefaultToBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                bigPicDefaultToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
            }
        }

        // The value from handleLongClickEvent is returned as is, so it decides whether the long
        // press is consumed.
        bigPicDefaultToBinding.mxClickArea.setOnLongClickListener(v -> handleLongClickEvent(context, position, conversationMessage));

        // Reseeded from the message's forward flag on each init, so the first tap after a bind
        // flips that value, e.g. true becomes false.
        isselected = items.get(position).isForward();
        bigPicDefaultToBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Flips the holder's field rather than the message, then pushes the new value to
                // the icon and to the selection listener.
                isselected = !isselected;
                bigPicDefaultToBinding.messageForwardSelected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });


        bigPicDefaultToBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Sends the bean's body text and the message's conversation id to the category
                // helper; the bean is the one parsed in this init.
                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessageForwardBean.getBodyText(), conversationMessage.getConversation_id());
            }
        });

        bigPicDefaultToBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // No handler means the avatar tap is ignored; otherwise the position goes out as a
                // string in obj.
                if (viewEventHandler != null) {
                    // 6: user avatar clicked
                    Message m = viewEventHandler.obtainMessage(6, String.valueOf(position));
                    viewEventHandler.sendMessage(m);
                }
            }
        });

    }

    @Override
    public void setImgbtnView(Boolean selectable, Boolean selected) {
        // Applies the selected state only when selectable; isselected is left alone and is
        // reseeded from the message at the next init.
        if (selectable) bigPicDefaultToBinding.messageForwardSelected.setSelected(selected);
    }
}
