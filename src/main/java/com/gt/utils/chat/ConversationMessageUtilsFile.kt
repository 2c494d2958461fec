/*
 * Builds the list of chat message files for the current user identity. Each entry's sender name,
 * conversation name and multi-user flag are filled in from the person cache and the local
 * conversation table. A lazily created shared instance is reached through get().
 */
package com.gt.utils.chat

import com.gt.base.utils.context.APP
import com.gt.entites.chat.MessageFileEntity
import com.welbefen.kit.api.MXAPI
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper

class ConversationMessageUtilsFile {

    companion object {
        private var instance: ConversationMessageUtilsFile? = null

        private val getInstance: ConversationMessageUtilsFile?
            get() {
                if (instance == null) {
                    instance = ConversationMessageUtilsFile()
                }
                return instance
            }

        /**
         * Creates the instance on the first call and returns that same instance afterwards.
         */
        fun get() = getInstance!!
    }


    //获取所有的聊天消息
    fun getAllConversationMessageFiles() :MutableList<MessageFileEntity> {
        val data = DBStoreHelper.getInstance(APP).getAllConversationMessageFiles(MXCacheManager.getInstance().currentUser.currentIdentity.id)
        val list = mutableListOf<MessageFileEntity>()

        data.forEach {
            // If no cached person is found, senderName keeps the value loaded from the database.
            val cachePerson = MXAPI.getInstance(APP).getCachePerson(APP, it.senderId)
            if (cachePerson != null) {
                it.senderName = cachePerson.name
            }
            // Each entry's conversation is looked up under the current identity id. An entry whose
            // conversation is missing is dropped, so the result can be shorter than the query
            // result.
            val conversation = DBStoreHelper.getInstance(APP).queryConversationByID(it.conversationId, MXCacheManager.getInstance().currentUser.currentIdentity.id)

            if (conversation != null) {
                // A null or empty conversation_name falls back to interlocutor_user_name.
                it.conversationName = if (conversation.conversation_name == null || conversation.conversation_name.isEmpty()){
                    conversation.interlocutor_user_name
                }else{
                   conversation.conversation_name
                }
                it.isMultiUser = conversation.isMultiUser
                list.add(it)
            }
        }

        return list

    }
}
