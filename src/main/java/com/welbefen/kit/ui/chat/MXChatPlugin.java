/*
 * Base type for chat plugins. Each plugin holds a key, a display name or name resource, an icon
 * resource, and flags for where it may appear. Subclasses supply the view for a plugin message and
 * the action that creates one. markReadMessage lets a subclass mark a message as read when the
 * user opens it, choosing between the group and one-to-one read paths.
 */
package com.welbefen.kit.ui.chat;

import android.content.Context;
import android.view.View;

import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;

public abstract class MXChatPlugin {

    protected String key;

    protected String name;

    protected int nameResStringID;

    /**
     * the drawable resource id.
     */
    protected int drawableResID;

    /**
     * Of the three placement flags, this one starts true; the footer and single-chat-only flags
     * start false until a subclass or caller sets them.
     */
    protected boolean parentViewEnable = true;

    protected boolean showInIMFooter = false;

    protected boolean showOnlySingleChat = false;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNameResStringID() {
        return nameResStringID;
    }

    public void setNameResStringID(int nameResStringID) {
        this.nameResStringID = nameResStringID;
    }

    public int getDrawableResID() {
        return drawableResID;
    }

    public void setDrawableResID(int drawableResID) {
        this.drawableResID = drawableResID;
    }

    public boolean isParentViewEnable() {
        return parentViewEnable;
    }

    public void setParentViewEnable(boolean parentViewEnable) {
        this.parentViewEnable = parentViewEnable;
    }

    public boolean isShowInIMFooter() {
        return showInIMFooter;
    }

    public void setShowInIMFooter(boolean showInIMFooter) {
        this.showInIMFooter = showInIMFooter;
    }

    public boolean isShowOnlySingleChat() {
        return showOnlySingleChat;
    }

    public void setShowOnlySingleChat(boolean showOnlySingleChat) {
        this.showOnlySingleChat = showOnlySingleChat;
    }

    /**
     * The base always returns true; subclasses may override to return false.
     */
    public boolean needShowUnreadMarker() {
        return true;
    }

    /**
     * Hook for adjusting an incoming message; the base returns the same instance unchanged.
     */
    public ConversationMessage handleMessage(Context context, ConversationMessage msg) {
        return msg;
    }

    /**
     * Looks up the message and then its conversation under the current identity, returning
     * silently if the user, identity, message or conversation is missing. Group conversations go
     * through ChatController with the message's stored id. One-to-one conversations pass msgId,
     * the secret flag and whether ocu_id is above zero to MessageReadMarker.
     */
    protected void markReadMessage(Context context, int msgId) {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null || account.getCurrentIdentity() == null) {
            return;
        }
        ConversationMessage message = DBStoreHelper.getInstance(context).queryMessageByID(String.valueOf(msgId), account.getCurrentIdentity().getId());
        if (message == null) {
            return;
        }
        Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByID(message.getConversation_id(), account.getCurrentIdentity().getId());
        if (conversation == null) {
            return;
        }
        if (conversation.isMultiUser()) {
            ChatController.getInstance().markReadMultiConversationMessage(context, String.valueOf(message.getMessage_id()), null);
        } else {
            // In a one-to-one chat, messages sent by the current identity are not marked read.
            if (message.getSender_id() == account.getCurrentIdentity().getId()) {
                return;
            }
            // isMultiUser is always false on this path, since group conversations took the branch
            // above.
            MessageReadMarker.getInstance().markRead(context, msgId, conversation.isMultiUser(), conversation.isSecretChat(), conversation.getOcu_id() > 0);
        }
    }

    /**
     *
     * @param context the current context
     * @param content The message content
     * @param msgId the msgId
     * @return the view of the plugin message
     */
    public abstract View getPluginView(Context context, String content,int msgId);

    /**
     * for Chat activity to create a Plugin message.
     * @param context
     * @param pluginMessageHandler
     */
    public abstract void createPluginMessage(Context context, final MXChatPluginMessageSender pluginMessageHandler);
}
