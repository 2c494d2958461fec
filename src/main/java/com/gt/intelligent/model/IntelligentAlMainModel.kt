/*
 * Sends the AI chat and file API requests: setApiRequest3 matches the tag against fixed endpoint
 * paths and, for each, builds a request on IntelligentConfig.baseUrl with the inherited builder.
 * The ordered values of urlappendParam are added to the path as slash-separated segments. Most
 * branches build those segments with getUrlApend, and some repeat the same loop inline. The
 * stream-events branch hands the callback to HttpStreamResponseImp, while the others pass it
 * straight to setCallback. getIdpSession supplies the cookie for the recent-records request from
 * the stored user token. setApiRequest and setApiRequest2 have empty bodies.
 */
package com.gt.intelligent.model

import android.text.TextUtils
import com.gt.base.base.BaseModel
import com.gt.base.base.IRequestParamer3
import com.gt.base.utils.APP
import com.gt.intelligent.utils.IntelligentConfig
import com.gt.library.net.Imp.HttpStreamResponseImp
import com.gt.library.net.base.IResponseCallback
import com.gt.library.net.base.RequestType
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine
import java.net.URLEncoder

class IntelligentAlMainModel:BaseModel(), IRequestParamer3 {
    /**
     * Returns the login_name of the user held by MXCacheManager, or null when no current user is
     * cached.
     */
    fun getUserId(): String? {
        val user = MXCacheManager.getInstance().currentUser
        return user?.login_name
    }

    override fun <T : Any?> setApiRequest3(
        tag: String?,
        urlappendParam: LinkedHashMap<String, String>?,
        param: HashMap<String, Any>?,
        iResponseCallback: IResponseCallback<T>?
    ) {
        // A tag that matches no branch sends no request, and its callback is never called.
        when (tag) {
            "api/ai/chat/streamEvents" -> {
                // Streaming endpoint: the segments are appended to the tag, and the request type
                // is STREAM_SOURCE_GET. The callback is wrapped in HttpStreamResponseImp and set
                // through setOKhttpCallback instead of setCallback.
                var urlapend: String? = urlappendParam?.let { getUrlApend(it) }
                build().setCustomDomain(IntelligentConfig.baseUrl)
                    .setTag(tag)
                    .setApi(tag + urlapend.toString())
                    .isUptoJson(true)
                    .setParams(param)
                    .setRequestType(RequestType.STREAM_SOURCE_GET)
                    .setOKhttpCallback(HttpStreamResponseImp(tag, iResponseCallback))
                    .call()
            }

            "api/ai/chat/createChatSession" -> {
                // The tag is used as the path as it stands, with no URL segments and no tag set on
                // the builder.
                build().setCustomDomain(IntelligentConfig.baseUrl)
                    .setApi(tag)
                    .isUptoJson(true)
                    .setParams(param)
                    .setRequestType(RequestType.POST)
                    .setCallback(iResponseCallback)
                    .call()
            }

            "api/ai/chat/requestMessageId" -> {
                // Builds the segments inline, the same way getUrlApend does; with a null map p
                // stays empty and the path is the bare tag. The value passed to setTag includes
                // the segments.
                var p = StringBuffer()
                urlappendParam?.let { map ->
                    for (key in map.keys) {
                        p.append("/")
                        p.append(if (TextUtils.isEmpty(map[key])) "" else map[key])
                    }
                }

                build().setCustomDomain(IntelligentConfig.baseUrl)
                    .setApi(tag + p)
                    .setRequestType(RequestType.POST)
                    .setTag(tag + p)
                    .isUptoJson(true)
                    .setParams(param)
                    .setCallback(iResponseCallback)
                    .call()
            }

            "api/ai/chat/storeRequest" -> {
                // Segments are built inline as in getUrlApend, but unlike requestMessageId this
                // branch sets no tag.
                var p = StringBuffer()

                urlappendParam?.let { map ->
                    for (key in map.keys) {
                        p.append("/")
                        p.append(if (TextUtils.isEmpty(map[key])) "" else map[key])
                    }
                }
                build().setCustomDomain(IntelligentConfig.baseUrl)
                    .setApi(tag + p)
                    .isUptoJson(true)
                    .setParams(param)
                    .setRequestType(RequestType.POST)
                    .setCallback(iResponseCallback)
                    .call()
            }

            "api/ai/file/generateAndUploadWordFile" -> {
                // The segment suffix goes into both the API path and the tag.
                val urlapend = urlappendParam?.let { getUrlApend(it) }
                build()
                    .setCustomDomain(IntelligentConfig.baseUrl)
                    .setApi(tag + urlapend)
                    .setRequestType(RequestType.POST)
                    .setTag(tag + urlapend)
                    .isUptoJson(true)
                    .setParams(param)
                    .setCallback(iResponseCallback)
                    .call()
            }

            "api/ai/chat/findRecentChatRecords" -> {
                // This is the only branch that sends a Cookie header, built from getIdpSession;
                // with no stored token the cookie value after _idp_session= is empty.
                var headMap = HashMap<String, String>()
                headMap.put("Cookie", "_idp_session=" + getIdpSession())
                var p = StringBuffer()
                urlappendParam?.let { map ->
                    for (key in map.keys) {
                        p.append("/")
                        p.append(if (TextUtils.isEmpty(map[key])) "" else map[key])
                    }
                }
                build().setCustomDomain(IntelligentConfig.baseUrl)
                    .setApi(tag + p)
                    .setRequestType(RequestType.GET)
                    .setTag(tag + p)
                    .setHeaders(headMap)
                    .isUptoJson(true)
                    .setParams(param)
                    .setCallback(iResponseCallback)
                    .call()
            }
            "api/ai/chat/listChatSessions" -> {
                // The tag is the fixed endpoint name without the segment suffix, unlike the other
                // GET branch.
                var urlapend = urlappendParam?.let { getUrlApend(it) }
                build().setCustomDomain(IntelligentConfig.baseUrl)
                    .setApi(tag + urlapend)
                    .setRequestType(RequestType.GET)
                    .setTag("api/ai/chat/listChatSessions")
                    .isUptoJson(true)
                    .setParams(param)
                    .setCallback(iResponseCallback)
                    .call()
            }
            "api/ai/chat/delChatSession" -> {
                // Deletes a session with the DELTE request type; the segments are appended to both
                // path and tag.
                val urlapend =urlappendParam?.let { getUrlApend(it) }
                build().setCustomDomain(IntelligentConfig.baseUrl)
                    .setApi(tag + urlapend)
                    .setRequestType(RequestType.DELTE)
                    .setTag(tag + urlapend)
                    .isUptoJson(true)
                    .setParams(param)
                    .setCallback(iResponseCallback)
                    .call()
            }

            "api/ai/chat/deleteChatRecordById" -> {
                val urlapend =urlappendParam?.let { getUrlApend(it) }
                build().setCustomDomain(IntelligentConfig.baseUrl)
                    .setApi(tag + urlapend)
                    .setRequestType(RequestType.DELTE)
                    .setTag(tag + urlapend)
                    .isUptoJson(true)
                    .setParams(param)
                    .setCallback(iResponseCallback)
                    .call()
            }

            "api/ai/chat/customRequest" -> {
                // Posts with inline-built segments and no tag, like storeRequest.
                var p = StringBuffer()
                urlappendParam?.let { map ->
                    for (key in map.keys) {
                        p.append("/")
                        p.append(if (TextUtils.isEmpty(map[key])) "" else map[key])
                    }
                }
                build().setCustomDomain(IntelligentConfig.baseUrl)
                    .setApi(tag + p)
                    .isUptoJson(true)
                    .setParams(param)
                    .setRequestType(RequestType.POST)
                    .setCallback(iResponseCallback)
                    .call()
            }
        }
    }

