/*
 * Handles the result of creating a conversation. On success the conversation is stored locally,
 * the refresh mark is set, the caller's intent is started with the conversation attached, and the
 * optional Cordova callback gets code 0. On failure only the Cordova callback is answered, with
 * the error code and message.
 */
package com.gt.utils.chat

import android.app.Activity
import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper
import com.welbefen.kit.internal.core.MXContext
import com.welbefen.kit.internal.core.service.WBViewCallBack
import java.io.Serializable
import org.apache.cordova.CallbackContext

class CreateConversationCallback(private val mActivity: Activity,
                                private val intent: Intent,
                                private val callbackContext: CallbackContext?) : WBViewCallBack(mActivity) {

    override fun success(obj: Any) {
        // An MXError passed to success is handled as a failure. No activity is started and
        // callbackContext is answered with the error.
        if (obj is MXError) {
            failure(obj)
            return
        }
        (obj as Conversation).id = DBStoreHelper.getInstance(context).insertLocalConversation(obj)
        MXContext.getInstance().saveConversationRefreshMark()
        intent.putExtra("conversation_object", obj as Serializable)
        mActivity.startActivity(intent)
        if (callbackContext != null) {
            val jsonObj = JSONObject()
            jsonObj["code"] = 0
            jsonObj["msg"] = "调用成功"
            callbackContext.success(jsonObj.toString())
        }
    }

    override fun failure(error: MXError) {
        // With no callbackContext, a failure has no visible effect here.
        if (callbackContext != null) {
            val jsonObj = JSONObject()
            jsonObj["code"] = error.errorCode
            jsonObj["msg"] = error.message
            callbackContext.error(jsonObj.toString())
        }
    }
}
