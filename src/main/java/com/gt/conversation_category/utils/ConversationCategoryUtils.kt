package com.gt.conversation_category.utils

import android.app.Activity
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gt.base.utils.KLog
import com.gt.conversation_category.entity.SubscriptEntity
import com.gt.conversation_category.model.ConversationMessageModel
import com.gt.library.net.base.IResponseCallback
import com.gt.library.net.base.Result
import com.welbefen.kit.MXUIEngine
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.util.WBSysUtils
import com.welbefen.kit.internal.im.ConversationActivity

/**
 * Where the subscription cards lead: the card's conversation, or what the card's "mobile" part
 * opens. A card whose open_type is "1" carries only the request for its open parameters; the
 * parameters come from the server (the open push-message parameters) and the app opens with them,
 * as a push of that type does. Other cards open through the kit's card handling.
 */
class ConversationCategoryUtils {
    companion object {
        private var instance: ConversationCategoryUtils? = null

        fun getInstance(): ConversationCategoryUtils? {
            if (instance == null) {
                instance = ConversationCategoryUtils()
            }
            return instance
        }
    }

    /** Opens the conversation's chat; keyboard tells the chat to open with the keyboard's input row. */
    fun conversationJumpDetail(activity: Activity, conversation: Conversation, keyboard: Boolean) {
        val intent = Intent(activity, ConversationActivity::class.java)
        WBSysUtils.handleUnreadMessage(activity, conversation, intent)
        intent.putExtra("conversation_object", conversation)
        intent.putExtra("conversation_catetory_keyboard", keyboard)
        activity.startActivity(intent)
    }

    fun conversationCardJumpAppDetails(activity: Activity, entity: SubscriptEntity, bodyText: String, conversationId: Int) {
        val mobile = entity.mobile ?: return
        if ("nothing" == mobile.open_type) {
            return
        }
        var body = bodyText
        if (body.startsWith("\"") && body.endsWith("\"")) {
            body = body.substring(1, body.length - 1)
        }
        val params = JSON.parseObject(body).getJSONObject("mobile")?.getString("params")
        if ("1" != mobile.open_type || params.isNullOrEmpty()) {
            com.welbefen.kit.internal.im.util.ConversationCategoryUtils.getInstance()
                    .conversationGTXTMessageForClick(bodyText, conversationId)
            return
        }
        val request = HashMap<String, Any>(JSON.parseObject(params))
        ConversationMessageModel().setApiRequest2("API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS", request,
                object : IResponseCallback<String>() {
                    override fun onSuccess(content: String?, event: Result<String>?) {
                        val answer = event?.data
                        if (answer.isNullOrEmpty() || activity.isFinishing) {
                            return
                        }
                        val launch = JSONObject()
                        launch["appId"] = mobile.appid
                        launch["params"] = answer
                        MXUIEngine.getInstance().appCenterManager.launchAppById(activity, launch.toJSONString(), null)
                    }

                    override fun onFail(msg: String?, event: Result<String>?) {
                        KLog.d("获取跳转详情数据失败")
                    }
                })
    }
}
