/*
 * Wraps four password-recovery requests: looking up a user, sending a security code, verifying
 * that code and setting a new password. Each method fills a RequestParams with an interface, an
 * HTTP method, name-value parameters and a Content-Type header, attaches the caller's
 * WBViewCallBack to a new MXHttpCallBack, and runs it through MXHttpClientAsync, so results arrive
 * asynchronously. Every success handler reads the response's code field and treats only 9001,
 * compared ignoring case, as success. Any other code becomes an MXError carrying the server
 * message or a fixed fallback text. The class has no fields, so callers must pass the token to
 * each step themselves.
 */
package com.welbefen.kit.internal.person.password;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class RetrievePasswordService {

    /**
     * 获取用户信息
     *
     * @param content 手机号/邮箱/账号
     * @param type 类型
     * @param backCall 回调通知更新UI
     */
    public void getUserInfo(final String content ,final String type,final WBViewCallBack backCall) {
        // GET request carrying content and type as name-value parameters, with a JSON Content-Type
        // header and no files.
        final RequestParams params = new RequestParams();
        params.setWbinterface(MXInterface.GET_USER_INFO);
        params.setRequestType(MXMethod.GET);
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("content", content));
        nvps.add(new BasicNameValuePair("type", type));
        params.setParams(nvps);
        TreeMap<String, String> headerMap = new TreeMap<String, String>();
        headerMap.put("Content-Type", "application/json");
        params.setHeaders(headerMap);
        params.setFiles(null);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                // Responses are dropped silently when mCallBack is null; otherwise the result is
                // cast to a fastjson JSONObject before any field is read.
                if (mCallBack != null) {
                    JSONObject rootResultObject = (JSONObject) result;
                    com.alibaba.fastjson.JSONObject data = null;
                    if(rootResultObject.containsKey("code")){
                        String code = rootResultObject.getString("code");
                        if(code.equalsIgnoreCase("9001")){ //成功
                            // Only the nested data object is passed to success; when the code is
                            // 9001 but data is absent, neither success nor failure is called.
                            if(rootResultObject.containsKey("data")){
                                data = rootResultObject.getJSONObject("data");
                                mCallBack.success(data);
                            }
                        }else{
                            // A non-9001 code maps to the server's message when the response has
                            // one, else to the generic fallback text.
                            if(rootResultObject.containsKey("message")){
                                String msg = rootResultObject.getString("message");
                                MXError error = new MXError();
                                error.setMessage(msg);
                                mCallBack.failure(error);
                            }else{
                                MXError error = new MXError();
                                error.setMessage("操作失败");
                                mCallBack.failure(error);
                            }
                        }
                    }else{
                        // A response with no code field at all is reported as a failure with the
                        // generic fallback text.
                        MXError error = new MXError();
                        error.setMessage("操作失败");
                        mCallBack.failure(error);
                    }

                }
            }
            @Override
            public void failure(MXError error) {
                // A null error is logged as an empty string and still forwarded unchanged to the
                // view callback.
                MXLog.log("error", "RetrievePasswordService getUserInfo failure " + (error== null ? "" : error.toString()));
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        // The view callback is attached before execute, so it is in place when the asynchronous
        // response arrives.
        mxHttpCallBack.setViewCallBack(backCall);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 发送验证码
     *
     * @param token 令牌
     * @param backCall 回调通知更新UI
     */
    public void sendSecurityCode(final String token ,final WBViewCallBack backCall) {
        final RequestParams params = new RequestParams();
        params.setWbinterface(MXInterface.SEND_SECURITY_CODE);
        params.setRequestType(MXMethod.GET);
        // Besides the token, this call sends the app id read from the mx_welbefen_appid
        // configuration entry and sets a content type on the params as well as in the header.
        params.setContentType("application/json");
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("token", token));
        nvps.add(new BasicNameValuePair("appId", ResourceUtil.getConfString(APP.INSTANCE, "mx_welbefen_appid")));
        params.setParams(nvps);
        TreeMap<String, String> headerMap = new TreeMap<String, String>();
        headerMap.put("Content-Type", "application/json");
        params.setHeaders(headerMap);
        params.setFiles(null);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                if (mCallBack != null) {
                    JSONObject rootResultObject = (JSONObject) result;
                    long data = 0;
                    if(rootResultObject.containsKey("code")){
                        String code = rootResultObject.getString("code");
                        if(code.equalsIgnoreCase("9001")){ //成功
                            if(rootResultObject.containsKey("data")){
                                // data is read as a long and passed on boxed; the initial 0 is
                                // never delivered, because success is called only after this read,
                                // and a 9001 response without data triggers no callback.
                                data = rootResultObject.getLong("data");
                                mCallBack.success(data);
                            }
                        }else{
                            if(rootResultObject.containsKey("message")){
                                String msg = rootResultObject.getString("message");
                                MXError error = new MXError();
                                error.setMessage(msg);
                                mCallBack.failure(error);
                            }else{
                                MXError error = new MXError();
                                error.setMessage("操作失败");
                                mCallBack.failure(error);
                            }
                        }
                    }else{
                        MXError error = new MXError();
                        error.setMessage("操作失败");
                        mCallBack.failure(error);
                    }
                }
            }
            @Override
            public void failure(MXError error) {
                // Transport failures skip the code parsing and are logged and forwarded as
                // received.
                MXLog.log("error", "RetrievePasswordService sendSecurityCode failure " + (error== null ? "" : error.toString()));
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        mxHttpCallBack.setViewCallBack(backCall);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }


    /**
     * 验证验证码
     *
     * @param token 令牌
     * @param code 验证码
     * @param backCall 回调通知更新UI
     */
    public void verifyCode(final String token,final String code,final WBViewCallBack backCall) {
        final RequestParams params = new RequestParams();
        params.setWbinterface(MXInterface.VERIFY_CODE);
        params.setRequestType(MXMethod.GET);
        // The token and the entered code both go out as parameters of a GET request.
        params.setContentType("application/json");
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("token", token));
        nvps.add(new BasicNameValuePair("code", code));
        params.setParams(nvps);
        TreeMap<String, String> headerMap = new TreeMap<String, String>();
        headerMap.put("Content-Type", "application/json");
        params.setHeaders(headerMap);
        params.setFiles(null);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                if (mCallBack != null) {
                    JSONObject rootResultObject = (JSONObject) result;
                    if(rootResultObject.containsKey("code")){
                        String codeP = rootResultObject.getString("code");
                        if(codeP.equalsIgnoreCase("9001")){ //成功
                            // Unlike getUserInfo and sendSecurityCode, the whole response object
                            // is passed to success, not just a data field.
                            mCallBack.success(result);
                        }else{
                            if(rootResultObject.containsKey("message")){
                                String msg = rootResultObject.getString("message");
                                MXError error = new MXError();
                                error.setMessage(msg);
                                mCallBack.failure(error);
                            }else{
                                MXError error = new MXError();
                                // This call's fallback is the code-invalid-or-expired text rather
                                // than the generic one; it is used both for a non-9001 code
                                // without a message and for a missing code.
                                error.setMessage("验证码错误或已过期");
                                mCallBack.failure(error);
                            }
                        }
                    }else{
                        MXError error = new MXError();
                        error.setMessage("验证码错误或已过期");
                        mCallBack.failure(error);
                    }
                }
            }
            @Override
            public void failure(MXError error) {
                MXLog.log("error", "RetrievePasswordService verifyCode failure " + (error== null ? "" : error.toString()));
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        mxHttpCallBack.setViewCallBack(backCall);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     *
     * 设置新密码
     *
     * @param newPassword 新密码
     * @param conPassword 确认新密码
     * @param token 令牌
     * @param backCall 回调通知更新UI
     */
    public void setNewPassword(final String newPassword,final String conPassword,final String token, final WBViewCallBack backCall) {
        final RequestParams params = new RequestParams();
        params.setWbinterface(MXInterface.CHANGE_PASSWORD);
        // The only POST call: both password fields and the token are sent form-encoded, with the
        // content type and header set to match.
        params.setRequestType(MXMethod.POST);
        params.setContentType("application/x-www-form-urlencoded");
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("newPassword", newPassword));
        nvps.add(new BasicNameValuePair("conPassword", conPassword));
        nvps.add(new BasicNameValuePair("token", token));
        params.setParams(nvps);
        TreeMap<String, String> headerMap = new TreeMap<String, String>();
        headerMap.put("Content-Type", "application/x-www-form-urlencoded");
        params.setHeaders(headerMap);
        params.setFiles(null);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                if (mCallBack != null) {
                    JSONObject rootResultObject = (JSONObject) result;
                    if(rootResultObject.containsKey("code")){
                        String code = rootResultObject.getString("code");
                        if(code.equalsIgnoreCase("9001")){ //成功
                            // As in verifyCode, success receives the whole response object;
                            // callers read any payload from it themselves.
                            mCallBack.success(result);
                        }else{
                            if(rootResultObject.containsKey("message")){
                                String msg = rootResultObject.getString("message");
                                MXError error = new MXError();
                                error.setMessage(msg);
                                mCallBack.failure(error);
                            }else{
                                MXError error = new MXError();
                                error.setMessage("操作失败");
                                mCallBack.failure(error);
                            }
                        }
                    }else{
                        MXError error = new MXError();
                        error.setMessage("操作失败");
                        mCallBack.failure(error);
                    }
                }
            }
            @Override
            public void failure(MXError error) {
                // The log line names only the method and the error, not the password parameters.
                MXLog.log("error", "RetrievePasswordService setNewPassword failure " + (error== null ? "" : error.toString()));
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        mxHttpCallBack.setViewCallBack(backCall);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }



}
