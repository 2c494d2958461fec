/*
 * Renders a received forwarded big-picture message card in the chat list and wires up its touch
 * handling. createCurrentView inflates the layout and keeps the binding, which both init and
 * setImgbtnView read, so it has to run first. init turns the message at the given position into a
 * forward bean. It then sets the read marker, header, selection box and bound data, and attaches
 * long-click, selection, body-click and avatar-click listeners. The isselected field is shared
 * between init and the selection listener: init seeds it from the message's forward flag, and each
 * tap flips it and reports the new value.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.forward;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gt.utils.chat.ConversationMessageUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtForwardBigPicDefaultFormBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.forward.ReceiveForwardBigPicMessageTypeViewHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultReceiveForwardBigPicTypeViewHolder extends ReceiveForwardBigPicMessageTypeViewHolder {
    /**
     * Assigned only in createCurrentView; null until then, so any earlier call to init or
     * setImgbtnView would fail.
     */
    ConversationMessageGtForwardBigPicDefaultFormBinding bigPicDefaultFormBinding;
    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        // Inflated with no parent and not attached, so the returned root is left for the caller to
        // place.
        bigPicDefaultFormBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_forward_big_pic_default_form, null, false);
        return bigPicDefaultFormBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> mDatas, final Boolean isshowSelect) {
        final ConversationMessage conversationMessage = mDatas.get(position);
        // The bean is bound to the layout below, and its body text is read again by the body-click
        // handler.
        final ConversationMessageForwardBean bean = ConversationMessageUtils.Companion.get().getConversationMessageDataAnalysis(context, isMutiUser(), conversationMessage);

        // Hidden first so the marker is shown only when all three checks below pass: a multi-user
        // chat, the current user as group creator, and owner receipts enabled.
        bigPicDefaultFormBinding.mxMessageReadMarker.setVisibility(View.GONE);
        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            displayGroupReceiptView(context, bigPicDefaultFormBinding.mxMessageReadMarker, conversationMessage);
        }
        displayMessageDescriptHeader(bigPicDefaultFormBinding.mxMessageDescriptHeader, position, mDatas);
        setSelectedView(bigPicDefaultFormBinding.messageForwardSelected, bigPicDefaultFormBinding.forwardClickView, isshowSelect);
        bigPicDefaultFormBinding.setMessageForwardBean(bean);

        bigPicDefaultFormBinding.mxClickArea.setOnLongClickListener(v -> handleLongClickEvent(context, position, conversationMessage));
        // Re-read on every init so the toggle starts from this message's forward flag and not from
        // whatever an earlier bind left.
        isselected = mDatas.get(position).isForward();
        bigPicDefaultFormBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With a forward flag of false, the first tap makes it true and selects the check
                // view, and a second tap turns both back to false.
                isselected =!isselected;
                bigPicDefaultFormBinding.messageForwardSelected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });

        bigPicDefaultFormBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(bean.getBodyText(), conversationMessage.getConversation_id());
            }
        });

        bigPicDefaultFormBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (viewEventHandler != null) {
                    // Sends what code 6 with the row position as a String object, and only when a
                    // handler has been set.
                    Message message = viewEventHandler.obtainMessage(6, String.valueOf(position));
                    viewEventHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void setImgbtnView(Boolean isshowSelect, Boolean isselect) {
        // Changes the check view only while selection mode is shown; isselected is not changed
        // here and is re-read from the forward flag on the next init.
        if (isshowSelect) {
            bigPicDefaultFormBinding.messageForwardSelected.setSelected(isselect);
        }

    }
}
