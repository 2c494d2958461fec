/*
 * Binds a sent group-announcement app message whose body text is JSON. init follows the same
 * avatar, receipt, send-state and forward-selection steps as the small-picture holder, then parses
 * the entity. A non-empty extra sets the title in groupName and binds this holder to the layout. A
 * missing app icon or name is filled from the database through DBStoreHelper by app id. On any
 * exception the catch clears the bound entity and the click-area and avatar listeners, and
 * setImgbtnView lets callers set the forward button's selected state directly.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.app;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtMessageConversationAppGroupAnnouncementToBinding;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.app.SendGtConversationAppGroupAnnouncementMessageTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

/**
 * 群公告类型
 */
public class DefaultSendGtConversationAppGroupAnnouncementTypeViewHolder extends SendGtConversationAppGroupAnnouncementMessageTypeViewHolder {

    /**
     * Filled only by createCurrentView; init and setImgbtnView both dereference it, so it must run
     * first.
     */
    ConversationMessageGtMessageConversationAppGroupAnnouncementToBinding toBinding;
    /**
     * Seeded in init from the message's isForward flag and inverted by each forward click;
     * setImgbtnView changes only the button, not this field.
     */
    private Boolean isselected = false;
    /**
     * Bound through setSendConversationApp. An extra without a "noticeTitle" key, or with an
     * empty one, sets the default title.
     */
    public ObservableField<String> groupName = new ObservableField<>("群公告");

