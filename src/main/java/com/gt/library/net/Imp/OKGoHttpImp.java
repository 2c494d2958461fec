/*
 * Wraps OkGo and OkHttp behind the XHttp interface as one process-wide instance. initialize builds
 * a single shared OkHttpClient with logging, timeouts, in-memory cookies and TLS 1.2 connection
 * specs, and hands it to OkGo. The doGet, doPost, doGet3 and doPost3 overloads each build one
 * request. They stamp it with device and company headers from addHeader, the stored session value
 * and common params from addCommonParam, then pass the string body or the exception to an
 * IHttpCallBack. The inner Builder gathers options fluently, and its call() picks OkGo requests or
 * standalone OkHttp clients according to RequestType.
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.config.net.ClientConfig;
import com.gt.library.net.base.IHttpCallBack;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.ParserType;
import com.gt.library.net.base.RequestType;
import com.gt.library.net.base.XHttp;
import com.gt.library.net.helper.NetHelper;
import com.gt.library.net.intercepter.HttpLoggingInterceptor;
import com.gt.library.net.utils.DeviceInfo;
import com.gt.library.net.utils.DeviceInfoUtil;
import com.gt.library.net.utils.NetApp;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.xutil.app.AppUtils;
import com.gt.xutil.common.MMKVUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.TlsVersion;

/**
 * The request methods go through OkGo, so they use the client, retry count and cache mode
 * configured in initialize only after it has run.
 */
public class OKGoHttpImp implements XHttp {
    /**
     * Read once inside initialize, after the defaults are set; assigning it later has no effect on
     * the client that was already built.
     */
    private InterceptorListener interceptorListener;
    /**
     * Connect timeout in milliseconds (5 * 1000 = 5000 ms) for the shared client; UPLOADFILE also
     * uses it for connecting when no positive custom timeout is given.
     */
    public static final long CONNECTION_TIME_OUT = 5 * 1000;
    /**
     * Read and write timeout in milliseconds: 2 * 60 * 1000 = 120000 ms, two minutes; UPLOADFILE
     * falls back to it when its timeout field is zero or negative.
     */
    public static final long GE_TIME_OUT = 2 * 60 * 1000;

    /**
     * Holder idiom: the JVM initializes OKGoHttpImpHolder on the first call, so the single
     * instance is created once, lazily and under class-init locking, with no explicit
     * synchronization.
     */
    public static OKGoHttpImp getInstance() {
        return OKGoHttpImpHolder.holder;
    }

