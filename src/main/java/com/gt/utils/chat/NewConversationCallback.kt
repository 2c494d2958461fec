/*
 * Wraps another WBViewCallBack. On success it stores the conversation locally, sets the refresh
 * mark and enters the chat before forwarding the conversation. Failures are forwarded unchanged.
 */
package com.gt.utils.chat

import android.app.Application
import com.gt.base.utils.context.APP
import com.welbefen.kit.MXUIEngine
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper
import com.welbefen.kit.internal.core.MXContext
import com.welbefen.kit.internal.core.service.WBViewCallBack

class NewConversationCallback(private val callBack: WBViewCallBack, application: Application) : WBViewCallBack(application) {

    override fun success(obj: Any) {
        // An MXError delivered as a success is dropped, and the wrapped callback receives neither
        // success nor failure.
        if (obj is MXError) {
            return
        }

        (obj as Conversation).id = DBStoreHelper.getInstance(APP).insertLocalConversation(obj)
        MXContext.getInstance().saveConversationRefreshMark()
        MXUIEngine.getInstance().chatManager.autoNotSkipEnterChat(APP, obj.conversation_id)
        callBack.success(obj)
    }

    override fun failure(error: MXError) {
        callBack.failure(error)
    }
}
