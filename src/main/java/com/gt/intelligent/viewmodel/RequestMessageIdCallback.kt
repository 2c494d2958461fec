/*
 * Handles a ChatRecord reply; success and failure both end by calling AIUtils.setEdited1(true),
 * whatever data arrives.
 */
package com.gt.intelligent.viewmodel

import com.gt.intelligent.entity.ChatRecord
import com.gt.intelligent.utils.AIUtils
import com.gt.library.net.base.IResponseCallback
import com.gt.library.net.base.Result

/**
 * 根据消息ID查询消息是获取信息尚未返回
 */
class RequestMessageIdCallback : IResponseCallback<ChatRecord>(){


    override fun onSuccess(tag: String?, baseResponse: Result<ChatRecord>?) {
        val data = baseResponse?.data
        AIUtils.setEdited1(true)
    }

    override fun onFail(tag: String?, baseResponse: Result<ChatRecord>?) {
        AIUtils.setEdited1(true)
    }
}
