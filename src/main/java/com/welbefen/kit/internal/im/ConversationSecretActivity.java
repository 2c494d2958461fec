/*
 * Runs a secret conversation as a variant of the normal chat screen: it blocks screenshots and
 * removes messages that should no longer be shown. It reads the conversation from the intent and
 * shows the secret indicator in the title bar. Its filterMessages deletes read messages past their
 * destroy time, revoked messages and revoke notices from the database, the message cache and the
 * passed list. After filtering it posts work to the message handler that closes any open operation
 * dialog and leaves multi-select mode.
 */
package com.welbefen.kit.internal.im;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.manager.ActivityManager;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerQueue;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationSecretActivity extends ConversationActivity {

    /**
     * Stays true until the first filterMessages call that gets past its early returns. After that
     * the removal switch is skipped, but the tip reordering still runs.
     */
    private boolean filterSystemMessage = true;
    /**
     * Read from the "mxkit_from_secret_chat" extra, and used by finishSelf to decide whether the
     * chat-finish listener is called.
     */
    private boolean isFromMXSecret = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        ActivityManager.getActivityManager().pushActivity2Stack(this);
        isFromMXSecret = getIntent().getBooleanExtra("mxkit_from_secret_chat", false);
    }

    @Override
    protected void finishSelf() {
        super.finishSelf();
        ChatManager.OnChatFinishListener onChatFinishListener = MXUIEngine.getInstance().getChatManager().getOnChatFinishListener();
        // If a finish listener is registered and the screen was not opened from a secret chat, the
        // listener returns to the chat root. Otherwise the activity simply finishes.
        if(onChatFinishListener != null && !isFromMXSecret){
            onChatFinishListener.onBackToChatRoot(this);
        }else{
            finish();
        }
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        conversationSecret.setVisibility(View.VISIBLE);
    }

    @Override
    protected void handleIntentData() {
        mConversation = (Conversation) getIntent().getSerializableExtra("conversation_object");
    }

    @Override
    protected void filterMessages(List<ConversationMessage> chatMessageList, boolean isLoadCacheMessage) {
        if (chatMessageList == null)
            return;
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null || userAccount.getCurrentIdentity() == null) {
            return;
        }
        //本地不删除保密消息时不做过滤
        boolean isNotDelSecretMsgByKey = MXUIEngine.getInstance().getChatManager().isNotDelSecretMsgByLocal();
        // When secret messages are not deleted locally, the list is returned untouched, without
        // any reordering.
        if (isNotDelSecretMsgByKey) {
            return;
        }
        // Moves the top tip to the front, the other messages keeping their order. With several tips
        // the last one ends up first.
        for (int i = 0; i < chatMessageList.size(); i++) {
            if (getString(R.string.mx_secret_converastion_top_tip).equals(chatMessageList.get(i).getBody_text())) {
                chatMessageList.add(0, chatMessageList.remove(i));//把保密聊天设置消息放到第一条
            }
        }
        // 已读销毁的思路:
        // 保密聊天，消息已读后根据保密聊天级别，设置不同的删除时间。删除时间要在功放列表中过滤出来，如果超过删除时间则不在聊天窗口显示
        List<ConversationMessage> messages = new ArrayList<ConversationMessage>();
        if (chatMessageList.size() > 0)
            for (ConversationMessage chatMessage : chatMessageList) {
                long markReadTime = chatMessage.getMarkReadTime();
                long now = System.currentTimeMillis();
                long range = now - markReadTime; // 当前时间和已读消息的时间差
                String message = chatMessage.getBody_text(); // 消息内容
                long destoryTime = 0;
                if (chatMessage.getMessageMode().equals(ConversationMessage.Mode.RECEIVE_VOICE)
                        || chatMessage.getMessageMode().equals(ConversationMessage.Mode.SENDER_VOICE)) {
                    // A voice message lasts its duration in seconds times 1000, plus the
                    // configured default. For example, a 5-second clip with a default of 10000
                    // gives 15000.
                    destoryTime = chatMessage.getDuration() * 1000 + ResourceUtil.getConfInt(ConversationSecretActivity.this, "mx_secret_chat_default_msg_destory_time", 0); // 语音时长加保密聊天默认销毁时间
                } else {
                    destoryTime = SecretChatTimerQueue.getDestroyTime(message); // 从消息中获取销毁时间
                }
                if (filterSystemMessage && message != null)
                    switch (chatMessage.getMessageMode()) {

                        case REVOKED:
                            // A revoked message is deleted when the current user sent it, or when
                            // it was received and has already been read. Unread received ones
                            // stay.
                            if (chatMessage.getSender_id() == chatMessage.getCurrent_user_id()) {// 当前用户发送的消息删除
                                messages.add(chatMessage);
                            } else {
                                if (!chatMessage.isUnread())
                                    messages.add(chatMessage);
                            }
                            break;
                        case SYSTEM:
                            if (message.contains("撤回了一条消息"))// 撤回提示消息删除
                                messages.add(chatMessage);
                            break;
                        default:
                            // Any other message is deleted only once it is read, has a read time
                            // set, and the time since that mark exceeds its destroy time.
                            if (!chatMessage.isUnread() && range > destoryTime && markReadTime != 0) {
                                messages.add(chatMessage);
                            }
                            break;
                    }
            }
        if (messages.size() > 0) {
            List<Integer> msgAttachmentIDs = new ArrayList<Integer>();
            for (ConversationMessage msg : messages) {
                msgAttachmentIDs.add(msg.getFile_id());

                //删除message消息
                DBStoreHelper.getInstance(this).deleteMessage(msg.getMessage_id(), userAccount.getCurrentIdentity().getId());
            }

            StringBuffer msgIDsArray = new StringBuffer();
            for (int id : msgAttachmentIDs) {
                msgIDsArray.append(id);
                msgIDsArray.append(",");
            }
            // Drops the trailing comma, so file ids 4 and 9 become "4,9".
            if (msgIDsArray.length() > 0)
                msgIDsArray = msgIDsArray.deleteCharAt(msgIDsArray.length() - 1);
            
            //清除消息内存和附件
            MessageReadMarker.getInstance().doMarkRead(this, true, msgIDsArray.toString(), true);

            //不是从本地加载的消息，意味着是历史消息，所以需要删除缓存
            if (!isLoadCacheMessage) {
                List<ConversationMessage> list = ConversationMessageCache.getInstance().getConversationMessage(mConversation.getConversation_id());
                if (list != null) {
                    list.removeAll(messages);
                }
            }
            // Finally removes the same messages from the caller's list, which is the list the
            // screen shows.
            chatMessageList.removeAll(messages);
        }
        // 也只会过滤一次
        filterSystemMessage = false;
        // Both methods post to messageHandler, so the dialog and multi-select resets run later on
        // that handler's thread, not inside this call.
        handleOperateDialog();
        handleMultiChoice();
    }

    /**
     * 消息变动只会取消多选
     */
    private void handleMultiChoice(){
        messageHandler.post(new Runnable() {
            @Override
            public void run() {
                if(isMultiChoice){
                    isMultiChoice = false;
                    setMutiChoiceView(isMultiChoice,-1);
                }
            }
        });
    }

    /**
     * 取消操作事件
     */
    private void handleOperateDialog(){
        messageHandler.post(new Runnable() {
            @Override
            public void run() {
                // Setting the reference to null after dismissing means a later post finds nothing
                // to close.
                if(null != messageOperateDialog && messageOperateDialog.isShowing()){
                    messageOperateDialog.dismiss();
                    messageOperateDialog = null;
                }
            }
        });
    }
}