    override fun <T : Any?> setApiRequest(
        tag: String?,
        param: java.util.HashMap<String, String>?,
        iResponseCallback: IResponseCallback<T>?
    ) {
    }

    override fun <T : Any?> setApiRequest2(
        tag: String?,
        param: java.util.HashMap<String, Any>?,
        iResponseCallback: IResponseCallback<T>?
    ) {
    }

    /**
     * 获取请求session
     */
    fun getIdpSession(): String {
        // Returns the stored token's third_return_params URL-encoded, or an empty string when the
        // token is null or that field is null or empty.
        var userToken = MXPreferenceEngine.getInstance(APP.INSTANCE).getUserToken()
        var idpSession =
            if (userToken == null || TextUtils.isEmpty(userToken.third_return_params)) {
                ""
            } else {
                // Encoding turns characters such as ';' and '=' into percent escapes, so the value
                // cannot split the Cookie header it is placed in.
                URLEncoder.encode(userToken.third_return_params)
            }
        return idpSession
    }

    /**
     * Joins the map's values in insertion order, each preceded by a slash, and ignores the keys;
     * an empty value gives an empty segment. Example: {a=1, b=""} gives "/1/", and an empty map
     * gives "".
     */
    fun getUrlApend(urlappendParam: java.util.LinkedHashMap<String, String>): String {
        var p = StringBuilder()
        urlappendParam?.let { map ->
            for (key in map.keys) {
                p.append("/")
                p.append(if (TextUtils.isEmpty(map[key])) "" else map[key])
            }
        }
        return p.toString()
    }
}
