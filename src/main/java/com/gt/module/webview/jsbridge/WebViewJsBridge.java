package com.gt.module.webview.jsbridge;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The GT web container's JS bridge. API objects are added by name (GTCommon); once a page has
 * loaded, injectWebViewJavascript() gives the page one object per API whose functions are the
 * API's @JavascriptInterface methods: GTCommon.gtAjax(params, callback).
 * <p>
 * Such a call reaches the native side as {@link Native#invoke}(api, method, params, callbackId) on
 * the "GTJsBridgeNative" interface. The bridge runs the method on the main thread, with params (a
 * JSON object's text) as a JSONObject, or as the text itself for a String parameter, and, where the
 * method takes one, a ResponseHandler whose complete(data) evaluates
 * GTJsBridge._callback(callbackId, data) in the page, which hands data to the page's callback.
 * A method the API doesn't have is answered with code -1 and the page goes on.
 */
public class WebViewJsBridge {

    public static final String NATIVE_NAME = "GTJsBridgeNative";
    private static final String TAG = "WebViewJsBridge";

    private final WebView webView;
    private final Map<String, Object> apis = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean debug;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private WebViewJsBridge(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Native(), NATIVE_NAME);
    }

    public static WebViewJsBridge newInstance(WebView webView) {
        return new WebViewJsBridge(webView);
    }

    public void enableDebugLogging(boolean enable) {
        debug = enable;
    }

    public void addJsBridgeApiObject(Object api, String name) {
        apis.put(name, api);
    }

    /** Gives the page its API objects; loading a page again needs it again. */
    public void injectWebViewJavascript() {
        webView.evaluateJavascript(script(), null);
    }

    private String script() {
        StringBuilder js = new StringBuilder("(function(){var seq=0,cbs={};var b=window.GTJsBridge={")
                .append("call:function(api,method,params,cb){if(typeof params==='function'){cb=params;params=null;}")
                .append("var id='';if(cb){id='cb'+(++seq);cbs[id]=cb;}")
                .append("window.").append(NATIVE_NAME).append(".invoke(api,method,params==null?'':")
                .append("(typeof params==='string'?params:JSON.stringify(params)),id);},")
                .append("_callback:function(id,data){var cb=cbs[id];if(!cb)return;")
                .append("try{data=JSON.parse(data);}catch(e){}cb(data);}};");
        for (Map.Entry<String, Object> api : apis.entrySet()) {
            js.append("window.").append(api.getKey()).append("={");
            for (String method : methodNames(api.getValue())) {
                js.append(method).append(":function(p,c){b.call(").append(JSONObject.quote(api.getKey()))
                        .append(',').append(JSONObject.quote(method)).append(",p,c);},");
            }
            js.append("};");
        }
        return js.append("document.dispatchEvent(new Event('GTJsBridgeReady'));})();").toString();
    }

    private static Set<String> methodNames(Object api) {
        Set<String> names = new LinkedHashSet<>();
        for (Method m : api.getClass().getMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class)) names.add(m.getName());
        }
        return names;
    }

    /** The page's entry point. */
    public class Native {

        @JavascriptInterface
        public void invoke(String api, String method, String params, String callbackId) {
            mainHandler.post(() -> dispatch(api, method, params, callbackId));
        }
    }

    private void dispatch(String apiName, String methodName, String params, String callbackId) {
        ResponseHandler<String> handler = TextUtils.isEmpty(callbackId) ? null : data -> answer(callbackId, data);
        Object api = apis.get(apiName);
        Method method = api == null ? null : find(api, methodName, !TextUtils.isEmpty(params), handler != null);
        if (method == null) {
            Log.w(TAG, "no bridge method " + apiName + "." + methodName);
            if (handler != null) handler.complete(error(apiName + "." + methodName + ": no such method"));
            return;
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        try {
            for (int i = 0; i < types.length; i++) {
                if (types[i] == ResponseHandler.class) {
                    args[i] = handler != null ? handler : (ResponseHandler<String>) data -> { };
                } else if (types[i] == String.class) {
                    args[i] = params;
                } else {
                    args[i] = TextUtils.isEmpty(params) ? new JSONObject() : new JSONObject(params);
                }
            }
            if (debug) Log.d(TAG, apiName + "." + methodName + "(" + params + ")");
            method.invoke(api, args);
        } catch (JSONException e) {
            if (handler != null) handler.complete(error("params are not a JSON object: " + params));
        } catch (Exception e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            Log.e(TAG, apiName + "." + methodName, cause);
            if (handler != null) handler.complete(error(String.valueOf(cause)));
        }
    }

    /**
     * The overload that takes what the page gave: a params parameter when it gave params, a
     * ResponseHandler when it gave a callback; failing that, any method of the name.
     */
    private static Method find(Object api, String name, boolean hasParams, boolean hasCallback) {
        Method best = null;
        int bestScore = -1;
        for (Method m : api.getClass().getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
            boolean takesParams = false, takesHandler = false;
            for (Class<?> t : m.getParameterTypes()) {
                if (t == ResponseHandler.class) takesHandler = true;
                else takesParams = true;
            }
            int score = (takesParams == hasParams ? 2 : 0) + (takesHandler == hasCallback ? 1 : 0);
            if (score > bestScore) {
                best = m;
                bestScore = score;
            }
        }
        return best;
    }

    private static String error(String message) {
        try {
            return new JSONObject().put("code", -1).put("message", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void answer(String callbackId, String data) {
        String js = "window.GTJsBridge&&GTJsBridge._callback(" + JSONObject.quote(callbackId) + ","
                + JSONObject.quote(data == null ? "" : data) + ")";
        if (debug) Log.d(TAG, js);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(js, null);
        } else {
            mainHandler.post(() -> webView.evaluateJavascript(js, null));
        }
    }
}
