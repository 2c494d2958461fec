/*
 * Sends the account, device, verification-code, password and gateway requests of the login flow,
 * each method building a list of form pairs and handing it, with an HTTP method and a relative
 * path, to the MXAPI instance obtained from the given Context. Results arrive asynchronously
 * through an anonymous MXRequestCallBack that relays to the caller's callback. Every failure is
 * passed on unchanged, while a success is passed on as the raw response body, as the desc text of
 * a parsed SendCodeInfo, or as one JSON boolean turned into the string true or false. The class
 * keeps no instance fields, only constants.
 */
package com.welbefen.client.login.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.client.login.bean.SendCodeInfo;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Because nothing is stored between calls, one instance can issue any number of these requests,
 * and each call needs its own Context and callback.
 */
public class AuthCodeApi {

    /**
     * The paths carry no host, so the base address the request goes to is not decided in this
     * class.
     */
    private static final String REQUEST_AUTH_CODE                          = "/api/v1/auth_code";

    private static final String REQUEST_AUTH_USERS_CHECK_CURRENT_ACCOUNT   = "/api/v1/users/check/current_account";

    private static final String REQUEST_AUTH_CODE_SEND_FIRST_LOGIN         = "/api/v1/auth_code/send/first_login";

    private static final String REQUEST_AUTH_CODE_VALIDATE_FORGET_PASSWORD = "/api/v1/auth_code/validate/forget_password";

    /**
     * The identity-card validation goes to a v2 gateway path, while the phone-based
     * forget-password validation below it uses a v1 path.
     */
    private static final String REQUEST_AUTH_CODE_VALIDATE_FORGET_PASSWORD_IDCARD = "/api/v2/jsb/gateway/validate";

    private static final String REQUEST_AUTH_CODE_RESET_PASSWORD           = "/api/v1/password/reset";

    private static final String REQUEST_AUTH_USERS_CHECK_DEVICE            = "/api/v1/users/check/device";

    private static final String REQUEST_AUTH_CODE_SEND_FIRST_DEVICE        = "/api/v1/auth_code/send/first_device";

    private static final String REQUEST_AUTH_CODE_VALIDATE_FIRST_DEVICE    = "/api/v1/auth_code/validate/first_device";

    private static final String REQUEST_AUTH_CODE_VALIDATE_FIRST_LOGIN     = "/api/v1/auth_code/validate/first_login";

    private static final String REQUEST_AUTH_CODE_CHECK_PASSWORD           = "/api/v1/users/check/account_accessible";

    private static final String REQUEST_AUTH_CODE_SEND_FORGET_PASSWORD = "/api/v1/auth_code/send/forget_password";

    /**
     * Both gateway paths are called with GET and the camelCase key loginName, unlike the v1 calls,
     * which POST login_name.
     */
    private static final String REQUEST_CHECK_INTRANET_ACCOUNT       = "/api/v2/jsb/gateway/gatewayLogin";

    private static final String REQUEST_CHECK_USER_COMMUNITY       = "/api/v2/jsb/gateway/getNetwork";
    /**
     * Compared with SendCodeInfo.getStatus() in the three send methods: a status of 200 hands desc
     * to the caller, and a status such as 400 does not.
     */
    private static final int REQUEST_RESULT_SUCCESS_CODE = 200;


