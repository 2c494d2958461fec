/*
 * Keeps one countdown per secret-chat message, keyed by message ID, which begins after the message
 * is read and removes the message when it runs out. start works out the total lifetime from the
 * message mode, subtracts the time already passed since the read mark, and starts a CountDownTimer
 * with one-second ticks. Each tick passes the remaining milliseconds to SecretChatTimerViewUpdate.
 * When the timer finishes, it drops itself from the map and stops view updates. If a user identity
 * is present, it also deletes the message from the cache and the database and broadcasts
 * refreshes. getMillisUntilFinishedByMsgId and cancelTimer read or remove entries in the same map.
 */
package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.manager.AudioMediaManager;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.im.util.ConversationUtils;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.HashMap;
import java.util.Map;

public class SecretChatTimerQueue {
    private static SecretChatTimerQueue instance;
    /**
     * Creates the shared instance lazily; the second null check inside the lock keeps two threads
     * that both saw null from each constructing one.
     */
    public static SecretChatTimerQueue getInstance()
    {
        if(instance == null)
        {
            synchronized (SecretChatTimerQueue.class)
            {
                if(instance == null)
                {
                    instance = new SecretChatTimerQueue();
                }
            }
        }

        return instance;
    }

    private SecretChatTimerQueue(){

    }
    /**
     * Message ID to running timer; an entry leaves only through onFinish or cancelTimer.
     */
    private Map<Integer,SecretChatTimer> timerMap = new HashMap<Integer, SecretChatTimer>();



    /** 
     * <pre>
     * 1.功能说明：启动计时器
     * 2.核心逻辑描述：timerMap的key是消息ID
     * </pre> 
     * @param context
     * @param message
     */
    public void start(Context context,ConversationMessage message)
    {
        // Unread messages get no countdown, so the timer can only start after the message has a
        // read mark.
        if(message.isUnread())
        {
            return;
        }

        long readMarkMillis = message.getMarkReadTime();
        long current = System.currentTimeMillis();

        // Base lifetime in milliseconds from configuration, 0 when the key is absent.
        long waitTime = ResourceUtil.getConfInt(context,"mx_secret_chat_default_msg_destory_time", 0);

        // Voice adds its duration in seconds, so a 10 s clip with a base of 5000 gives 15000. Text
        // replaces the base with getDestroyTime. Every other mode keeps the base.
        switch (message.getMessageMode())
        {
            case SENDER_VOICE:
            case RECEIVE_VOICE:

                waitTime += message.getDuration() * 1000;
                break;
            case SENDER_IMAGE:
            case SENDER_VIDEO:
                break;
            case SENDER_TEXT:
            case RECEIVE_TEXT:
                waitTime = getDestroyTime(message.getBody_text());
                break;
        }

        // If the lifetime has already passed since the read mark, no timer is made. Otherwise the
        // remainder is used: a 30000 ms lifetime read 10000 ms ago starts at 20000.
        if((current - readMarkMillis) > waitTime)
        {
           return;
        }

        // A second start for a message that already has a timer neither restarts nor resets it.
        SecretChatTimer chatTimer = timerMap.get(message.getMessage_id());
        if(chatTimer == null)
        {
            chatTimer = new SecretChatTimer(context,message,waitTime - (current - readMarkMillis),1000);
            chatTimer.start();
            timerMap.put(message.getMessage_id(),chatTimer);
        }

    }
    /**
     * Gives 30 s for each started block of 50 non-space characters, and 30 s for null or empty
     * text. For example, 51 characters give ceil(1.02) = 2 blocks, which is 60000 ms, while
     * exactly 50 give 30000.
     */
    public static long getDestroyTime(CharSequence source) {
        long waitTime;

            // 文本有值的时候需要走计算
        if (TextUtils.isEmpty(source))
        {
            waitTime = 1000 * 30L;
        }else
        {
            // Only plain spaces are stripped. Text made only of spaces passes the isEmpty check
            // but yields 0 blocks and so 0 ms.
            double wordw =  Math.ceil(source.toString().replace(" ","").length() * 1f / 50f);
            waitTime = (long) wordw * 1000 * 30;
        }

            return waitTime;
    }
    /**
     * Returns the remaining milliseconds from the last tick, or -1 when the map holds no timer for
     * the ID (never started, finished or cancelled).
     */
    public long getMillisUntilFinishedByMsgId(int msgId)
    {
        SecretChatTimer chatTimer = timerMap.get(msgId);

        if(chatTimer!= null)
        {
            return chatTimer.getCurrentMillis();
        }
        return -1;
    }
    public void cancelTimer(int id)
    {
        // Removing first means a later start for the same ID creates a fresh timer; cancel stops
        // further ticks and onFinish.
        SecretChatTimer chatTimer = timerMap.remove(id);
        if(null!=chatTimer)
        {
            chatTimer.cancel();
        }
    }
    /**
     * Inner (non-static) class so onFinish can remove itself from the enclosing timerMap.
     */
    class SecretChatTimer  extends CountDownTimer{

