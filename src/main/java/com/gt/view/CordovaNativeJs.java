/*
 * Acts as the Cordova JavaScript bridge: exec ignores bridgeSecret and forwards service, action,
 * callback id and raw arguments to the MXActionRequest singleton, and the other two bridge methods
 * do nothing.
 */
package com.gt.view;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.gt.utils.MXActionRequest;

import org.apache.cordova.ExposedJsApi;
import org.json.JSONException;

public class CordovaNativeJs implements ExposedJsApi {
    @Override
    @JavascriptInterface
    public String exec(int bridgeSecret, String service, String action, String callbackId, String arguments) throws JSONException, IllegalAccessException {
        // An empty action returns "" and is never forwarded; a forwarded call returns null, so any
        // reply has to come through the callback id.
        if (TextUtils.isEmpty(action)) {
            return "";
        }
        MXActionRequest.getInstance().exec(service, action, callbackId, arguments);
        return null;
    }

    @Override
    @JavascriptInterface
    public void setNativeToJsBridgeMode(int bridgeSecret, int value) throws IllegalAccessException {
    }

    @Override
    @JavascriptInterface
    public String retrieveJsMessages(int bridgeSecret, boolean fromOnlineEvent) throws IllegalAccessException {
        return null;
    }
}
