/*
 * Handles the reply to a ChatSession request. On success, the returned session id is saved in MMKV
 * under AI_HELP_ME_WRITE_SESSIONID; on failure, AIUtils.setEdited1(true) is called.
 */
package com.gt.intelligent.viewmodel

import com.gt.intelligent.entity.ChatSession
import com.gt.intelligent.utils.AIUtils
import com.gt.library.net.base.IResponseCallback
import com.gt.library.net.base.Result
import com.gt.xutil.common.MMKVUtils
import com.gt.xutil.common.VariableConfig

/**
 * 创建新会话 请求回调
 */
class CreateANewSessionApiRequestCallback : IResponseCallback<ChatSession>(){

    override fun onSuccess(tag: String?, baseResponse: Result<ChatSession>?) {
        // A null response or null data leaves any previously stored id in place.
        if (baseResponse == null) return
            val data =  baseResponse.data
        if (data!=null){
            MMKVUtils.encode(VariableConfig.AI_HELP_ME_WRITE_SESSIONID, data.id)
        }
    }

    override fun onFail(tag: String?, baseResponse: Result<ChatSession>?) {
       AIUtils.setEdited1(true)
    }
}
