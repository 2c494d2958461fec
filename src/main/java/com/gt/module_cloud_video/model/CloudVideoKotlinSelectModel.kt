/*
 * Sends the cloud-video selection requests: setApiRequest2 maps each of three tags to a doPost
 * call with param serialized to JSON and ignores any other tag.
 */
package com.gt.module_cloud_video.model

import com.gt.base.base.BaseModel
import com.gt.base.utils.APP
import com.gt.library.net.base.IResponseCallback
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine

/**
 * 云视频选人---网络请求
 */
class CloudVideoKotlinSelectModel : BaseModel() {

    override fun <T> setApiRequest2(tag: String?, param: HashMap<String, Any>?, iResponseCallback: IResponseCallback<T>?) {
        when (tag) {
            "API_CODE_1600849476534174200" -> {
                doPost("API_CODE_1600849476534174200", tag, hashMapTojson(param), iResponseCallback)
            }
            "API_CODE_IM_USERS_UC_INFO" -> {
                doPost("API_CODE_IM_USERS_UC_INFO", tag, hashMapTojson(param), iResponseCallback)
            }
            "API_CODE_IM_USERS_INFO" -> {
                // Only this tag sends headers: an Authorization value of "Bearer " plus the stored
                // access token, read from preferences on every call.
                val map = HashMap<String, String>()
                val userToken = MXPreferenceEngine.getInstance(APP.INSTANCE).userToken
                map["Authorization"] = "Bearer ${userToken.access_token}"
                doPost(tag, tag, map, hashMapTojson(param), iResponseCallback)
            }
        }
    }
}
