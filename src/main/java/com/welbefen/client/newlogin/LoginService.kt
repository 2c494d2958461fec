/*
 * Sends login-related POST requests through MXAPI and turns each JSON reply into a call on the
 * caller's MXRequestCallBack. Each method builds a list of name-value form fields and passes it,
 * with a path, to invokeRequest. It also supplies an inner callback that inspects the reply, then
 * forwards either onSuccess with the raw body or onFailure with an MXError. The SMS request and
 * the login-status check each accept only one specific code value as success, while login forwards
 * any non-empty JSON object. Request paths are held in mutable properties at the end of the class.
 */
package com.welbefen.client.newlogin

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.gt.config.net.BuildConfigLocal
import com.gt.entites.http.BasicNameValuePair
import com.gt.entites.http.NameValuePair
import com.welbefen.kit.api.MXAPI
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.api.callback.MXRequestCallBack
import com.welbefen.kit.internal.common.util.WBSysUtils

class LoginService {


    fun requestSMSCode(context: Context?, userName: String?, welbefenAppid: String?, requestCallBack: MXRequestCallBack) {
        val bodyArray = ArrayList<NameValuePair>()
        bodyArray.add(BasicNameValuePair("userName", userName))
        bodyArray.add(BasicNameValuePair("appId", welbefenAppid))

        // REQUEST_SMS_CODE is passed to invokeRequest as given, without the user center prefix
        // that the OPEN_CONFIRMED call adds.
        MXAPI.getInstance(context).invokeRequest("POST", REQUEST_SMS_CODE, bodyArray, null, null, object : MXRequestCallBack(context) {
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject.parseObject(result)

                if (jsonObject.containsKey("code")) {
                    // Only the code 9001 is forwarded as success, and the caller gets the raw
                    // reply string, so it must parse it again.
                    if (jsonObject.getString("code") == "9001") {
                        if (requestCallBack != null) {
                            requestCallBack.onSuccess(result)
                            return
                        }
                    } else if (requestCallBack != null) {

                        val error = MXError()
                        // This default text stays only when the reply has no message key.
                        error.message = "操作失败"

                        if (jsonObject.containsKey("message")) {
                            error.message = jsonObject.getString("message")
                        }

                        requestCallBack.onFailure(error)
                        return
                    }
                }

                // This point is reached only when the reply has no code key, so the caller gets
                // the default message.
                if (requestCallBack != null) {
                    val error = MXError()
                    error.message = "操作失败"
                    requestCallBack.onFailure(error)
                }
            }

            // Request failures reported by MXAPI are passed through unchanged.
            override fun onFailure(error: MXError) {
                if (requestCallBack != null) {
                    requestCallBack.onFailure(error)
                }
            }
        })
    }

    fun login(context: Context, userName: String, password: String, mobileLogin: Boolean, requestCallBack: MXRequestCallBack) {
        val bodyArray = ArrayList<NameValuePair>()
        // These app id fields are fixed here, rather than taken from a parameter as in
        // requestSMSCode.
        bodyArray.add(BasicNameValuePair("appId", "YOUR_APP_ID"))
        bodyArray.add(BasicNameValuePair("secret", "YOUR_APP_SECRET"))
        bodyArray.add(BasicNameValuePair("userName", userName))
        bodyArray.add(BasicNameValuePair("password", password))
        // When mobileLogin is true, authnMethod is sent as UsernameSM; when it is false, it is
        // sent as pwd.
        bodyArray.add(BasicNameValuePair("authnMethod", if (mobileLogin) "UsernameSM" else "pwd"))

        MXAPI.getInstance(context).invokeRequest("POST", LOGIN, bodyArray, null, null, object : MXRequestCallBack(context) {
            override fun onSuccess(result: String) {

                val jsonObject = JSONObject.parseObject(result)
                // Any non-empty JSON object counts as success, and no code is checked. A null or
                // empty object triggers neither callback.
                if (jsonObject != null && jsonObject.size > 0) {
                    requestCallBack.onSuccess(result)
                }
            }

            override fun onFailure(error: MXError) {
                requestCallBack.onFailure(error)
            }
        })
    }

    fun OPEN_CONFIRMED(context: Context?, userName: String?, welbefenAppid: String?, requestCallBack: MXRequestCallBack) {
        val bodyArray = ArrayList<NameValuePair>()
        bodyArray.add(BasicNameValuePair("userName", userName))
        bodyArray.add(BasicNameValuePair("appId", welbefenAppid))
        bodyArray.add(BasicNameValuePair("clientId", WBSysUtils.getUniqueIdentifierByPre(context)))

        BuildConfigLocal.getInstance().isTest

        // The stored path is combined with the user center URL for this request
        val openConfirmedUrl = BuildConfigLocal.getInstance().usercenterUrl  + OPEN_CONFIRMED


        // openConfirmedUrl is built from the OPEN_CONFIRMED path property, which shares its name
        // with this function.
        MXAPI.getInstance(context).invokeRequest("POST", openConfirmedUrl, bodyArray, null, null, object : MXRequestCallBack(context) {
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject.parseObject(result)

                if(jsonObject.containsKey("code")){
                    // Here 4011 is the only success code. Any other code fails with the reply's
                    // message, which is null when that key is absent.
                    if (jsonObject.getString("code") == "4011") {
                        if (requestCallBack != null) {
                            requestCallBack.onSuccess(result)
                            return
                        }
                    }else if(requestCallBack != null){
                        val error = MXError()
                        error.message = jsonObject.getString("message")
                        requestCallBack.onFailure(error)
                        return
                    }
                }






                // When the reply has no code key, its message is used only if it is non-empty;
                // otherwise the default text is set.
                if (requestCallBack != null) {

                    val message = jsonObject.getString("message")

                    val error = MXError()
                    if (message != null && !TextUtils.isEmpty(message)) {
                        error.message = message
                    } else {
                        error.message = "操作失败"
                    }

                    requestCallBack.onFailure(error)
                }
            }

            override fun onFailure(error: MXError) {
                if (requestCallBack != null) {
                    requestCallBack.onFailure(error)
                }
            }
        })
    }

    /**
     * Each instance has its own mutable paths. OPEN_CONFIRMED is appended to usercenterUrl, while
     * REQUEST_SMS_CODE and LOGIN reach invokeRequest unchanged.
     */
    var REQUEST_SMS_CODE = "/auth/api/user/appgateway/sendSMS"
    val LOGIN = "/api/user/appungateway/authenticate"
    var OPEN_CONFIRMED = "/auth/api/user/appgateway/checkLoginStatus"
    var getLoginQrcode = "/auth/api/user/appgateway/getQrCode"
    var getLoginQrcodeTemp = "/idp/qrLogin/getQrCode"
    var getLoginQrcodeStateTemp = "/idp/qrLogin/getQrCodeState"
}
