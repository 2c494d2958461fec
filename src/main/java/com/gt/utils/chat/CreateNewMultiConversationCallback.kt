/*
 * Opens the chat screen for a newly created conversation. The outcome is reported to an optional
 * Cordova callback as JSON with code and msg fields.
 */
package com.gt.utils.chat

import android.app.Activity
import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.core.service.WBViewCallBack
import com.welbefen.kit.internal.im.ConversationActivity
import java.io.Serializable
import org.apache.cordova.CallbackContext

class CreateNewMultiConversationCallback(private val mActivity: Activity,
                                         private val callbackContext: CallbackContext?) : WBViewCallBack(mActivity) {

    override fun success(obj: Any) {
        val conversation = Intent(mActivity, ConversationActivity::class.java)
        // The conversation is put on a new-task intent exactly as received, without a local insert
        // here.
        conversation.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        conversation.putExtra("conversation_object", (obj as Conversation) as Serializable)
        mActivity.startActivity(conversation)
        if (null != callbackContext) {
            val jsonObj = JSONObject()
            jsonObj["code"] = 0
            jsonObj["msg"] = "调用成功"
            callbackContext.success(jsonObj.toString())
        }
    }

    override fun failure(error: MXError) {
        // The base class's failure handling runs first, and then the Cordova callback gets the
        // error code and message.
        super.failure(error)
        if (callbackContext != null) {
            val jsonObj = JSONObject()
            jsonObj["code"] = error.errorCode
            jsonObj["msg"] = error.message
            callbackContext.error(jsonObj.toString())
        }
    }
}
