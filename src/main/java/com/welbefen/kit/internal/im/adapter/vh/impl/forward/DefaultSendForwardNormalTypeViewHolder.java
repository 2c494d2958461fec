/*
 * Binds one row that shows a sent forwarded message of the normal type. createCurrentView inflates
 * the layout through data binding and stores the binding in a field, so it must run before init or
 * setImgbtnView. init fills that binding for one list position: the parsed forward bean, the read
 * or receipt marker, the send-state progress and retry icon, the selection button, and the tap,
 * long-press and avatar handlers. Selection lives in isselected, which is reloaded from the
 * message on each init and flipped by taps, with each change reported to mOnselectedListener. The
 * body text is also parsed as JSON to choose the title line limit and whether the detail line
 * shows.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.forward;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.utils.chat.ConversationMessageUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtForwardNormalDefaultToBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.forward.SendForwardNormalMessageTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultSendForwardNormalTypeViewHolder extends SendForwardNormalMessageTypeViewHolder {
    /**
     * Selection flag for this row; init overwrites it from the message's forward flag on every
     * bind, and taps on the forward click area flip it.
     */
    private Boolean isselected = false;
    /**
     * Set only by createCurrentView and read by every other method, so it is null until that call.
     */
    ConversationMessageGtForwardNormalDefaultToBinding normalDefaultToBinding;

    /**
     * Inflates with a null parent and attach false, so the caller decides where the root goes; the
     * selection button is handed to the base class before the root is returned.
     */
    @Override
    public View createCurrentView(Context context) {
        normalDefaultToBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_forward_normal_default_to, null, false);
        onImageButtonCreated(normalDefaultToBinding.messageForwardSelected);
        return normalDefaultToBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> conversationMessages, Boolean showSelector) {
        // A null or empty list leaves the views untouched; otherwise position must be a valid
        // index or get throws IndexOutOfBoundsException.
        if (conversationMessages == null || conversationMessages.isEmpty())
            return;
        ConversationMessage conversationMessage = conversationMessages.get(position);
        // This bean is bound to the layout below and also supplies the body text used by the tap
        // handler and by the JSON parse at the end.
        final ConversationMessageForwardBean conversationMessageForwardBean = ConversationMessageUtils.Companion.get().getConversationMessageDataAnalysis(context, isMutiUser(), conversationMessage);
        // Hidden first so that it shows only when the receipt or unread branch below turns it on;
        // the unread branch runs last, so its text and color win when both apply.
        normalDefaultToBinding.mxMessageReadMarker.setVisibility(View.GONE);
        // Receipts are shown only in group chats created by this user, and only when the
        // controller has owner receipts enabled.
        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            this.displayGroupReceiptView(context, normalDefaultToBinding.mxMessageReadMarker, conversationMessage);
        }
        this.displayMessageDescriptHeader(normalDefaultToBinding.mxMessageDescriptHeader, position, conversationMessages);
        setSelectedView(normalDefaultToBinding.messageForwardSelected, normalDefaultToBinding.forwardClickView, showSelector);
        normalDefaultToBinding.setMessageForwardBean(conversationMessageForwardBean);
        // Secret chats hide the avatar: the cover under it shows.
        normalDefaultToBinding.userAvatar.setVisibility(conversationMessage.isSecretChat() ? View.GONE : View.VISIBLE);
        // 0: sent, 1: sending, 2: failed
        switch (conversationMessage.getMessageSendState()) {
            // A value outside 0 to 2 matches no case, so the progress bar and state icon keep
            // whatever the previous bind set.
            case 0:
                normalDefaultToBinding.uploadingPb.setVisibility(View.GONE);
                normalDefaultToBinding.messageState.setVisibility(View.GONE);
                break;
            case 1:
                normalDefaultToBinding.uploadingPb.setVisibility(View.VISIBLE);
                normalDefaultToBinding.messageState.setVisibility(View.GONE);
                break;
            // The retry listener is attached only in the failed state; a tap on the state icon
            // asks the base class to resend the message at this position.
            case 2:
                normalDefaultToBinding.uploadingPb.setVisibility(View.GONE);
                normalDefaultToBinding.messageState.setVisibility(View.VISIBLE);
                normalDefaultToBinding.messageState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleResendEvent(position);
                    }
                });
                break;
        }
        // The marker reads "unread" in the current theme color or "read" in a fixed resource
        // color; when needShowUnreadMarker is false it keeps what the steps above left.
        if (needShowUnreadMarker(conversationMessage)) {
            if (conversationMessage.isUnread()) {
                // Color.parseColor throws IllegalArgumentException if this string is not a color
                // it accepts, for example #FF0000 parses.
                String color = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                normalDefaultToBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                normalDefaultToBinding.mxMessageReadMarker.setTextColor(Color.parseColor(color));
                normalDefaultToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
            } else {
                normalDefaultToBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                normalDefaultToBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                normalDefaultToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
            }
        }
        // Seeds the toggle from the message, so a reused holder starts from the current message's
        // state rather than the one last tapped.
        isselected = conversationMessages.get(position).isForward();
        // Each tap flips the flag, mirrors it on the button and reports the new value; the
        // message's own forward flag is not written here.
        normalDefaultToBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                isselected = !isselected;
                normalDefaultToBinding.messageForwardSelected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });
        // Long press goes to the shared handler with the message, and its return value tells
        // Android whether the press was consumed.
        normalDefaultToBinding.mxClickArea.setOnLongClickListener(v -> handleLongClickEvent(context, position, conversationMessage));
        // A tap passes the raw body text and the conversation id on; the bean captured here is the
        // one parsed at the top of this bind.
        normalDefaultToBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessageForwardBean.getBodyText(), conversationMessage.getConversation_id());
            }
        });
        normalDefaultToBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With no handler set the avatar tap does nothing; otherwise it posts what=6 with
                // the position as a String in obj.
                if (viewEventHandler != null) {
                    Message msg = viewEventHandler.obtainMessage(6,
                            String.valueOf(position));
                    viewEventHandler.sendMessage(msg);
                }
            }
        });

        // Only the title line limit and the detail view depend on this block; when the bean or
        // entity is null or the open type is empty, both keep the state of the previous bind.
        if (conversationMessageForwardBean != null) {
            // Markup is stripped, then one enclosing pair of quotes is dropped. For example,
            // "{}"&nbsp; becomes "{}" and then {}.
            String bodytext = conversationMessageForwardBean.getBodyText().replace("&nbsp;", "").replace("<br/>", "");
            if (bodytext.startsWith("\"") && bodytext.endsWith("\"")) {
                bodytext = bodytext.substring(1, bodytext.length() - 1);
            }
            // fastjson maps the cleaned text onto GtAppMessageEntity by property name.
            GtAppMessageEntity gtAppMessageEntity = JSON.parseObject(bodytext, GtAppMessageEntity.class);
            if (gtAppMessageEntity != null && !TextUtils.isEmpty(gtAppMessageEntity.getMobile().getOpen_type())) {

                // The open type "nothing" lets the title use any number of lines and hides the
                // detail; any other non-empty value caps the title at two lines and shows the
                // detail.
                if (gtAppMessageEntity.getMobile().getOpen_type().equals("nothing")) {
                    normalDefaultToBinding.title.setMaxLines(Integer.MAX_VALUE);
                    normalDefaultToBinding.tvDetail.setVisibility(View.GONE);
                } else {
                    normalDefaultToBinding.title.setMaxLines(2);
                    normalDefaultToBinding.tvDetail.setVisibility(View.VISIBLE);
                }
            }
        }

    }


    /**
     * Acts only while the selector is shown and changes only the button's selected state;
     * isselected keeps the value from init or the last tap, so the next tap toggles from that.
     */
    @Override
    public void setImgbtnView(Boolean showSelector, Boolean isSelected) {
        if (showSelector) {
            normalDefaultToBinding.messageForwardSelected.setSelected(isSelected);
        }
    }
}
