/*
 * Binds a sent, forwarded big-video message into a data-bound card showing upload progress, a
 * failure icon that resends, the read marker and the forward selection. createCurrentView inflates
 * the layout, keeps its binding and registers the selection icon with the base class, so it has to
 * run before init and setImgbtnView, which use that binding for every view. init turns the message
 * into a forward bean, binds it, then sets the receipt marker, header, selection, avatar, send
 * state and read marker in that order before wiring the clicks. The isselected field links the
 * state seeded in init to the forward-area click.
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
import com.welbefen.kit.databinding.ConversationMessageGtForwardBigVideoDefaultToBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.forward.SendForwardBigVideoTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultSendForwardBigVideoTypeViewHolder extends SendForwardBigVideoTypeViewHolder {
    /**
     * Filled in by createCurrentView; every other method reads views through it, so it must be set
     * first.
     */
    ConversationMessageGtForwardBigVideoDefaultToBinding bigVideoDefaultToBinding;

    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        bigVideoDefaultToBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_forward_big_video_default_to, null, false);
        // Registered with the base class as soon as the selection icon exists, ahead of any init.
        onImageButtonCreated(bigVideoDefaultToBinding.messageForwardSelected);

        return bigVideoDefaultToBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> items, Boolean isComposite) {

        // Returns early on a null or empty list without touching any view, leaving the last bind
        // on screen; position must still be within range of a non-empty list.
        if (items == null || items.isEmpty()) return;

        final ConversationMessage conversationMessage = items.get(position);

        final ConversationMessageForwardBean conversationMessageForwardBean = ConversationMessageUtils.Companion.get().getConversationMessageDataAnalysis(context, isMutiUser(), conversationMessage);

        // Hidden up front so the marker shows only if the group receipt or the unread block below
        // turns it on for this message.
        bigVideoDefaultToBinding.mxMessageReadMarker.setVisibility(View.GONE);

        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            displayGroupReceiptView(context, bigVideoDefaultToBinding.mxMessageReadMarker, conversationMessage);
        }
        displayMessageDescriptHeader(bigVideoDefaultToBinding.mxMessageDescriptHeader, position, items);
        setSelectedView(bigVideoDefaultToBinding.messageForwardSelected, bigVideoDefaultToBinding.forwardClickView, isComposite);

        // This bean feeds the layout binding and later supplies the body text for the card click.
        bigVideoDefaultToBinding.setMessageForwardBean(conversationMessageForwardBean);
        // Secret chats hide the avatar: the cover under it shows.
        bigVideoDefaultToBinding.userAvatar.setVisibility(conversationMessage.isSecretChat() ? View.GONE : View.VISIBLE);

        //set message state: 0 sent, 1 sending, 2 failed
        switch (conversationMessage.getMessageSendState()) {
            // Each handled state sets both the progress bar and the failure icon; an unlisted
            // value changes neither.
            case 0:
                bigVideoDefaultToBinding.uploadingPb.setVisibility(View.GONE);
                bigVideoDefaultToBinding.messageState.setVisibility(View.GONE);
                break;
            case 1:
                bigVideoDefaultToBinding.uploadingPb.setVisibility(View.VISIBLE);
                bigVideoDefaultToBinding.messageState.setVisibility(View.GONE);
                break;
            case 2:
                bigVideoDefaultToBinding.uploadingPb.setVisibility(View.GONE);
                bigVideoDefaultToBinding.messageState.setVisibility(View.VISIBLE);
                // Attached only while the message has failed; in the other handled states the icon
                // is GONE, so it cannot be tapped.
                bigVideoDefaultToBinding.messageState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured when this init ran, passed on to the base
                        // class's resend handling.
                        handleResendEvent(position);
                    }
                });
                break;
        }

        // Comes after the group receipt block, so whenever this gate holds, its text, colour and
        // visibility win over what that block set.
        if (this.needShowUnreadMarker(conversationMessage)) {
            if (conversationMessage.isUnread()) {
                // The theme colour string is parsed with Color.parseColor, which throws
                // IllegalArgumentException for a string it cannot read; the read branch uses a
                // colour resource and needs no parsing.
                String currentColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                bigVideoDefaultToBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                bigVideoDefaultToBinding.mxMessageReadMarker.setTextColor(Color.parseColor(currentColor));
                bigVideoDefaultToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
            } else {
                bigVideoDefaultToBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                bigVideoDefaultToBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                bigVideoDefaultToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
            }
        }

        // Returns whatever handleLongClickEvent returns, which decides whether the long press is
        // consumed.
        bigVideoDefaultToBinding.mxClickArea.setOnLongClickListener(v -> handleLongClickEvent(context, position, conversationMessage));

        // Starts from the message's forward flag, so the first tap on the forward area inverts it,
        // e.g. false becomes true.
        isselected = items.get(position).isForward();
        bigVideoDefaultToBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Inverts the holder's field only; the message's own flag is not written here, and
                // the icon and listener receive the new value.
                isselected = !isselected;
                bigVideoDefaultToBinding.messageForwardSelected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });


        bigVideoDefaultToBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Passes the bean's body text with the message's conversation id to the category
                // helper that handles the tap.
                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessageForwardBean.getBodyText(), conversationMessage.getConversation_id());
            }
        });

        bigVideoDefaultToBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Skipped when no handler is set; otherwise the position is sent as a string in
                // the message's obj.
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
        // Has no effect when not selectable; otherwise only the icon changes, and isselected is
        // reseeded at the next init.
        if (selectable) bigVideoDefaultToBinding.messageForwardSelected.setSelected(selected);
    }
}
