/*
 * Consumes streamed text chunks and posts them to the view model's mHandler as what=1 messages
 * carrying "content" and "messageID". For customType "expand" or "embelish", only the final chunk
 * (isExit) is posted, and then the loading dialog is dismissed. Any other type posts each
 * non-final chunk that is not empty. In both cases the final chunk triggers requestMessageId with
 * the stored ids. On failure, the two special types dismiss the loading dialog first, then
 * AIUtils.setEdited1(true) is called.
 */
package com.gt.intelligent.viewmodel

import android.os.Bundle
import android.os.Message
import com.gt.intelligent.dialog.AiHelpWriterLoadingDialog
import com.gt.intelligent.utils.AIUtils
import com.gt.library.net.base.IResponseCallback
import com.gt.library.net.base.MessageTextStream
import com.gt.library.net.base.Result

/**
 * 发送消息(@StreamingMode) 请求回调
 */
class SentMessStreamCallback(
    //自定义标识
    private val customType: String,
    private val messageID: String,
    viewModel: AIWriteItForMeViewModel,
    sessionId: String
) : IResponseCallback<MessageTextStream>() {


    private val viewModel: AIWriteItForMeViewModel = viewModel
    private val sessionId: String

    init {
        this.sessionId = sessionId
    }

    override fun onSuccess(tag: String?, baseResponse: Result<MessageTextStream>?) {
        if (baseResponse == null) return
        // Stops if the response or its stream result is null; a null data payload is skipped
        // below.
        val messageTextStream = baseResponse!!.result ?: return
        val data = messageTextStream.data
        if (data != null) {
            var json_content = data.typSuccessContent
            var isExit = data!!.isExit
            var isMsg = data.isMsg
            // Example: "expand" with chunks isExit=false, false, true posts a single message, from
            // the last chunk only.
            if (customType == "expand" || customType == "embelish") {
                //续写と润色
                if (data.isExit) {
                    // Empty or null final content skips posting; the dialog is still dismissed
                    // and the message is still fetched.
                    if (!data.typSuccessContent.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString(
                            "content",
                            data.typSuccessContent
                        ) // content数据    typSuccessContent
                        bundle.putString("messageID", messageID)
                        val message = Message()
                        message.data = bundle
                        message.what = 1
                        viewModel.mHandler.sendMessage(message)
                    }
                    //关闭旋转效果会话框
                    AiHelpWriterLoadingDialog.dismiss()
                    //根据消息ID查询消息是获取信息尚未返回
                    viewModel.requestMessageId(sessionId, messageID)
                }
            } else {
                //其它
                if (!data.isExit) {
                    // Example: non-final chunks "a", "" and "c" post two messages; the empty chunk
                    // is skipped.
                    if (data.typSuccessContent!!.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("content", data.typSuccessContent)
                        bundle.putString("messageID", messageID)
                        val message = Message()
                        message.data = bundle
                        message.what = 1
                        viewModel.mHandler.sendMessage(message)
                    }
                } else {
                    // The final chunk of other types posts no text; it only starts the lookup by
                    // message id.
                    viewModel.requestMessageId(sessionId, messageID)
                }
            }
        }
    }

    override fun onFail(tag: String?, baseResponse: Result<MessageTextStream>?) {
        // Only these two types show the loading dialog path, so the other types are not dismissed
        // here.
        if (customType == "expand" || customType == "embelish") {
            AiHelpWriterLoadingDialog.dismiss()
        }
        AIUtils.setEdited1(true)
    }

}
