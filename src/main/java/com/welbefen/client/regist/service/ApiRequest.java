package com.welbefen.client.regist.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.client.login.bean.SendCodeInfo;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The server calls of self-registration and of the password reset by SMS code, made before anyone is
 * signed in: the picture code, the SMS code sent and checked, the registration attributes, the
 * password rule, the registration itself and the new password.
 */
public class ApiRequest {

    private static final String REGISTER_ATTRS = "/api/v1/registers/attrs";
    private static final String VALIDATE_PASSWORD = "/api/v1/registers/validate_password";
    private static final String REGISTER = "/api/v1/registers";
    private static final String RESET_PASSWORD = "/api/v1/forget_password/reset_password";
    private static final int REQUEST_RESULT_SUCCESS_CODE = 200;

    /** A picture code to type before an SMS code is sent: {"hash", "image_url"}. */
    public void requestGraphicVerificationCode(Context context, String url, MXRequestCallBack callBack) {
        MXAPI.getInstance(context).invokeRequest("GET", url, new ArrayList<NameValuePair>(), null, null, callBack);
    }

    /**
     * Sends an SMS code to phone once the picture code (hash, graphicCode) is right; url is the
     * registration's or the reset's. The callback gets the text to show.
     */
    public void requestSMSCode(Context context, String phone, String hash, String graphicCode, String url,
            boolean isRegister, final MXRequestCallBack callBack) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("phone", phone));
        pairs.add(new BasicNameValuePair("captcha_hash", hash));
        pairs.add(new BasicNameValuePair("captcha", graphicCode));
        MXAPI.getInstance(context).invokeRequest("POST", url, pairs, null, null, new MXRequestCallBack(context) {
            @Override
            public void onSuccess(String res) {
                SendCodeInfo info = JSON.parseObject(res, SendCodeInfo.class);
                if (info.getStatus() == REQUEST_RESULT_SUCCESS_CODE) {
                    callBack.onSuccess(info.getDesc());
                }
            }

            @Override
            public void onFailure(MXError error) {
                callBack.onFailure(error);
            }
        });
    }

    /** Checks the SMS code sent to account at url (the registration's or the reset's). */
    public void checkSMSCode(Context context, String code, String account, String url, MXRequestCallBack callBack) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("phone", account));
        pairs.add(new BasicNameValuePair("auth_code", code));
        MXAPI.getInstance(context).invokeRequest("POST", url, pairs, null, null, callBack);
    }

    /** What a new user fills in besides the password: {"columns": [{"column", "name", "display_order"}]}. */
    public void getRegistAttrs(Context context, MXRequestCallBack callBack) {
        MXAPI.getInstance(context).invokeRequest("GET", REGISTER_ATTRS, new ArrayList<NameValuePair>(), null, null, callBack);
    }

    /** Whether the server's password rule takes this password. */
    public void validatePassword(Context context, String password, MXRequestCallBack callBack) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("password", password));
        MXAPI.getInstance(context).invokeRequest("POST", VALIDATE_PASSWORD, pairs, null, null, callBack);
    }

    /** Registers phone with the password, the SMS code and the attributes (column to value; may be null). */
    public void register(Context context, String phone, String password, String confirmPassword,
            Map<String, String> attrs, String smsCode, MXRequestCallBack callBack) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("phone", phone));
        pairs.add(new BasicNameValuePair("password", password));
        pairs.add(new BasicNameValuePair("password_confirmation", confirmPassword));
        pairs.add(new BasicNameValuePair("auth_code", smsCode));
        if (attrs != null) {
            for (Map.Entry<String, String> attr : attrs.entrySet()) {
                pairs.add(new BasicNameValuePair("attrs[" + attr.getKey() + "]", attr.getValue()));
            }
        }
        MXAPI.getInstance(context).invokeRequest("POST", REGISTER, pairs, null, null, callBack);
    }

    /** The new password of the account whose SMS code was just checked. */
    public void setPassWord(Context context, String phone, String password, String confirmPassword,
            MXRequestCallBack callBack) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("phone", phone));
        pairs.add(new BasicNameValuePair("password", password));
        pairs.add(new BasicNameValuePair("password_confirmation", confirmPassword));
        MXAPI.getInstance(context).invokeRequest("POST", RESET_PASSWORD, pairs, null, null, callBack);
    }
}
