/*
 * Sends a JSON POST only for the two listed API tags, passing the tag as both the first and second
 * argument to doPost. For any other tag this method does nothing and does not call the callback.
 */
package com.gt.library_voice.utils

import com.gt.base.base.BaseModel
import com.gt.library.net.base.IResponseCallback

import java.util.HashMap

/**
 * @description 数据处理请求
 */
class VoicePlayModel:BaseModel() {
    override fun <T> setApiRequest2(
        tag: String?,
        param: HashMap<String, Any?>?,
        iResponseCallback: IResponseCallback<T>?
    ) {
        if (tag == "API_CODE_EMP_FORE_SERVICE_INFOPARSE" || tag == "API_CODE_EMP_FORE_SERVICE_VOICEINFOS") {
            // The parameter map is converted to JSON before it is posted.
            doPost(
                tag, tag, hashMapTojson(param),
                iResponseCallback
            )
        }
    }
}
