/*
 * Sends REST-style requests as JSON over the bound push socket. The constructor registers the
 * callback with SocketCallBackHost and keeps its key. execute serializes the request with that key
 * as ext.rid, publishes it through MXSocketRequestPublisher, and arms a 45-second timer. If the
 * callback is still registered when the timer fires, the timer pops it and reports a "TimeOut!"
 * failure on the main thread.
 */
package com.welbefen.kit.internal.core.socket;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class MXSocketClient {
    private Handler mainHandler;
    /**
     * This is null when the constructor received a null callback, and execute then does nothing at
     * all: it neither publishes nor schedules a timeout.
     */
    private String  callBackKey;

    public MXSocketClient(MXSocketCallBack callBack) {
        mainHandler = new Handler(Looper.getMainLooper());
        callBackKey = SocketCallBackHost.getInstance().putCallback(callBack);
    }

    public void execute(RequestParams params) {

        if (callBackKey != null && !"".equals(callBackKey)) {

            TimerTask timerTask = new TimerTask() {

                @Override
                public void run() {
                    // Popping removes the key from the host, so any later lookup of it finds
                    // nothing. If the key was already removed, popCallback returns null and no
                    // timeout is reported.
                    final MXSocketCallBack callback = SocketCallBackHost.getInstance().popCallback(callBackKey);
                    if (null != callback) {
                        final MXError error = new MXError();
                        error.setMessage("TimeOut!");
                        mainHandler.post(new Runnable() {
                            public void run() {
                                callback.failure(error);
                            }
                        });
                    }
                }
            };

            // Publishing is dropped silently when the service is not bound, so the caller then
            // learns of the failure only from this timeout.
            MXSocketRequestPublisher.getInstance().publish(generateRequest(params));
            Timer timer = new Timer();
            // 1000 * 15 * 3 = 45000 ms, so the task runs once, 45 seconds after publishing.
            timer.schedule(timerTask, (1000 * 15 * 3));

        }

    }

    private String generateRequest(RequestParams params) {
        JSONObject json = new JSONObject();

        MXMethod requestType = params.getRequestType();


        json.put("method", requestType.getMethod());

        List<NameValuePair>  postParamers = params.getParams();
        String httpUrl = params.getFormatFace();

        if (requestType == MXMethod.GET) {
            // build a new url
            if(postParamers!=null) {
                // Pairs are appended as name=value exactly as given, and the trailing separator is
                // removed. For example, /a with x=1 and y=2 gives /a?x=1&y=2, and a non-null empty
                // list gives /a?, which is trimmed to /a.
                StringBuilder builder = new StringBuilder(httpUrl+ "?");
                for (NameValuePair pair : postParamers) {
                    builder.append(pair.getName() + "=" + pair.getValue() + "&");
                }
                httpUrl = builder.deleteCharAt(builder.length() - 1).toString();
            }
        }

        json.put("url",httpUrl);

        TreeMap<String, String> headerList = params.getHeaders();
        JSONArray ja = null;
        // Headers are written as an array of {key, value} objects in TreeMap key order.
        if (headerList != null && headerList.size() > 0) {
            ja = new JSONArray();
            Set entrySet = headerList.entrySet();
            for (Iterator iterator = entrySet.iterator(); iterator.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                JSONObject j = new JSONObject();
                j.put("key", key);
                j.put("value", value);
                ja.add(j);
            }
        }

        MXCacheManager cacheManager = MXCacheManager.getInstance();

        // NETWORK-ID is added except for the user-identify URL (matched as a suffix) and
        // conversation message sync (matched anywhere in the URL). -999 means no explicit network,
        // so the current user's identity supplies the value. When no user is cached, no header is
        // added.
        if (!httpUrl.endsWith(MXInterface.USER_IDENTIFY.getFormatFace())) {
            if (httpUrl.indexOf(MXInterface.CONVERSATION_MESSAGE_SYNC.getFormatFace()) == -1) {
                if (params.getRequestNetWorkID() != -999) {
                    if (ja == null) {
                        ja = new JSONArray();
                    }
                    JSONObject j = new JSONObject();
                    j.put("key", "NETWORK-ID");
                    j.put("value", String.valueOf(params.getRequestNetWorkID()));
                    ja.add(j);
                } else {
                    UserAccount account = cacheManager.getCurrentUser();
                    if (null != account) {
                        if (ja == null) {
                            ja = new JSONArray();
                        }
                        JSONObject j = new JSONObject();
                        j.put("key", "NETWORK-ID");
                        j.put("value", String.valueOf(account.getCurrentIdentity().getNetwork_id()));
                        ja.add(j);
                    }
                }
            }
        }


        if (ja != null) {
            json.put("header", ja);
        }

        JSONObject body = null;

        // Only POST and PUT carry a body, and a duplicate parameter name keeps its last value.
        if (requestType == MXMethod.POST || requestType == MXMethod.PUT) {
            body = new JSONObject();
            if(postParamers!=null) {
                for (NameValuePair pair : postParamers) {
                    body.put(pair.getName(), pair.getValue());
                }
            }
        }

        if (body != null) {
            // Base64 with NO_WRAP keeps line breaks out of the encoded body.
            json.put("body", new String(Base64.encode(body.toJSONString().getBytes(), Base64.NO_WRAP)));
        }

        if (callBackKey != null && !"".equals(callBackKey)) {
            JSONObject ext = new JSONObject();
            ext.put("rid", callBackKey);
            json.put("ext", ext);
        }

        return json.toJSONString();

    }

}
