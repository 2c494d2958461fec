package com.welbefen.kit.internal.im.assist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageArticle;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.plugin.web.MXPopUpWebActivity;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

/**
 * Shows a time-limited message once as a popup web page. The pending popup is kept in shared
 * preferences.
 */
public class ConversationPopupMessageHelper {

    /**
     * volatile keeps other threads from seeing a partly built instance through the unlocked first
     * check.
     */
    private static volatile ConversationPopupMessageHelper uniqueInstance;   //声明一个本类实例
    //单例模式
    public static ConversationPopupMessageHelper getInstance() {
        if (uniqueInstance == null) {//如果实例未被创建
            synchronized (ConversationPopupMessageHelper.class) {//使用synchronized同步锁
                if (uniqueInstance == null) {//再次加锁确保实例在被获取时有唯一性，防止多线程同步
                    uniqueInstance = new ConversationPopupMessageHelper();//实例化本类
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * 处理接收到的消息
     * @param context 上下文
     * @param msg 新消息
     * @param networkId 网络Id
     */
    public synchronized void handleReceivedMessaage(Context context, ConversationMessage msg, int networkId) {
        boolean hasLastSeenMsg;

        final int expectedEndDate = SystemDateUtils.msecDiffer(
                SystemDateUtils.iso8601ToCustomerDate(msg.getInvalid_time(), "yyyy-M-d HH:mm:ss"),
                SystemDateUtils.getNowDateString());

        // A negative difference means the invalid time has passed, so the message is dropped. Zero
        // passes this check but fails the > 0 check below.
        if (expectedEndDate < 0) /*检验有效期是否已经过期*/ {
            return;
        }

        if (MXSharePreferenceEngine.isPopupShowed(context)) {

            //new 状态，判断是否有前一条状态，没有则，更新为新消息状态；
            if (!TextUtils.isEmpty(MXSharePreferenceEngine.getPopupInvalidTime(context)) && MXSharePreferenceEngine.getPopupConversationId(context) != 0) {
                hasLastSeenMsg = false;
                MXSharePreferenceEngine.setIsHasLastSeenMsg(context, hasLastSeenMsg);
            } else {
                hasLastSeenMsg = true;
                MXSharePreferenceEngine.setIsHasLastSeenMsg(context, hasLastSeenMsg);
            }
        } else {
            hasLastSeenMsg = false;
            MXSharePreferenceEngine.setIsHasLastSeenMsg(context, hasLastSeenMsg);
        }

        // Stored before showing, so the popup stays pending if it cannot be opened now.
        MXSharePreferenceEngine.setPopupConversationId(context, msg.getConversation_id());
        MXSharePreferenceEngine.setPopupShowed(context, false);
        MXSharePreferenceEngine.setPopupInvalidTime(context, msg.getInvalid_time());

        int currentId = 0;
        // Re-read from preferences; it holds the value written just above.
        hasLastSeenMsg = MXSharePreferenceEngine.hasLastSeenMsg(context);
        if (MXAPI.getInstance(context).currentUser() != null) {
            currentId = MXAPI.getInstance(context).currentUser().getNetworkID();
        }

        // Shown only if the message is not expired, no earlier popup counts as seen, and it
        // belongs to the current user's network. With no logged-in user, currentId stays 0.
        if (expectedEndDate > 0 && !hasLastSeenMsg && networkId == currentId) {

            String url = "";

            List<ConversationMessageArticle> articles = msg.getArticleList();
            if (articles != null && articles.size() > 0) {
                // Only the first article's URL is used; the URL is an empty string when there are
                // no articles.
                url = articles.get(0).getUrl();
            }
            MXSharePreferenceEngine.setPopupUrl(context, url);
            msg.setIsPopUpFlag(true);

            UserAccount account = MXCacheManager.getInstance().getCurrentUser();
            int conversationId = msg.getConversation_id();
            int identityId = 0;
            if (account != null) {
                identityId = account.getCurrentIdentity().getId();
            }
            Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByID(conversationId, identityId);
            if (conversation != null) {
                int unreadCount = conversation.getUnread_messages_count();
                // The popup message counts as read, so the conversation's unread count drops by
                // one.
                unreadCount = unreadCount - 1;
                DBStoreHelper.getInstance(context).updateConversationUnread(conversation, unreadCount);
            } else {
                MXLog.log("mxdebug", "---> [ConversationPopUpMessageHelper][handleReceivedMessaage](getConversationInfo) userIdsOnly false");
                ConversationService conversationService = new ConversationService();
                conversationService.getConversationInfo(conversationId, networkId, new WBViewCallBack(context) {
                    @Override
                    public void success(Object result) {
                        if (result == null) {
                            ToastUtils.toast(mContext.getString(R.string.mx_toast_conversation_get_fail), ToastUtils.ToastType.ERROR);
                            return;
                        }

                        Conversation conversation = (Conversation) result;
                        int unreadCount = conversation.getUnread_messages_count();
                        unreadCount = unreadCount - 1;
                        if (unreadCount < 0)
                            unreadCount = 0;
                        DBStoreHelper.getInstance(context).updateConversationUnread(conversation, unreadCount);

                        ChatController.getInstance().refreshChatList(mContext);
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                    }
                });
            }
            // Marked as shown before the foreground checks. If the page is not opened, the stored
            // id and invalid time stay set.
            MXSharePreferenceEngine.setPopupShowed(context, true);

            boolean isStartGesturePsd = MXKit.getInstance().isStartGesturePsd();
            boolean isForeGround = MXKit.getInstance().isForeground();
            String topActivityClassName = MXKit.getInstance().getTopActivity(context);
            // Also not opened while the app is in the background or while a LoadingActivity is on
            // top.
            if (!isStartGesturePsd && isForeGround && !topActivityClassName.contains("LoadingActivity")) {//启动手势密码后不弹出效期消息

                MXLog.log("mxpush", "[PD]  return isStartGesturePsd is {}and isForeGround is {}", isStartGesturePsd, isForeGround);

                Intent mxPopUpWebActivity = new Intent(context, MXPopUpWebActivity.class);
                mxPopUpWebActivity.putExtra("MXKIT_WEB_LAUNCH_URL", url);
                mxPopUpWebActivity.putExtra("MXKIT_WEB_IS_POPUP", true);
                // NEW_TASK is required because context need not be an Activity.
                mxPopUpWebActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mxPopUpWebActivity);

                // Resetting after launch lets the next message count as new.
                MXSharePreferenceEngine.setPopupConversationId(context, 0);
                MXSharePreferenceEngine.setPopupInvalidTime(context, "");
                MXSharePreferenceEngine.setPopupShowed(context, false);
            }
        }
    }

    /**
     * 从同步推送中处理消息
     * @param context 上下文
     * @param conversationMessages 消息列表
     */
    public synchronized void handleReceivedMessaagesFromSync(Context context, List<ConversationMessage> conversationMessages) {
        // Only the last message of the batch is handled, using its own network id.
        if (conversationMessages == null || conversationMessages.isEmpty()) {
            return;
        }

        if (conversationMessages != null && conversationMessages.size() > 0) {
            ConversationMessage lastMessage = conversationMessages.get(conversationMessages.size() - 1);
            int networkId = lastMessage.getNetwork_id();
            handleReceivedMessaage(context, lastMessage, networkId);
        }
    }

}
