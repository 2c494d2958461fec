/*
 * Base for sent-message view holders: caches the current identity's avatar URL, posts resend
 * requests to the event handler and decides whether a sent message shows an unread marker.
 */
package com.welbefen.kit.internal.im.adapter.vh;

import android.os.Message;

import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;

// 基类发送消息
public abstract class SendBaseViewHolder extends BaseViewHolder {
    protected String mAvatarUrl; //自己的头像


    /**
     * The avatar is read once here; reLoadAvatarUrl must be called to pick up a later change of
     * identity or avatar.
     */
    public SendBaseViewHolder() {
        mAvatarUrl = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getAvatar_url();
    }


    protected void handleResendEvent(int position) {
        if (viewEventHandler == null) return;
        // The request is message code 8 with the row position as a string object; nothing is sent
        // when no handler is set.
        Message msg = viewEventHandler.obtainMessage(8, String.valueOf(position));
        viewEventHandler.sendMessage(msg);
    }


    /**
     * Checks in order: a message not needing handling, or with a send state other than 0, gives
     * false, and a secret message gives true. Otherwise the marker shows only when read marking
     * applies to this conversation and the direct-to user id is 0 or differs from the current
     * identity's id.
     */
    protected boolean needShowUnreadMarker(ConversationMessage message) {
        if (!message.isNeedHandle()) {
            return false;
        }
        //非发送成功消息不需要显示
        if (message.getMessageSendState() != 0) {
            return false;
        }
        //如果是阅后即焚，直接显示红点
        if (message.isSecretChat()) {
            return true;
        }
        //如果不需要进行未读消息标记，直接不显示红点
        if (MessageReadMarker.getInstance().isMessageNeedMarkRead(isMutiUser(), isOCUConversation()) || message.isSecretChat()) {
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (userAccount != null && userAccount.getCurrentIdentity() != null) {
                if (getDirect_to_user_id() == 0 || getDirect_to_user_id() != MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId()) {
                    return true;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * As needShowUnreadMarker(message), for a plugin message: the plugin registered under
     * pluginKey may turn the marker off.
     */
    protected boolean needShowUnreadMarker(ConversationMessage message, String pluginKey) {
        // A registered plugin that declines the marker overrides every other rule; with no plugin
        // the message checks decide.
        com.welbefen.kit.ui.chat.MXChatPlugin plugin = com.welbefen.kit.MXUIEngine.getInstance().getChatManager().getChatPlugin(pluginKey);
        if (plugin != null && !plugin.needShowUnreadMarker()) {
            return false;
        }
        return needShowUnreadMarker(message);
    }

    public void reLoadAvatarUrl() {
        this.mAvatarUrl = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getAvatar_url();
    }
}
