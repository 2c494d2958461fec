/*
 * Binds a received, forwarded video message into a card inflated through data binding, using
 * base-class helpers for the group receipt, the date header, the selection box and long presses.
 * createCurrentView must run before init or setImgbtnView, since both reach every view through the
 * binding it stores. init parses the message once into a forward bean, binds it to the layout,
 * shows the sender name from it and wires the long-press, card, forward-area and avatar clicks.
 * The isselected field carries the card's forward selection from init into the click that toggles
 * it.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.forward;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gt.utils.chat.ConversationMessageUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtForwardVideoDefaultFormBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.forward.ReceiveForwardVideoMessageTypeViewHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultReciveForwardVideoTypeViewHolder extends ReceiveForwardVideoMessageTypeViewHolder {
    private ConversationMessageGtForwardVideoDefaultFormBinding videoDefaultFormBinding;
    /**
     * Forward selection of the message bound last; reseeded from the message on each init and
     * flipped by each tap on the forward area.
     */
    private Boolean isselected = false;


    @Override
    public View createCurrentView(Context context) {

        // Inflated with no parent and without attaching, so the caller decides where the returned
        // root view goes.
        videoDefaultFormBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_forward_video_default_form, null, false);
        return videoDefaultFormBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> items, Boolean isComposite) {

        // position must be a valid index into items, since no null, empty or range check guards
        // this read.
        final ConversationMessage conversationMessage = items.get(position);

        // Parsed once per init; the layout binding, the sender-name lines and the card click below
        // all read this same bean.
        final ConversationMessageForwardBean conversationMessageForwardBean = ConversationMessageUtils.Companion.get().getConversationMessageDataAnalysis(context, isMutiUser(), conversationMessage);

        // Hidden before the condition below, so that when it is false the marker does not keep a
        // visibility set by an earlier init on this view.
        videoDefaultFormBinding.mxMessageReadMarker.setVisibility(View.GONE);

        // The receipt view is filled only when isMutiUser(), isGroupCreator() and the controller's
        // owner-receipt switch are all true.
        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            displayGroupReceiptView(context, videoDefaultFormBinding.mxMessageReadMarker, conversationMessage);
        }
        displayMessageDescriptHeader(videoDefaultFormBinding.mxMessageDescriptHeader, position, items);
        setSelectedView(videoDefaultFormBinding.messageForwardSelected, videoDefaultFormBinding.forwardClickView, isComposite);
        videoDefaultFormBinding.setMessageForwardBean(conversationMessageForwardBean);
        // the name the message carries over the card, shown in groups, as the big cards' bindings bind it (this one leaves it out)
        videoDefaultFormBinding.senderName.setText(conversationMessageForwardBean == null ? null : conversationMessageForwardBean.getSenderName());
        // A null bean clears the text above and hides the name, so no name from an earlier bind
        // stays on screen.
        videoDefaultFormBinding.senderName.setVisibility(conversationMessageForwardBean != null && conversationMessageForwardBean.isSenderNameIsShow() ? View.VISIBLE : View.GONE);

        // The value from handleLongClickEvent is returned as is, so it decides whether the long
        // press is consumed.
        videoDefaultFormBinding.mxClickArea.setOnLongClickListener(v -> handleLongClickEvent(context, position, conversationMessage));


        // Seeded from the message's forward flag, so the first tap flips that value: a message
        // already marked true goes false.
        isselected = items.get(position).isForward();
        videoDefaultFormBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Flips the holder's field, not the message; the icon and the selection listener
                // both get the new value.
                isselected = !isselected;
                videoDefaultFormBinding.messageForwardSelected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });

        videoDefaultFormBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Hands the bean's body text and the message's conversation id to the category
                // helper, which handles the click.
                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessageForwardBean.getBodyText(), conversationMessage.getConversation_id());
            }
        });

        videoDefaultFormBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With no handler set an avatar tap does nothing; otherwise the position goes out
                // as a string in the message's obj.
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
        // When not selectable the icon keeps its previous state; isselected is not changed here
        // and is reseeded on the next init.
        if (selectable) {
            videoDefaultFormBinding.messageForwardSelected.setSelected(selected);
        }
    }
}
