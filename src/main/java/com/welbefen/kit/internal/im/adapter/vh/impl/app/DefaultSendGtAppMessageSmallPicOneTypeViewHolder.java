/*
 * Binds one chat message row whose body text is JSON for a GtAppMessageEntity to the small-picture
 * card layout. createCurrentView inflates and stores the binding, and init then fills that binding
 * from the message at the given position. init parses the body, rewrites the icon address and sets
 * the avatar, marker, header, forward-select and send-state views. It also installs listeners that
 * capture the position and message. The isselected field links init with the forward-select
 * listener.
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
import com.welbefen.kit.databinding.ConversationMessageGtMessageSmallpicOneToBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.app.SendGtAppMessageSmallPicOneTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

/**
 * 自己发的小图卡片样式
 */
public class DefaultSendGtAppMessageSmallPicOneTypeViewHolder extends SendGtAppMessageSmallPicOneTypeViewHolder {

    /**
     * Created in createCurrentView; init dereferences it throughout, so the view must be created
     * before the first bind.
     */
    ConversationMessageGtMessageSmallpicOneToBinding smallpicOneToBinding;
    /**
     * Per-holder forward-selection flag, reloaded from isForward on each bind and inverted by each
     * forward tap.
     */
    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        // Inflated with no parent and not attached, so the caller places the returned root.
        smallpicOneToBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_message_smallpic_one_to, null, false);
        onImageButtonCreated(smallpicOneToBinding.messageForwardSelected);
        return smallpicOneToBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> messages, Boolean isNeedLoadBottom) {
        // Any exception while binding is caught and ignored, so the steps after the failing one
        // are skipped for this row and its listeners from earlier binds stay in place.
        try {

            // Empty or null input returns with no view changed, so a reused row keeps the last
            // message it showed.
            if (messages == null || messages.isEmpty()) {
                return;
            }

            // An out-of-range position throws IndexOutOfBoundsException, and the catch ends the
            // bind.
            final ConversationMessage conversationMessage = messages.get(position);
            if (TextUtils.isEmpty(conversationMessage.getBody_text())) {
                return;
            }

            // Hidden for secret chats; otherwise it is made visible again and loaded, because a
            // reused view may have been hidden.
            if (conversationMessage.isSecretChat()) {
                smallpicOneToBinding.userAvatar.setVisibility(View.GONE);
            } else {
                smallpicOneToBinding.userAvatar.setVisibility(View.VISIBLE);
                gtGisplayUserAvatar(smallpicOneToBinding.userAvatar, mAvatarUrl, position);
            }

            // Malformed JSON throws and is caught. A null result leaves the binding's earlier
            // entity unchanged.
            GtAppMessageEntity gtAppMessageEntity = JSONObject.parseObject(conversationMessage.getBody_text(), GtAppMessageEntity.class);
            if (gtAppMessageEntity != null) {
                // Icons starting with "http" (which also covers "https") stay as given, and a null
                // icon stays null. Any other value gets the server host prepended, so "/a.png"
                // becomes host + "/a.png".
                if (gtAppMessageEntity.getApp_icon() == null || gtAppMessageEntity.getApp_icon().startsWith("http")) {
                    gtAppMessageEntity.setApp_icon(gtAppMessageEntity.getApp_icon());
                } else {
                    gtAppMessageEntity.setApp_icon(MXKit.getInstance().getKitConfiguration().getServerHost() + gtAppMessageEntity.getApp_icon());
                }
                smallpicOneToBinding.setGtAppMessageEntity(gtAppMessageEntity);
            }
            // Cleared before the receipt and unread steps. The later unread step decides the final
            // text when both apply.
            smallpicOneToBinding.mxMessageReadMarker.setVisibility(View.GONE);
            if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                displayGroupReceiptView(context, smallpicOneToBinding.mxMessageReadMarker, conversationMessage);
            }

            displayMessageDescriptHeader(smallpicOneToBinding.mxMessageDescriptHeader, position, messages);
            setSelectedView(smallpicOneToBinding.messageForwardSelected, smallpicOneToBinding.forwardClickView, isNeedLoadBottom);
            int state = conversationMessage.getMessageSendState();

            // 0 hides the progress bar and the state icon, and 1 shows only the progress bar. 2
            // shows only the state icon, wired to resend this position. Any other value leaves
            // both views as they were.
            switch (state) {
                case 0:
                    smallpicOneToBinding.uploadingPb.setVisibility(View.GONE);
                    smallpicOneToBinding.messageState.setVisibility(View.GONE);
                    break;
                case 1:
                    smallpicOneToBinding.messageState.setVisibility(View.GONE);
                    smallpicOneToBinding.uploadingPb.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    smallpicOneToBinding.uploadingPb.setVisibility(View.GONE);
                    smallpicOneToBinding.messageState.setVisibility(View.VISIBLE);
                    smallpicOneToBinding.messageState.setOnClickListener(new View.OnClickListener() {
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
                    smallpicOneToBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                    // Color.parseColor throws IllegalArgumentException for an unparsable theme
                    // colour, ending the bind in the catch.
                    smallpicOneToBinding.mxMessageReadMarker.setTextColor(Color.parseColor(color));
                    smallpicOneToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                } else {
                    smallpicOneToBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                    smallpicOneToBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                    smallpicOneToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                }
            }
            // Reset before the listener is installed. For example, when isForward is true, the
            // first tap turns the flag to false and reports false.
            isselected = messages.get(position).isForward();
            smallpicOneToBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    isselected = !isselected;
                    smallpicOneToBinding.messageForwardSelected.setSelected(isselected);
                    mOnselectedListener.onSelect(isselected);
                }
            });

            // The long-press result from handleLongClickEvent tells Android whether the press was
            // consumed.
            smallpicOneToBinding.mxClickArea.setOnLongClickListener(view -> handleLongClickEvent(context, position, conversationMessage));
            smallpicOneToBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Hands over the raw body text, so it does not see the icon rewrite made on
                    // the parsed entity.
                    ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessage.getBody_text(), conversationMessage.getConversation_id(), true);
                }
            });

            smallpicOneToBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // When a handler is set, it gets what 6 with the position as a string; for
                    // example, position 2 is sent as "2".
                    if (viewEventHandler != null) {
                        // 6: avatar click event
                        Message msg = viewEventHandler.obtainMessage(6, String.valueOf(position));
                        viewEventHandler.sendMessage(msg);
                    }
                }
            });

        } catch (Exception e) {

        }

    }

}
