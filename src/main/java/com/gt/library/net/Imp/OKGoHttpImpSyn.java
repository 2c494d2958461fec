/*
 * Holds one shared OkGo setup and a nested request builder that sends each HTTP request
 * synchronously on the calling thread. Either `initialize` builds an OkHttpClient and hands it to
 * OkGo. The client gets logging, fixed timeouts, an in-memory cookie jar and a TLS 1.2 socket
 * factory. The two-argument form also keeps the client in `httpClient`. `Builder.call()` picks a
 * client, adds device headers and common parameters, builds the URL and branches on the request
 * type. OkGo-built requests finish in `switchParser`; raw okhttp3 requests pass their
 * `okhttp3.Response` straight to `responseCallBack`. A listener must be registered before
 * `initialize` to take part in building the client.
 */
package com.gt.library.net.Imp;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.gt.config.net.ClientConfig;
import com.gt.library.net.base.IHttpCallBack;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.ParserType;
import com.gt.library.net.base.RequestType;
import com.gt.library.net.base.ResponseCallBack;
import com.gt.library.net.entites.NameValues;
import com.gt.library.net.intercepter.HttpLoggingInterceptor;
import com.gt.library.net.intercepter.HttpNetWorkInterceptor;
import com.gt.library.net.request.RequestStyle;
import com.gt.library.net.upload.UpLoadEntity;
import com.gt.library.net.upload.UploadFile;
import com.gt.library.net.utils.DeviceInfo;
import com.gt.library.net.utils.DeviceInfoUtil;
import com.gt.library.net.utils.NetApp;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.xutil.app.AppUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.SSLContext;

import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.TlsVersion;

/**
 * 对OkGo的封装
 */

public class OKGoHttpImpSyn {
    /**
     * Connect timeout in milliseconds, used only by the two-argument `initialize`; the
     * one-argument form uses GE_TIME_OUT for connecting as well, so its connect limit is 15 s
     * instead of 5 s.
     */
    public static final long CONNECTION_TIME_OUT = 5000;

    //读取响应超时
    public static final long GE_TIME_OUT = 15000;
    /**
     * Single-slot hook shared by both `initialize` methods. It receives the builder after the
     * defaults are applied, and it must be set before initialize to affect the built client.
     */
    private InterceptorListener interceptorListener;

    /**
     * Returns the stored builder. After the two-argument `initialize` this is the builder that
     * `httpClient` was built from.
     */
    public OkHttpClient.Builder getBuilder() {
        return builder;
    }

    /**
     * Stores a builder for the two-argument `initialize` to pick up. It only counts if set before
     * the first client is built, because later initialize calls skip building.
     */
    public void setBuilder(OkHttpClient.Builder builder) {
        this.builder = builder;
    }

    /**
     * Singleton-wide builder. Inside `Builder`, the name `builder` refers to the per-request field
     * instead, and in the UPLOAD_MX case to a local MultipartBody.Builder.
     */
    private OkHttpClient.Builder builder;


    //保存默认配置的client
    private OkHttpClient httpClient;

    /**
     * Holder idiom: the JVM initialises this nested class, and so creates the singleton, on the
     * first `getInstance` call, and class initialisation runs once even with concurrent callers.
     */
    private static class OKGoHttpImpHolder {
        private static OKGoHttpImpSyn holder = new OKGoHttpImpSyn();
    }

    /**
     * Every caller shares this instance, so `httpClient`, `builder` and `interceptorListener` are
     * global state.
     */
    public static OKGoHttpImpSyn getInstance() {
        return OKGoHttpImpHolder.holder;
    }

    /**
     * This configures the stored builder from setBuilder. A null argument replaces it with a new
     * one, and a non-null argument is used only when none was stored. The client is built only once; once httpClient
     * exists, later calls do nothing.
     */
    public void initialize(Application application, OkHttpClient.Builder builder) {
        // Left empty and registered as OkGo's common headers. Device headers are added per request
        // by `addHeader` inside `call()` instead.
        HttpHeaders headers = new HttpHeaders();
        // When `call()` triggers this method with a null builder, any builder stored through
        // `setBuilder` is discarded here and a fresh one is used.
        if (builder == null) {
            this.builder = new OkHttpClient.Builder();
        } else if (this.builder == null) {
            this.builder = builder;
        }

        //log相关
        if (httpClient == null) {
            // Interceptors are added only while no client exists. Repeated calls therefore do not
            // stack extra interceptors on the stored builder.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo-Market");        //log打印级别，决定了log显示的详细程度
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log颜色级别，决定了log在控制台显示的颜色
            loggingInterceptor.setColorLevel(Level.INFO);
            // The logging interceptor is an application interceptor and sees each call once. The
            // network interceptor is registered separately and runs per network exchange.
            this.builder.addInterceptor(loggingInterceptor);
            this.builder.addNetworkInterceptor(new HttpNetWorkInterceptor());


            //-------------------- okhttp: 3.x 版本 -------------------------------------------
            //设置读取超时时间
            this.builder.readTimeout(GE_TIME_OUT, TimeUnit.MILLISECONDS);
            //设置写入超时时间
            this.builder.writeTimeout(GE_TIME_OUT, TimeUnit.MILLISECONDS);
            //设置请求的连接超时时间
            this.builder.connectTimeout(CONNECTION_TIME_OUT, TimeUnit.MILLISECONDS);
            //设置OKhttp获得Cookie
            this.builder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));

