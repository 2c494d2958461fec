/*
 * Executes an HttpRequestParams request through a ProxyRequestModel and returns either a
 * ServiceError or an object of the interface's declared class, parsed with fastjson. request
 * checks connectivity first. justError runs the call and turns status codes of 400 or more into an
 * error whose message comes from the body's errors.message field. requestServer builds the URL,
 * headers, query or form parameters and the OkHttp builder. The status and body travel from the
 * response callback back through the errorCode field and a one-element array, so errorCode is
 * instance state shared across calls.
 */
package com.gt.proxy;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.entites.http.NameValuePair;
import com.gt.library.net.Imp.CustomeSSLSocketClient;
import com.gt.library.net.Imp.OKGoHttpImpSyn;
import com.gt.library.net.base.ResponseCallBack;
import com.gt.library.net.request.RequestStyle;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.core.http.KeyStoreUtils;
import com.welbefen.kit.internal.person.upgrade.ServiceError;
import com.welbefen.kit.internal.person.upgrade.Utils;
import com.welbefen.kit.internal.person.upgrade.http.HttpMethod;
import com.welbefen.kit.internal.person.upgrade.http.HttpRequestParams;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONObject;

public class ProxyHttpClientAsyncRequest implements ICustomNetHttpParamProxy {

    /**
     * Status of the most recent call, written by the response callback and read by justError after
     * requestServer returns; -1000 marks a failed or empty callback.
     */
    private int errorCode;

    private Context context;

    /**
     * One cache shared by all instances, built lazily by getResponseCache.
     */
    private static Cache responseCache;

    @Override
    public Object request(Context context, HttpRequestParams param) throws Exception {
        // With a null context the connectivity check is skipped and the request still runs.
        if (context != null && !Utils.checkConnectState(context)) {
            ServiceError err = new ServiceError();
            err.setSilent(param.isSilent());
            // An offline request returns an error with code -1 and the platform's network error
            // text instead of being sent.
            err.setErrors(-1);
            err.setMessage(Utils.getNetWorkErrorMessage(context));
            return err;
        }
        return justError(context, param);

    }

    private Object justError(Context context, HttpRequestParams param) throws Exception {
        // The target type comes from the request's interface descriptor and is used only for a
        // successful parse.
        Class<?> clazz = param.getWbinterface().getClazz();
        ServiceError err = new ServiceError();
        String result = requestServer(param);
        // Codes of 400 or more become a ServiceError; every lower code, including -1000, falls
        // through to parsing.
        if (errorCode >= 400) {
            if (context == null) context = APP.INSTANCE;
            err.setErrors(errorCode);
            // A blank body gets the generic server_error text.
            if (result == null || result.trim().length() == 0) {
                err.setMessage(context.getString(R.string.server_error));
            } else {
                try {
                    JSONObject json = new JSONObject(result);
                    // A body with no "errors" object, or one that is not JSON, ends in the catch,
                    // which also uses server_error; an empty message falls back to server_error as
                    // well.
                    JSONObject errJson = json.optJSONObject("errors");
                    String message = errJson.optString("message");
                    err.setMessage(message.length() > 0 ? message : context.getString(R.string.server_error));
                } catch (Exception e) {
                    err.setMessage(context.getString(R.string.server_error));
                    MXLog.e("mx_app_warning", e);
                }
            }
            return err;
        }

        return JSON.parseObject(result, clazz);

    }


