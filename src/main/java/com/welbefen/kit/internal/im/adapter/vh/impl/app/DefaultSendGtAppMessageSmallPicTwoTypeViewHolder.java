/*
 * Binds a sent app message whose body text is JSON into a view inflated from a generated binding.
 * createCurrentView must run before init, because init reads the binding it stores; if the binding
 * is null, init throws and ends in the catch. init parses the body into a GtAppMessageEntity and
 * qualifies its icon URL. It then sets the avatar, read marker, send state and forward-selection
 * views, and attaches click handlers for the conversation helper, long press, resend and the view
 * event handler. The isselected field is shared between init, which seeds it, and the forward
 * click handler, which flips it.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.app;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtMessageSmallpicTwoToBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.app.SendGtAppMessageSmallPicTwoTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultSendGtAppMessageSmallPicTwoTypeViewHolder extends SendGtAppMessageSmallPicTwoTypeViewHolder {

    /**
     * Set by createCurrentView and read by every step of init and its click handlers; it is null
     * until createCurrentView has run.
     */
    ConversationMessageGtMessageSmallpicTwoToBinding smallpicTwoToBinding;
    /**
     * Forward-selection state for the bound message: init copies the message's isForward value
     * into it, and each forward click inverts it before pushing it to the button and the selection
     * listener.
     */
    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        smallpicTwoToBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_message_smallpic_two_to, null, false);
        onImageButtonCreated(smallpicTwoToBinding.messageForwardSelected);
        return smallpicTwoToBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> conversationMessages, Boolean is) {
        // Any exception from here on, including an out-of-range position or a missing binding,
        // ends init in the empty catch; views and listeners set before the failure keep their new
        // values, and later ones keep their old values.
        try {
            if (conversationMessages == null || conversationMessages.isEmpty())
                return;
            final ConversationMessage conversationMessage = conversationMessages.get(position);
            String body_text = conversationMessage.getBody_text();
            if (TextUtils.isEmpty(body_text))
                return;
            if (conversationMessage.isSecretChat()) {
                smallpicTwoToBinding.userAvatar.setVisibility(View.GONE);
            } else {
                smallpicTwoToBinding.userAvatar.setVisibility(View.VISIBLE);
                gtGisplayUserAvatar(smallpicTwoToBinding.userAvatar, mAvatarUrl, position);
            }
            // Parses the body text again rather than reusing body_text; a null result skips icon
            // resolution and leaves whatever entity the binding held before.
            GtAppMessageEntity gtSmallPicEntity = JSONObject.parseObject(conversationMessage.getBody_text(), GtAppMessageEntity.class);
            if (gtSmallPicEntity != null) {
                // An app_icon starting with "http" is kept as it is; otherwise the server host is
                // prefixed, e.g. host "H" and icon "/a.png" give "H/a.png". A null app_icon is
                // kept as it is.
                if (gtSmallPicEntity.getApp_icon() == null || gtSmallPicEntity.getApp_icon().startsWith("http")) {
                    gtSmallPicEntity.setApp_icon(gtSmallPicEntity.getApp_icon());
                } else {
                    gtSmallPicEntity.setApp_icon(MXKit.getInstance().getKitConfiguration().getServerHost() + gtSmallPicEntity.getApp_icon());
                }
                smallpicTwoToBinding.setGtAppMessageEntity(gtSmallPicEntity);
            }
            // Hidden first so that only the group-receipt path or the unread-marker path below can
            // make it visible again for this message.
            smallpicTwoToBinding.mxMessageReadMarker.setVisibility(View.GONE);
            if (isMutiUser() && isGroupCreator()) {
                if (ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                    displayGroupReceiptView(context, smallpicTwoToBinding.mxMessageReadMarker, conversationMessage);
                }
            }

            displayMessageDescriptHeader(smallpicTwoToBinding.mxMessageDescriptHeader, position, conversationMessages);

            setSelectedView(smallpicTwoToBinding.messageForwardSelected, smallpicTwoToBinding.forwardClickView, is);

            int mSendState = conversationMessage.getMessageSendState();
            // 0: sent, 1: sending, 2: failed
            switch (mSendState) {
                case 0:
                    smallpicTwoToBinding.uploadingPb.setVisibility(View.GONE);
                    smallpicTwoToBinding.messageState.setVisibility(View.GONE);
                    break;
                case 1:
                    smallpicTwoToBinding.uploadingPb.setVisibility(View.VISIBLE);
                    smallpicTwoToBinding.messageState.setVisibility(View.GONE);
                    break;
                case 2:
                    smallpicTwoToBinding.uploadingPb.setVisibility(View.GONE);
                    smallpicTwoToBinding.messageState.setVisibility(View.VISIBLE);
                    smallpicTwoToBinding.messageState.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            handleResendEvent(position);
                        }
                    });
                    break;
                default:
                    break;
            }

            // Both this branch and the group-receipt call write the same marker view, so when
            // needShowUnreadMarker is true its text and color replace any receipt shown above.
            if (needShowUnreadMarker(conversationMessage)) {
                if (conversationMessage.isUnread()) {
                    // The theme color arrives as a string that Color.parseColor must accept; if
                    // parsing throws, the catch ends init before any of the click listeners below
                    // are attached.
                    String colorValue = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                    smallpicTwoToBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                    smallpicTwoToBinding.mxMessageReadMarker.setTextColor(Color.parseColor(colorValue));
                    smallpicTwoToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                } else {
                    smallpicTwoToBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                    smallpicTwoToBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                    smallpicTwoToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                }
            }
            isselected = conversationMessages.get(position).isForward();
            smallpicTwoToBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The flip acts on the field, not a local, so repeated clicks alternate
                    // starting from the value init read: for example false becomes true, then
                    // false again.
                    isselected = !isselected;
                    smallpicTwoToBinding.messageForwardSelected.setSelected(isselected);
                    mOnselectedListener.onSelect(isselected);
                }
            });
            smallpicTwoToBinding.mxClickArea.setOnLongClickListener(view -> handleLongClickEvent(context, position, conversationMessage));
            smallpicTwoToBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(
                            conversationMessage.getBody_text(), conversationMessage.getConversation_id(), true);
                }
            });
            smallpicTwoToBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (null != viewEventHandler) {
                        // 6: user avatar click event
                        Message msg = viewEventHandler.obtainMessage(6, String.valueOf(position));
                        viewEventHandler.sendMessage(msg);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

}
