/*
 * Shows a received forwarded big-video message card and connects its interactions for the chat
 * list. createCurrentView inflates the layout and stores the binding, so it must come before init
 * or setImgbtnView, which both use that binding. init parses the message at the position into a
 * forward bean, fills the read marker, description header, selection box and bound bean, and then
 * sets four listeners: long click, selection toggle, body click and avatar click. The isselected
 * field links init with the toggle listener: it starts from the message's forward flag and flips
 * on each tap.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.forward;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gt.utils.chat.ConversationMessageUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtForwardBigVideoDefaultFormBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.forward.ReceiveForwardBigVideoMessageTypeViewHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultReceiveForwardBigVideoTypeViewHolder extends ReceiveForwardBigVideoMessageTypeViewHolder {
    /**
     * Set by createCurrentView; every other method assumes it is already non-null.
     */
    ConversationMessageGtForwardBigVideoDefaultFormBinding bigVideoDefaultFormBinding;
    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        // A null parent with attachToRoot false returns a detached root, which the caller
        // attaches.
        bigVideoDefaultFormBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_forward_big_video_default_form, null, false);
        return bigVideoDefaultFormBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> mDatas, final Boolean isshowSelect) {
        final ConversationMessage conversationMessage = mDatas.get(position);
        // The same bean serves the data binding and, through its body text, the click on the
        // message area.
        final ConversationMessageForwardBean bean = ConversationMessageUtils.Companion.get().getConversationMessageDataAnalysis(context, isMutiUser(), conversationMessage);

        // Reset to hidden before the check, so the marker appears only in a group chat whose
        // creator is the current user and when owner receipts are enabled.
        bigVideoDefaultFormBinding.mxMessageReadMarker.setVisibility(View.GONE);
        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            displayGroupReceiptView(context, bigVideoDefaultFormBinding.mxMessageReadMarker, conversationMessage);
        }
        displayMessageDescriptHeader(bigVideoDefaultFormBinding.mxMessageDescriptHeader, position, mDatas);
        setSelectedView(bigVideoDefaultFormBinding.messageForwardSelected, bigVideoDefaultFormBinding.forwardClickView, isshowSelect);
        bigVideoDefaultFormBinding.setMessageForwardBean(bean);

        bigVideoDefaultFormBinding.mxClickArea.setOnLongClickListener(v -> handleLongClickEvent(context, position, conversationMessage));
        // Starts the toggle from the stored forward flag on each bind, so the first tap always
        // inverts that flag's value.
        isselected = mDatas.get(position).isForward();
        bigVideoDefaultFormBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Inverts the field, reflects it on the check view, then passes the new value to
                // the selection listener.
                isselected =!isselected;
                bigVideoDefaultFormBinding.messageForwardSelected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });

        bigVideoDefaultFormBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Hands the parsed body text and the conversation id to the shared click routine.
                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(bean.getBodyText(), conversationMessage.getConversation_id());
            }
        });


        bigVideoDefaultFormBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (viewEventHandler != null) {
                    // Posts what code 6 carrying the bound position as a String, skipped when no
                    // handler is set.
                    Message message = viewEventHandler.obtainMessage(6, String.valueOf(position));
                    viewEventHandler.sendMessage(message);
                }
            }
        });

    }


    @Override
    public void setImgbtnView(Boolean isshowSelect, Boolean isselect) {
        // When selection mode is hidden, nothing changes; the field isselected keeps its value
        // either way.
        if (isshowSelect) {
            bigVideoDefaultFormBinding.messageForwardSelected.setSelected(isselect);
        }
    }
}