    private String requestServer(HttpRequestParams param) throws Exception {
        // The one-element array lets the anonymous callback hand the body back; the method returns
        // whatever it holds once request returns, or null if the callback has not set it.
        final String[] tmp = {null};

        HttpMethod requestMethod = param.getRequestType();
        TreeMap<String, String> headers = param.getHeaders();
        if (headers == null) {
            headers = new TreeMap<String, String>();
        }
        List<NameValuePair> requestParams = param.getParams();
        String strUrl = param.getFormatFace();
        // Relative paths are joined to the configured server host, so "/list" becomes the host
        // followed by "/list".
        if (!strUrl.startsWith("http")) {
            strUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + strUrl;
        }
        OkHttpClient.Builder builder = null;
        if (strUrl.startsWith("https")) {
            try {
                // HTTPS reuses the builder stored on the OKGoHttpImpSyn singleton; only when none
                // exists is one built with the kit trust store and hostname verifier, stored, and
                // used to initialize the client.
                builder = OKGoHttpImpSyn.getInstance().getBuilder();
                if (builder == null) {
                    SSLSocketFactory factory = CustomeSSLSocketClient.getSSLSocketFactory(KeyStoreUtils.getTrustStore(APP.INSTANCE));
                    builder = new OkHttpClient.Builder();
                    builder.sslSocketFactory(factory);
                    builder.hostnameVerifier(CustomeSSLSocketClient.getHostnameVerifier());
                    OKGoHttpImpSyn.getInstance().setBuilder(builder);
                    OKGoHttpImpSyn.getInstance().initialize(APP.INSTANCE, builder);
                }
            } catch (Exception e) {
                // If the SSL setup throws, the client is initialized with no builder and the error
                // is only logged.
                OKGoHttpImpSyn.getInstance().initialize(APP.INSTANCE, null);
                KLog.d("proxyHttpClientAsyncRest.>>error>>" + e.getMessage());
            }
        } else {
            // Plain HTTP leaves builder null, so no cache is attached.
            OKGoHttpImpSyn.getInstance().initialize(APP.INSTANCE, null);
        }
        // User-Agent is set before the header copy below, overriding any caller value.
        addMXUseAgent(headers);
        reGetHeaders(headers);
        ProxyRequestModel proxyRequestModel = getProxyRequestModel();
        if (builder != null) {
            // A 2 * 1024 * 1024 = 2,097,152-byte response cache in the app cache directory is
            // created once and attached on every call that has a builder.
            Cache cache = getResponseCache();
            builder.cache(cache);
            proxyRequestModel.setBuilder(builder);
        }

        // A missing method is treated as GET.
        if (requestMethod == null) requestMethod = HttpMethod.GET;
        switch (requestMethod) {
            case GET:
            case DELETE:
                // GET and DELETE carry their parameters in the query string, while POST and PUT
                // are marked as URL-encoded form data.
                strUrl = getGETORDELETERequest(requestMethod, requestParams, strUrl);
                break;
            case POST:
            case PUT:
                proxyRequestModel.setRequestStyle(RequestStyle.URLENCODEFORMDATA);
                break;
            default:
                break;
        }
        HashMap<String, Object> params = new HashMap<>();

        // The TreeMap headers are copied into a raw HashMap for the model's request call.
        HashMap header = new HashMap<>();
        header.putAll(headers);
        if (requestParams != null && requestParams.size() > 0) {
            for (NameValuePair requestParam : requestParams) {
                String key = requestParam.getName();
                String value = requestParam.getValue();
                if (value != null) {
                    // Values are URL-encoded as UTF-8 here; null values stay as null map entries.
                    value = URLEncoder.encode(value, "UTF-8");
                }
                params.put(key, value);
            }
        }
        proxyRequestModel.request(requestMethod, strUrl, header, params, new ResponseCallBack() {
            @Override
            public void callBack(String requestStyle, Response responseSync, com.lzy.okgo.model.Response response) {
                KLog.d("request style>>" + requestStyle);
                try {
                    if (responseSync != null) {
                        // The synchronous OkHttp response is preferred, and the OkGo response is
                        // used only when it is null.
                        errorCode = responseSync.code();
                        tmp[0] = responseSync.body().string();
                    } else if (response != null) {
                        errorCode = response.code();
                        tmp[0] = (String) response.body();

                    } else {
                        // A missing response of either kind, an exception while reading the body,
                        // or callBackFail all set -1000.
                        errorCode = -1000;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCode = -1000;
                }
            }

            @Override
            public void callBackFail(String requestStyle, Exception e) {
                errorCode = -1000;

            }
        });
        return tmp[0];
    }

    /**
     * Synchronized so concurrent first calls create only one Cache over the app cache directory.
     */
    private static synchronized Cache getResponseCache() {
        if (responseCache == null) {
            responseCache = new Cache(APP.INSTANCE.getCacheDir(), 2 * 1024 * 1024);
        }
        return responseCache;
    }

    /**
     * 添加 User-Agent 请求头
     *
     * @param headers
     */
    protected void addMXUseAgent(TreeMap<String, String> headers) {
        // put replaces any User-Agent already in the map.
        headers.put("User-Agent", MXKit.getInstance().getUseragent());
    }

    /**
     * Each call gets a new model carrying the kit user agent under "http.useragent"; if that
     * lookup throws, the model is returned without the common map.
     */
    protected ProxyRequestModel getProxyRequestModel() {
        ProxyRequestModel requestModel = new ProxyRequestModel();
        HashMap<String, Object> hashMapCommon = new HashMap<>();
        try {
            hashMapCommon.put("http.useragent", MXKit.getInstance().getUseragent());
            requestModel.setHashMapCommon(hashMapCommon);
        } catch (Exception e) {
            KLog.e("proxyRequest>>" + e.getMessage());
        }
        return requestModel;

    }

    private String getCookieString(TreeMap<String, String> headers) {
        String token = null;
        if (headers != null && headers.size() > 0) {
            token = headers.get("Cookie");
        }
        return token;
    }

    private String getGETORDELETERequest(HttpMethod requestType, List<NameValuePair> requestParams, String strUrl) throws UnsupportedEncodingException {
        if (requestParams != null && !requestParams.isEmpty()) {
            StringBuilder sb = null;
            // Appends with "&" when the URL already has a query, otherwise starts one with "?".
            if (strUrl.indexOf("?") != -1) {
                sb = new StringBuilder(strUrl + "&");
            } else {
                sb = new StringBuilder(strUrl + "?");
            }
            for (NameValuePair nvp : requestParams) {
                String key = nvp.getName();
                String pr = nvp.getValue();
                // Pairs with a null value are left out of the query.
                if (pr != null) {
                    sb.append(key + "=" + URLEncoder.encode(pr, "UTF-8") + "&");
                }
            }
            strUrl = sb.deleteCharAt(sb.length() - 1).toString();
        }
        return strUrl;
    }

    /**
     * Each entry is written back under its own key, which replaces values without adding keys, so
     * the TreeMap is not structurally changed during iteration.
     */
    private void reGetHeaders(TreeMap<String, String> headers) {
        if (headers != null && headers.size() > 0) {
            Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry item = iterator.next();
                String key = (String) item.getKey();
                String value = (String) item.getValue();
                headers.put(key, value);
            }
        }
    }


}