    @Override
    public void initialize(Application app) {
        // Left empty here and registered as OkGo's common headers; each request method builds its
        // own per-request headers instead.
        HttpHeaders headers = new HttpHeaders();
        // HttpHeaders.setUserAgent is a static setter, so the value is stored on the class and not
        // on the headers object above.
        HttpHeaders.setUserAgent(NetHelper.getInstance().getUserAngent());
        OkHttpClient.Builder builder;
        builder = new OkHttpClient.Builder();
        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo-Market");     //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);                               //添加OkGo默认debug日志
        // Registered as an application interceptor on the shared builder, so every call made
        // through OkGo is logged with full bodies.
        builder.addInterceptor(loggingInterceptor);
        builder.readTimeout(GE_TIME_OUT, TimeUnit.MILLISECONDS);     //全局的读取超时时间
        builder.writeTimeout(GE_TIME_OUT, TimeUnit.MILLISECONDS);    //全局的写入超时时间
        builder.connectTimeout(CONNECTION_TIME_OUT, TimeUnit.MILLISECONDS);  //全局的连接超时时间
        // Cookies are held only in memory, so they are gone when the process ends and are never
        // persisted between launches.
        builder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));
        // The listener runs after the timeouts and cookie jar are set, so it can add interceptors
        // or change timeouts. The TLS step that follows runs after it and replaces any socket
        // factory or connection specs the listener set.
        if(interceptorListener != null){
            interceptorListener.onHttpClientBuild(builder);
        }
        //手动enable TLS1.2
        enableTls12OnPreLollipop(builder);
        // Built once; every OkGo request afterwards shares this client's connection pool,
        // interceptor and cookie jar.
        OkHttpClient HttpClient = builder.build();
        OkGo.getInstance().init(app) //必须调用初始化
                //建议设置OkHttpClient，不设置将使用默认的
                .setOkHttpClient(HttpClient)
                //全局统一缓存模式，默认不使用缓存，可以不传
                .setCacheMode(CacheMode.NO_CACHE)
                //全局统一缓存时间，默认永不过期，可以不传
                .setCacheTime(-1)
                //全局统一超时重连次数，默认为三次，那么最差的情况会请求4次(一次原始请求，三次重连请求)，不需要可以设置为0
                .setRetryCount(0)
                //全局统一请求头，不需要可以不传
                .addCommonHeaders(headers);     //全局公共头
    }

    /**
     * android 小于21的手机默认不支持Tls1.2，需要手动enbale
     */
    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        // Applied on every Android version the app runs on; the method itself makes no API-level
        // check.
        try {
            // Asks for a TLSv1.2 context; init with three nulls makes JSSE use its default key
            // managers, trust managers and random source.
            SSLContext sc = SSLContext.getInstance("TLSv1.2");
            sc.init(null, null, null);
            // Wraps the context's socket factory in Tls12SocketFactory and installs it on the
            // builder.
            client.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));

            // The first spec limits MODERN_TLS to TLS 1.2 with extensions. OkHttp tries the specs
            // in list order, so COMPATIBLE_TLS is the fallback for older servers and CLEARTEXT
            // still allows plain http URLs.
            ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .supportsTlsExtensions(true)
                    .build();

            List<ConnectionSpec> specs = new ArrayList<>();
            specs.add(cs);
            specs.add(ConnectionSpec.COMPATIBLE_TLS);
            specs.add(ConnectionSpec.CLEARTEXT);

            client.connectionSpecs(specs);
        } catch (Exception exc) {
            // On any exception, whatever was applied before the failure stays on the builder; the
            // error is only logged and nothing is rethrown.
            Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
        }
        // Returns the same builder that was passed in, so the call can be chained.
        return client;
    }

    /**
     * 接口请求
     *
     * @param api
     * @param tag
     * @param params
     * @param iokGoCallBack
     */
    @Override
    public void doGet(String api, Object tag, HashMap<String, String> params,
                      final IHttpCallBack iokGoCallBack) {
        HttpHeaders headers = new HttpHeaders();
        // addHeader fills in the device ID, request ID, source type and company code before the
        // session header is added.
        addHeader(headers);
        // The session value is read from NetSPUtils on every call, so a new login takes effect on
        // the next request without rebuilding anything.
        headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
        // When params is non-null, the caller's own map gains deviceType, platform, login_name and
        // appVersion, and any same-named keys it held are overwritten.
        addCommonParam(params);
        GetRequest getRequest = OkGo.get(api);
        // The tag lets cancel(tag) abort this request while it is queued or running.
        getRequest.tag(tag)
                .headers(headers)
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is handed over as the raw string; no parsing or status checking
                        // happens here.
                        iokGoCallBack.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the exception reaches the caller; the response body is not passed
                        // on.
                        iokGoCallBack.onFail(response.getException());
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // Only delegates to the superclass; no extra start handling happens.
                        super.onStart(request);
                    }

                });
    }

    /**
     * 接口请求 初始化 自定义请求头
     *
     * @param api
     * @param tag
     * @param headerParams
     * @param params
     * @param iokGoCallBack
     */
    @Override
    public void doGet(String api, Object tag, HashMap<String, String> headerParams, HashMap<String, String> params, final IHttpCallBack iokGoCallBack) {
        // Defaults and the session header go in first and the caller's headers after, so a caller
        // value for the same key replaces them.
        HttpHeaders headers = new HttpHeaders();
        addHeader(headers);
        headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
        // headerParams is iterated directly, so it must be non-null; an empty map adds nothing.
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        addCommonParam(params);
        GetRequest getRequest = OkGo.get(api);
        getRequest.tag(tag)
                .headers(headers)
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        iokGoCallBack.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        iokGoCallBack.onFail(response.getException());
                    }
                });
    }

    /**
     * 接口请求,post
     *
     * @param api
     * @param tag
     * @param params
     * @param iokGoCallBack
     */
    @Override
    public void doPost(String api, Object tag, HashMap<String, String> params,
                       final IHttpCallBack iokGoCallBack) {
        // Same header and common-param setup as the GET variant, but the params travel as form
        // fields in the POST body.
        HttpHeaders headers = new HttpHeaders();
        addHeader(headers);
        addCommonParam(params);
        headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
        PostRequest postRequest = OkGo.post(api);
        // The same tag-based cancellation and raw-string callback relay as the GET methods.
        postRequest.tag(tag).headers(headers).params(params).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                iokGoCallBack.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                iokGoCallBack.onFail(response.getException());
            }
        });
    }

    /**
     * Posts a JSON body after getCommonParam merges platform, deviceType and appVersion into it.
     * Unlike the map-based variants, login_name is not added. The json argument must parse as a
     * JSON object.
     */
    @Override
    public void doPost(String api, Object tag, String json, IHttpCallBack iokGoCallBack) {
        HttpHeaders headers = new HttpHeaders();
        addHeader(headers);
        headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
        //添加公共参数
        PostRequest postRequest = OkGo.post(api);
        ((PostRequest) postRequest.tag(tag).headers(headers)).upJson(getCommonParam(json)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A throw from the caller's own onSuccess is caught and turned into onFail with
                // the same message, so one response can reach both callbacks.
                try {
                    iokGoCallBack.onSuccess(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                    iokGoCallBack.onFail(new Throwable(e.getMessage()));
                }
            }

            @Override
            public void onError(Response<String> response) {
                iokGoCallBack.onFail(response.getException());
            }
        });
    }

    /**
     * 接口请求 初始化 自定义请求头
     *
     * @param api
     * @param tag
     * @param params
     * @param iokGoCallBack
     */
    @Override
    public void doPost(String api, Object tag, HashMap<String, String> headerParams, HashMap<String, String> params,
                       final IHttpCallBack iokGoCallBack) {
        // The order differs from the GET variant: session, then caller headers, then addHeader.
        // addHeader's four keys therefore override any caller value for them, while the caller can
        // still replace _idp_session.
        HttpHeaders headers = new HttpHeaders();
        headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        addHeader(headers);
        // The common params are merged into the caller's map before it is attached to the request.
        addCommonParam(params);
        PostRequest postRequest = OkGo.post(api);
        postRequest.tag(tag).headers(headers).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                iokGoCallBack.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                iokGoCallBack.onFail(response.getException());
            }
        });
    }

    /**
     * 接口请求 初始化 自定义请求头
     *
     * @param api
     * @param tag
     * @param json
     * @param iokGoCallBack
     */
    @Override
    public void doPost(String api, Object tag, HashMap<String, String> headerParams, String json,
                       final IHttpCallBack iokGoCallBack) {
        // Same header order as the map-based POST: the caller can replace the session header, but
        // not the device, source-type or company headers.
        HttpHeaders headers = new HttpHeaders();
        headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        addHeader(headers);
        //添加公共参数
        PostRequest postRequest = OkGo.post(api);
        ((PostRequest) postRequest.tag(tag).headers(headers)).upJson(getCommonParam(json)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                iokGoCallBack.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                iokGoCallBack.onFail(response.getException());
            }
        });
    }

    /**
     * 接口请求 初始化 自定义请求头,文件使用list保存
     *
     * @param api
     * @param tag
     * @param list
     * @param iokGoCallBack
     */
    @Override
    public void doPost(String api, Object tag, HashMap<String, String> headerParams, String json, List<File> list,
                       final IHttpCallBack iokGoCallBack) {
        // No common params are added in this variant; besides the headers, the body carries only
        // the files.
        HttpHeaders headers = new HttpHeaders();
        headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        addHeader(headers);
        PostRequest postRequest = OkGo.post(api);
        ((PostRequest) postRequest.tag(tag)).isMultipart(true);
        postRequest.headers(headers);
        for (int i = 0; i < list.size(); i++) {
            // Every file is added under the same field name "file", so the server receives one
            // repeated part per file.
            postRequest.params("file", list.get(i));
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                iokGoCallBack.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                iokGoCallBack.onFail(response.getException());
            }
        });
    }

    @Override
    public void doPost(String api, Object tag, HashMap<String, String> headerParams, HashMap<String, String> params,
                       String json, List<File> list, final IHttpCallBack iokGoCallBack) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        addHeader(headers);
        // Common params are merged into the caller's map before it becomes text fields of the
        // multipart body.
        addCommonParam(params);
        PostRequest postRequest = OkGo.post(api);
        ((PostRequest) postRequest.tag(tag)).isMultipart(true);
        postRequest.headers(headers).params(params);
        for (int i = 0; i < list.size(); i++) {
            // Each file gets its own indexed field name; for example, a three-file list yields
            // file0, file1 and file2.
            postRequest.params("file" + i, list.get(i));
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                iokGoCallBack.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                iokGoCallBack.onFail(response.getException());
            }
        });
    }

    @Override
    public void cancel(Object tag) {
        // Cancels OkGo requests queued or running with this tag. The Builder's UPLOAD, UPLOADFILE
        // and stream paths run on separate OkHttp clients and are not reached by it.
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * Like doGet, but params may hold boxed primitives and each one is added through its typed
     * overload. An unsupported value throws IllegalArgumentException before the request is sent,
     * after any earlier entries were already added.
     */
    @Override
    public <T> void doGet3(String api, String tag, HashMap<String, Object> params, final IHttpCallBack iokGoCallBack) {
        GetRequest getRequest = OkGo.get(api);
        getRequest.tag(tag);
        HttpHeaders headers = new HttpHeaders();
        addHeader(headers);
        headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
        getRequest.headers(headers);
        // addCommonParam puts String values, which the loop below sends the same way as any caller
        // string.
        addCommonParam(params);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object object = entry.getValue();
            if (object instanceof String) {
                getRequest.params(entry.getKey(), (String) object);
            } else if (object instanceof Integer) {
                getRequest.params(entry.getKey(), (int) object);
            } else if (object instanceof Boolean) {
                getRequest.params(entry.getKey(), (boolean) object);
            } else if (object instanceof Float) {
                getRequest.params(entry.getKey(), (float) object);
            } else if (object instanceof Double) {
                getRequest.params(entry.getKey(), (double) object);
            } else if (object instanceof Character) {
                getRequest.params(entry.getKey(), (char) object);
            } else if (object instanceof Long) {
                getRequest.params(entry.getKey(), (long) object);
            } else {
                // A null value also lands here, since instanceof is false for null.
                throw new IllegalArgumentException("仅支持String,int,boolean,Float,double,char,7种基本数据类型");
            }
        }
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                iokGoCallBack.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                iokGoCallBack.onFail(response.getException());
            }
        });
    }

    @Override
    public <T> void doGet3(String api, String tag, HashMap<String, String> headerParams, HashMap<String, Object> params, IHttpCallBack iokGoCallBack) {
        // The tag is applied before the headers and params are set.
        GetRequest getRequest = OkGo.get(api);
        getRequest.tag(tag);
        HttpHeaders headers = new HttpHeaders();
        // Session first, then caller headers, then addHeader, so the device and company headers
        // win over any caller value with the same key.
        headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        addHeader(headers);
        getRequest.headers(headers);
        // Common params are merged into the caller's map before the typed loop, so they are sent
        // together with the caller's own entries.
        addCommonParam(params);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object object = entry.getValue();
            if (object instanceof String) {
                getRequest.params(entry.getKey(), (String) object);
            } else if (object instanceof Integer) {
                getRequest.params(entry.getKey(), (int) object);
            } else if (object instanceof Boolean) {
                getRequest.params(entry.getKey(), (boolean) object);
            } else if (object instanceof Float) {
                getRequest.params(entry.getKey(), (float) object);
            } else if (object instanceof Double) {
                getRequest.params(entry.getKey(), (double) object);
            } else if (object instanceof Character) {
                getRequest.params(entry.getKey(), (char) object);
            } else if (object instanceof Long) {
                getRequest.params(entry.getKey(), (long) object);
            } else {
                throw new IllegalArgumentException("仅支持String,int,boolean,Float,double,char,7种基本数据类型");
            }
        }
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                iokGoCallBack.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                iokGoCallBack.onFail(response.getException());
            }
        });
    }

    /**
     * The POST counterpart of doGet3; the params go through the same typed overloads into the form
     * body.
     */
    @Override
    public <T> void doPost3(String api, String tag, HashMap<String, Object> params, IHttpCallBack iokGoCallBack) {
        PostRequest postRequest = OkGo.post(api);
        postRequest.tag(tag);
        HttpHeaders headers = new HttpHeaders();
        addHeader(headers);
        headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
        postRequest.headers(headers);
        // Common params are added before the loop, so they are sent as form fields too.
        addCommonParam(params);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object object = entry.getValue();
            if (object instanceof String) {
                postRequest.params(entry.getKey(), (String) object);
            } else if (object instanceof Integer) {
                postRequest.params(entry.getKey(), (int) object);
            } else if (object instanceof Boolean) {
                postRequest.params(entry.getKey(), (boolean) object);
            } else if (object instanceof Float) {
                postRequest.params(entry.getKey(), (float) object);
            } else if (object instanceof Double) {
                postRequest.params(entry.getKey(), (double) object);
            } else if (object instanceof Character) {
                postRequest.params(entry.getKey(), (char) object);
            } else if (object instanceof Long) {
                postRequest.params(entry.getKey(), (long) object);
            } else {
                throw new IllegalArgumentException("仅支持String,int,boolean,Float,double,char,7种基本数据类型");
            }
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                iokGoCallBack.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                iokGoCallBack.onFail(response.getException());
            }
        });
    }

    /**
     * This variant puts no session header of its own; _idp_session is sent only if the caller
     * includes it in headerParams.
     */
    @Override
    public <T> void doPost3(String api, String tag, HashMap<String, String> headerParams,
                            HashMap<String, Object> params, IHttpCallBack iokGoCallBack) {
        PostRequest postRequest = OkGo.post(api);
        postRequest.tag(tag);
        HttpHeaders headers = new HttpHeaders();
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        // Added after the caller's headers, so addHeader's keys overwrite any caller values for
        // them.
        addHeader(headers);
        addCommonParam(params);
        postRequest.headers(headers);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object object = entry.getValue();
            if (object instanceof String) {
                postRequest.params(entry.getKey(), (String) object);
            } else if (object instanceof Integer) {
                postRequest.params(entry.getKey(), (int) object);
            } else if (object instanceof Boolean) {
                postRequest.params(entry.getKey(), (boolean) object);
            } else if (object instanceof Float) {
                postRequest.params(entry.getKey(), (float) object);
            } else if (object instanceof Double) {
                postRequest.params(entry.getKey(), (double) object);
            } else if (object instanceof Character) {
                postRequest.params(entry.getKey(), (char) object);
            } else if (object instanceof Long) {
                postRequest.params(entry.getKey(), (long) object);
            } else {
                throw new IllegalArgumentException("仅支持String,int,boolean,Float,double,char,7种基本数据类型");
            }
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                iokGoCallBack.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                iokGoCallBack.onFail(response.getException());
            }
        });
    }

    /**
     * 构造器
     *
     * @param <T>
     */
    public final class Builder<T> {

        /**
         * Receiver for UPLOAD and UPLOADFILE results only; the other request types report through
         * the wrapper built from iokGoCallBack.
         */
        private IHttpCallBack httpCallBack;
        private String api;
        /**
         * Payload for form, JSON or multipart text fields. call() merges the common params into it
         * whenever no file callback is set and the map is non-null.
         */
        private HashMap<String, Object> params;
        /**
         * Must be set before call(), which switches on it.
         */
        private RequestType type; // 判断请求方式
        /**
         * Used both as the OkGo cancel tag and as an argument to the response wrapper.
         */
        private String tag;
        /**
         * When this is set, call() skips the wrapper, the default headers, the session header and
         * the common params; DOWNLOAD executes with it.
         */
        private FileCallback fileCallback;
        /**
         * Caller headers. They are merged after the defaults in GET, POST, DOWNLOAD, DELETE and
         * the stream types, so they override same-named keys. For the two upload types they are
         * the only headers sent.
         */
        private HashMap<String, String> headers;
        /**
         * Joined in front of api when non-empty.
         */
        private String customDomain;
        /**
         * UPLOAD files, one file per field name.
         */
        private HashMap<String, File> files;
        /**
         * UPLOADFILE files; every file in a list is sent under that list's key.
         */
        private HashMap<String, ArrayList<File>> arrayListFiles;
        /**
         * UPLOADFILE timeout in seconds; zero or negative means the defaults apply.
         */
        private int timeout;
        /**
         * Repeated text fields for UPLOADFILE: each value becomes its own part under the key.
         */
        private HashMap<String, ArrayList<String>> paramsArray;
        /**
         * Raw OkHttp callback for the two stream types, which receive the live Response instead of
         * a string.
         */
        private Callback okhttpCallback;
        /**
         * Handed only to HttpResponseImp on the gateway path.
         */
        private ParserType parseStyle;
        /**
         * 是否为网关接口
         */
        private boolean isGateway;
        /**
         * Defaults to true, so POST and DELETE send params as a JSON body unless isUptoJson(false)
         * is called.
         */
        private boolean isUptojson = true;
        /**
         * Wrapped in call() by HttpResponseImp or HttpNoGatewayImp, which then receive the raw
         * string results.
         */
        private IResponseCallback<T> iokGoCallBack;

        public Builder setApi(String api) {
            this.api = api;
            return this;
        }

        /**
         * Seconds; only the UPLOADFILE path reads it.
         */
        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setParams(HashMap<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder setRequestType(RequestType type) {
            this.type = type;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Concatenated as is with no separator added; for example, domain "base" and api
         * "/v1/list" give "base/v1/list".
         */
        public Builder setCustomDomain(String customDomain) {
            this.customDomain = customDomain;
            return this;
        }

        public Builder setCallback(IResponseCallback iokGoCallBack) {
            this.iokGoCallBack = iokGoCallBack;
            return this;
        }

        public Builder setHttpCallBack(IHttpCallBack httpCallBack) {
            this.httpCallBack = httpCallBack;
            return this;
        }

        public Builder setParseStyle(ParserType parseStyle) {
            this.parseStyle = parseStyle;
            return this;
        }

        public Builder setHeaders(HashMap<String, String> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * Gateway requests get the session header and the HttpResponseImp wrapper; other requests
         * get HttpNoGatewayImp and no session header.
         */
        public Builder isGateway(boolean isGateway) {
            this.isGateway = isGateway;
            return this;
        }

        /**
         * Only POST and DELETE read this flag.
         */
        public Builder isUptoJson(boolean isUptojson) {
            this.isUptojson = isUptojson;
            return this;
        }

        public Builder setFileCallBack(FileCallback fileCallback) {
            this.fileCallback = fileCallback;
            return this;
        }

        public Builder setOKhttpCallback(Callback callback) {
            this.okhttpCallback = callback;
            return this;
        }

        public Builder setFiles(HashMap<String, File> files) {
            this.files = files;
            return this;
        }

        public Builder setArrayListFiles(HashMap<String, ArrayList<File>> arrayListFiles) {
            this.arrayListFiles = arrayListFiles;
            return this;
        }

        public Builder setParamsArray(HashMap<String, ArrayList<String>> paramsArray) {
            this.paramsArray = paramsArray;
            return this;
        }

        /**
         * Builds and sends one request for the chosen type and returns at once; results arrive
         * later on whichever callback that type uses.
         */
        public void call() {
            // Stays null when a file callback is set, because the wrapper is built only inside the
            // branch below.
            IHttpCallBack httpCallBackImp = null;
            HttpHeaders headers = new HttpHeaders();
            if (fileCallback == null) {
                if (isGateway) {
                    // Gateway results go through HttpResponseImp, configured with parseStyle.
                    httpCallBackImp = new HttpResponseImp<>(tag,iokGoCallBack);
                    if (httpCallBackImp instanceof HttpResponseImp) {
                        ((HttpResponseImp) httpCallBackImp).setParse(parseStyle);
                    }
                    // Only gateway calls get the session header here; the upload types add it
                    // separately from the caller's map.
                    headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
                } else {
                    httpCallBackImp = new HttpNoGatewayImp<>(tag, iokGoCallBack);
                }
                // Device headers go in before the caller's headers, which each case merges later
                // so they can override these.
                addHeader(headers);
                // Changes params in place when it is non-null; a null map is left for setParamGet
                // to create on the GET path.
                addCommonParam(params);
            }
            String requestApi = "";
            // Example: a null or empty customDomain leaves api unchanged, while "base" with "/a"
            // gives "base/a".
            if (TextUtils.isEmpty(customDomain)) {
                requestApi = api;
            } else {
                requestApi = customDomain.concat(api);
            }
            switch (type) {
                case GET:
                    // GET 请求
                    GetRequest getRequest = OkGo.get(requestApi);
                    getRequest.tag(tag);
                    // Caller headers override defaults with the same key.
                    if (this.headers != null && !this.headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                            headers.put(entry.getKey(), entry.getValue());
                        }
                    }
                    getRequest.headers(headers);
                    // setParamGet also creates params when none were given.
                    setParamGet(getRequest);
                    // Copied into a local because the anonymous callback can only capture
                    // effectively final variables, and httpCallBackImp is assigned more than once.
                    IHttpCallBack finalIHttpCallBack = httpCallBackImp;
                    getRequest.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            finalIHttpCallBack.onSuccess(response.body());
                        }

                        @Override
                        public void onError(Response<String> response) {
                            finalIHttpCallBack.onFail(response.getException());
                        }
                    });
                    break;
                case POST:
                    // POST 请求
                    PostRequest postRequest = OkGo.post(requestApi);
                    postRequest.tag(tag);
                    // JSON mode serialises the whole params map with fastjson into the request
                    // body.
                    if (isUptojson) {
                        postRequest.upJson(hashMapTojson(params));
                    } else {
                        // Form mode iterates params, so params must be non-null on this path.
                        setParamsPost(postRequest);
                    }
                    if (this.headers != null && !this.headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                            headers.put(entry.getKey(), entry.getValue());
                        }
                    }
                    postRequest.headers(headers);
                    IHttpCallBack finalIHttpCallBack1 = httpCallBackImp;
                    postRequest.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            finalIHttpCallBack1.onSuccess(response.body());
                        }

                        @Override
                        public void onError(Response<String> response) {
                            finalIHttpCallBack1.onFail(response.getException());
                        }
                    });
                    break;
                case DOWNLOAD:
                    // DOWNLOAD 请求
                    GetRequest getRequest1 = OkGo.get(requestApi);
                    // The second tag call sets the tag again, so the request ends up tagged with
                    // tag and cancel(tag) reaches it.
                    getRequest1.tag(fileCallback).cacheMode(CacheMode.NO_CACHE).tag(tag);
                    // When a file callback is set, headers holds only the caller's headers, since
                    // the default headers were skipped above.
                    if (this.headers != null && !this.headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                            headers.put(entry.getKey(), entry.getValue());
                        }
                    }
                    getRequest1.headers(headers);
                    // Saving the file and reporting progress are left to the FileCallback.
                    getRequest1.execute(fileCallback);
                    break;

                case UPLOADFILE:
                    // 自定义 timeout
                    long upTimeoutMs = timeout > 0 ? TimeUnit.SECONDS.toMillis(timeout) : GE_TIME_OUT;
                    // A fresh client per call, so the shared client's logging interceptor, cookie
                    // jar and TLS specs do not apply here.
                    OkHttpClient upMoreFileclient = new OkHttpClient.Builder()
                            .writeTimeout(upTimeoutMs, TimeUnit.MILLISECONDS)//设置写入超时时间
                            .connectTimeout(timeout > 0 ? upTimeoutMs : CONNECTION_TIME_OUT, TimeUnit.MILLISECONDS)//设置连接超时时间
                            .readTimeout(upTimeoutMs, TimeUnit.MILLISECONDS)//设置读取超时
                            .build();
                    try {
                        // Every file part is sent with this one multipart media type rather than a
                        // type derived from the file.
                        MediaType mediaTypes = MediaType.parse("multipart/form-data; charset=utf-8");
                        MultipartBody.Builder fileMoreBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        // 非文件类型
                        if (paramsArray != null && !paramsArray.isEmpty()) {
                            for (Map.Entry<String, ArrayList<String>> entry : paramsArray.entrySet()) {
                                for (String s : entry.getValue()) {
                                    // The same key is repeated once for each value in its list.
                                    fileMoreBuilder.addFormDataPart(entry.getKey(), s);
                                }
                            }
                        }
                        // 文件类型  多个文件传同一参数
                        if (arrayListFiles != null && !arrayListFiles.isEmpty()) {
                            for (Map.Entry<String, ArrayList<File>> fileEntry : arrayListFiles.entrySet()) {
                                for (File file : fileEntry.getValue()) {
                                    // Field name and file name are URL-encoded in UTF-8 before
                                    // being written into the part headers; for example, each space
                                    // becomes '+'.
                                    fileMoreBuilder.addFormDataPart(URLEncoder.encode(fileEntry.getKey(), "UTF-8")
                                            ,
                                            URLEncoder.encode(file.getName(), "UTF-8"),
                                            RequestBody.create(mediaTypes, file));
                                }
                            }
                        }
                        MultipartBody requestBody =
                                fileMoreBuilder.build();
                        okhttp3.Request.Builder requests = new okhttp3.Request.Builder();
                        requests.url(requestApi);
                        requests.post(requestBody);
                        // The session header is added only when caller headers exist, and it is
                        // written into the caller's own map. None of the default device headers
                        // are sent on this path.
                        if (this.headers != null && !this.headers.isEmpty()) {
                            this.headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
                            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                                requests.addHeader(entry.getKey(), entry.getValue());
                            }
                        }
                        okhttp3.Request request = requests.build();
                        // OkHttp runs these callbacks on its own background thread, not on the
                        // Android main thread.
                        upMoreFileclient.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // Failures go out as a JSON string inside the Throwable message:
                                // code 1003 when the message is exactly "timeout", otherwise -1,
                                // with data empty.
                                String message = e.getMessage();
                                JSONObject json = new JSONObject();
                                json.put("code", -1);
                                if ("timeout".equals(message)) {
                                    json.put("code", 1003);
                                } else {
                                    json.put("code", -1);
                                }
                                json.put("message", message);
                                json.put("data", "");
                                Throwable t = new Throwable(json.toJSONString());
                                httpCallBack.onFail(t);
                            }

                            @Override
                            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                                ResponseBody responseBody = response.body();
                                if (responseBody != null) {
                                    // string() reads the whole body and closes it, so it can be
                                    // read only once.
                                    String string = responseBody.string();
                                    JSONObject json = new JSONObject();
                                    json.put("code", 0);
                                    json.put("message", response.message());
                                    json.put("data", string);
                                    json.put("status_code", response.code());
                                    httpCallBack.onSuccess(json.toJSONString());
                                } else {
                                    JSONObject json = new JSONObject();
                                    json.put("code", 0);
                                    json.put("message", "响应体为空");
                                    json.put("data", "");
                                    json.put("status_code", response.code());
                                    httpCallBack.onSuccess(json.toJSONString());
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Errors raised before the call is enqueued get the same JSON failure
                        // shape with code -1.
                        JSONObject json = new JSONObject();
                        json.put("code", -1);
                        json.put("message", e.getMessage());
                        json.put("data", "");
                        Throwable t = new Throwable(json.toJSONString());
                        httpCallBack.onFail(t);
                    }
                    break;
                // Fixed 30-second timeouts; the timeout field is not read for this type.
                case UPLOAD:
                    // 自定义 timeout
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .writeTimeout(30, TimeUnit.SECONDS)//设置写入超时时间
                            .connectTimeout(30, TimeUnit.SECONDS)//设置连接超时时间
                            .readTimeout(30, TimeUnit.SECONDS)//设置读取超时
                            .build();
                    try {
                        MediaType mediaType = MediaType.parse("multipart/form-data; charset=utf-8");
                        MultipartBody.Builder fileBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        if (params != null && !params.isEmpty()) {
                            for (Map.Entry<String, Object> entry : params.entrySet()) {
                                // Every value is sent through toString(); a null value throws
                                // NullPointerException, which the catch below passes to onFail.
                                fileBuilder.addFormDataPart(entry.getKey(), entry.getValue().toString());
                            }
                        }
                        if (files != null && !files.isEmpty()) {
                            for (Map.Entry<String, File> fileEntry : files.entrySet()) {
                                // Field name and file name are URL-encoded in UTF-8, like on the
                                // UPLOADFILE path.
                                fileBuilder.addFormDataPart(URLEncoder.encode(fileEntry.getKey(), "UTF-8"),
                                        URLEncoder.encode(fileEntry.getValue().getName(), "UTF-8"),
                                        RequestBody.create(mediaType, fileEntry.getValue()));
                            }
                        }
                        MultipartBody fileBody = fileBuilder.build();
                        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                        requestBuilder.url(requestApi);
                        requestBuilder.post(fileBody);
                        // As in UPLOADFILE, the session header is added only when caller headers
                        // exist, and it goes into the caller's map.
                        if (this.headers != null && !this.headers.isEmpty()) {
                            this.headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
                            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                                requestBuilder.addHeader(entry.getKey(), entry.getValue());
                            }
                        }
                        okhttp3.Request request = requestBuilder.build();
                        okHttpClient.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // The raw IOException is passed on, unlike UPLOADFILE's
                                // JSON-wrapped failure.
                                httpCallBack.onFail(e);
                            }

                            @Override
                            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                                // string() consumes the body; the rewriting below works on this
                                // copy.
                                String string = response.body().string();
                                try {
                                    // Returns file names decoded: top-level data is tried first,
                                    // then result.data. Example:
                                    // {"data":[{"fileName":"a%20b.txt"}]} goes out with fileName
                                    // "a b.txt".
                                    if (!TextUtils.isEmpty(string)) {
                                        JSONObject jsonObject = JSON.parseObject(string);
                                        String data = jsonObject.getString("data");
                                        if (!TextUtils.isEmpty(data)) {
                                            // 文件列表在 data 字段
                                            parseData(jsonObject, data);
                                            // Re-serialised so the edited data array is part of
                                            // the outgoing string.
                                            string = JSON.toJSONString(jsonObject);
                                        } else {
                                            // 文件列表在 result.data 字段
                                            JSONObject jsonObject1 = JSON.parseObject(string);
                                            String result = jsonObject1.getString("result");
                                            if (!TextUtils.isEmpty(result)) {
                                                JSONObject jsonObject2 = JSONObject.parseObject(result);
                                                String data1 = jsonObject2.getString("data");
                                                if (!TextUtils.isEmpty(data1)) {
                                                    parseData(jsonObject2, data1);
                                                    // Puts the edited object back in place of the
                                                    // original result value.
                                                    jsonObject1.put("result",jsonObject2);
                                                }
                                            }
                                            // Re-serialised even when nothing changed, so the key
                                            // order or spacing may differ from the server's text.
                                            string = jsonObject1.toJSONString();
                                        }
                                    }
                                } catch (Exception e) {
                                    // A body that is not JSON, or has an unexpected shape, is
                                    // passed on as received, because string is reassigned only
                                    // after parsing succeeds.
                                    e.printStackTrace();
                                }
                                // Called whatever the HTTP status was.
                                httpCallBack.onSuccess(string);
                            }
                        });
                    } catch (Exception e) {
                        httpCallBack.onFail(e);
                    }
                    break;
                case STREAM_SOURCE_POST:
                    // 流式传输 post
                    OkHttpClient streamClient = new OkHttpClient.Builder()
                            .readTimeout(0, TimeUnit.MILLISECONDS)
                            .build();
                    // This local named JSON shadows the fastjson class name for the rest of this
                    // case; hashMapTojson is a method and is unaffected.
                    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                    String params = hashMapTojson(this.params);
                    RequestBody body = RequestBody.create(JSON, params);
                    if (this.headers != null && !this.headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                            headers.put(entry.getKey(), entry.getValue());
                        }
                    }
                    okhttp3.Request.Builder LineBuilder = new okhttp3.Request.Builder();
                    LineBuilder.url(OkGo.mapHost(requestApi)).post(body);
                    // Copies the whole OkGo header map onto the raw request. When no file callback
                    // was set, it also holds the default and any session headers.
                    for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
                        LineBuilder.addHeader(entry.getKey(), entry.getValue());
                    }
                    okhttp3.Request request3 = LineBuilder.build();
                    Call call = streamClient.newCall(request3);
                    // okhttpCallback must be set; it receives the raw Response and has to read and
                    // close the stream itself.
                    call.enqueue(okhttpCallback);
                    break;
                case STREAM_SOURCE_GET:
                    // 流式传输 get
                    OkHttpClient streamClient1 = new OkHttpClient.Builder()
                            .readTimeout(0, TimeUnit.MILLISECONDS)
                            .build();
                    if (this.headers != null && !this.headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                            headers.put(entry.getKey(), entry.getValue());
                        }
                    }
                    okhttp3.Request.Builder LineBuilder1 = new okhttp3.Request.Builder();
                    // Only the URL and headers are sent; params are not added on the stream GET
                    // path.
                    LineBuilder1.url(OkGo.mapHost(requestApi)).get();
                    for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
                        LineBuilder1.addHeader(entry.getKey(), entry.getValue());
                    }
                    okhttp3.Request request31 = LineBuilder1.build();
                    Call call1 = streamClient1.newCall(request31);
                    call1.enqueue(okhttpCallback);
                    break;

                case DELTE:
                    DeleteRequest deleteRequest = OkGo.delete(requestApi);
                    deleteRequest.tag(tag);
                    // Same JSON-or-form choice as POST, driven by isUptojson.
                    if(isUptojson){
                        deleteRequest.upJson(hashMapTojson(this.params));
                    }else{
                        setParamsDelete(deleteRequest);
                    }
                    if (this.headers != null && !this.headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                            headers.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // converter and adapt() run the request through OkGo's adapter call; results
                    // reach the same wrapper callback as GET and POST.
                    deleteRequest.headers(headers)
                            .converter(new StringConvert());

                    IHttpCallBack finalIHttpCallBack3 = httpCallBackImp;

                    deleteRequest.adapt().execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            finalIHttpCallBack3.onSuccess(response.body());
                        }

                        @Override
                        public void onError(Response<String> response) {
                            finalIHttpCallBack3.onFail(response.getException());
                        }
                    });
                    break;

            }
        }

        /**
         * Adds each param through its typed overload; params must be non-null, and an unsupported
         * or null value throws IllegalArgumentException.
         */
        private void setParamsDelete(DeleteRequest<String> postRequest) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object object = entry.getValue();
                if (object instanceof String) {
                    postRequest.params(entry.getKey(), (String) object);
                } else if (object instanceof Integer) {
                    postRequest.params(entry.getKey(), (int) object);
                } else if (object instanceof Boolean) {
                    postRequest.params(entry.getKey(), (boolean) object);
                } else if (object instanceof Float) {
                    postRequest.params(entry.getKey(), (float) object);
                } else if (object instanceof Double) {
                    postRequest.params(entry.getKey(), (double) object);
                } else if (object instanceof Character) {
                    postRequest.params(entry.getKey(), (char) object);
                } else if (object instanceof Long) {
                    postRequest.params(entry.getKey(), (long) object);
                } else {
                    throw new IllegalArgumentException("仅支持String,int,boolean,Float,double,char,7种基本数据类型");
                }
            }
        }

        private void setParamGet(GetRequest<String> getRequest) {
            // addCommonParam(null) in call() cannot create this field's map, so it is created
            // here, and a GET without params still carries the common params.
            if (params == null) {
                params = new HashMap<>();
                addCommonParam(params);
            }
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object object = entry.getValue();
                if (object instanceof String) {
                    getRequest.params(entry.getKey(), (String) object);
                } else if (object instanceof Integer) {
                    getRequest.params(entry.getKey(), (int) object);
                } else if (object instanceof Boolean) {
                    getRequest.params(entry.getKey(), (boolean) object);
                } else if (object instanceof Float) {
                    getRequest.params(entry.getKey(), (float) object);
                } else if (object instanceof Double) {
                    getRequest.params(entry.getKey(), (double) object);
                } else if (object instanceof Character) {
                    getRequest.params(entry.getKey(), (char) object);
                } else if (object instanceof Long) {
                    getRequest.params(entry.getKey(), (long) object);
                } else {
                    throw new IllegalArgumentException("仅支持String,int,boolean,Float,double,char,7种基本数据类型");
                }
            }
        }

        /**
         * Same typed dispatch as the DELETE helper; only call() uses it, when isUptojson is false.
         */
        private void setParamsPost(PostRequest<String> postRequest) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object object = entry.getValue();
                if (object instanceof String) {
                    postRequest.params(entry.getKey(), (String) object);
                } else if (object instanceof Integer) {
                    postRequest.params(entry.getKey(), (int) object);
                } else if (object instanceof Boolean) {
                    postRequest.params(entry.getKey(), (boolean) object);
                } else if (object instanceof Float) {
                    postRequest.params(entry.getKey(), (float) object);
                } else if (object instanceof Double) {
                    postRequest.params(entry.getKey(), (double) object);
                } else if (object instanceof Character) {
                    postRequest.params(entry.getKey(), (char) object);
                } else if (object instanceof Long) {
                    postRequest.params(entry.getKey(), (long) object);
                } else {
                    throw new IllegalArgumentException("仅支持String,int,boolean,Float,double,char,7种基本数据类型");
                }
            }
        }
    }

    private static class OKGoHttpImpHolder {
        /**
         * Created on first access to this holder class, which getInstance triggers.
         */
        private static OKGoHttpImp holder = new OKGoHttpImp();
    }


    /**
     * Must be called before initialize for the hook to affect the shared client.
     */
    public void addInterceptorListener(InterceptorListener interceptorListener){
        this.interceptorListener = interceptorListener;
    }

    public void addHeader(HttpHeaders headers){
        // Device ID comes from DeviceInfoUtil, and the request ID from DeviceInfo.getMyUUID.
        headers.put("X-ATT-DeviceId", DeviceInfoUtil.getImei());
        headers.put("X-Request-ID", DeviceInfo.getMyUUID());
        // Source type precedence: the command-module client ID gives 5, otherwise a screen
        // diagonal of 8 inches or more gives 4, and anything else gives 1.
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            headers.put("X-fromType", "5"); // 总指挥H5
        } else if (isPad()) {
            headers.put("X-fromType", "4"); // pad
        } else {
            headers.put("X-fromType", "1"); // 手机
        }
        // 添加进headers
        String defaultCompanyCode = "";
        // Prefers the switched secondary company code and falls back to the current company code
        // when the first is empty or null.
        String switchSecondCompany = (String) MMKVUtils.decode("switchSecondCompany", defaultCompanyCode);
        if(TextUtils.isEmpty(switchSecondCompany)){
            String currentCompanyCode = (String) MMKVUtils.decode("currentCompanyCode", defaultCompanyCode);
            switchSecondCompany = currentCompanyCode;
        }
        // Never puts null; an unset code is sent as the empty default.
        headers.put("current_company_code", switchSecondCompany!=null ? switchSecondCompany : defaultCompanyCode);
    }

    // 添加公共参数
    public static void addCommonParam(HashMap params) {
        if (params == null) {
            params = new HashMap<String, Object>();
        }
        // The raw HashMap type lets both String and Object maps be passed. All values put are
        // Strings, and they overwrite any keys the caller set.
        params.put("deviceType", "mobile-android");
        params.put("platform", "mobile");
        // login_name is read from NetSPUtils on every call.
        params.put("login_name", NetSPUtils.getInstance().getString("login_name"));
        params.put("appVersion", AppUtils.getAppVersionName());
    }

    /**
     * Parses params as a JSON object, adds platform, deviceType and appVersion (overwriting the
     * same keys) and re-serialises it; login_name is not included.
     */
    public String getCommonParam(String params) {
        JSONObject jsonObject = JSONObject.parseObject(params);
        jsonObject.put("platform", "mobile");
        jsonObject.put("deviceType", "mobile-android");
        jsonObject.put("appVersion", AppUtils.getAppVersionName());
        return JSON.toJSONString(jsonObject);
    }

    /**
     * Each call returns a new Builder bound to this instance. The inner class needs that outer
     * instance because call() uses addHeader and hashMapTojson.
     */
    public Builder getBuild() {
        return new OKGoHttpImp.Builder();
    }

    /**
     * Lets the app customise the shared OkHttpClient.Builder inside initialize, before it is
     * built.
     */
    public interface InterceptorListener{
        void onHttpClientBuild(OkHttpClient.Builder builder);
    }

    /**
     * 解析文件列表，对已 encode 的 fileName 进行 decode
     *
     * @param jsonObject 返回response
     * @param data       response中"data"字段
     */
    private void parseData(JSONObject jsonObject, String data) throws UnsupportedEncodingException {
        // data is expected to be a JSON array of objects carrying a fileName field.
        JSONArray jsonArray = JSON.parseArray(data);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String fileName = jsonObject1.getString("fileName");
                if (!TextUtils.isEmpty(fileName)) {
                    // Only names made entirely of URL-safe characters and %XX escapes are decoded.
                    // "a%20b.txt" matches and becomes "a b.txt", while "a b.txt" or "a+b" do not
                    // match and stay unchanged, so '+' is never turned into a space.
                    String regex = "^(?:[0-9a-zA-Z\\-_.!~*'()]|%[0-9a-fA-F]{2})*$";
                    Pattern pattern = Pattern.compile(regex);
                    boolean match = pattern.matcher(fileName).matches();
                    if (match) {
                        String decode = URLDecoder.decode(fileName, "UTF-8");
                        jsonObject1.put("fileName", decode);
                    }
                }
            }
            // Replaces the data string with the edited array in the caller's object.
            jsonObject.put("data",jsonArray);
        }
    }

    /**
     * Example: 1600x2560 px at 320 dpi on both axes gives 5 and 8 inches, and sqrt(25 + 64) ≈
     * 9.43, so the device counts as a pad.
     */
    public static boolean isPad() {
        WindowManager wm = (WindowManager) NetApp.INSTANCE.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // widthPixels is an int but xdpi is a float, so the division is floating point and yields
        // inches.
        double x = Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2);
        double y = Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        return screenInches >= 8.0D;
    }

    /**
     * Uses fastjson's default serialisation of the whole map.
     */
    public  String hashMapTojson(HashMap<String, Object> params){
        String pasString = JSON.toJSONString(params);
        return pasString;
    }

}
