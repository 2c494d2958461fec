/*
 * Gives models one place to issue HTTP requests through the XHttpClient singleton. The
 * fixed-signature doGet, doPost, doGet3 and doPost3 methods wrap the caller's IResponseCallback in
 * an HttpResponseImp that carries the request tag. The POST variants first check network
 * availability and, when offline, report failure straight to the callback without touching the
 * client. The domain helpers (no-gateway, gateway, user centre) go through the inner Builder
 * instead, which gathers options and hands all of them to the network layer's own builder in
 * call(). The tag given to a request is the string that cancel(tag) later passes to XHttpClient.
 */
package com.gt.base.base;

import com.alibaba.fastjson.JSON;
import com.gt.base.utils.APP;
import com.gt.base.utils.NetworkUtil;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.Imp.HttpResponseImp;
import com.gt.library.net.Urls;
import com.gt.library.net.base.IHttpCallBack;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.ParserType;
import com.gt.library.net.base.RequestType;
import com.gt.library.net.base.Result;
import com.gt.library.net.base.XHttp2;
import com.gt.library.net.base.XHttpCallBack;
import com.gt.library.net.base.XHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Callback;

public abstract class BaseModel implements IModel, IRequestParamer, IRequestParamer2, IRequestParamerFiles, XHttp2, XHttpCallBack {

    public void net(IHttpCallBack iHttpCallBack) {
        // Unlike the other methods, the raw IHttpCallBack goes to XHttpClient unwrapped, and the
        // request always targets Urls.Login under the fixed tag "main" with no parameters.
        XHttpClient.get().doGet(Urls.Login, "main", null, iHttpCallBack);
    }

    @Override
    public void onCleared() {
    }

    @Override
    public <T> void doGet(String api, String tag, HashMap<String, String> params, IResponseCallback<T> callback) {
        // GET requests skip the network availability check that the POST variants make, so an
        // offline GET is left to XHttpClient; the tag goes both to the client and to the
        // HttpResponseImp wrapper.
        XHttpClient.get().doGet(api, tag, params, new HttpResponseImp(tag, callback));
    }

    @Override
    public <T> void doGet(String api, String tag, HashMap<String, String> header, HashMap<String, String> params, IResponseCallback<T> callback) {
        XHttpClient.get().doGet(api, tag, header, params,new HttpResponseImp(tag, callback));
    }

    @Override
    public <T> void doPost(String api, String tag, HashMap<String, String> params, IResponseCallback<T> callback) {
        XHttpClient.get().doPost(api, tag, params, new HttpResponseImp(tag, callback));
    }

    @Override
    public <T> void doPost(String api, String tag, String json, IResponseCallback<T> callback) {
        // APP.INSTANCE supplies the context for the connectivity check; when it reports no
        // network, the request is never handed to XHttpClient.
        if (NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            XHttpClient.get().doPost(api, tag, json, new HttpResponseImp(tag, callback));
        } else {
            // Offline failure is reported synchronously on the caller's thread, before this method
            // returns, with a fresh Result whose message is the only field set here.
            Result<T> result = new Result<>();
            result.setMsg("net is unAvailable");
            callback.onFail(tag, result);
        }
    }

    @Override
    public <T> void doPost(String api, String tag, HashMap<String, String> headers, HashMap<String, String> params,IResponseCallback<T> callback) {
        // Same offline short-circuit as the JSON overload; the headers and form params reach the
        // client only when a network is available.
        if (NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            XHttpClient.get().doPost(api, tag, headers, params, new HttpResponseImp(tag, callback));
        } else {
            Result<T> result = new Result<>();
            result.setMsg("net is unAvailable");
            callback.onFail(tag, result);
        }
    }

    @Override
    public <T> void doPost(String api, String tag, HashMap<String, String> header, String json, IResponseCallback<T> callback) {
        if (NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            XHttpClient.get().doPost(api, tag, header, json, new HttpResponseImp(tag, callback));
        } else {
            Result<T> result = new Result<>();
            result.setMsg("net is unAvailable");
            callback.onFail(tag, result);
        }
    }
    @Override
    public <T> void doPost(String api, String tag, HashMap<String, String> headers, HashMap<String, String> paramRequest, String json,List<File> filePaths, IResponseCallback callback) {
        // Multipart variant that sends headers, form params, a JSON body and a file list in one
        // call; the raw callback type means the offline Result carries no type argument.
        if (NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            XHttpClient.get().doPost(api, tag, headers, paramRequest,json,filePaths, new HttpResponseImp(tag, callback));
        } else {
            Result result = new Result();
            result.setMsg("net is unAvailable");
            callback.onFail(tag, result);
        }
    }

