/*
 * Binds one received app message, shown in the layout with a single small picture, into a chat
 * list row. createCurrentView must come first: it inflates smallPicOneFormBinding and registers
 * the forward-selection button, and init dereferences that binding everywhere. init resolves the
 * sender through the person cache, then sets the header and the forward-selection state. It shows
 * the receipt marker only for a group creator with receipts enabled. It then parses the body into
 * a GtAppMessageEntity, whose icon is made absolute when needed. Finally it attaches click
 * handlers that work from the raw body and conversation id.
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
import com.welbefen.kit.databinding.ConversationMessageGtMessageSmallpicOneFormBinding;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.app.ReceiveGtAppMessageSmallPicOneTypeHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultReceiveGtAppMessageSmallPicOneViewHolder extends ReceiveGtAppMessageSmallPicOneTypeHolder {

	/**
	 * Created by createCurrentView and kept for the life of the holder, so each init rebinds the
	 * same inflated views.
	 */
	ConversationMessageGtMessageSmallpicOneFormBinding smallPicOneFormBinding;
        /**
         * Holder-level copy of the forward flag. It is reloaded on each init and inverted by the
         * forward click listener, which reads and writes this field rather than a captured local.
         */
        private Boolean isselected=false;

    @Override
    public View createCurrentView(Context context) {
        smallPicOneFormBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_message_smallpic_one_form, null, false);
        // The selection button is registered with the superclass as soon as it exists, before any
        // message is bound.
        onImageButtonCreated(smallPicOneFormBinding.messageForwardSelected);
        return smallPicOneFormBinding.getRoot();
    }

    /**
     * Any exception while binding is caught and dropped. An out-of-range position leaves the row
     * partly bound instead of failing the list.
     */
    @Override
    public void init(final Context context, int position, List<ConversationMessage> messageList, Boolean allselected) {
        try {
            // Null and empty lists are skipped without touching the views, so the row keeps
            // whatever it showed before.
            if (messageList != null && !messageList.isEmpty()) {
                final ConversationMessage conversationMessage = messageList.get(position);

                CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(context, conversationMessage.getSender_id());
                // Receives the sender and conversation ids so a sender not found in the cache can
                // be dealt with even though nothing is drawn for it below.
                checkNullSender(context, cachePerson, conversationMessage.getSender_id(), conversationMessage.getConversation_id());
                if (cachePerson != null) {
                    gtGisplayUserAvatar(smallPicOneFormBinding.userAvatar, cachePerson.getAvatar_url(), position);
                    final String senderName = cachePerson.getName();
                    // The "".equals test excludes an empty name. Only a non-empty name installs
                    // the long-press handler that passes the name to handleAtEvent.
                    if (senderName != null && !"".equals(senderName)) {
                        smallPicOneFormBinding.userAvatar.setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View view) {
                                return handleAtEvent(context, senderName);
                            }
                        });
                        displayUserName(smallPicOneFormBinding.senderName, senderName);
                    }
                }
                displayMessageDescriptHeader(smallPicOneFormBinding.mxMessageDescriptHeader, position, messageList);
                setSelectedView(smallPicOneFormBinding.messageForwardSelected, smallPicOneFormBinding.forwardClickView, allselected);
               // Must be read after setSelectedView and before the listener is attached, so the
               // first tap starts from the message's stored forward state.
               isselected= messageList.get(position).isForward();
                smallPicOneFormBinding.forwardClickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isselected = !isselected;
                        smallPicOneFormBinding.messageForwardSelected.setSelected(isselected);

                            // The listener receives the new value after the button's selected
                            // state has already been updated.
                            mOnselectedListener.onSelect(isselected);



                    }
                });

                // The marker is reset to hidden before the receipt check, so it only appears when
                // the condition below is true for this message.
                smallPicOneFormBinding.mxMessageReadMarker.setVisibility(View.GONE);
                if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                    displayGroupReceiptView(context, smallPicOneFormBinding.mxMessageReadMarker, conversationMessage);
                }
                GtAppMessageEntity gtAppMessageEntity = null;
                try {
                    gtAppMessageEntity = JSONObject.parseObject(conversationMessage.getBody_text(), GtAppMessageEntity.class);
                } catch (Exception parseExp) {
                    // The separate catch keeps a malformed body from reaching the outer catch, so
                    // the click handlers below are still attached.
                    gtAppMessageEntity = null;
                }
                if (gtAppMessageEntity != null) {
                    // The test is only a prefix check. "http..." and null are left as they are,
                    // and a path such as "/a.png" gets the configured server host prepended.
                    if (gtAppMessageEntity.getApp_icon() == null || gtAppMessageEntity.getApp_icon().startsWith("http")) {
                        gtAppMessageEntity.setApp_icon(gtAppMessageEntity.getApp_icon());
                    } else {
                        gtAppMessageEntity.setApp_icon(MXKit.getInstance().getKitConfiguration().getServerHost() + gtAppMessageEntity.getApp_icon());
                    }

                }
                // A null entity is bound too, which clears the fields the layout draws from it.
                smallPicOneFormBinding.setGtAppMessageEntity(gtAppMessageEntity);

                // handle messageg click longClick event
                smallPicOneFormBinding.mxClickArea.setOnLongClickListener(view -> handleLongClickEvent(view.getContext(), position, conversationMessage));

                smallPicOneFormBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The raw body text and conversation id are forwarded with true. The
                        // parsed entity is not used here.
                        ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessage.getBody_text(), conversationMessage.getConversation_id(), true);

                    }
                });
            }
        } catch (Exception exp) {

        }
    }
}
