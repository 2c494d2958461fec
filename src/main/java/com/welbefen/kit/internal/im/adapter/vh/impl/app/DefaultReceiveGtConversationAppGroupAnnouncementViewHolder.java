/*
 * Binds a received group-announcement app message into a chat list row. The row's title comes from
 * the "noticeTitle" key of the entity's extra JSON, or otherwise from a fixed default.
 * createCurrentView inflates formBinding and must run before init or setImgbtnView. init fills in
 * the sender, header, selection state and receipt marker, then parses the body. It derives
 * groupName from the extra JSON, binds the holder itself so the layout can read groupName, and
 * makes the icon URL absolute. setImgbtnView lets callers set the forward button's selected state
 * directly.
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
import com.welbefen.kit.databinding.ConversationMessageGtMessageConversationAppGroupAnnouncementFormBinding;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.app.ReceiveGtConversationAppGroupAnnouncementMessageTypeHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultReceiveGtConversationAppGroupAnnouncementViewHolder extends ReceiveGtConversationAppGroupAnnouncementMessageTypeHolder {

    /**
     * Shared by createCurrentView, init and setImgbtnView; it must be assigned before either of
     * the last two runs.
     */
    ConversationMessageGtMessageConversationAppGroupAnnouncementFormBinding formBinding;
    /**
     * Tracks the bound message's forward state. It is reset in init and flipped by the forward
     * click listener.
     */
    private Boolean isselected = false;
    /**
     * Observable so that setting a new title after binding updates the layout, which reads it
     * through setReceiveConversationApp(this).
     */
    public ObservableField<String> groupName = new ObservableField("群公告");

    @Override
    public View createCurrentView(Context context) {
        formBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_message_conversation_app_group_announcement_form, null, false);
        onImageButtonCreated(formBinding.messageForwardSelected);
        return formBinding.getRoot();
    }

    @Override
    public void init(final Context context, int position, List<ConversationMessage> messageList, Boolean allselected) {
        try {
            // A null or empty list leaves the row as it was. A bad position throws into the outer
            // catch.
            if (messageList != null && !messageList.isEmpty()) {
                final ConversationMessage conversationMessage = messageList.get(position);

                CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(context, conversationMessage.getSender_id());
                // Called before the null check so a sender missing from the cache is still
                // reported with its ids.
                checkNullSender(context, cachePerson, conversationMessage.getSender_id(), conversationMessage.getConversation_id());
                if (cachePerson != null) {
                    gtGisplayUserAvatar(formBinding.userAvatar, cachePerson.getAvatar_url(), position);
                    final String senderName = cachePerson.getName();
                    if (senderName != null && !"".equals(senderName)) {
                        formBinding.userAvatar.setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View view) {
                                return handleAtEvent(context, senderName);
                            }
                        });
                        displayUserName(formBinding.senderName, senderName);
                    }
                }
                displayMessageDescriptHeader(formBinding.mxMessageDescriptHeader, position, messageList);
                setSelectedView(formBinding.messageForwardSelected, formBinding.forwardClickView, allselected);
                // Read after setSelectedView so the first tap inverts the message's stored forward
                // state.
                isselected = messageList.get(position).isForward();
                formBinding.forwardClickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isselected = !isselected;
                        formBinding.messageForwardSelected.setSelected(isselected);
                        mOnselectedListener.onSelect(isselected);
                    }
                });
                formBinding.mxMessageReadMarker.setVisibility(View.GONE);
                if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                    displayGroupReceiptView(context, formBinding.mxMessageReadMarker, conversationMessage);
                }
                // Not wrapped in its own try. A malformed body, or one that parses to null, throws
                // at the next line, and the outer catch ends binding before the icon and click
                // handlers are set.
                GtAppMessageEntity gtAppMessageEntity = JSONObject.parseObject(conversationMessage.getBody_text(), GtAppMessageEntity.class);
                if (!TextUtils.isEmpty(gtAppMessageEntity.getExtra())) {
                    JSONObject jsonObject = JSONObject.parseObject(gtAppMessageEntity.getExtra());
                    // Without the key, groupName falls back to the same default the field starts with.
                    if (jsonObject.containsKey("noticeTitle")) {
                        String gname = jsonObject.getString("noticeTitle");
                        // A present but empty title is treated the same as a missing key and falls
                        // back to the default text.
                        if (!TextUtils.isEmpty(gname)) {
                            groupName.set(gname);
                        } else {
                            groupName.set("群公告");
                        }

                    } else {
                        groupName.set("群公告");
                    }
                    // Bound only when extra is non-empty, so with no extra the layout keeps
                    // whatever holder it was given earlier.
                    formBinding.setReceiveConversationApp(this);

                }
                String appIcon = gtAppMessageEntity.getApp_icon();
                if (appIcon == null || !(appIcon.startsWith("http://") || appIcon.startsWith("https://"))) {
                    gtAppMessageEntity.setApp_icon(MXKit.getInstance().getKitConfiguration().getServerHost() + appIcon);
                }
                formBinding.setGtAppMessageEntity(gtAppMessageEntity);

                // handle messageg click longClick event
                formBinding.mxClickArea.setOnLongClickListener(view -> handleLongClickEvent(view.getContext(), position, conversationMessage));

                formBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The raw body text and conversation id are forwarded with true; the
                        // parsed entity is not reused.
                        ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessage.getBody_text(), conversationMessage.getConversation_id(), true);

                    }
                });
            }
        } catch (Exception exp) {

        }
    }

    /**
     * isShow and isselect are unboxed, so neither may be null. When isShow is false, the button's
     * selected state is left as it was.
     */
    @Override
    public void setImgbtnView(Boolean isShow, Boolean isselect) {
        if (isShow) {
            formBinding.messageForwardSelected.setSelected(isselect);
        }
    }
}