    @Override
    public <T> void doPost(String api, String tag, HashMap<String, String> header, String json,List<File> filePaths, IResponseCallback callback) {
        if (NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            XHttpClient.get().doPost(api, tag, header, json,filePaths, new HttpResponseImp(tag, callback));
        } else {
            Result result = new Result();
            result.setMsg("net is unAvailable");
            callback.onFail(tag, result);
        }
    }

    @Override
    public void cancel(String tag) {
        // Passes the tag straight to XHttpClient; the request methods here pass their tag to the
        // client the same way, so the string used to start a request is the one to pass here.
        XHttpClient.get().cancel(tag);
    }

    @Override
    public <T> void doGet3(String api, String tag, HashMap<String, Object> params, IResponseCallback<T> callback) {
        // The "3" variants take Object-valued params instead of String-valued ones; these GETs
        // also skip the network check.
        XHttpClient.get().doGet3(api, tag, params, new HttpResponseImp(tag, callback));
    }

    @Override
    public <T> void doGet3(String api, String tag, HashMap<String, String> header, HashMap<String, Object> params, IResponseCallback<T> callback) {
        XHttpClient.get().doGet3(api, tag, header, params,new HttpResponseImp(tag, callback));
    }

    @Override
    public <T> void doPost3(String api, String tag, HashMap<String, Object> params, IResponseCallback<T> callback) {
        // Offline POSTs fail through the callback exactly as the String-param overloads do.
        if (NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            XHttpClient.get().doPost3(api, tag, params, new HttpResponseImp(tag, callback));
        } else {
            Result<T> result = new Result<>();
            result.setMsg("net is unAvailable");
            callback.onFail(tag, result);
        }
    }

    @Override
    public <T> void doPost3(String api, String tag, HashMap<String, String> headers, HashMap<String, Object> params, IResponseCallback<T> callback) {
        if (NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            XHttpClient.get().doPost3(api, tag, headers, params,new HttpResponseImp(tag, callback));
        } else {
            Result<T> result = new Result<>();
            result.setMsg("net is unAvailable");
            callback.onFail(tag, result);
        }
    }

    /**
     * hashsmap转json
     * @param params
     * @return
     */
    public String hashMapTojson(HashMap<String, Object> params) {
        // Serialises the map with fastjson, so nested maps, lists and beans among the values
        // become nested JSON.
        return JSON.toJSONString(params);
    }

    /**
     * 没有网关的地址
     * @param api
     * @param tag
     * @param params
     * @param callback
     * @param <T>
     */
    public <T> void dogetNoGateway(String api, String tag, HashMap<String, Object> params, IResponseCallback<T> callback) {
        // Goes through the Builder with the no-gateway domain, the gateway flag off and GET; the
        // upload-as-JSON flag keeps the Builder default of true, the timeout stays 0, and the
        // parser and file fields stay null.
        build()
                .setCustomDomain(BuildConfigLocal.getInstance().getNoGatewayUrl())
                .isGateway(false)
                .setRequestType(RequestType.GET)
                .setApi(api)
                .setTag(tag)
                .setParams(params)
                .setCallback(callback)
                .call();
    }

    public <T> void dogetNoGateway(String api, String tag, HashMap<String, Object> header, HashMap<String, Object> params, IResponseCallback<T> callback) {
        // The header map is cast through a raw HashMap to HashMap<String, String>; the cast is
        // unchecked and converts nothing, so the values must already be Strings, or a
        // ClassCastException can surface wherever they are later read as String.
        build()
                .setCustomDomain(BuildConfigLocal.getInstance().getNoGatewayUrl())
                .isGateway(false)
                .setRequestType(RequestType.GET)
                .setApi(api)
                .setTag(tag)
                .setHeaders((HashMap<String, String>) (HashMap) header)
                .setParams(params)
                .setCallback(callback)
                .call();
    }
    /**
     * 有网关的URL
     * @param api
     * @param tag
     * @param params
     * @param callback
     * @param <T>
     */
    public <T> void dogetGateway(String api, String tag, HashMap<String, Object> params, IResponseCallback<T> callback) {
        // Same call as the single-map dogetNoGateway, including the no-gateway domain, except that
        // isGateway is true, so only the net layer's gateway handling differs.
        build()
                .setCustomDomain(BuildConfigLocal.getInstance().getNoGatewayUrl())
                .isGateway(true)
                .setRequestType(RequestType.GET)
                .setApi(api)
                .setTag(tag)
                .setParams(params)
                .setCallback(callback)
                .call();
    }