            // The listener runs after the defaults above, so it can change timeouts or the cookie
            // jar. It runs before the TLS step, so any socket factory or connection specs it sets
            // are overwritten unless the TLS setup throws.
            if (interceptorListener != null) {
                interceptorListener.onHttpClientBuild(this.builder);
            }
            // Applied last so its socket factory and connection specs win over earlier settings.
            enableTls12OnPreLollipop(this.builder);
            // From now on this method skips building, and `call()` reuses this client whenever a
            // request has no builder of its own.
            httpClient = this.builder.build();
            // No caching and a retry count of 0, so a timed-out request fails immediately instead
            // of being resent.
            OkGo.getInstance().init(application)                            //必须调用初始化
                    .setOkHttpClient(httpClient)//建议设置OkHttpClient，不设置会使用默认的
                    .setCacheMode(CacheMode.NO_CACHE)
                    .setCacheTime(-1)                                    //缓存时间
                    .setRetryCount(0)                                //超时重连次数
                    .addCommonHeaders(headers);
        }
    }

    /**
     * Builds a new client on every call and stores it neither in `httpClient` nor in `builder`. A
     * later `call()` without a per-request builder therefore still finds `httpClient` null, runs
     * the two-argument initialize, and replaces the client installed here.
     */
    public void initialize(Application application) {
        //------------------- 公共header ------------------------------------------------------
        HttpHeaders headers = new HttpHeaders();
        // Local builder that shadows the field; nothing set on it survives this method except
        // through the built client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo-Market");        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);
        // Only the logging interceptor is added here; the network interceptor used by the
        // two-argument version is not.
        builder.addInterceptor(loggingInterceptor);

        //-------------------- okhttp: 3.x 版本 -------------------------------------------
        //设置读取超时时间
        builder.readTimeout(GE_TIME_OUT, TimeUnit.MILLISECONDS);
        //设置写入超时时间
        builder.writeTimeout(GE_TIME_OUT, TimeUnit.MILLISECONDS);
        //设置请求的连接超时时间
        builder.connectTimeout(GE_TIME_OUT, TimeUnit.MILLISECONDS);
        //设置OKhttp获得Cookie
        builder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));
        // 启用TLS 1.2
        enableTls12OnPreLollipop(builder);

        // Here the listener runs after the TLS step, so unlike the two-argument version it can
        // replace the socket factory and specs. It cannot re-enable redirects, because
        // `followRedirects(false)` is applied after it.
        if (interceptorListener != null) {
            interceptorListener.onHttpClientBuild(builder);
        }

        //不支持重定向
        builder.followRedirects(false);
        // With redirects disabled, a 3xx response reaches the caller unchanged instead of being
        // followed.
        OkHttpClient okHttpClient = builder.build();


        // OkGo is re-initialised on each call, so the most recent one-argument call decides OkGo's
        // global client.
        OkGo.getInstance().init(application)                            //必须调用初始化
                .setOkHttpClient(okHttpClient)
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)                                    //缓存时间
                .setRetryCount(0)                                //超时重连次数
                .addCommonHeaders(headers);
    }

    /**
     * Runs unconditionally on every device and returns the same builder for chaining. The shown
     * code checks no API level.
     */
    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        try {
            // Passing nulls to `init` makes JSSE use its default key managers, trust managers and
            // random source.
            SSLContext sc = SSLContext.getInstance("TLSv1.2");
            sc.init(null, null, null);
            client.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));

            // Restricts the first spec to TLS 1.2 with extensions such as SNI.
            ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2).supportsTlsExtensions(true)
                    .build();

            List<ConnectionSpec> specs = new ArrayList<ConnectionSpec>();
            specs.add(cs);
            // Fallback spec for servers the restricted modern spec cannot negotiate with.
            specs.add(ConnectionSpec.COMPATIBLE_TLS);
            specs.add(ConnectionSpec.CLEARTEXT);

            client.connectionSpecs(specs);
        } catch (Exception exc) {
            // Any failure is only logged. Steps done before the failure stay applied; for example,
            // if building the specs threw, the socket factory would already be set while the
            // connection specs stay at the builder's previous value.
            Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
        }

        return client;
    }

    /**
     * Fills in the per-request device headers. Its caller merges caller-supplied headers
     * afterwards, so a caller header with the same name overrides these.
     */
    public static void addHeader(HttpHeaders headers) {
        headers.put("X-ATT-DeviceId", DeviceInfoUtil.getImei());
        headers.put("X-Request-ID", DeviceInfo.getMyUUID());

        // Clients matching the command-module id always send "5". Other clients send "4" on a
        // tablet and "1" on a phone, decided by `isPad`, which measures the display on every call.
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            headers.put("X-fromType", "5");
        } else {
            if (isPad()) {
                headers.put("X-fromType", "4");
            } else {
                headers.put("X-fromType", "1");
            }
        }
    }

    /**
     * 向body中添加公共参数，返回公共参数
     */
    public static HashMap addCommonParam(HashMap body) {
        // The replacement map is local only. With a null input the common entries end up solely in
        // the returned map, and the caller's reference stays null; `call()` relies on this when
        // `params` is unset.
        if (body == null) {
            body = new HashMap();
        }
        // Holds three fixed keys, so the returned map always has size 3. `call()` uses that size
        // to tell the caller's own entries apart.
        HashMap commonParams = new HashMap();
        commonParams.put("mx_com1_deviceType", "mobile-android");
        commonParams.put("mx_com1_platform", "mobile");
        commonParams.put("mx_com1_appversion", AppUtils.getAppVersionName());

        // Copies the common entries into the caller's map in place, overwriting any equal keys. A
        // map reused for a second `call()` therefore already contains them.
        for (Map.Entry entry : (Set<Map.Entry>) commonParams.entrySet()) {
            body.put(entry.getKey(), entry.getValue());
        }
        // Returns the common entries, not the merged body.
        return commonParams;
    }

    /**
     * Each call yields a fresh request builder. Because `Builder` is an inner class, its `call()`
     * reads and writes this singleton's `httpClient`.
     */
    public Builder getBuild() {
        return new Builder();
    }

    /**
     * builder模式
     *
     */
    public final class Builder<T> {

        /**
         * Full URL, or the path part when `customDomain` is set.
         */
        private String api;
        /**
         * Read only by POST_URLENCODE and by PUT with URLENCODEFORMDATA, and there only when the
         * size check in those branches selects it.
         */
        private List<NameValues> nameValues;
        /**
         * Must be set: switching on a null enum throws NullPointerException. A constant without a
         * case here sends nothing.
         */
        private RequestType type;
        /**
         * Consulted only for PUT. When it is null, PUT sends `params` as JSON.
         */
        private RequestStyle requestStyle;
        /**
         * Read only by `switchParser`, which serves the OkGo-based branches. The raw okhttp3
         * branches ignore it.
         */
        private ParserType parseStyle;
        /**
         * The caller's map. `call()` adds the common parameters into it before any branch reads
         * it.
         */
        private HashMap<String, Object> params;
        /**
         * Required by the raw okhttp3 branches and by RESPONSE_PARSE.
         */
        private ResponseCallBack responseCallBack;
        /**
         * Passed to OkGo's `tag` and to every callback. The raw okhttp3 requests are not tagged.
         */
        private String tag;
        /**
         * Wrapped by the gateway or non-gateway parser chosen in `switchParser`.
         */
        private IResponseCallback<T> iokGoCallBack;                //用于gateway
        /**
         * Merged over the device headers in the OkGo branches. The raw okhttp3 branches send only
         * these headers, with no device headers.
         */
        private HashMap<String, String> headers;                        //请求header
        /**
         * Sent by PUT with FILE and by UPLOAD, under keys file0, file1 and so on in list order.
         */
        private List<File> files;
        /**
         * Prefixed to `api` by plain concatenation when non-empty.
         */
        private String customDomain;//自定义域名，拼接在api之前
        /**
         * Defaults to true, so POST and DELETE send `params` as a JSON body unless this is
         * switched off. When false, `params` must be non-null, because the form helpers iterate it
         * without a check.
         */
        private boolean isUptojson = true;        //是否以json的方式上传
        /**
         * Must be set before an UPLOAD_MX call, since `call()` reads its boundary before any other
         * use.
         */
        private UpLoadEntity mxUpload;
        /**
         * When set, `call()` builds a new client from it on every request and installs that client
         * as OkGo's global one.
         */
        private OkHttpClient.Builder builder;    //如果你设置了builder，那么会使用当前设置的

        public Builder setApi(String api) {
            this.api = api;
            return this;
        }

        /**
         * One of two ways to give form fields. The other overload's map wins unless this list is
         * longer than the caller's own map entries.
         */
        public Builder setParams(List<NameValues> nameValues) {
            this.nameValues = nameValues;
            return this;
        }

        public Builder setParams(HashMap<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder setParseStyle(ParserType parseStyle) {
            this.parseStyle = parseStyle;
            return this;
        }

        public Builder setResponseCallBack(ResponseCallBack responseCallBack) {
            this.responseCallBack = responseCallBack;
            return this;
        }

        public Builder setRequestType(RequestType type) {
            this.type = type;
            return this;
        }

        public Builder setRequestStyle(RequestStyle requestStyle) {
            this.requestStyle = requestStyle;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setCustomDomain(String customDomain) {
            this.customDomain = customDomain;
            return this;
        }

        /**
         * Accepts a raw callback and stores it unchecked as the typed gateway callback.
         */
        public Builder setCallback(IResponseCallback iokGoCallBack) {
            this.iokGoCallBack = iokGoCallBack;
            return this;
        }

        public Builder setHeaders(HashMap<String, String> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * Affects only POST and DELETE; PUT chooses its body format through `requestStyle`.
         */
        public Builder isUptoJson(boolean isJson) {
            this.isUptojson = isJson;
            return this;
        }

        public Builder uploadFile(List<File> files) {
            this.files = files;
            return this;
        }

        public Builder upLoadFileMX(UpLoadEntity mxUpload) {
            this.mxUpload = mxUpload;
            return this;
        }

        /**
         * Use this to give one request its own timeouts or interceptors. The listener is not
         * invoked for clients built from it.
         */
        public Builder setOkHttpBuilder(OkHttpClient.Builder builder) {
            this.builder = builder;
            return this;
        }

        /**
         * Blocks the calling thread until the response arrives. Exceptions from the OkGo and
         * okhttp3 executions, and the IllegalArgumentException for a missing callback, propagate
         * to the caller. The exceptions caught in the raw branches are the exception here. The
         * DOWNLOAD branch also catches its own network failure.
         */
        public void call() throws Exception {
            // Every request below is bound to this client, so a client installed globally by
            // another call() does not change it.
            final OkHttpClient client;
            // A new OkHttpClient is built each time this request runs, and OkGo's global client
            // stays switched to it until another call changes it.
            if (builder != null) {
                client = builder.build();
                OkGo.getInstance().setOkHttpClient(client);
            } else {
                // Reinstalls the default client, undoing any per-request client set globally by an
                // earlier call.
                if (httpClient != null) {
                    OkGo.getInstance().setOkHttpClient(httpClient);
                } else {
                    // First use without prior setup: this builds the default client, stores it in
                    // `httpClient` and initialises OkGo, so `client` is non-null on the next line.
                    OKGoHttpImpSyn.this.initialize(NetApp.INSTANCE, null);
                }
                // Read after the initialisation above, because initialize assigns `httpClient`.
                client = httpClient;

            }

            // Fresh per request. Device headers go in first so the caller's headers merged in each
            // branch can override them.
            HttpHeaders headers = new HttpHeaders();
            addHeader(headers);
            // Mutates `params` in place. The returned map always holds three entries and feeds the
            // size checks in the form branches.
            HashMap commonParams = addCommonParam(params);

            String allApi;
            // Null and "" both count as empty, so either leaves `api` as the whole URL.
            if (TextUtils.isEmpty(customDomain)) {
                allApi = this.api;
            } else {
                allApi = this.customDomain.concat(this.api);
            }

            // Each OkGo branch binds its request to `client`, the same client chosen above.
            switch (type) {
                //------------get请求start--------------------------------------------
                case GET:
                    // GET sends `params`, including the common entries, as query parameters
                    // through `setParamGet`.
                    GetRequest getRequest = OkGo.get(allApi).tag(tag).client(client);
                    //headers
                    if (this.headers != null && !this.headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                            headers.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // StringConvert makes the response body a String for `switchParser`.
                    getRequest.headers(headers).converter(new StringConvert());
                    //需输入的参数
                    setParamGet(getRequest);

                    // Synchronous execution; the result goes to `switchParser` together with the
                    // same headers object.
                    com.lzy.okgo.model.Response stringResponse = getRequest.adapt().execute() ;
                    // 实现同步挂接接口
                    switchParser(tag, headers, stringResponse);
                    break;
                //-------------get请求end---------------------------------------------

                //-------------post请求start--------------------------------------------
                case POST:
                    PostRequest postRequest = OkGo.post(allApi).tag(tag).client(client);
                    // The JSON body is serialised after the common entries were added, so it
                    // carries them too.
                    if (isUptojson) {    //post的上传json数据
                        postRequest.upJson(hashMapTojson(params));
                    } else {
                        setParamsPost(postRequest);
                    }


                    //headers
                    if (this.headers != null && !this.headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                            headers.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Caller headers are merged after the body is set; the order between body and
                    // headers does not matter to OkGo.
                    postRequest.headers(headers).converter(new StringConvert());

                    //execte
                    Call postCall = postRequest.adapt();
                    // Parsing is decided by `parseStyle`, not by the request type.
                    switchParser(tag, headers, postCall.execute());
                    break;
                //-------------post请求end---------------------------------------------

                //-------------delete请求start--------------------------------------------
                case DELTE:
                    // Same body rules as POST: JSON by default, or form parameters from `params`.
                    DeleteRequest delRequest = OkGo.delete(allApi).tag(tag).client(client);
                    if (isUptojson) {    //以json方式上传数据
                        delRequest.upJson(hashMapTojson(params));
                    } else {
                        setParamsDelete(delRequest);
                    }
                    //headers
                    if (this.headers != null && !this.headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                            headers.put(entry.getKey(), entry.getValue());
                        }
                    }
                    delRequest.headers(headers).converter(new StringConvert());
                    //execte
                    Call delCall = delRequest.adapt();
                    switchParser(tag, headers, delCall.execute());
                    break;
                //-------------delete请求end---------------------------------------------

                //-------------Post表单请求start--------------------------------------------
                case POST_URLENCODE:
                    // Chooses the form source. Example: `params` {a, b} becomes 5 entries after
                    // the common ones are added, and 5 − 3 = 2 caller entries. A nameValues list
                    // of 3 then wins, because 3 > 2, and is sent without the common entries; a
                    // list of 2 loses, and all 5 map entries are sent. With `params` null, any
                    // non-null list is used. With both null, the form is empty.
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    //1.关于传入键值对的问题，方式一是必其自行传入形参，方式二是直接把hashmap传入
                    if (nameValues != null && (params == null
                            || nameValues.size() > (params.size() - commonParams.size()))) {
                        for (NameValues name : nameValues) {
                            // `addEncoded` takes keys and values as already URL-encoded and does
                            // not escape them again.
                            formBuilder.addEncoded(name.key, name.value);
                        }
                    } else {
                        if (params != null && params.size() > 0) {
                            for (Map.Entry<String, Object> entry : params.entrySet()) {
                                if (entry.getValue() != null) {
                                    // Null values are skipped. Any other non-String value throws
                                    // ClassCastException here, before anything is sent.
                                    formBuilder.addEncoded(entry.getKey(),
                                            (String) entry.getValue());
                                }
                            }
                        }
                    }
                    //2.增加header
                    okhttp3.Request.Builder httpre = new okhttp3.Request.Builder().url(allApi);

                    // Only caller headers with non-null values are sent. The device headers and
                    // OkGo's common headers are not applied to this raw request.
                    if (this.headers != null && !this.headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                            if (entry.getValue() != null) {
                                httpre.addHeader(entry.getKey(), entry.getValue());
                            }
                        }
                    }

                    // A form body makes OkHttp send the content type
                    // application/x-www-form-urlencoded.
                    okhttp3.Request request = httpre.post(formBuilder.build()).build();

                    //同步挂接执行
                    okhttp3.Response response = client.newCall(request)
                            .execute();

                    // The request has already executed at this point. A missing callback throws
                    // only after the server has handled it.
                    if (responseCallBack == null) {
                        throw new IllegalArgumentException("please add parser of responsed data");
                    } else {
                        // Only exceptions thrown by `callBack` are routed to `callBackFail` with
                        // the same tag. An IOException from the execution above propagates out of
                        // `call()`.
                        try {
                            responseCallBack.callBack(tag, response, null);// 结果返回给parse解析
                        } catch (Exception e) {
                            e.printStackTrace();
                            responseCallBack.callBackFail(tag, e);
                        }
                    }
                    break;
                //-------------Post表单请求end---------------------------------------------

                //-------------put请求start--------------------------------------------
                case PUT:
                    //是否是传入了参数类型
                    if (requestStyle != null) {
                        switch (requestStyle) {
                            case URLENCODEFORMDATA:

                                // Mirrors POST_URLENCODE with the PUT method. The same size rule
                                // chooses between `nameValues` and `params`.
                                FormBody.Builder putFormBuilder = new FormBody.Builder();
                                //1.关于传入键值对的问题，方式一是必其自行传入形参，方式二是直接把hashmap传入
                                okhttp3.Request.Builder putHttpre = new okhttp3.Request.Builder().url(
                                        allApi);
                                // Same selection as the POST form: a nameValues list longer than
                                // the caller's own map entries wins.
                                if (nameValues != null && (params == null
                                        || nameValues.size() > (params.size() - commonParams.size()))) {
                                    for (NameValues name : nameValues) {
                                        putFormBuilder.addEncoded(name.key, name.value);
                                    }
                                } else {
                                    if (params != null && params.size() > 0) {
                                        for (Map.Entry<String, Object> entry : params.entrySet()) {
                                            // As in the POST_URLENCODE branch, null values are
                                            // skipped.
                                            if (entry.getValue() != null) {
                                                putFormBuilder.addEncoded(entry.getKey(),
                                                        (String) entry.getValue());
                                            }
                                        }
                                    }
                                }
                                //2.增加header
                                if (this.headers != null && !this.headers.isEmpty()) {
                                    for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                                        // Unlike the POST form branch, header values are added
                                        // without a null check, so each value must be non-null.
                                        putHttpre.addHeader(entry.getKey(), entry.getValue());
                                    }
                                }

                                //3.put方法
                                putHttpre.put(putFormBuilder.build());

                                okhttp3.Request putRequest = putHttpre.build();

                                //执行请求
                                okhttp3.Response putResponse = client
                                        .newCall(putRequest).execute();

                                // As with the POST form, the PUT has already been sent when this
                                // check runs.
                                if (responseCallBack == null) {
                                    throw new IllegalArgumentException(
                                            "please add parser of responsed data");
                                } else {
                                    try {
                                        responseCallBack.callBack(tag, putResponse, null);// 结果返回给parse解析
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        responseCallBack.callBackFail(tag, e);
                                    }
                                }
                                break;
                            case PARAM:
                            case FORM:
                                // PARAM and FORM share this path. `params` must be non-null,
                                // because `setParamsPut` iterates it directly.
                                PutRequest putParamRequest = OkGo.put(allApi).tag(tag).client(client);
                                //添加参数
                                setParamsPut(putParamRequest);
                                //headers
                                if (this.headers != null && !this.headers.isEmpty()) {
                                    for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                                        headers.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                putParamRequest.headers(headers).converter(new StringConvert());

                                //execte
                                Call putparamCall = putParamRequest.adapt();
                                switchParser(tag, headers, putparamCall.execute());
                                break;
                            case FILE:
                                PutRequest filePutRequest = OkGo.put(allApi).tag(tag).client(client);
                                //添加参数
                                setParamsPut(filePutRequest);
                                //add file
                                if (files != null) {
                                    for (int i = 0; i < files.size(); i++) {
                                        // Two files yield the parameters file0 and file1, added
                                        // after the map parameters.
                                        filePutRequest.params("file" + i, files.get(i));
                                    }
                                }
                                //headers
                                if (this.headers != null && !this.headers.isEmpty()) {
                                    for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                                        headers.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                filePutRequest.headers(headers).converter(new StringConvert());

                                //execte
                                Call putfileCall = filePutRequest.adapt();
                                switchParser(tag, headers, putfileCall.execute());
                                break;
                            case JSON:
                                // Serialised after the common entries were added, so the JSON body
                                // includes them.
                                PutRequest putJsonRequest = OkGo.put(allApi).tag(tag).client(client);
                                //上传json数据
                                putJsonRequest.upJson(hashMapTojson(params));
                                //headers
                                if (this.headers != null && !this.headers.isEmpty()) {
                                    for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                                        headers.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                putJsonRequest.headers(headers).converter(new StringConvert());

                                //execte
                                Call putJsonCall = putJsonRequest.adapt();
                                switchParser(tag, headers, putJsonCall.execute());
                                break;
                        }
                        //直接是put json
                    } else {
                        // With no request style, PUT always sends a JSON body, regardless of
                        // `isUptojson`.
                        PutRequest jsonPutRequest = OkGo.put(allApi).tag(tag).client(client);
                        //上传json数据
                        jsonPutRequest.upJson(hashMapTojson(params));
                        //headers
                        if (this.headers != null && !this.headers.isEmpty()) {
                            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                                headers.put(entry.getKey(), entry.getValue());
                            }
                        }
                        jsonPutRequest.headers(headers).converter(new StringConvert());

                        //execte
                        Call putJsonCall = jsonPutRequest.adapt();
                        switchParser(tag, headers, putJsonCall.execute());
                    }
                    break;
                //-------------put请求end---------------------------------------------

                //-------------upload请求start--------------------------------------------
                case UPLOAD:
                    // Forces a multipart body. Only the files and headers are attached in this
                    // branch; `params` is not.
                    PostRequest filePostReqeust = OkGo.post(allApi).tag(tag).client(client);
                    filePostReqeust.isMultipart(true);//多表单
                    //add file
                    if (files != null) {
                        for (int i = 0; i < files.size(); i++) {
                            // Keys follow list order: file0, file1 and so on.
                            filePostReqeust.params("file" + i, files.get(i));
                        }
                    }
                    //headers
                    if (this.headers != null && !this.headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                            headers.put(entry.getKey(), entry.getValue());
                        }
                    }

                    // Device headers plus caller headers, as in the other OkGo branches.
                    filePostReqeust.headers(headers).converter(new StringConvert());
                    Call downloadCall = filePostReqeust.adapt();
                    switchParser(tag, headers,
                            downloadCall.execute());
                    break;
                //-------------upload请求end---------------------------------------------

                //-------------upload_mx请求start--------------------------------------------
                case UPLOAD_MX:
                    // Local MultipartBody.Builder. From here to the end of the switch it shadows
                    // the per-request `builder` field.
                    MultipartBody.Builder builder = new MultipartBody.Builder();  //多表单
                    boolean hasBoundary;
                    RequestBody requestBody;
                    //文件分隔线flag，如果没有则返回空
                    String boundary = mxUpload.getBoundary();
                    // With a boundary, that exact delimiter is used and file parts are typed
                    // multipart/form-data. Without one, OkHttp generates a random boundary and the
                    // parts are typed application/octet-stream.
                    if (!TextUtils.isEmpty(boundary)) {
                        //使用指定的分隔线
                        builder = new MultipartBody.Builder(boundary);
                        hasBoundary = true;
                    } else {
                        hasBoundary = false;
                    }
                    // The FORM type gives the whole body the content type multipart/form-data.
                    builder.setType(MultipartBody.FORM);
                    //需输入的参数
                    if (params != null && params.size() > 0) {
                        for (Map.Entry<String, Object> entry : params.entrySet()) {
                            // Every value must be a String; a non-String value throws
                            // ClassCastException before sending.
                            builder.addFormDataPart(entry.getKey(),
                                    (String) entry.getValue());
                        }
                    }
                    //文件列表，一次性提交所有文件 eg.updateinput[]之类的

                    List<UploadFile> uploadFileList = mxUpload.getUploadFileList();

                    // An empty file list sends only the `params` parts.
                    if (mxUpload != null && uploadFileList.size() > 0) {
                        UploadFile uploadFile;
                        // The list size is read once into `j` before the loop.
                        for (int i = 0, j = uploadFileList.size(); i < j; i++) {
                            uploadFile = uploadFileList.get(i);
                            if (hasBoundary) {
                                //有表单，惯用form模式上传
                                requestBody = RequestBody
                                        .create(MediaType.parse("multipart/form-data"),
                                                uploadFile.getFile());
                            } else {
                                requestBody = RequestBody.create(
                                        MediaType.parse("application/octet-stream"),
                                        uploadFile.getFile());
                            }
                            // A non-empty form id names the part. Otherwise every file shares the
                            // fixed part name "[uploading][]data".
                            if (!TextUtils.isEmpty(uploadFile.getFormId())) {
                                builder.addFormDataPart(uploadFile.getFormId(),
                                        uploadFile.getFileName(), requestBody);
                            } else {
                                builder.addFormDataPart("[uploading][]data",
                                        uploadFile.getFileName(),
                                        requestBody);
                            }

                            // Only without a boundary does each file get an extra text part with
                            // its name. Example: files a.jpg and b.png, with no boundary and no
                            // form ids, give the parts data(a.jpg), data_file_name=a.jpg,
                            // data(b.png), data_file_name=b.png.
                            if (TextUtils.isEmpty(boundary) && uploadFile.getFileName() != null
                                    && !"".equals(uploadFile.getFileName())) {
                                builder.addFormDataPart("[uploading][]data_file_name",
                                        uploadFile.getFileName());
                            }
                        }
                    }

                    //全部取完
                    MultipartBody multipartBody = builder.build();

                    // Built with okhttp3 directly, so only caller headers are sent.
                    okhttp3.Request.Builder uploadHttpre = new okhttp3.Request.Builder().url(
                            allApi);

                    if (this.headers != null && !this.headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                            // Header values are added unchecked here, so they must be non-null.
                            uploadHttpre.addHeader(entry.getKey(), entry.getValue());
                        }
                    }
                    okhttp3.Request uploadRequest = uploadHttpre.post(multipartBody).build();

                    // Synchronous. An IOException here propagates out of `call()` without reaching
                    // `callBackFail`.
                    okhttp3.Response uploadResponse = client
                            .newCall(uploadRequest)
                            .execute();

                    // As in the other raw branches, the upload has already been sent when this
                    // check runs.
                    if (responseCallBack == null) {
                        throw new IllegalArgumentException(
                                "please add parser of responsed data");
                    } else {
                        try {
                            responseCallBack.callBack(tag, uploadResponse, null);// 结果返回给parse解析
                        } catch (Exception e) {
                            e.printStackTrace();
                            responseCallBack.callBackFail(tag, e);
                        }
                    }

                    break;
                //-------------upload_mx请求end---------------------------------------------

                case DOWNLOAD:
                    // A plain GET with no parameters and no headers at all, neither device nor
                    // caller headers.
                    okhttp3.Request downloreq = new okhttp3.Request.Builder().get().url(allApi)
                            .build();

                    okhttp3.Call downloadCall2 = client
                            .newCall(downloreq);

                    // Unlike the other raw branches, this check runs before execution, so a
                    // missing callback sends no request.
                    if (responseCallBack == null) {
                        throw new IllegalArgumentException("please add parser of responsed data");
                    } else {
                        try {
                            // Execution happens inside the try, so network failures here go to
                            // `callBackFail` instead of propagating.
                            okhttp3.Response downloadResponse2 = downloadCall2.execute();
                            responseCallBack.callBack(tag, downloadResponse2, null);// 结果返回给parse解析
                        } catch (Exception e) {
                            e.printStackTrace();
                            responseCallBack.callBackFail(tag, e);
                        }
                    }
                    break;
            }
        }

        /**
         * Handles the OkGo-based branches. A null `parseStyle` throws NullPointerException at the
         * switch, and RESPONSE_PARSE needs `responseCallBack` to be non-null.
         */
        private void switchParser(String tag, HttpHeaders headers,
                com.lzy.okgo.model.Response<String> response) {
            switch (parseStyle) {
                case GATE_WAY_PARSER:
                    // After the gateway parser has run, the stored "_idp_session" value is copied
                    // into this request's headers object, after the request has already executed.
                    parse(new HttpResponseImp<T>(tag, iokGoCallBack), response);
                    // 保存session值
                    headers.put("_idp_session",
                            NetSPUtils.getInstance().getString("_idp_session"));
                    break;
                case NO_GATE_WAY_PARSER:
                    parse(new HttpNoGatewayImp<T>(tag, iokGoCallBack), response);
                    break;
                // The raw okhttp3 response slot is null here; the callback receives the OkGo
                // response as the third argument.
                case RESPONSE_PARSE:
                    //返回给业务处理
                    responseCallBack.callBack(tag, null, response);
                    break;
            }
        }

        /**
         * Delivers the body only on success and the response's exception otherwise; nothing is
         * thrown back to `call()` from here.
         */
        private void parse(IHttpCallBack parser, com.lzy.okgo.model.Response<String> response) {
            // As in the asynchronous client: the body goes to onSuccess, a failed request to onFail.
            if (response.isSuccessful()) {
                parser.onSuccess(response.body());
            } else {
                parser.onFail(response.getException());
            }
        }

        //---------------------------------okhttp3提取方法-------S----------------------------------------------------

        /**
         * 设置request get方法的参数
         *
         * @param getRequest
         */
        @SuppressWarnings("unchecked")
        private void setParamGet(GetRequest getRequest) {
            // With `params` null, the GET carries no query parameters. `call()` leaves `params`
            // null when none were set.
            if (params == null) {
                return;
            }

            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object object = entry.getValue();
                // Boxed types are matched in this order. A null value or any other type, such as a
                // List, throws; because HashMap order is unspecified, some entries may already
                // have been added by then.
                if (object instanceof String) {
                    getRequest.params(entry.getKey(), (String) object);
                } else if (object instanceof Integer) {
                    getRequest.params(entry.getKey(), (Integer) object);
                } else if (object instanceof Boolean) {
                    getRequest.params(entry.getKey(), (Boolean) object);
                } else if (object instanceof Float) {
                    getRequest.params(entry.getKey(), (Float) object);
                } else if (object instanceof Double) {
                    getRequest.params(entry.getKey(), (Double) object);
                } else if (object instanceof Character) {
                    getRequest.params(entry.getKey(), (Character) object);
                } else if (object instanceof Long) {
                    getRequest.params(entry.getKey(), (Long) object);
                } else {
                    // The exception leaves `call()` before any request is sent, but after the
                    // common entries were added to `params`.
                    throw new IllegalArgumentException("仅支持String,int,boolean,Float,double,char,7种基本数据类型");
                }

            }
        }

        /**
         * post的参数
         *
         * @param postRequest
         */
        @SuppressWarnings("unchecked")
        private void setParamsPost(PostRequest postRequest) {
            // Reached only when `isUptojson` is false. `params` must be non-null, since there is
            // no null check here.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof String) {
                    postRequest.params(entry.getKey(), (String) value);
                } else if (value instanceof Integer) {
                    postRequest.params(entry.getKey(), (Integer) value);
                } else if (value instanceof Boolean) {
                    postRequest.params(entry.getKey(), (Boolean) value);
                } else if (value instanceof Float) {
                    postRequest.params(entry.getKey(), (Float) value);
                } else if (value instanceof Double) {
                    postRequest.params(entry.getKey(), (Double) value);
                } else if (value instanceof Character) {
                    postRequest.params(entry.getKey(), (Character) value);
                } else if (value instanceof Long) {
                    postRequest.params(entry.getKey(), (Long) value);
                } else {
                    throw new IllegalArgumentException("仅支持String,int,boolean,Float,double,char,7种基本数据类型");
                }

            }
        }

        /**
         * put的参数
         *
         * @param putRequest
         */
        @SuppressWarnings("unchecked")
        private void setParamsPut(PutRequest putRequest) {
            // Shared by PUT with PARAM, FORM and FILE. It follows the same type rules as the GET
            // helper, and `params` must be non-null.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof String) {
                    putRequest.params(entry.getKey(), (String) value);
                } else if (value instanceof Integer) {
                    putRequest.params(entry.getKey(), (Integer) value);
                } else if (value instanceof Boolean) {
                    putRequest.params(entry.getKey(), (Boolean) value);
                } else if (value instanceof Float) {
                    putRequest.params(entry.getKey(), (Float) value);
                } else if (value instanceof Double) {
                    putRequest.params(entry.getKey(), (Double) value);
                } else if (value instanceof Character) {
                    putRequest.params(entry.getKey(), (Character) value);
                } else if (value instanceof Long) {
                    putRequest.params(entry.getKey(), (Long) value);
                } else {
                    throw new IllegalArgumentException("仅支持String,int,boolean,Float,double,char,7种基本数据类型");
                }

            }
        }

        /**
         * delete的参数
         *
         * @param deleteRequest
         */
        @SuppressWarnings("unchecked")
        private void setParamsDelete(DeleteRequest deleteRequest) {
            // Reached only when `isUptojson` is false for DELETE. It follows the same type rules
            // and needs `params` to be non-null.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof String) {
                    deleteRequest.params(entry.getKey(), (String) value);
                } else if (value instanceof Integer) {
                    deleteRequest.params(entry.getKey(), (Integer) value);
                } else if (value instanceof Boolean) {
                    deleteRequest.params(entry.getKey(), (Boolean) value);
                } else if (value instanceof Float) {
                    deleteRequest.params(entry.getKey(), (Float) value);
                } else if (value instanceof Double) {
                    deleteRequest.params(entry.getKey(), (Double) value);
                } else if (value instanceof Character) {
                    deleteRequest.params(entry.getKey(), (Character) value);
                } else if (value instanceof Long) {
                    deleteRequest.params(entry.getKey(), (Long) value);
                } else {
                    throw new IllegalArgumentException("仅支持String,int,boolean,Float,double,char,7种基本数据类型");
                }

            }
        }

        //---------------------------------okhttp3提取方法----E----------------------------------------------------
    }

    /**
     * 判断当前设备是手机还是平板
     *
     * @return 平板返回 True，手机返回 False
     */
    public static boolean isPad() {
        // Takes the diagonal in inches from pixel counts and physical dpi. Example: 1200×1920 at
        // 240 dpi on both axes gives 5² + 8² = 89, and √89 ≈ 9.4, so tablet. 1080×2340 at 400 dpi
        // gives about 2.7² + 5.85² ≈ 41.5, and √41.5 ≈ 6.4, so phone.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) NetApp.INSTANCE.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        // The int pixel count divided by the float dpi is a floating-point division, so fractional
        // inches are kept.
        double x = Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2);
        double y = Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2);
        // 屏幕尺寸
        double screenInches = Math.sqrt(x + y);
        // 不小于8英寸则为Pad
        if (screenInches >= 8.0) {
            // The threshold is inclusive: a diagonal of exactly 8.0 counts as a tablet.
            return true;
        }
        return false;
    }

    /**
     * Gives one hook into the client build. It receives the mutable builder just before `build()`
     * in both initialize methods.
     */
    public interface InterceptorListener {
        void onHttpClientBuild(OkHttpClient.Builder builder);
    }

    /**
     * Replaces any earlier listener. It affects only clients built by a later `initialize`, never
     * the per-request clients in `call()`.
     */
    public void addInterceptorListener(InterceptorListener interceptorListener) {
        this.interceptorListener = interceptorListener;
    }

    /**
     * Serialises with fastjson. It is used for every JSON body, after `addCommonParam` has put the
     * common entries into the map.
     */
    public String hashMapTojson(HashMap<String, Object> params) {
        return JSON.toJSONString(params);
    }
}
