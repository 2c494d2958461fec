/*
 * Helpers for received messages: choosing how a message is marked read, and recovering a sender
 * missing from memory. A single instance is created lazily in the companion object. setInstance
 * can replace or clear it, and the next getInstance call creates a new one if it is null.
 * markReadMessage sends a secret-chat message to a sync-only read marker when the chat manager
 * keeps local secret messages, and sends every other message to markRead. checkNullSender does
 * nothing for a known sender. For a missing one it logs, queries the person cache again, and as
 * the last step requests the conversation's info from the network.
 */
package com.gt.conversation.utils

import android.app.Activity
import android.content.Context
import com.welbefen.kit.MXUIEngine
import com.welbefen.kit.internal.common.bean.UserAccount
import com.welbefen.kit.internal.common.bean.cache.CachePerson
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder
import com.welbefen.kit.internal.core.service.ConversationService
import com.welbefen.kit.internal.core.service.WBViewCallBack
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.ui.chat.internal.MessageReadMarker
import com.welbefen.kit.utils.logutils.MXLog

/**
 *  会话接收消息处理
 * */
class ReceiveUtils {


    /*********
     * 单例调用
     */
    companion object {
        /**
         * This is null until the first getInstance call, or after setInstance(null).
         */
        private var instance: ReceiveUtils? = null

        fun setInstance(recevieUtils: ReceiveUtils?) {
            instance = recevieUtils
        }

        fun getInstance(): ReceiveUtils? {
            if (null == instance) {
                setInstance(ReceiveUtils())
            }
            return instance
        }

        /**
         * getInstance assigns a new instance whenever the field is null, so this returns that
         * instance without a separate null check.
         */
        fun get(): ReceiveUtils {
            return getInstance()!!
        }
    }


    /**
     * 消息已读订正
     */
    fun markReadMessage(
        activity: Activity,
        conversationMessage: ConversationMessage,
        isMutiUser: Boolean,
        isOCUConversation: Boolean
    ) {
        // The secret flag passed on is read from the message itself, not supplied by the caller.
        if (!conversationMessage.isSecretChat) {
            MessageReadMarker.getInstance().markRead(
                activity,
                conversationMessage,
                isMutiUser,
                conversationMessage.isSecretChat,
                isOCUConversation
            )
        } else {
            // When this flag is true, the read is synced with file_id converted to a string (for
            // example, 12 becomes "12"). Otherwise the secret message goes through the same
            // markRead call as a normal one.
            if (MXUIEngine.getInstance().chatManager.isNotDelSecretMsgByLocal) {
                // 同步已读, 不删除密聊消息
                MessageReadMarker.getInstance().destroySyncAfterMarkRead(
                    activity,
                    conversationMessage,
                    conversationMessage.file_id.toString(),
                    isMutiUser,
                    conversationMessage.isSecretChat,
                    isOCUConversation
                )
            } else {
                MessageReadMarker.getInstance().markRead(
                    activity,
                    conversationMessage,
                    isMutiUser,
                    conversationMessage.isSecretChat,
                    isOCUConversation
                )
            }
        }
    }

    /********
     * 判断用户是否为空
     */
    fun checkNullSender(
        context: Context?,
        sender: CachePerson?,
        sender_id: Int, conversation_id: Int
    ) {
        // A non-null sender ends the method at once; only a null sender starts the recovery steps.
        if (sender == null) {
            MXLog.log(
                "error",
                "conversation(" + conversation_id + ") item query person is null by person_id ("
                        + sender_id + ") in memory"
            )
            // clearInitFlag runs before getCachePersonByID. The lookup result is used only as a
            // null test and is not returned to the caller.
            MXPersonCacheHolder.getInstance().clearInitFlag()
            if (MXPersonCacheHolder.getInstance().getCachePersonByID(
                    context,
                    sender_id
                ) == null
            ) {
                MXLog.log(
                    "error",
                    "conversation(" + conversation_id + ") item query person is null by person_id ("
                            + sender_id + ") in DB"
                )
                MXLog.log(
                    "error",
                    "get conversation(" + conversation_id + ") info by net ..."
                )
                val service = ConversationService()
                val userAccount: UserAccount? = MXCacheManager.getInstance().getCurrentUser()
                // The network request is sent only when there is a current user with a current
                // identity. Otherwise the method ends after logging.
                if (userAccount != null && userAccount.currentIdentity != null) {
                    MXLog.log(
                        "mxdebug",
                        "---> [BaseViewHolder][checkNullSender](getConversationInfo) userIdsOnly true"
                    )
                    // The identity's network_id is passed together with true, which the log line
                    // above reports as userIdsOnly.
                    service.getConversationInfo(
                        conversation_id, userAccount
                            .currentIdentity.network_id,
                        true, object : WBViewCallBack(context) {
                            // Both callbacks call the super implementation and then only log.
                            // checkNullSender has already returned by then, so its caller gets no
                            // result from the request.
                            override fun success(obj: Any) {
                                super.success(obj)
                                MXLog.log(
                                    "error",
                                    "get conversation info success by net..."
                                )
                            }

                            override fun failure(error: MXError) {
                                super.failure(error)
                                MXLog.log(
                                    "error",
                                    "get conversation info fail by net ..."
                                )
                            }
                        }
                    )
                }
            }
        }
    }


}