    public <T> void doPostNoGateway(String api, String tag, HashMap<String, Object> params, IResponseCallback<T> callback) {
        // POST with the upload-as-JSON flag set explicitly; the domain and gateway flag match
        // dogetNoGateway.
        build()
                .setCustomDomain(BuildConfigLocal.getInstance().getNoGatewayUrl())
                .isGateway(false)
                .setRequestType(RequestType.POST)
                .setApi(api)
                .setTag(tag)
                .setParams(params)
                .setCallback(callback)
                .isUptoJson(true)
                .call();
    }

    public <T> void doPostNoGateway(String api, String tag, HashMap<String, Object> params, HashMap<String, String> header,IResponseCallback<T> callback) {
        // Same as the three-argument doPostNoGateway with headers added; here params come before
        // header, the reverse of the order in the header-taking dogetNoGateway.
        build()
                .setCustomDomain(BuildConfigLocal.getInstance().getNoGatewayUrl())
                .isGateway(false)
                .setRequestType(RequestType.POST)
                .setApi(api)
                .setTag(tag)
                .setParams(params)
                .setHeaders(header)
                .setCallback(callback)
                .isUptoJson(true)
                .call();
    }

    /**
     * usercenter
     * @param api
     * @param tag
     * @param params
     * @param callback
     * @param <T>
     */
    public <T> void userCenterPost(String api, String tag, HashMap<String, Object> params, IResponseCallback<T> callback) {
        // Targets the user-centre domain instead of the no-gateway one and clears the
        // upload-as-JSON flag, so the params go out in the net layer's non-JSON form.
        build()
                .setCustomDomain(BuildConfigLocal.getInstance().getUsercenterUrl())
                .isGateway(false)
                .setRequestType(RequestType.POST)
                .setApi(api)
                .setTag(tag)
                .setParams(params)
                .isUptoJson(false)
                .setCallback(callback)
                .call();
    }

    /**
     * Builder模式构建配置项目
     *
     * @param <T>
     */
    public final class Builder<T> {
        /**
         * 标识
         */
        private String tag;

        /**
         * 网络请求类型
         */
        private RequestType type = RequestType.POST;

        /**
         * 网络请求接口
         */
        private String api;

        /**
         * 自定义域名
         */
        private String customDomain;
        /**
         * 是否是网关
         */
        private boolean isGateway = true;

        //***********************以下为可选配置项**************************//

        /**
         * 请求头
         */
        private HashMap<String, String> headers;

        /**
         * 请求参数
         */
        private HashMap<String, Object> params;

        /**
         * 是否以json上传
         */
        private boolean isUptojson = true;


        /**
         * 解析类型
         */
        private ParserType parseStyle;

        /**
         * 超时时间
         */
        private int timeout;

        /**
         * okhttp回调
         */
        private Callback okhttpCallback;

        /**
         * 回调
         */
        private IResponseCallback<T> iokGoCallBack;

        /**
         * 回调
         */
        private IHttpCallBack iHttpCallBack;

        /**
         * file
         */
        private HashMap<String, File> files;

        /**
         * fileArray
         */
        private HashMap<String, ArrayList<File>> arrayListFiles;

        /**
         * paramsArray
         */
        private HashMap<String, ArrayList<String>> paramsArray;

        /**
         * 设置网关关键字
         */
        public Builder setApi(String api) {
            // Each setter just stores its value and returns this; nothing is checked until call()
            // reads every field at once, so the order of setters never matters and a later call
            // overwrites an earlier one.
            this.api = api;
            return this;
        }

        /**
         * 设置超时时间
         */
        public Builder setTimeout(int timeout) {
            // Stays 0 unless set; call() forwards 0 as it is, leaving its meaning to the net
            // layer.
            this.timeout = timeout;
            return this;
        }

