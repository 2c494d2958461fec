/*
 * Binds one chat message row whose body text is JSON for a GtAppMessageEntity to the big-picture,
 * two-title card layout. createCurrentView inflates the layout and keeps its binding. init needs
 * that binding and does the rest for the row at the given position: it reads the message, parses
 * the body, rewrites the icon address and gives the entity to the binding. It then sets the
 * avatar, marker, header, forward-select and send-state views, and installs listeners that capture
 * the position and message. The isselected field is shared between init and the forward-select
 * listener.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.app;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtMessageBigpicTwoToBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.app.SendGtAppMessageBigPicTwoTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

/**
 * 发送的大图二级标题样式卡片
 */
public class DefaultSendGtAppMessageBigPicTwoTypeViewHolder extends SendGtAppMessageBigPicTwoTypeViewHolder {
    /**
     * Forward-selection state for whichever row this holder shows now. init resets it from the
     * message's isForward flag on each bind, and the forward-click listener flips it.
     */
    private Boolean isselected = false;

    /**
     * Assigned only in createCurrentView. init and every listener it installs reach their views
     * through it, so createCurrentView has to run first.
     */
    ConversationMessageGtMessageBigpicTwoToBinding bigPicTwoToBinding;

    @Override
    public View createCurrentView(Context context) {
        // Inflated with a null parent and attachToParent false, so the returned root is not yet
        // attached to any view group.
        bigPicTwoToBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_message_bigpic_two_to, null, false);
        onImageButtonCreated(bigPicTwoToBinding.messageForwardSelected);
        return bigPicTwoToBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> messages, Boolean isNeedLoadBottom) {
        // Any exception thrown while binding is caught and logged, so every step after the
        // failing one is skipped for this row, and the row's tap, long-press and avatar listeners
        // are cleared.
        try {

            // A null or empty list returns before any view is changed, so a reused row keeps
            // whatever the previous bind left on it.
            if (messages == null || messages.isEmpty()) {
                return;
            }

            // A position outside the list throws IndexOutOfBoundsException, which ends the bind in
            // the catch below.
            final ConversationMessage conversationMessage = messages.get(position);
            if (TextUtils.isEmpty(conversationMessage.getBody_text())) {
                return;
            }

            // Secret-chat rows hide the avatar and skip loading it; other rows make it visible
            // again, because the view may be reused from a secret row.
            if (conversationMessage.isSecretChat()) {
                bigPicTwoToBinding.userAvatar.setVisibility(View.GONE);
            } else {
                bigPicTwoToBinding.userAvatar.setVisibility(View.VISIBLE);
                gtGisplayUserAvatar(bigPicTwoToBinding.userAvatar, mAvatarUrl, position);
            }

            // Malformed JSON makes fastjson throw, which lands in the catch. A null result skips
            // setGtAppMessageEntity, leaving the binding's earlier entity in place.
            GtAppMessageEntity gtAppMessageEntity = JSONObject.parseObject(conversationMessage.getBody_text(), GtAppMessageEntity.class);
            if (gtAppMessageEntity != null) {
                // Icons starting with "http" (this also covers "https") are kept as given. Any
                // other value is taken as a server path, so "/a.png" becomes the server host
                // followed by "/a.png". A null icon is kept as it is.
                if (gtAppMessageEntity.getApp_icon() == null || gtAppMessageEntity.getApp_icon().startsWith("http")) {
                    gtAppMessageEntity.setApp_icon(gtAppMessageEntity.getApp_icon());
                } else {
                    gtAppMessageEntity.setApp_icon(MXKit.getInstance().getKitConfiguration().getServerHost() + gtAppMessageEntity.getApp_icon());
                }
                bigPicTwoToBinding.setGtAppMessageEntity(gtAppMessageEntity);
            }
            // Hidden first so that a marker from an earlier row does not stay visible. The receipt
            // step and the unread step below may set it again; the unread step runs last, so what
            // it sets is what remains.
            bigPicTwoToBinding.mxMessageReadMarker.setVisibility(View.GONE);
            // The group receipt view is drawn only when all three checks pass: multi-user chat,
            // group creator, and receipts enabled on the ChatController.
            if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                displayGroupReceiptView(context, bigPicTwoToBinding.mxMessageReadMarker, conversationMessage);
            }

            displayMessageDescriptHeader(bigPicTwoToBinding.mxMessageDescriptHeader, position, messages);
            setSelectedView(bigPicTwoToBinding.messageForwardSelected, bigPicTwoToBinding.forwardClickView, isNeedLoadBottom);
            int state = conversationMessage.getMessageSendState();

            // 0 hides both the progress bar and the state icon, and 1 shows only the progress bar.
            // 2 shows only the state icon, and tapping it resends this position. Any other value
            // matches no case, so both views keep their earlier visibility.
            switch (state) {
                case 0:
                    bigPicTwoToBinding.uploadingPb.setVisibility(View.GONE);
                    bigPicTwoToBinding.messageState.setVisibility(View.GONE);
                    break;
                case 1:
                    bigPicTwoToBinding.messageState.setVisibility(View.GONE);
                    bigPicTwoToBinding.uploadingPb.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    bigPicTwoToBinding.uploadingPb.setVisibility(View.GONE);
                    bigPicTwoToBinding.messageState.setVisibility(View.VISIBLE);
                    bigPicTwoToBinding.messageState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleResendEvent(position);
                        }
                    });
                    break;
            }

            if (needShowUnreadMarker(conversationMessage)) {
                if (conversationMessage.isUnread()) {
                    String color = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                    bigPicTwoToBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                    // Color.parseColor throws IllegalArgumentException for a theme colour string
                    // it cannot parse, which stops the bind here.
                    bigPicTwoToBinding.mxMessageReadMarker.setTextColor(Color.parseColor(color));
                    bigPicTwoToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                } else {
                    bigPicTwoToBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                    bigPicTwoToBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                    bigPicTwoToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                }
            }
            // Must be reset before the listener is set, because the holder is reused. For example,
            // if isForward is true, the first tap sets it to false, clears the image's selected
            // state and reports false.
            isselected = messages.get(position).isForward();
            bigPicTwoToBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    isselected = !isselected;
                    bigPicTwoToBinding.messageForwardSelected.setSelected(isselected);
                    mOnselectedListener.onSelect(isselected);
                }
            });

            // The listener returns handleLongClickEvent's result, which tells Android whether the
            // long press was consumed.
            bigPicTwoToBinding.mxClickArea.setOnLongClickListener(view -> handleLongClickEvent(context, position, conversationMessage));
            bigPicTwoToBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Passes the raw body text, so the icon rewrite done above on the parsed
                    // entity does not reach this handler.
                    ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessage.getBody_text(), conversationMessage.getConversation_id(), true);
                }
            });

            bigPicTwoToBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (viewEventHandler != null) {
                        // 6: avatar click event
                        Message msg = viewEventHandler.obtainMessage(6, String.valueOf(position));
                        viewEventHandler.sendMessage(msg);
                    }
                }
            });

        } catch (Exception e) {
            Log.e("GtBigPicTwoSendVH", "Failed to bind message at position " + position, e);
            bigPicTwoToBinding.messageState.setOnClickListener(null);
            bigPicTwoToBinding.mxClickArea.setOnLongClickListener(null);
            bigPicTwoToBinding.mxClickArea.setOnClickListener(null);
            bigPicTwoToBinding.userAvatar.setOnClickListener(null);
        }

    }

}