        ConversationMessage message;
        Context context;
        /**
         * Starts at the full remaining time, follows each tick and is set to 0 on finish.
         */
        long currentMillis;
        public SecretChatTimer(Context context,ConversationMessage message, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.message = message;
            this.context = context;
            currentMillis = millisInFuture;
        }

        @Override
        public void onTick(long l) {
            MXLog.e("Tag","-------倒计时时间---onTick-----" + l + "--------" + message.getMessage_id());
            currentMillis = l;
            // The view updater draws this value only if the message's view entry is enabled.
            SecretChatTimerViewUpdate.getInstance().updateTime(context,message.getMessage_id(),l);
        }

        @Override
        public void onFinish() {
            currentMillis = 0;
            // Removed before the cleanup, so lookups now return -1 even if the cleanup below stops
            // early.
            timerMap.remove(message.getMessage_id());

            SecretChatTimerViewUpdate.getInstance().stopUpdate(message.getMessage_id(),null);
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            // Without a current identity, the message is not deleted; only the timer and view
            // updates have been stopped.
            if (userAccount == null || userAccount.getCurrentIdentity() == null) {
                return;
            }

            // Stops whatever audio is playing, not only this message's.
            if (AudioMediaManager.getInstance().isPlaying()) {
                AudioMediaManager.getInstance().stopAudio();
            }
            int fileId = message.getFile_id();
            MessageReadMarker.getInstance().doMarkRead(context,  true, String.valueOf(fileId), true);
            // A locally downloaded file is deleted only for received voice, image or video
            // messages whose file ID is not -1.
            if ((ConversationMessage.Mode.RECEIVE_VOICE.equals(message.getMessageMode()) || ConversationMessage.Mode.RECEIVE_IMAGE.equals(message.getMessageMode()) || ConversationMessage.Mode.RECEIVE_VIDEO.equals(message.getMessageMode())) && (fileId != -1)) {
                FileDBService.getInstance(context).deletelocalDownloadedFile(message.getName());
            }

            ConversationMessageCache.getInstance().removeConversationMessage(message);
            // The message is removed from the in-memory cache and then from the database for the
            // current identity.
            DBStoreHelper.getInstance(context).deleteMessage(message.getMessage_id(),userAccount.getCurrentIdentity().getId());

            // The user's own messages trigger a message-refresh broadcast; others reload messages
            // directly. Broadcasts reach only receivers holding the app signature permission.
            if (message.getSender_id() == userAccount.getCurrentIdentity().getId()) {
                Intent intent = new Intent("com.welbefen.action.message.refresh");
                context.sendBroadcast(intent,MXKit.getInstance().getAppSignaturePermission());
            } else {
                ConversationUtils.reloadMessages(context,true);
            }
            // The conversation list is refreshed in both cases.
            Intent intent = new Intent("com.welbefen.action.conversationList.refresh");
            context.sendBroadcast(intent,MXKit.getInstance().getAppSignaturePermission());
        }
        public long getCurrentMillis()
        {
            return currentMillis;
        }
    }
}