        /**
         * 设置请求参数
         */
        public Builder setParams(HashMap<String, Object> params) {
            // The map is kept by reference, not copied, so any change made to it before call() is
            // what gets sent.
            this.params = params;
            return this;
        }

        /**
         * 设置请求类型
         */
        public Builder setRequestType(RequestType type) {
            // The type stays POST when this is never called.
            this.type = type;
            return this;
        }

        /**
         * 设置tag
         */
        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * 设置customDomain
         */
        public Builder setCustomDomain(String customDomain) {
            this.customDomain = customDomain;
            return this;
        }

        /**
         * 设置解析方式
         */
        public Builder setParser(ParserType parseStyle) {
            this.parseStyle = parseStyle;
            return this;
        }

        /**
         * 设置okhttp回调
         */
        public Builder setOKhttpCallback(Callback okhttpCallback) {
            this.okhttpCallback = okhttpCallback;
            return this;
        }

        /**
         * 设置回调
         */
        public Builder setCallback(IResponseCallback<T> iokGoCallBack) {
            this.iokGoCallBack = iokGoCallBack;
            return this;
        }

        /**
         * Stored alongside the typed callback; call() forwards both, so either one or both may be
         * set.
         */
        public Builder setIHttpCallBack(IHttpCallBack iHttpCallBack) {
            this.iHttpCallBack = iHttpCallBack;
            return this;
        }

        /**
         * 设置是否为网关
         */
        public Builder isGateway(boolean isGateway) {
            // Defaults to true, so a request built without calling this is treated as a gateway
            // request.
            this.isGateway = isGateway;
            return this;
        }

        /**
         * 设置请求头
         */
        public Builder<T> setHeaders(HashMap<String, String> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * 设置是否以json上传
         * @param isUptojson
         * @return
         */
        public Builder isUptoJson(boolean isUptojson) {
            // Defaults to true; userCenterPost is the only helper here that sets it to false.
            this.isUptojson = isUptojson;
            return this;
        }


        /**
         * 设置files
         * @param files
         * @return
         */
        public Builder setFiles(HashMap<String, File> files) {
            this.files = files;
            return this;
        }

        /**
         * Keyed lists for multi-file and multi-value fields, forwarded untouched by call().
         */
        public Builder setArrayListFiles(HashMap<String, ArrayList<File>> arrayListFiles) {
            this.arrayListFiles = arrayListFiles;
            return this;
        }

        public Builder setParamsArray(HashMap<String, ArrayList<String>> paramsArray) {
            this.paramsArray = paramsArray;
            return this;
        }

        /**
         * 执行请求
         */
        public void call() {
            // Forwards every field, nulls and defaults included, into the builder returned by
            // XHttpClient's real HTTP client and fires the request; the fields keep their values
            // afterwards, so calling call() again sends the same request again.
            XHttpClient.get().getmRealHttp().getBuild()

                    .setCustomDomain(customDomain)
                    .setRequestType(type)
                    .setApi(api)
                    .setTimeout(timeout)
                    .setTag(tag)
                    .setHeaders(headers)
                    .setParams(params)
                    .setFiles(files)
                    .setArrayListFiles(arrayListFiles)
                    .setParamsArray(paramsArray)
                    .setParseStyle(parseStyle)
                    .isGateway(isGateway)
                    .setCallback(iokGoCallBack)
                    .setHttpCallBack(iHttpCallBack)
                    .setOKhttpCallback(okhttpCallback)
                    .isUptoJson(isUptojson)
                    .call();
        }
    }

    public Builder build() {
        // Each call returns a new inner Builder tied to this model, with POST, gateway on and JSON
        // upload on as defaults; it is raw, so the callback's type argument is not checked.
        return new Builder();
    }

    @Override
    public <T> void setApiRequest(String api, HashMap<String, String> params, IResponseCallback<T> callback) {
    }

    @Override
    public <T> void setApiRequest3(String api, HashMap<String, String> params, String json, List<File> files, IResponseCallback<T> callback) {
    }

    @Override
    public <T> void setApiRequest3(String api, HashMap<String, String> headers, HashMap<String, String> params, String json, List<File> files, IResponseCallback<T> callback) {
    }
}
