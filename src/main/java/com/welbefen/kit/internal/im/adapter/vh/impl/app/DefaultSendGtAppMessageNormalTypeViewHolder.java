/*
 * Binds one chat message row whose body text is JSON for a GtAppMessageEntity to the plain card
 * layout, following the same flow as the big-picture holder. createCurrentView inflates and stores
 * the binding, which init needs. init reads the message at the given position and parses its body
 * into the entity that the layout shows, with the icon address rewritten. It also drives the
 * avatar, read or receipt marker, header, forward-select box and send-state views. It then
 * installs tap, long-press, resend and avatar listeners that capture the position and message,
 * while isselected is shared between init and the forward-select listener.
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
import com.welbefen.kit.databinding.ConversationMessageGtMessageNormalToBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.app.SendGtAppMessageNormalTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

/**
 * 普通的卡片式样式
 */
public class DefaultSendGtAppMessageNormalTypeViewHolder extends SendGtAppMessageNormalTypeViewHolder {
    /**
     * Set by createCurrentView and read by init and by every listener that init installs, so init
     * cannot run before the view is created.
     */
    ConversationMessageGtMessageNormalToBinding gtMessageNormalToBinding;
    /**
     * Selection flag for forwarding. init reloads it from isForward on each bind, and each tap on
     * the forward area inverts it.
     */
    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        // Inflated without attaching to a parent, so the root returned below is free to be added
        // by the caller.
        gtMessageNormalToBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_message_normal_to, null, false);
        // Passes the forward-select image to the base class's onImageButtonCreated as soon as the
        // layout exists.
        onImageButtonCreated(gtMessageNormalToBinding.messageForwardSelected);
        return gtMessageNormalToBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> messages, Boolean isNeedLoadBottom) {
        // Any exception while binding is caught and logged. A failure part-way leaves the later
        // steps unapplied for this row, and its tap, long-press and avatar listeners are cleared.
        try {

            // Returning here leaves every view unchanged, so a reused row still shows the previous
            // message.
            if (messages == null || messages.isEmpty()) {
                return;
            }

            // An out-of-range position throws here and is handled by the catch.
            final ConversationMessage conversationMessage = messages.get(position);
            // A null or empty body also returns early, before the avatar or the card is touched.
            if (TextUtils.isEmpty(conversationMessage.getBody_text())) {
                return;
            }

            // The avatar is made visible again in the non-secret branch, since the view may come
            // from a secret-chat row where it was hidden.
            if (conversationMessage.isSecretChat()) {
                gtMessageNormalToBinding.userAvatar.setVisibility(View.GONE);
            } else {
                gtMessageNormalToBinding.userAvatar.setVisibility(View.VISIBLE);
                gtGisplayUserAvatar(gtMessageNormalToBinding.userAvatar, mAvatarUrl, position);
            }
            // fastjson throws on malformed JSON, so the catch ends the bind. If the result is
            // null, the binding keeps the entity from an earlier row.
            GtAppMessageEntity gtAppMessageEntity = JSONObject.parseObject(conversationMessage.getBody_text(), GtAppMessageEntity.class);
            if (gtAppMessageEntity != null) {
                // Icons starting with "http" (so also "https") are used as they are. Any other
                // value is prefixed with the server host, so "/a.png" becomes host + "/a.png". A null
                // icon is kept as it is.
                if (gtAppMessageEntity.getApp_icon() == null || gtAppMessageEntity.getApp_icon().startsWith("http")) {
                    gtAppMessageEntity.setApp_icon(gtAppMessageEntity.getApp_icon());
                } else {
                    gtAppMessageEntity.setApp_icon(MXKit.getInstance().getKitConfiguration().getServerHost() + gtAppMessageEntity.getApp_icon());
                }
                gtMessageNormalToBinding.setGtAppMessageEntity(gtAppMessageEntity);
            }
            // Reset to hidden before the optional receipt and unread steps. If neither applies,
            // the marker stays hidden; if both apply, the unread step's text and colour win
            // because it runs later.
            gtMessageNormalToBinding.mxMessageReadMarker.setVisibility(View.GONE);
            if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                displayGroupReceiptView(context, gtMessageNormalToBinding.mxMessageReadMarker, conversationMessage);
            }

            displayMessageDescriptHeader(gtMessageNormalToBinding.mxMessageDescriptHeader, position, messages);
            setSelectedView(gtMessageNormalToBinding.messageForwardSelected, gtMessageNormalToBinding.forwardClickView, isNeedLoadBottom);
            int state = conversationMessage.getMessageSendState();

            // Case 0 hides both views, and case 1 shows only the progress bar. Case 2 shows only
            // the state icon and makes a tap on it resend this position. Other values change
            // neither view.
            switch (state) {
                case 0:
                    gtMessageNormalToBinding.uploadingPb.setVisibility(View.GONE);
                    gtMessageNormalToBinding.messageState.setVisibility(View.GONE);
                    break;
                case 1:
                    gtMessageNormalToBinding.messageState.setVisibility(View.GONE);
                    gtMessageNormalToBinding.uploadingPb.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    gtMessageNormalToBinding.uploadingPb.setVisibility(View.GONE);
                    gtMessageNormalToBinding.messageState.setVisibility(View.VISIBLE);
                    gtMessageNormalToBinding.messageState.setOnClickListener(new View.OnClickListener() {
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
                    gtMessageNormalToBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                    // A theme colour string that Color.parseColor cannot parse throws
                    // IllegalArgumentException, which ends the bind.
                    gtMessageNormalToBinding.mxMessageReadMarker.setTextColor(Color.parseColor(color));
                    gtMessageNormalToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                } else {
                    gtMessageNormalToBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                    gtMessageNormalToBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                    gtMessageNormalToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                }
            }
            // Reloaded on every bind because the holder is reused. For example, with isForward
            // false, one tap sets true, selects the image and reports true.
            isselected = messages.get(position).isForward();
            gtMessageNormalToBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    isselected = !isselected;
                    gtMessageNormalToBinding.messageForwardSelected.setSelected(isselected);
                    mOnselectedListener.onSelect(isselected);
                }
            });

            // handleLongClickEvent's boolean is returned to Android as whether the long press was
            // consumed.
            gtMessageNormalToBinding.mxClickArea.setOnLongClickListener(view -> handleLongClickEvent(context, position, conversationMessage));
            gtMessageNormalToBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Receives the unparsed body text, not the entity with its rewritten icon.
                    ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessage.getBody_text(), conversationMessage.getConversation_id(), true);
                }
            });

            gtMessageNormalToBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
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
            Log.e(getClass().getSimpleName(), "Failed to bind message view", e);
            gtMessageNormalToBinding.messageState.setOnClickListener(null);
            gtMessageNormalToBinding.mxClickArea.setOnLongClickListener(null);
            gtMessageNormalToBinding.mxClickArea.setOnClickListener(null);
            gtMessageNormalToBinding.userAvatar.setOnClickListener(null);
        }

    }

}
