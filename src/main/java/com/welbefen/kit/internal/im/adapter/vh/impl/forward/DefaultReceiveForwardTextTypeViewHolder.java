/*
 * Presents a received forwarded text card in the chat list and handles taps on it. The binding
 * stored by createCurrentView is used by init and setImgbtnView, so createCurrentView has to be
 * called before either of them. init parses the message at the position into a forward bean, then
 * sets the read marker, header, selection box, bound data and sender name. It finishes by adding
 * long-click, selection, body-click and avatar-click listeners. The selection toggle keeps its
 * state in isselected, which init seeds from the message's forward flag.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.forward;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gt.utils.chat.ConversationMessageUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtForwardTextDefaultFormBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.forward.ReceiveForwardTextMessageTypeViewHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultReceiveForwardTextTypeViewHolder extends ReceiveForwardTextMessageTypeViewHolder {
    /**
     * Holds the inflated views; it is null until createCurrentView runs.
     */
    ConversationMessageGtForwardTextDefaultFormBinding textDefaultFormBinding;
    /**
     * Boxed flag that links init with the toggle listener; it is reset from the forward flag on
     * every bind.
     */
    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        // The root is returned unattached because no parent is given and attachToRoot is false.
        textDefaultFormBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_forward_text_default_form, null, false);

        return textDefaultFormBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> mDatas, final Boolean isShowSelect) {
        final ConversationMessage conversationMessage = mDatas.get(position);
        // The parsed bean fills the binding and the sender-name row and supplies the body text for
        // the click handler.
        final ConversationMessageForwardBean bean = ConversationMessageUtils.Companion.get().getConversationMessageDataAnalysis(context, isMutiUser(), conversationMessage);

        // Starts hidden, so the marker only appears when the chat is multi-user, the current user
        // is the group creator, and owner receipts are enabled.
        textDefaultFormBinding.mxMessageReadMarker.setVisibility(View.GONE);
        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            displayGroupReceiptView(context, textDefaultFormBinding.mxMessageReadMarker, conversationMessage);
        }
        displayMessageDescriptHeader(textDefaultFormBinding.mxMessageDescriptHeader, position, mDatas);
        // The check view and its click target are passed together with the flag that says whether
        // selection mode is visible.
        setSelectedView(textDefaultFormBinding.messageForwardSelected, textDefaultFormBinding.forwardClickView,isShowSelect);
        textDefaultFormBinding.setMessageForwardBean(bean);
        // the name the message carries over the card, shown in groups, as the big cards' bindings bind it (this one leaves it out)
        textDefaultFormBinding.senderName.setText(bean == null ? null : bean.getSenderName());
        // Shown only when a bean exists and asks for the name; otherwise the view is removed from
        // layout.
        textDefaultFormBinding.senderName.setVisibility(bean != null && bean.isSenderNameIsShow() ? View.VISIBLE : View.GONE);

        // A long press on the message area passes the context, the position and the message to the
        // shared handler.
        textDefaultFormBinding.mxClickArea.setOnLongClickListener(v -> handleLongClickEvent(context, position, conversationMessage));
        // Reads the stored flag so the first tap inverts it; a message already marked for
        // forwarding is therefore deselected by that tap.
        isselected = mDatas.get(position).isForward();
        textDefaultFormBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Flips the state, updates the check view, and reports the result through
                // mOnselectedListener.
                isselected =!isselected;
                textDefaultFormBinding.messageForwardSelected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });

        textDefaultFormBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Forwards the bean's body text and the conversation id to the shared click
                // routine.
                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(bean.getBodyText(), conversationMessage.getConversation_id());
            }
        });

        textDefaultFormBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (viewEventHandler != null) {
                    // Sends what code 6 with the captured position as a String object, only when
                    // viewEventHandler is set.
                    Message message = viewEventHandler.obtainMessage(6, String.valueOf(position));
                    viewEventHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void setImgbtnView(Boolean isshowSelect, Boolean isselect) {
        // Does nothing while selection mode is hidden; isselected is left unchanged and is re-read
        // on the next init.
        if (isshowSelect) {
            textDefaultFormBinding.messageForwardSelected.setSelected(isselect);
        }
    }


}
