/*
 * Binds one received app message, shown in the two-small-picture layout, into a chat list row. The
 * holder's shared state is smallPicTwoFormBinding, filled by createCurrentView, and isselected,
 * which is reset by init and toggled by the forward click listener. init reads the message at the
 * position, shows the cached sender's avatar and name, the header and the forward-selection state,
 * and shows the group receipt marker when conditions allow. It then parses the body JSON, makes
 * the icon URL absolute and attaches the click handlers. Unlike the other holders shown, this one
 * parses outside an inner try, so a parse exception ends binding early.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtMessageSmallpicTwoFormBinding;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.app.ReceiveGtAppMessageSmallPicTwoTypeHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultReceiveGtAppMessageSmallPicTwoViewHolder extends ReceiveGtAppMessageSmallPicTwoTypeHolder {

	/**
	 * Must be set by createCurrentView before init, which reads it at every step.
	 */
	ConversationMessageGtMessageSmallpicTwoFormBinding smallPicTwoFormBinding;
         /**
          * Mirrors the bound message's forward flag so the click listener can invert it without
          * rereading the message.
          */
         private Boolean isselected=false;

    @Override
    public View createCurrentView(Context context) {
        smallPicTwoFormBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_message_smallpic_two_form, null, false);
        onImageButtonCreated(smallPicTwoFormBinding.messageForwardSelected);
        return smallPicTwoFormBinding.getRoot();
    }

    @Override
    public void init(final Context context, int position, List<ConversationMessage> messageList, Boolean allselected) {
        try {
            // Nothing is bound for a null or empty list. An index past the end throws and is
            // dropped by the outer catch.
            if (messageList != null && !messageList.isEmpty()) {
                final ConversationMessage conversationMessage = messageList.get(position);

                CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(context, conversationMessage.getSender_id());
                // Called whether or not the cache lookup found the sender. The display steps that
                // follow are guarded by the null check.
                checkNullSender(context, cachePerson, conversationMessage.getSender_id(), conversationMessage.getConversation_id());
                if (cachePerson != null) {
                    gtGisplayUserAvatar(smallPicTwoFormBinding.userAvatar, cachePerson.getAvatar_url(), position);
                    final String senderName = cachePerson.getName();
                    // A null or empty sender name skips both the name label and the long-press
                    // handler.
                    if (senderName != null && !"".equals(senderName)) {
                        smallPicTwoFormBinding.userAvatar.setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View view) {
                                return handleAtEvent(context, senderName);
                            }
                        });
                        displayUserName(smallPicTwoFormBinding.senderName, senderName);
                    }
                }
                displayMessageDescriptHeader(smallPicTwoFormBinding.mxMessageDescriptHeader, position, messageList);
                setSelectedView(smallPicTwoFormBinding.messageForwardSelected, smallPicTwoFormBinding.forwardClickView, allselected);
                // Read fresh each time so a reused holder starts from this message's forward
                // state.
                isselected=messageList.get(position).isForward();
                smallPicTwoFormBinding.forwardClickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isselected = !isselected;
                        smallPicTwoFormBinding.messageForwardSelected.setSelected(isselected);


                            // Called only after the button shows the new state, so the view and
                            // listener agree on the value.
                            mOnselectedListener.onSelect(isselected);


                    }
                });

                // Reset before the check so the marker's visibility reflects only the current
                // message.
                smallPicTwoFormBinding.mxMessageReadMarker.setVisibility(View.GONE);
                if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                    displayGroupReceiptView(context, smallPicTwoFormBinding.mxMessageReadMarker, conversationMessage);
                }
                // A body that fails to parse throws straight to the outer catch. The long-click
                // and click handlers below are then not attached for this bind.
                GtAppMessageEntity gtAppMessageEntity = JSONObject.parseObject(conversationMessage.getBody_text(), GtAppMessageEntity.class);
                if (gtAppMessageEntity != null) {
                    // Null and "http"-prefixed icons keep their value. For example, "/res/b.png"
                    // with host H becomes H + "/res/b.png".
                    if (gtAppMessageEntity.getApp_icon() == null || gtAppMessageEntity.getApp_icon().startsWith("http")) {
                        gtAppMessageEntity.setApp_icon(gtAppMessageEntity.getApp_icon());
                    } else {
                        gtAppMessageEntity.setApp_icon(MXKit.getInstance().getKitConfiguration().getServerHost() + gtAppMessageEntity.getApp_icon());
                    }

                    // Inside the null check, so a body that parses to null leaves the binding's
                    // entity unchanged.
                    smallPicTwoFormBinding.setGtAppMessageEntity(gtAppMessageEntity);

                }

                // handle messageg click longClick event
                smallPicTwoFormBinding.mxClickArea.setOnLongClickListener(view -> handleLongClickEvent(view.getContext(), position, conversationMessage));

                smallPicTwoFormBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The click sends the stored body text and conversation id, with true,
                        // rather than the parsed entity.
                        ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessage.getBody_text(), conversationMessage.getConversation_id(), true);

                    }
                });
            }
        } catch (Exception exp) {

        }
    }
}