    @Override
    public View createCurrentView(Context context) {
        toBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_message_conversation_app_group_announcement_to, null, false);
        onImageButtonCreated(toBinding.messageForwardSelected);
        return toBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> conversationMessages, Boolean is) {
        // An exception thrown before the forward listener is set leaves that listener from an
        // earlier bind in place; the catch below resets only the entity, the click area and the
        // avatar.
        try {
            if (conversationMessages == null || conversationMessages.isEmpty())
                return;
            final ConversationMessage conversationMessage = conversationMessages.get(position);
            String body_text = conversationMessage.getBody_text();
            // An empty body returns without reaching the catch, so the entity and listeners from
            // an earlier bind stay attached.
            if (TextUtils.isEmpty(body_text))
                return;
            if (conversationMessage.isSecretChat()) {
                toBinding.userAvatar.setVisibility(View.GONE);
            } else {
                toBinding.userAvatar.setVisibility(View.VISIBLE);
                gtGisplayUserAvatar(toBinding.userAvatar, mAvatarUrl, position);
            }
            toBinding.mxMessageReadMarker.setVisibility(View.GONE);
            if (isMutiUser() && isGroupCreator()) {
                if (ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                    displayGroupReceiptView(context, toBinding.mxMessageReadMarker, conversationMessage);
                }
            }

            displayMessageDescriptHeader(toBinding.mxMessageDescriptHeader, position, conversationMessages);

            setSelectedView(toBinding.messageForwardSelected, toBinding.forwardClickView, is);

            int mSendState = conversationMessage.getMessageSendState();
            // 0: sent, 1: sending, 2: failed
            switch (mSendState) {
                case 0:
                    toBinding.uploadingPb.setVisibility(View.GONE);
                    toBinding.messageState.setVisibility(View.GONE);
                    break;
                case 1:
                    toBinding.uploadingPb.setVisibility(View.VISIBLE);
                    toBinding.messageState.setVisibility(View.GONE);
                    break;
                case 2:
                    toBinding.uploadingPb.setVisibility(View.GONE);
                    toBinding.messageState.setVisibility(View.VISIBLE);
                    toBinding.messageState.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            handleResendEvent(position);
                        }
                    });
                    break;
                default:
                    break;
            }

            if (needShowUnreadMarker(conversationMessage)) {
                if (conversationMessage.isUnread()) {
                    String colorValue = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                    toBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                    toBinding.mxMessageReadMarker.setTextColor(Color.parseColor(colorValue));
                    toBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                } else {
                    toBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                    toBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                    toBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                }
            }
            isselected = conversationMessages.get(position).isForward();
            toBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    isselected = !isselected;
                    toBinding.messageForwardSelected.setSelected(isselected);
                    mOnselectedListener.onSelect(isselected);
                }
            });
            // Parsed after the forward listener is set. If this or the extra parse below throws,
            // the catch clears the entity and the click-area and avatar listeners.
            GtAppMessageEntity gtSmallPicEntity = JSONObject.parseObject(conversationMessage.getBody_text(), GtAppMessageEntity.class);
            if (gtSmallPicEntity != null) {
                // The title logic runs only for a non-empty extra; with an empty extra, groupName
                // keeps its earlier value and setSendConversationApp is not called here. For
                // example, {"noticeTitle":"Notice A"} gives "Notice A", while {"noticeTitle":""}
                // and {} both give the default.
                if(!TextUtils.isEmpty(gtSmallPicEntity.getExtra())){
                    // An extra that is not a JSON object makes parseObject throw, which sends init
                    // to the catch.
                    JSONObject json=JSONObject.parseObject(gtSmallPicEntity.getExtra());
                    if (json.containsKey("noticeTitle")){
                        String noticeTitle=json.getString("noticeTitle");
                        if (!TextUtils.isEmpty(noticeTitle)){
                            groupName.set(noticeTitle);
                        }else {
                            groupName.set("群公告");
                        }
                    } else {
                        groupName.set("群公告");
                    }
                    // Binds the holder itself so the layout can read groupName; after that, the
                    // ObservableField pushes later set calls through to the view.
                    toBinding.setSendConversationApp(this);
                }

                // If either field is empty, the lookup runs; a stored match replaces both fields,
                // even one that was present. The stored avatar URL is used without the server-host
                // prefix.
                if (TextUtils.isEmpty(gtSmallPicEntity.getApp_icon()) || TextUtils.isEmpty(gtSmallPicEntity.getApp_name())) {
                    if (gtSmallPicEntity.getMobile() != null && !TextUtils.isEmpty(gtSmallPicEntity.getMobile().getAppid())) {
                        // Stays 0 when there is no current user or identity, and the query then
                        // runs with account id 0.
                        int accountId = 0;
                        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                        if (user != null && user.getCurrentIdentity() != null) {
                            accountId = user.getCurrentIdentity().getId();
                        }
                        AppInfo info = DBStoreHelper.getInstance(context).queryAppById(accountId,gtSmallPicEntity.getMobile().getAppid());
                        // With no app id or no stored match, the empty name or icon stays as
                        // parsed.
                        if (info != null) {
                            gtSmallPicEntity.setApp_name(info.getName());
                            gtSmallPicEntity.setApp_icon(info.getAvatar_url());
                        }
                    }
                } else {
                    // Reached only when both icon and name are non-empty; this applies the same
                    // host-prefix rule as for small-picture messages, so host "H" and icon
                    // "/i.png" give "H/i.png".
                    if (gtSmallPicEntity.getApp_icon().startsWith("http")) {
                        gtSmallPicEntity.setApp_icon(gtSmallPicEntity.getApp_icon());
                    } else {
                        gtSmallPicEntity.setApp_icon(MXKit.getInstance().getKitConfiguration().getServerHost() + gtSmallPicEntity.getApp_icon());
                    }
                }
                // A null entity from parseObject skips this block, leaving the entity bound
                // earlier.
                toBinding.setGtAppMessageEntity(gtSmallPicEntity);
            }
            toBinding.mxClickArea.setOnLongClickListener(view -> handleLongClickEvent(context, position, conversationMessage));
            toBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(
                            conversationMessage.getBody_text(), conversationMessage.getConversation_id(), true);
                }
            });
            toBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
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
            // Clearing keeps the views from showing an earlier bind's entity and running its click
            // handlers after a failed bind; the forward listener, read marker and send-state views
            // are left as they were.
            toBinding.setGtAppMessageEntity(null);
            toBinding.mxClickArea.setOnLongClickListener(null);
            toBinding.mxClickArea.setOnClickListener(null);
            toBinding.userAvatar.setOnClickListener(null);
        }
    }
    @Override
    public void setImgbtnView(Boolean is,Boolean isselected) {
        // Only a true value for is applies the state; false leaves the button untouched.
        // isselected is not updated, so the next forward click inverts the value init read, not
        // the one set here.
        if (is){
            toBinding.messageForwardSelected.setSelected(isselected);
        }

    }
}
