/*
 * Binds a received app message with a multi-line description into a data-binding layout for one
 * chat row. createCurrentView inflates the layout and must run before init, because init and
 * setImgbtnView reach every view through the formBinding it stores. init reads the message at
 * itemPos, shows the sender's avatar and name, wires forward selection, the group receipt view and
 * the click handlers, and parses the body text as JSON into GtAppMessageEntity. The desc, btnText
 * and isShowDetail fields are filled from that entity and its extra JSON, and the layout reads
 * them through the holder itself.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.app;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtMessageConversationAppMultipleLinesFormBinding;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.app.ReceiveGtConversationAppMultipleLinesMessageTypeHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultReceiveGtConversationAppMultipleLinesViewHolder extends ReceiveGtConversationAppMultipleLinesMessageTypeHolder {

    /**
     * Set by createCurrentView and null before it runs, so init and setImgbtnView depend on that
     * call having happened first.
     */
    ConversationMessageGtMessageConversationAppMultipleLinesFormBinding formBinding;
    /**
     * Local copy of the forward-selection state, reseeded from the message on each init and
     * flipped by each tap on forwardClickView.
     */
    private Boolean isselected = false;

    public ObservableField<String> meetingID = new ObservableField<>();

    public ObservableField<Long> startTime = new ObservableField<>();

    public ObservableField<String> endTime = new ObservableField<>();

    /**
     * Starts false and becomes true only when the extra JSON carries a btnText key.
     */
    public ObservableField<Boolean> isShowDetail = new ObservableField<>(false);

    public ObservableField<String> btnText = new ObservableField<>();

    public ObservableField<String> desc = new ObservableField<>();

    @Override
    public View createCurrentView(Context context) {
        // Inflated with no parent and not attached, so the returned root is not yet in any view
        // tree.
        formBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.conversation_message_gt_message_conversation_app_multiple_lines_form, null, false);
        onImageButtonCreated(formBinding.messageForwardSelected);
        return formBinding.getRoot();

    }

    @Override
    public void init(Context context, int itemPos, final List<ConversationMessage> messages, Boolean showSelected) {
        try {
            // A null or empty list binds nothing and leaves every view as it was.
            if (messages == null || messages.isEmpty()) {
                return;
            }

            final int index = itemPos;
            // itemPos must lie inside messages; an out-of-range index throws into the outer catch
            // and nothing further is bound.
            final ConversationMessage message = messages.get(itemPos);
            // 显示头像
            CachePerson user = MXPersonCacheHolder.getInstance().getCachePersonByID(context,
                    message.getSender_id());

            // Called with the lookup result even when it is null, before the block below that
            // needs a non-null user.
            checkNullSender(context, user, message.getSender_id(), message.getConversation_id());

            if (user != null) {
                gtGisplayUserAvatar(formBinding.userAvatar, user.getAvatar_url(), index);
                final String senderName = user.getName();
                // Only a non-empty name gets the long-press handler and the name label; a null or
                // empty name leaves both as they were.
                if (senderName != null && !"".equals(senderName)) {
                    formBinding.userAvatar.setOnLongClickListener(new View.OnLongClickListener() {

                        @Override
                        public boolean onLongClick(View v) {
                            return handleAtEvent(context, senderName);
                        }
                    });
                    displayUserName(formBinding.senderName, senderName);
                }

            }
            displayMessageDescriptHeader(formBinding.mxMessageDescriptHeader,
                    index, messages);

            setSelectedView(formBinding.messageForwardSelected,
                    formBinding.forwardClickView, showSelected);
            // Seeds the toggle from the message's forward flag, so a message already marked for
            // forwarding becomes unselected on the first tap.
            isselected = messages.get(itemPos).isForward();
            formBinding.forwardClickView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    isselected = !isselected;
                    formBinding.messageForwardSelected.setSelected(isselected);
                    mOnselectedListener.onSelect(isselected);
                }
            });

            // Hidden first, so the receipt view can only be shown through displayGroupReceiptView
            // when all three conditions below hold.
            formBinding.mxMessageReadMarker.setVisibility(View.GONE);
            if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                displayGroupReceiptView(context, formBinding.mxMessageReadMarker, message);
            }

            // The body text must be JSON that maps onto GtAppMessageEntity; a parse error throws
            // into the outer catch and leaves the rest of the row unbound.
            final GtAppMessageEntity appMessage = JSONObject.parseObject(message.getBody_text(), GtAppMessageEntity.class);

            if (!TextUtils.isEmpty(appMessage.getDesc())) {
                // "&nbsp;" becomes a plain space, so "a&nbsp;b" shows as "a b". An empty desc
                // clears the field.
                desc.set(appMessage.getDesc().replace("&nbsp;", " "));
            } else {
                desc.set("");
            }


            // extra is a JSON string nested in the body. A btnText key turns the detail on even
            // when its value is null, and without the key btnText keeps its previous value while
            // only isShowDetail changes.
            if (!TextUtils.isEmpty(appMessage.getExtra())) {
                JSONObject extra = JSONObject.parseObject(appMessage.getExtra());
                if (extra.containsKey("btnText")) {
                    btnText.set(extra.getString("btnText"));
                    isShowDetail.set(true);
                } else {
                    isShowDetail.set(false);
                }

            } else {
                isShowDetail.set(false);
            }

            // The layout sees desc, btnText and isShowDetail only through this call.
            formBinding.setReceiveConversationApp(this);

            // The host is prepended without checking for an http prefix, so an icon "icons/x.png"
            // becomes the host directly followed by "icons/x.png".
            appMessage.setApp_icon(MXKit.getInstance().getKitConfiguration().getServerHost() + appMessage.getApp_icon());
            formBinding.setGtAppMessageEntity(appMessage);

            formBinding.mxClickArea.setOnLongClickListener(view -> DefaultReceiveGtConversationAppMultipleLinesViewHolder.this.handleLongClickEvent(view.getContext(), index, message));

            // A tap forwards the raw body JSON, not the parsed entity, so changes made above, such
            // as the prefixed icon, do not reach the click handler.
            formBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(message.getBody_text(), message.getConversation_id(), true);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * The selection mark is updated only when isShow is true; when it is false, the mark is left
     * as it is rather than cleared.
     */
    @Override
    public void setImgbtnView(Boolean isShow, Boolean isSelected) {
        if (isShow) {
            formBinding.messageForwardSelected.setSelected(isSelected);
        }

    }
}