    /**
     * 检查用户账户有效
     *
     * @param context
     * @param callBack
     */
    public void checkCurrentAccount(Context context, String loginName, final MXRequestCallBack callBack) {
        // The account check posts only login_name and gives the caller the unparsed body, so the
        // caller decides what the reply means.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("login_name", loginName));
        // The wrapper callback is built with the same context, and both of its methods relay their
        // argument untouched.
        MXAPI.getInstance(context).invokeRequest("POST", REQUEST_AUTH_USERS_CHECK_CURRENT_ACCOUNT,
                nameValuePairs, null, null, new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String res) {
                        callBack.onSuccess(res);
                    }

                    @Override
                    public void onFailure(MXError error) {
                        callBack.onFailure(error);
                    }
                });
    }

    public void checkDevice(Context context, String loginName, String uuid, final MXRequestCallBack callBack) {
        // Same form as checkCurrentAccount plus device_uuid; the reply body is again passed on raw
        // for the caller to interpret.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("login_name", loginName));
        nameValuePairs.add(new BasicNameValuePair("device_uuid", uuid));
        MXAPI.getInstance(context).invokeRequest("POST", REQUEST_AUTH_USERS_CHECK_DEVICE, nameValuePairs, null, null,
                new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String res) {
                        callBack.onSuccess(res);
                    }

                    @Override
                    public void onFailure(MXError error) {
                        callBack.onFailure(error);
                    }
                });

    }

    /**
     * 首次登陆验证码
     */
    public void sendFirstLogin(Context context, String loginName, String uuid, final MXRequestCallBack callBack) {
        // Posts the same login_name and device_uuid pair as checkDevice, but to the path that asks
        // for a first-login code.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("login_name", loginName));
        nameValuePairs.add(new BasicNameValuePair("device_uuid", uuid));
        MXAPI.getInstance(context).invokeRequest("POST", REQUEST_AUTH_CODE_SEND_FIRST_LOGIN, nameValuePairs, null,
                null, new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String res) {
                        // The body is parsed into SendCodeInfo, and only its desc text, not the
                        // whole body, goes to the caller's onSuccess.
                        SendCodeInfo sendCodeInfo = JSON.parseObject(res, SendCodeInfo.class);
                        if (sendCodeInfo.getStatus() == REQUEST_RESULT_SUCCESS_CODE) {
                            callBack.onSuccess(sendCodeInfo.getDesc());
                        }
                    }

                    @Override
                    public void onFailure(MXError error) {
                        callBack.onFailure(error);
                    }
                });

    }

    /**
     * 首次设备登录验证码
     */
    public void sendFirstDevice(Context context, String loginName, String uuid, final MXRequestCallBack callBack) {
        // Same parameters, pair list and status handling as sendFirstLogin; only the first_device
        // path differs.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("login_name", loginName));
        nameValuePairs.add(new BasicNameValuePair("device_uuid", uuid));
        MXAPI.getInstance(context).invokeRequest("POST", REQUEST_AUTH_CODE_SEND_FIRST_DEVICE, nameValuePairs, null,
                null, new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String res) {
                        // As in sendFirstLogin, a status of 200 gives the caller just the desc
                        // string, not the SendCodeInfo object.
                        SendCodeInfo sendCodeInfo = JSON.parseObject(res, SendCodeInfo.class);
                        if (sendCodeInfo.getStatus() == REQUEST_RESULT_SUCCESS_CODE) {
                            callBack.onSuccess(sendCodeInfo.getDesc());
                        }
                    }

                    @Override
                    public void onFailure(MXError error) {
                        callBack.onFailure(error);
                    }
                });

    }

    /**
     * 请求忘记密码的短信验证码
     *
     * @param context
     * @param loginName
     * @param callBack
     */
    public void sendForgetPassword(Context context, String loginName, final MXRequestCallBack callBack) {
        // Only login_name is sent here, with no device id; the status test and desc forwarding
        // match the other two send methods.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("login_name", loginName));
        MXAPI.getInstance(context).invokeRequest("POST", REQUEST_AUTH_CODE_SEND_FORGET_PASSWORD,
                nameValuePairs, null, null, new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String res) {
                        SendCodeInfo sendCodeInfo = JSON.parseObject(res, SendCodeInfo.class);
                        if (sendCodeInfo.getStatus() == REQUEST_RESULT_SUCCESS_CODE) {
                            callBack.onSuccess(sendCodeInfo.getDesc());
                        }
                    }

                    @Override
                    public void onFailure(MXError error) {
                        callBack.onFailure(error);
                    }
                });
    }

    /**
     * 请求首次登陆验证码验证
     *
     * @param context
     * @param loginName
     * @param phone
     * @param authCode
     * @param callBack
     */
    public void validateFirstLogin(Context context, String loginName, String phone, String authCode,
            final MXRequestCallBack callBack) {
        // The code the user typed is checked together with login_name and phone, and the raw reply
        // is relayed, so any parsing of it happens in the caller.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("login_name", loginName));
        nameValuePairs.add(new BasicNameValuePair("phone", phone));
        nameValuePairs.add(new BasicNameValuePair("auth_code", authCode));

        MXAPI.getInstance(context).invokeRequest("POST", REQUEST_AUTH_CODE_VALIDATE_FIRST_LOGIN, nameValuePairs,
                null, null, new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String res) {
                        callBack.onSuccess(res);
                    }

                    @Override
                    public void onFailure(MXError error) {
                        callBack.onFailure(error);
                    }
                });
    }
    /**
     * 请求首次设备登录验证码验证
     *
     * @param context
     * @param loginName
     * @param phone
     * @param authCode
     * @param callBack
     */
    public void validateFirstDevice(Context context, String loginName, String phone, String authCode,
            final MXRequestCallBack callBack) {
        // The pair list is identical to validateFirstLogin, so the first-login and first-device
        // checks differ only in the path they post to.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("login_name", loginName));
        nameValuePairs.add(new BasicNameValuePair("phone", phone));
        nameValuePairs.add(new BasicNameValuePair("auth_code", authCode));

        MXAPI.getInstance(context).invokeRequest("POST", REQUEST_AUTH_CODE_VALIDATE_FIRST_DEVICE, nameValuePairs,
                null, null, new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String res) {
                        callBack.onSuccess(res);
                    }

                    @Override
                    public void onFailure(MXError error) {
                        callBack.onFailure(error);
                    }
                });
    }

    /**
     * 请求忘记密码验证码验证
     * @param context
     * @param loginName
     * @param phone
     * @param authCode
     * @param callBack
     */
    public void validateForgetPassword(Context context, String loginName, String phone, String authCode,
            final MXRequestCallBack callBack) {
        // Uses the same three keys as the other validate methods, posted to the v1 forget-password
        // validation path.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("login_name", loginName));
        nameValuePairs.add(new BasicNameValuePair("phone", phone));
        nameValuePairs.add(new BasicNameValuePair("auth_code", authCode));

        MXAPI.getInstance(context).invokeRequest("POST", REQUEST_AUTH_CODE_VALIDATE_FORGET_PASSWORD, nameValuePairs,
                null, null, new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String res) {
                        callBack.onSuccess(res);
                    }

                    @Override
                    public void onFailure(MXError error) {
                        callBack.onFailure(error);
                    }
                });
    }

    /**
     * 通过身份证号请求忘记密码验证码验证
     * @param context
     * @param phone 作为 id_card 提交
     * @param loginName
     * @param authCode
     * @param callBack
     */
    public void validateForgetPasswordIdcard(Context context, String phone, String loginName, String authCode,
            final MXRequestCallBack callBack) {
        // Unlike validateForgetPassword, this method takes phone before loginName, so a call site
        // that follows the other method's order would send the name as the card number and the
        // number as the name.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("login_name", loginName));
        nameValuePairs.add(new BasicNameValuePair("id_card", phone));
        nameValuePairs.add(new BasicNameValuePair("auth_code", authCode));

        // Posted to the v2 gateway path, while the key names stay in the v1 snake_case form.
        MXAPI.getInstance(context).invokeRequest("POST", REQUEST_AUTH_CODE_VALIDATE_FORGET_PASSWORD_IDCARD, nameValuePairs,
                null, null, new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String res) {
                        MXLog.e("zxh6", "===validateForgetPasswordIdcard===onSuccess==" + res);
                        // The caller receives the same body string that was just logged.
                        callBack.onSuccess(res);
                    }

                    @Override
                    public void onFailure(MXError error) {
                        callBack.onFailure(error);
                    }
                });
    }

    public void resetPassword(Context context, String authToken, String authCode, String password, String phone,
            String loginName, final MXRequestCallBack callBack) {
        // A reset takes six pairs, so the caller must supply a token, the verified code, the new
        // password, the phone and the login name.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // encryptString is given the plain password together with authToken, so the submitted
        // password value depends on the token supplied by the caller.
        String encryptSubmitPassword = MXAPI.getInstance(context).encryptString(password, authToken);
        nameValuePairs.add(new BasicNameValuePair("password", encryptSubmitPassword));
        nameValuePairs.add(new BasicNameValuePair("auth_code", authCode));
        nameValuePairs.add(new BasicNameValuePair("nonce", password));
        nameValuePairs.add(new BasicNameValuePair("phone", phone));
        nameValuePairs.add(new BasicNameValuePair("login_name", loginName));
        // client_id comes from the global MXKit configuration rather than from an argument, so
        // every reset sent by this app carries the same value.
        nameValuePairs.add(new BasicNameValuePair("client_id", MXKit.getInstance().getKitConfiguration().getAppClientId()));
        // The reply body is relayed unchanged, so it is up to the caller to read it to find out
        // whether the reset worked.
        MXAPI.getInstance(context).invokeRequest("POST", REQUEST_AUTH_CODE_RESET_PASSWORD, nameValuePairs, null, null,
                new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String res) {
                        callBack.onSuccess(res);
                    }

                    @Override
                    public void onFailure(MXError error) {
                        callBack.onFailure(error);
                    }
                });
    }

    /**
     * 检查密码
     *
     * @param mContext
     * @param authToken
     * @param password
     * @param loginName
     * @param callBack
     */
    public void checkPassword(Context mContext, String authToken, String password, String loginName, final MXRequestCallBack callBack) {
        // The password is sent in the same form as in resetPassword, passed with authToken through
        // encryptString.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("password", MXAPI.getInstance(mContext).encryptString(password, authToken)));
        nameValuePairs.add(new BasicNameValuePair("nonce", password));
        nameValuePairs.add(new BasicNameValuePair("login_name", loginName));

        MXAPI.getInstance(mContext).invokeRequest("POST", REQUEST_AUTH_CODE_CHECK_PASSWORD, nameValuePairs, null, null, new MXRequestCallBack(mContext) {
            @Override
            public void onSuccess(String res) {
                // A null body is not parsed, and neither callback method is then invoked.
                if (res != null) {
                    // The body is cut down to its accessible field: {"accessible":true} is handed
                    // on as the string "true", while a body lacking the field gives "false", since
                    // getBooleanValue yields false for a missing key.
                    JSONObject bodyBean = JSONObject.parseObject(res);
                    callBack.onSuccess(String.valueOf(bodyBean.getBooleanValue("accessible")));
                }
            }

            @Override
            public void onFailure(MXError error) {
                callBack.onFailure(error);
            }
        });
    }

    /**
     * 检测用户归属区域
     *
     * @param context
     * @param loginName
     * @param callBack
     */
    public void checkUserCommunity(Context context, String loginName, final MXRequestCallBack callBack) {
        // Uses the camelCase key loginName, matching the gateway endpoint rather than the v1
        // snake_case form.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("loginName", loginName));
        // GET is used here, so the pair is sent with a request that has no form body to post.
        MXAPI.getInstance(context).invokeRequest("GET", REQUEST_CHECK_USER_COMMUNITY, nameValuePairs, null,
                null, new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String res) {
                        if (res != null) {
                            // Only the flag field is kept: {"flag":true} reaches the caller as
                            // "true", and a missing or false flag as "false".
                            JSONObject bodyBean = JSONObject.parseObject(res);
                            callBack.onSuccess(String.valueOf(bodyBean.getBooleanValue("flag")));
                        }
                    }

                    @Override
                    public void onFailure(MXError error) {
                        callBack.onFailure(error);
                    }
                });
    }

    /**
     * 网关登录,判断账号是否是内网账号
     *
     * @param mContext
     * @param loginName
     * @param callBack
     */
    public void checkIntranetAccount(Context mContext, String loginName, final MXRequestCallBack callBack) {

        // The same single loginName pair as checkUserCommunity, sent with GET to the gatewayLogin
        // path.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("loginName", loginName));
        MXAPI.getInstance(mContext).invokeRequest("GET", REQUEST_CHECK_INTRANET_ACCOUNT, nameValuePairs, null,
                null, new MXRequestCallBack(mContext) {
                    @Override
                    public void onSuccess(String res) {
                        if (res != null) {
                            // The reply is reduced the same way as in checkUserCommunity, so the
                            // caller must compare the returned string with "true" rather than
                            // parse JSON.
                            JSONObject bodyBean = JSONObject.parseObject(res);
                            callBack.onSuccess(String.valueOf(bodyBean.getBooleanValue("flag")));
                        }
                    }

                    @Override
                    public void onFailure(MXError error) {
                        callBack.onFailure(error);
                    }
                });
    }
}
