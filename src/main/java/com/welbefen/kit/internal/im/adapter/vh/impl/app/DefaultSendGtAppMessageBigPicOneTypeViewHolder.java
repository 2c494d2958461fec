/*
 * Binds a sent app message with one large picture into its layout for one chat row.
 * createCurrentView stores the inflated binding that init uses throughout, so it must be called
 * first. init checks the body text, shows or hides the sender's own avatar depending on secret
 * chat, and parses the body into GtAppMessageEntity for the layout. It then sets the receipt and
 * read/unread marker, the send-state indicators and forward selection. A tap opens the message
 * from its raw body, a long press goes to the base handler, a failed send offers resend, and an
 * avatar tap posts a message to viewEventHandler when one is set.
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
import com.welbefen.kit.databinding.ConversationMessageGtMessageBigpicOneToBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.app.SendGtAppMessageBigPicOneTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultSendGtAppMessageBigPicOneTypeViewHolder extends SendGtAppMessageBigPicOneTypeViewHolder {

    /**
     * Set by createCurrentView; init reads every view from it.
     */
    ConversationMessageGtMessageBigpicOneToBinding gtMessageBigPicOneToBinding;
    /**
     * Forward-selection state, reseeded from the message in init and flipped on each tap of
     * forwardClickView.
     */
    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        gtMessageBigPicOneToBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.conversation_message_gt_message_bigpic_one_to, null, false);
        onImageButtonCreated(gtMessageBigPicOneToBinding.messageForwardSelected);
        return gtMessageBigPicOneToBinding.getRoot();

    }

    @Override
    public void init(Context context, final int itemPos, final List<ConversationMessage> messages, Boolean showSelected) {
        try {
            if (messages == null || messages.isEmpty()) {
                return;
            }

            final int index = itemPos;
            final ConversationMessage message = messages.get(itemPos);

            // A message with no body text stops here, before the avatar, markers and listeners are
            // set, so those views keep their earlier state.
            if (TextUtils.isEmpty(message.getBody_text())) {
                return;
            }
            // Secret chats hide the avatar; otherwise the inherited mAvatarUrl is shown.
            if (message.isSecretChat()) {
                gtMessageBigPicOneToBinding.userAvatar.setVisibility(View.GONE);
            } else {
                gtMessageBigPicOneToBinding.userAvatar.setVisibility(View.VISIBLE);
                gtGisplayUserAvatar(gtMessageBigPicOneToBinding.userAvatar, mAvatarUrl, index);
            }


            final GtAppMessageEntity appMessage = JSONObject.parseObject(message.getBody_text(), GtAppMessageEntity.class);

            // A null parse result skips only the entity binding; the markers, state and listeners
            // below are still set up.
            if (appMessage != null) {
                // Icons that already start with "http" are kept as they are. Others get the server
                // host prepended, so "/a.png" becomes the host followed by "/a.png". A null icon
                // is kept as it is.
                if (appMessage.getApp_icon() == null || appMessage.getApp_icon().startsWith("http")) {
                    appMessage.setApp_icon(appMessage.getApp_icon());
                } else {
                    appMessage.setApp_icon(MXKit.getInstance().getKitConfiguration().getServerHost() + appMessage.getApp_icon());
                }

                gtMessageBigPicOneToBinding.setGtAppMessageEntity(appMessage);
            }

            // This one view is written by two later steps: the group receipt view, and the
            // read/unread text below when needShowUnreadMarker holds. The second step runs later,
            // so its text and colour are what remain.
            gtMessageBigPicOneToBinding.mxMessageReadMarker
                    .setVisibility(View.GONE);
            if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                displayGroupReceiptView(context, gtMessageBigPicOneToBinding.mxMessageReadMarker, message);
            }

            displayMessageDescriptHeader(gtMessageBigPicOneToBinding.mxMessageDescriptHeader, index, messages);

            setSelectedView(gtMessageBigPicOneToBinding.messageForwardSelected,
                    gtMessageBigPicOneToBinding.forwardClickView, showSelected);

            // 0: idle, 1: sending, 2: send failed
            switch (message.getMessageSendState()) {

                case 0:
                    gtMessageBigPicOneToBinding.uploadingPb.setVisibility(View.GONE);
                    gtMessageBigPicOneToBinding.messageState
                            .setVisibility(View.GONE);
                    break;
                case 1:
                    gtMessageBigPicOneToBinding.uploadingPb.setVisibility(View.VISIBLE);
                    gtMessageBigPicOneToBinding.messageState.setVisibility(View.GONE);
                    break;
                case 2:
                    gtMessageBigPicOneToBinding.uploadingPb.setVisibility(View.GONE);
                    gtMessageBigPicOneToBinding.messageState.setVisibility(View.VISIBLE);
                    gtMessageBigPicOneToBinding.messageState
                            .setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Resend is keyed by row position, not by the message object.
                                    handleResendEvent(index);
                                }
                            });
                    break;
            }

            if (needShowUnreadMarker(message)) {
                if (message.isUnread()) {
                    // The unread label uses the theme colour string; Color.parseColor throws on a
                    // malformed value, which ends binding in the outer catch before the forward
                    // and click handlers are set.
                    String themeColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                    gtMessageBigPicOneToBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                    gtMessageBigPicOneToBinding.mxMessageReadMarker.setTextColor(Color.parseColor(themeColor));
                    gtMessageBigPicOneToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                } else {
                    gtMessageBigPicOneToBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                    gtMessageBigPicOneToBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                    gtMessageBigPicOneToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                }
            }

            // Seeded from the message's forward flag, so the first tap inverts the stored state.
            isselected = messages.get(itemPos).isForward();

            gtMessageBigPicOneToBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {

                @Override
                public void onMultiClick(View v) {
                    isselected = !isselected;
                    gtMessageBigPicOneToBinding.messageForwardSelected.setSelected(isselected);
                    mOnselectedListener.onSelect(isselected);
                }
            });

            // The long press passes the context given to init, not the context of the pressed
            // view.
            gtMessageBigPicOneToBinding.mxClickArea.setOnLongClickListener(view -> DefaultSendGtAppMessageBigPicOneTypeViewHolder.this.handleLongClickEvent(context, index, message));


           gtMessageBigPicOneToBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The raw body JSON is passed, so the host-prefixed icon on the parsed
                        // entity does not reach this handler.
                        ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(message.getBody_text(), message.getConversation_id(), true);
                    }
                });

            gtMessageBigPicOneToBinding.userAvatar
                    .setOnClickListener(new OnMultiClickListener() {

                        @Override
                        public void onMultiClick(View v) {
                            // Avatar taps post nothing while viewEventHandler is null; otherwise
                            // the position is sent as a string, so row 4 sends "4".
                            if (viewEventHandler != null) {
                                // 6: avatar click event for this position
                                Message msg = viewEventHandler.obtainMessage(6,
                                        String.valueOf(index));
                                viewEventHandler.sendMessage(msg);
                            }
                        }
                    });

        } catch (Exception e) {

        }
    }
}
