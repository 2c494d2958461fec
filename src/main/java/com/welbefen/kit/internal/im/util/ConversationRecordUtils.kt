/*
 * Sends IM usage events through `GTRecordEventManager` with source "IM". One call records that the
 * list page started or stopped showing. The other records a detail click, with the app ID, type,
 * mobile and a display name resolved from the local database. A single shared instance is reached
 * through `get()`.
 */
package com.welbefen.kit.internal.im.util

import com.gt.base.utils.APP
import com.gt.module.logdata.GTRecordEventManager
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper
import java.util.concurrent.ConcurrentHashMap

class ConversationRecordUtils {
    companion object {
        private var instance: ConversationRecordUtils? = null

        /**
         * The first call creates the instance and stores it in `instance`, and later calls return
         * that same object.
         */
        private fun getInstance() = instance ?: ConversationRecordUtils().also {
            instance = it
        }

        /**
         * `getInstance` never returns null, so the `!!` here cannot throw.
         */
        fun get() = getInstance()!!
    }

    /**
     * The `type` value selects the op type. Values other than 0 and 1 leave it unset, but `call()`
     * still runs.
     */
    fun setAddConversationByOcuRecord(type: Int) {
        val builder = GTRecordEventManager.instance(APP.INSTANCE).build.setSource("IM")
        when (type) {
            ConversationConfig.xtSingleListPageStartShow -> {
                builder.setOpType("xiaotongSingleListPageStartShow")
            }

            ConversationConfig.xtSingleListPageStopShow -> {
                builder.setOpType("xiaotongSingleListPageStopShow")
            }
        }
        builder.call()
    }

    fun setAddConversationByOcuForDetail(appID: String, appType: String, mobile: String, conversationId: Int) {
        // A conversation ID of -999 skips recording entirely.
        if (conversationId != -999) {
            val builder = GTRecordEventManager.instance(APP.INSTANCE).build.setSource("IM")
            builder.setOpType("xiaotongSingleListOfficialAccountDetailClick")
            // The account ID stays 0 when there is no current user or identity, and both database
            // lookups then run with account 0.
            var accountId = 0
            val userAccount = MXCacheManager.getInstance().currentUser
            if (userAccount != null && userAccount.currentIdentity != null) accountId = userAccount.currentIdentity!!.id
            val map = ConcurrentHashMap<String, Any>()
            val appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(accountId, appID)
            map["appID"] = appID
            // The name comes from the app's name first. Failing that, it falls back to the
            // conversation name, then the interlocutor's user name, then an empty string.
            if (appInfo != null) {
                map["appName"] = if (appInfo.name == null) "" else appInfo.name
            } else {
                val conversation = DBStoreHelper.getInstance(APP.INSTANCE)
                    .queryConversationByID(conversationId, accountId)
                map["appName"] = conversation?.conversation_name ?: conversation?.interlocutor_user_name ?: ""
            }
            map["appType"] = appType
            map["mobile"] = mobile
            builder.sethashMapParam(map).call()
        }
    }
}
