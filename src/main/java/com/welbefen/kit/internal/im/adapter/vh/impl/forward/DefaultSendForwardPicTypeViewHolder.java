/*
 * Binds one row for a sent forwarded picture message. createCurrentView inflates the layout
 * through data binding and keeps the binding in a field, so it has to run before init and
 * setImgbtnView. init then fills that binding for one list position: the parsed forward bean, the
 * read or receipt marker, the send-state progress and retry icon, the selection button, and the
 * tap, long-press and avatar handlers. The selection lives in isselected, reloaded from the
 * message on each init and flipped by taps, with every change reported to mOnselectedListener.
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
import com.welbefen.kit.databinding.ConversationMessageGtForwardPicDefaultToBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.forward.SendForwardPicTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultSendForwardPicTypeViewHolder extends SendForwardPicTypeViewHolder {
    /**
     * Holds this row's selection; it is reset from the message on each init and inverted by each
     * tap on the forward click area.
     */
    private Boolean isselected = false;
    /**
     * Assigned in createCurrentView; init and setImgbtnView dereference it, so both need that call
     * first.
     */
    ConversationMessageGtForwardPicDefaultToBinding picDefaultToBinding;

    /**
     * The view is inflated detached, with no parent, and the selection button is registered with
     * the base class before the root is handed back.
     */
    @Override
    public View createCurrentView(Context context) {
        picDefaultToBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_forward_pic_default_to, null, false);
        onImageButtonCreated(picDefaultToBinding.messageForwardSelected);
        return picDefaultToBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> conversationMessages, Boolean showSelector) {
        // Nothing is bound for a null or empty list; a position past the end makes get throw
        // IndexOutOfBoundsException.
        if (conversationMessages == null || conversationMessages.isEmpty())
            return;
        ConversationMessage conversationMessage = conversationMessages.get(position);
        final ConversationMessageForwardBean conversationMessageForwardBean = ConversationMessageUtils.Companion.get().getConversationMessageDataAnalysis(context, isMutiUser(), conversationMessage);
        // Starts hidden on every bind, so a reused view shows the marker only if the receipt or
        // unread branch below sets it; the unread branch comes last and overrides the receipt
        // text.
        picDefaultToBinding.mxMessageReadMarker.setVisibility(View.GONE);
        // All three checks must pass: group chat, this user is the creator, and owner receipts are
        // enabled in the controller.
        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            this.displayGroupReceiptView(context, picDefaultToBinding.mxMessageReadMarker, conversationMessage);
        }
        this.displayMessageDescriptHeader(picDefaultToBinding.mxMessageDescriptHeader, position, conversationMessages);
        setSelectedView(picDefaultToBinding.messageForwardSelected, picDefaultToBinding.forwardClickView, showSelector);
        picDefaultToBinding.setMessageForwardBean(conversationMessageForwardBean);
        // Secret chats hide the avatar: the cover under it shows.
        picDefaultToBinding.userAvatar.setVisibility(conversationMessage.isSecretChat() ? View.GONE : View.VISIBLE);
        // 0: sent, 1: sending, 2: failed
        switch (conversationMessage.getMessageSendState()) {
            // States other than 0, 1 and 2 fall through every case and leave both views as the
            // last bind set them.
            case 0:
                picDefaultToBinding.uploadingPb.setVisibility(View.GONE);
                picDefaultToBinding.messageState.setVisibility(View.GONE);
                break;
            case 1:
                picDefaultToBinding.uploadingPb.setVisibility(View.VISIBLE);
                picDefaultToBinding.messageState.setVisibility(View.GONE);
                break;
            // Only a failed send gets a listener on the state icon, and tapping it hands this
            // position to the base resend handler.
            case 2:
                picDefaultToBinding.uploadingPb.setVisibility(View.GONE);
                picDefaultToBinding.messageState.setVisibility(View.VISIBLE);
                picDefaultToBinding.messageState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleResendEvent(position);
                    }
                });
                break;
        }
        // Unread uses the theme color string, read uses a color resource; if needShowUnreadMarker
        // returns false, nothing here changes the marker.
        if (needShowUnreadMarker(conversationMessage)) {
            if (conversationMessage.isUnread()) {
                String color = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                picDefaultToBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                picDefaultToBinding.mxMessageReadMarker.setTextColor(Color.parseColor(color));
                picDefaultToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
            } else {
                picDefaultToBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                picDefaultToBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                picDefaultToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
            }
        }
        // Reloaded per bind so the toggle follows the message now shown, not an earlier one that
        // used this holder.
        isselected = conversationMessages.get(position).isForward();
        // Inverts the flag, shows it on the button and passes it to the listener; the message's
        // forward flag itself is left unchanged.
        picDefaultToBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                isselected = !isselected;
                picDefaultToBinding.messageForwardSelected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });
        // The shared long-press handler's boolean result is returned to the view as its consumed
        // flag.
        picDefaultToBinding.mxClickArea.setOnLongClickListener(v -> handleLongClickEvent(context, position, conversationMessage));
        picDefaultToBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Forwards the bean's body text and the conversation id; the bean is the one built
                // earlier in this same init call.
                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessageForwardBean.getBodyText(), conversationMessage.getConversation_id());
            }
        });
        picDefaultToBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A missing handler makes the avatar tap a no-op; otherwise message what=6 is sent
                // with the position as a String.
                if (viewEventHandler != null) {
                    Message msg = viewEventHandler.obtainMessage(6,
                            String.valueOf(position));
                    viewEventHandler.sendMessage(msg);
                }
            }
        });
    }


    /**
     * When the selector is hidden this does nothing; it never updates isselected, so the next tap
     * toggles from the value init or the last tap left.
     */
    @Override
    public void setImgbtnView(Boolean showSelector, Boolean isSelected) {
        if (showSelector) {
            picDefaultToBinding.messageForwardSelected.setSelected(isSelected);
        }
    }
}
