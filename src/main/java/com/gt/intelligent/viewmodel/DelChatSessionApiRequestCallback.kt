/*
 * Callback for a request with a String body; neither the success handler nor the failure handler
 * takes any action.
 */
package com.gt.intelligent.viewmodel

import com.gt.library.net.base.IResponseCallback
import com.gt.library.net.base.Result

class DelChatSessionApiRequestCallback : IResponseCallback<String>(){
    override fun onSuccess(tag: String?, baseResponse: Result<String>?) {

    }

    override fun onFail(tag: String?, baseResponse: Result<String>?) {

    }
}
