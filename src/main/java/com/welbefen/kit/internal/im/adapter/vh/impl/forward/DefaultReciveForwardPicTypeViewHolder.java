/*
 * Renders a received forwarded picture card and wires its listeners for the chat list.
 * createCurrentView inflates the layout into a private binding that init and setImgbtnView depend
 * on, so it must be called first. init builds a forward bean from the message at the position,
 * sets the read marker, header, selection box, bound data and sender name, and then attaches
 * long-click, toggle, body-click and avatar-click listeners. Selection state lives in isselected,
 * which init seeds from the message's forward flag and each tap on the toggle inverts.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.forward;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gt.utils.chat.ConversationMessageUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtForwardPicDefaultFormBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.forward.ReceiveForwardPicMessageTypeViewHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultReciveForwardPicTypeViewHolder extends ReceiveForwardPicMessageTypeViewHolder {
    /**
     * Private here, unlike the sibling holders; it is null until createCurrentView assigns it.
     */
    private ConversationMessageGtForwardPicDefaultFormBinding picDefaultFormBinding;
    /**
     * Shared between init and the toggle listener; it is reset to the message's forward flag on
     * each bind.
     */
    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        // No parent and attachToRoot false, so the caller receives a detached root to insert.
        picDefaultFormBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_forward_pic_default_form, null, false);
        return picDefaultFormBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> mDatas, final Boolean isShowselected) {
        final ConversationMessage conversationMessage = mDatas.get(position);
        // The bean is bound to the layout, fills the sender-name row, and gives the body-click
        // handler its text.
        final ConversationMessageForwardBean bean = ConversationMessageUtils.Companion.get().getConversationMessageDataAnalysis(context, isMutiUser(), conversationMessage);

        // Hidden before the check so the marker stays off unless the chat is multi-user, the user
        // is the group creator, and owner receipts are enabled.
        picDefaultFormBinding.mxMessageReadMarker.setVisibility(View.GONE);
        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            displayGroupReceiptView(context, picDefaultFormBinding.mxMessageReadMarker, conversationMessage);
        }
        displayMessageDescriptHeader(picDefaultFormBinding.mxMessageDescriptHeader, position, mDatas);
        // Passes the check view, its click target and whether selection mode is visible.
        setSelectedView(picDefaultFormBinding.messageForwardSelected, picDefaultFormBinding.forwardClickView,isShowselected);
        picDefaultFormBinding.setMessageForwardBean(bean);
        // the name the message carries over the card, shown in groups, as the big cards' bindings bind it (this one leaves it out)
        picDefaultFormBinding.senderName.setText(bean == null ? null : bean.getSenderName());
        // A null bean or a false show flag sets the name to gone.
        picDefaultFormBinding.senderName.setVisibility(bean != null && bean.isSenderNameIsShow() ? View.VISIBLE : View.GONE);

        // A long press on the message area sends the context, position and message to the shared
        // handler.
        picDefaultFormBinding.mxClickArea.setOnLongClickListener(v -> handleLongClickEvent(context, position, conversationMessage));
        // Taken from the stored flag so the toggle starts in step with the message.
        isselected = mDatas.get(position).isForward();
        picDefaultFormBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // For example, starting from false, one tap selects the check view and reports
                // true, and the next tap reports false.
                isselected =!isselected;
                picDefaultFormBinding.messageForwardSelected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });

        picDefaultFormBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Uses the parsed body text and the conversation id for the click routine.
                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(bean.getBodyText(), conversationMessage.getConversation_id());
            }
        });
        picDefaultFormBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (viewEventHandler != null) {
                    // Posts what code 6 with the position as a String, only if a handler has been
                    // set.
                    Message message = viewEventHandler.obtainMessage(6, String.valueOf(position));
                    viewEventHandler.sendMessage(message);
                }
            }
        });
    }
    @Override
    public void setImgbtnView(Boolean isShowselected, Boolean isselected) {
       // The parameter isselected shadows the field, so only the check view changes and only while
       // selection mode is shown.
       if (isShowselected){
           picDefaultFormBinding.messageForwardSelected.setSelected(isselected);
       }
    }
}
