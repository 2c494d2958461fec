/*
 * Manages the signed-in user's tokens against the user-center gateway and reports every result
 * through callbacks. refreshTokenGateWay posts the stored gateway refresh token. When the reply
 * has code "9001", it writes the new token pair into NetSPUtils (keys "_idp_session" and
 * "GATEWAY_REFRESH_TOKEN") and into the UserToken kept by MXPreferenceEngine. isVaildTokenApi
 * checks the access token stored in UserToken.getThird_return_params(), which is the same value a
 * successful refresh overwrites. refreshToken and lanchCode delegate to WBUserService and
 * AppCenterService. All network results arrive asynchronously in OkGo or WBViewCallBack callbacks.
 */
package com.welbefen.kit.internal.core;

import android.content.Context;
import android.text.TextUtils;

import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.utils.NetSPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class TokenUtils {
    /**
     * Outcome codes passed as the first argument of TokenGateWayCallBack.onSuccess. Only
     * SUCCESS_RESPONSE_CODE comes with real tokens and means they were saved; every other code
     * comes with two empty strings.
     */
    public static final int SUCCESS_RESPONSE_CODE              = 9001;
    public static final int SUCCESS_RESPONSE_FAILURE_NODATA   = 9002;   //请求成功但data为空
    public static final int SUCCESS_RESPINSE_FAILURE_NOTOKEN = 9003;    //请求成功但tokenId或refreshToken为空
    public static final int SUCCESS_RESPINSE_FAILURE_NOCODE = 9004;    //请求成功但返回为空或code为空
    public static final int SUCCESS_RESPINSE_FAILURE_EXCEPTION = 9005;    //请求成功后异常
    public static final int RESPONSE_FILURE                    = 9006;   //请求失败


    /**
     * 网关刷新token接口
     */
    public static void refreshTokenGateWay( final TokenGateWayCallBack tokenGateWayCallBack){

        HashMap<String, String> headers = new HashMap<String, String>();
        //todo 需要确定网关刷新token使用哪个token
        MXPreferenceEngine pre = MXPreferenceEngine.getInstance(APP.INSTANCE);
        UserToken userToken = pre.getUserToken();

        // Both preconditions end with onExit and no request: a saved UserToken must exist and the
        // gateway refresh token must be non-empty.
        if (userToken == null) {//当前没有登录用户，则无需token健康管理
            tokenGateWayCallBack.onExit("there is no user login");
            return;
        }

        // Reads the refresh token from NetSPUtils; the "" default makes a missing key count as not
        // logged in.
        String refeshToken = NetSPUtils.getInstance().getString("GATEWAY_REFRESH_TOKEN","");
        if (TextUtils.isEmpty(refeshToken)){
            tokenGateWayCallBack.onExit("there is no user login");
            return;
        }
        headers.put("appId", "appPortal");
        headers.put("refreshToken", refeshToken);

        // The URL is built from the configured user-center base URL, and the same path string is
        // used as the OkGo request tag.
        String url = BuildConfigLocal.getInstance().getUsercenterUrl()+"/auth/api/user/appgateway/refreshToken";

        PostRequest request = OkGo.post(url)
                .tag("/auth/api/user/appgateway/refreshToken");
        request.params("appId", "appPortal",new boolean[0])
                .params("refreshToken", refeshToken,new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String result = response.body();
                    // An empty body is reported like a missing code (9004), not as a network
                    // failure.
                    if (TextUtils.isEmpty(result)){
                        tokenGateWayCallBack.onSuccess(SUCCESS_RESPINSE_FAILURE_NOCODE,"","");
                        return;
                    }
                    KLog.d("刷新token result返回");
                    JSONObject resultObject = new JSONObject(result);
                    String code = resultObject.optString("code");
                    if (TextUtils.isEmpty(code)){
                        KLog.d("刷新token失败code=null");
                        tokenGateWayCallBack.onSuccess(SUCCESS_RESPINSE_FAILURE_NOCODE,"","");
                        return;
                    }
                    // The code is compared as text, so a reply of {"code":"9001"} or {"code":9001}
                    // both match, because optString turns numbers into strings.
                    if (code.equals("9001")){//刷新成功
                        String data = resultObject.optString("data");
                        if (TextUtils.isEmpty(data)){
                            KLog.d("刷新token成功但data=null");
                            tokenGateWayCallBack.onSuccess(SUCCESS_RESPONSE_FAILURE_NODATA,"","");
                            return;
                        }
                        // data={"refreshToken":"...","tokenId":"..."}
                        JSONObject jsonObject = new JSONObject(data);
                        String tokenId = jsonObject.optString("tokenId");
                        String refreshToken = jsonObject.optString("refreshToken");

                        // Tokens are saved only if both are present; a reply with just one of them
                        // stores nothing and reports 9003.
                        if(TextUtils.isEmpty(tokenId) || TextUtils.isEmpty(refreshToken)){
                            tokenGateWayCallBack.onSuccess(SUCCESS_RESPINSE_FAILURE_NOTOKEN,"","");
                            return;
                        }

                        // The session value is stored URL-encoded, while UserToken below keeps the
                        // raw tokenId.
                        NetSPUtils.getInstance().put("_idp_session",URLEncoder.encode(tokenId));
                        NetSPUtils.getInstance().put("GATEWAY_REFRESH_TOKEN",refreshToken);

                        // The UserToken is read again when the reply arrives; if it is gone by
                        // then, only the two NetSPUtils keys are updated and 9001 is still
                        // reported.
                        MXPreferenceEngine pre = MXPreferenceEngine.getInstance(APP.INSTANCE);
                        UserToken userToken = pre.getUserToken();
                        if (userToken != null) {
                            userToken.setThird_return_params(tokenId);
                            userToken.setThird_return_refresh_token(refreshToken);
                            pre.saveUserToken(userToken);
                        }

                        // Argument order is code, refresh token, then token id, matching the
                        // interface's (refresh, token) parameters.
                        tokenGateWayCallBack.onSuccess(SUCCESS_RESPONSE_CODE,refreshToken,tokenId);

                    }else{

                        // Any code other than "9001" goes to onExit, which per the interface means
                        // returning to the login page.
                        KLog.d("刷新token失败code="+code);
                        tokenGateWayCallBack.onExit("刷新token接口result为null");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Malformed JSON in the body or in data ends here and is reported as 9005.
                    tokenGateWayCallBack.onSuccess(SUCCESS_RESPINSE_FAILURE_EXCEPTION,"","");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport or HTTP errors still go through onSuccess, with 9006, so callers must
                // check the code rather than rely on which method is called.
                tokenGateWayCallBack.onSuccess(RESPONSE_FILURE,"","");
            }
        });

    }


    /**
     * Pings the server to check the session; on success the caller gets a null domain object. Each
     * override calls super first, so WBViewCallBack's own handling runs before the caller's
     * callback.
     */
    public static void refreshToken(Context context, final TokenCallBack tokenCallBack) {
        WBUserService service = new WBUserService();
        service.pingServer(new WBViewCallBack(context) {
            @Override
            public void success(Object data) {
                super.success(data);
                tokenCallBack.onSuccess(null);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                tokenCallBack.onFail(error);
            }

        });
    }

    /**
     * Callback for refreshToken; onSuccess currently always receives null.
     */
    public interface TokenCallBack {
        void onSuccess(com.alibaba.fastjson.JSONObject domain);

        void onFail(MXError error);
    }

    /**
     * 刷新token回调接口
     */
    public interface TokenGateWayCallBack{
        /**
         * code is one of the constants above; refresh and token are empty unless code is 9001.
         */
        void onSuccess(int code,String refresh,String token);//刷新结果，code为上面的常量
        void onExit(String reason);//退出到登录页面
    }

    /**
     * onSuccess carries the validity flag; onFailure covers empty replies, parse errors and
     * network errors.
     */
    public interface CheckTokenCallBack {
        void onFailure();

        void onSuccess(boolean flag);
    }


    public static void isVaildTokenApi(final CheckTokenCallBack checkTokenCallBack) {
        MXPreferenceEngine pre = MXPreferenceEngine.getInstance(APP.INSTANCE);
        UserToken userToken = pre.getUserToken();
        // With no stored access token the check reports invalid (false) at once and sends no
        // request.
        if (userToken == null || userToken.getThird_return_params() == null) {
            MXLog.log("mxdebug", "isVaildTokenApi getThird_return_params is null");
            checkTokenCallBack.onSuccess(false);
            return;
        }
        String url = BuildConfigLocal.getInstance().getUsercenterUrl()+"/auth/api/user/appgateway/isTokenValid";
        PostRequest request = OkGo.post(url)
                .tag("/auth/api/user/appgateway/isTokenValid");
        // Sends the current access token, which a successful refreshTokenGateWay replaces.
        request.params("appId", "appPortal", new boolean[0]).params("accessToken", userToken.getThird_return_params(), new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String result = response.body();
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject response1 = new JSONObject(result);
                        String data = response1.optString("data");
                        // A reply without data counts as a failure, not as an invalid token.
                        if (!TextUtils.isEmpty(data)) {
                            JSONObject jsonObject = new JSONObject(data);
                            // optBoolean yields false when isValid is missing or not a boolean, so
                            // an unexpected data shape reads as invalid.
                            boolean isValid = jsonObject.optBoolean("isValid");
                            MXLog.log("mxdebug", "isVaildTokenApi is success ");
                            checkTokenCallBack.onSuccess(isValid);
                        } else {
                            MXLog.log("mxdebug", "isVaildTokenApi is onFailure ");
                            checkTokenCallBack.onFailure();

                        }

                    } else {
                        MXLog.log("mxdebug", "isVaildTokenApi is success result ===null");
                        checkTokenCallBack.onFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    checkTokenCallBack.onFailure();
                }
            }

            @Override
            public void onError(Response<String> response) {
                MXLog.log("mxdebug", "isVaildTokenApi is failure");
                checkTokenCallBack.onFailure();
            }
        });
    }


    /**
     * Asks AppCenterService for a launch code for the configured app id and the user's access
     * token, passing data through. A null context or a missing UserToken returns without calling
     * callBack at all.
     */
    public static void lanchCode(Context context, String data, final MXCommonCallBack callBack) {
        if (context == null)
            return;
        AppCenterService service = new AppCenterService();
        String welbefen_appid = ResourceUtil.getConfString(context.getApplicationContext(), "mx_welbefen_appid");
        UserToken userToken = MXPreferenceEngine.getInstance(context.getApplicationContext()).getUserToken();
        // There are no braces, so this if guards the whole queryAppCode call, including the
        // userToken.getThird_return_params() argument.
        if (userToken != null)
            service.queryAppCode(new WBViewCallBack(context) {
                @Override
                public void success(Object data) {
                    // Only a String result reaches onSuccess; any other type, including null, gets
                    // no callback.
                    if (data instanceof String) {
                        String wbScheme = (String) data;
                        callBack.onSuccess(wbScheme);
                    }
                }

                @Override
                public void failure(MXError error) {

                    // The error, which may be null, is forwarded before it is logged.
                    callBack.mxError(error);
                    MXLog.log("error", "MXAppDetailActivity launch failure " + (error == null ? "" : error.toString()));
                }
            }, welbefen_appid, userToken.getThird_return_params(), data);
    }
}
