/*
 * Binds a received app message into the big-pic-two row through data binding. createCurrentView
 * must run first because init works only through the binding it stores. init fills the sender
 * avatar and name from the person cache, then sets the header, the forward selection and an
 * optional group receipt marker. It parses the body JSON into a GtAppMessageEntity, resolves a
 * relative icon against the server host, and binds it with click handlers. If any step throws, the
 * catch clears the bound entity and both click handlers, so the row shows no data and reacts to no
 * taps.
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
import com.welbefen.kit.databinding.ConversationMessageGtMessageBigpicTwoFormBinding;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.app.ReceiveGtAppMessageBigPicTwoTypeHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultReceiveGtAppMessageBigPicTwoViewHolder extends ReceiveGtAppMessageBigPicTwoTypeHolder {
    /**
     * Set once in createCurrentView and reused on every init, including in the catch block.
     */
    ConversationMessageGtMessageBigpicTwoFormBinding bigPicTwoFormBinding;
    /**
     * Boxed selection flag shared between init and the forward tap listener.
     */
    private Boolean isselected = false;
    @Override
    public View createCurrentView(Context context) {
        bigPicTwoFormBinding =  DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.conversation_message_gt_message_bigpic_two_form, null , false);
        onImageButtonCreated(bigPicTwoFormBinding.messageForwardSelected);
        return bigPicTwoFormBinding.getRoot();
    }

    @Override
    public void init(Context context, final int pot, List<ConversationMessage> data,Boolean isSelectedShow ) {
        try {
            // A null or empty list returns before the try's cleanup can run; pot must be a valid
            // index into data.
            if (data == null || data.isEmpty()) {
                return;
            }
            final ConversationMessage conversationMessage = data.get(pot);
            CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(context, conversationMessage.getSender_id());
            checkNullSender(context, cachePerson, conversationMessage.getSender_id(), conversationMessage.getConversation_id());
            // Sender details are applied only on a cache hit; checkNullSender is called first with
            // the ids regardless.
            if (cachePerson != null) {
                gtGisplayUserAvatar(bigPicTwoFormBinding.userAvatar, cachePerson.getAvatar_url(), pot);
                final String senderName = cachePerson.getName();
                // An empty or null name means no avatar long-press and no name display.
                if (senderName != null && !"".equals(senderName)) {
                    bigPicTwoFormBinding.userAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return handleAtEvent(context, senderName);
                        }
                    });
                    displayUserName(bigPicTwoFormBinding.senderName, senderName);
                }

            }
            displayMessageDescriptHeader(bigPicTwoFormBinding.mxMessageDescriptHeader, pot, data);
            setSelectedView(bigPicTwoFormBinding.messageForwardSelected, bigPicTwoFormBinding.forwardClickView, isSelectedShow);
            // The flag is reloaded from the message each bind; a tap flips it, updates the button
            // and passes the new value to mOnselectedListener.
            if(data.get(pot).isForward()){
                isselected = true;
            } else {
                isselected = false;
            }
            bigPicTwoFormBinding.forwardClickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isselected = !isselected;
                    bigPicTwoFormBinding.messageForwardSelected.setSelected(isselected);
                    mOnselectedListener.onSelect(isselected);
                }
            });
            // The marker starts hidden and is shown only when all three conditions hold:
            // multi-user chat, current user is group creator, and owner receipts are enabled.
            bigPicTwoFormBinding.mxMessageReadMarker.setVisibility(View.GONE);
            if(isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()){
                displayGroupReceiptView(context,bigPicTwoFormBinding.mxMessageReadMarker, conversationMessage);
            }
            // The body is parsed as JSON; a null result leaves the binding's entity untouched.
            GtAppMessageEntity gtMessageEntity = com.alibaba.fastjson.JSONObject.parseObject(conversationMessage.getBody_text(), GtAppMessageEntity.class);
            if (gtMessageEntity != null) {
                // Icons that are null or start with "http" stay as they are; a path such as
                // "/icon/b.png" becomes serverHost + "/icon/b.png".
                if(gtMessageEntity.getApp_icon() == null || gtMessageEntity.getApp_icon().startsWith("http")){
                    gtMessageEntity.setApp_icon(gtMessageEntity.getApp_icon());
                } else{
                    String serverHost = MXKit.getInstance().getKitConfiguration().getServerHost();
                    gtMessageEntity.setApp_icon(serverHost + gtMessageEntity.getApp_icon());
                }
                bigPicTwoFormBinding.setGtAppMessageEntity(gtMessageEntity);
            }

            bigPicTwoFormBinding.mxClickArea.setOnLongClickListener(view ->
                    handleLongClickEvent(view.getContext(), pot, conversationMessage)
            );
            bigPicTwoFormBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The handler receives the raw body text and conversation id with true, not
                    // the parsed entity.
                    ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessage.getBody_text(), conversationMessage.getConversation_id(), true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // After the stack trace is printed, clearing the entity and both click listeners keeps
            // a partly bound row from showing or acting on an earlier message.
            bigPicTwoFormBinding.setGtAppMessageEntity(null);
            bigPicTwoFormBinding.mxClickArea.setOnClickListener(null);
            bigPicTwoFormBinding.mxClickArea.setOnLongClickListener(null);
        }
    }
}
