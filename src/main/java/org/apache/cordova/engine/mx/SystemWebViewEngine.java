package org.apache.cordova.engine.mx;

import android.content.Context;

import org.apache.cordova.CordovaBridge;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaResourceApi;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.NativeToJsMessageQueue;
import org.apache.cordova.PluginManager;

/**
 * The app's Cordova engine (chosen by the "webview" preference of res/xml/config.xml): Cordova's
 * SystemWebViewEngine on the app's SystemWebView, with the app's SystemWebViewClient, and a flag
 * telling whether the page now loading was opened by that client (an MX URL).
 */
public class SystemWebViewEngine extends org.apache.cordova.engine.SystemWebViewEngine {

    // The engine's parts, for the client of this package.
    protected CordovaWebViewEngine.Client client;
    protected CordovaBridge bridge;
    protected PluginManager pluginManager;
    protected CordovaInterface cordova;
    protected CordovaResourceApi resourceApi;

    private boolean isMXURL;

    public SystemWebViewEngine(Context context, CordovaPreferences preferences) {
        super(new SystemWebView(context), preferences);
    }

    public SystemWebViewEngine(SystemWebView webView) {
        super(webView);
    }

    @Override
    public void init(CordovaWebView parentWebView, CordovaInterface cordova, CordovaWebViewEngine.Client client,
                     CordovaResourceApi resourceApi, PluginManager pluginManager,
                     NativeToJsMessageQueue nativeToJsMessageQueue) {
        super.init(parentWebView, cordova, client, resourceApi, pluginManager, nativeToJsMessageQueue);
        this.client = client;
        this.bridge = super.bridge;
        this.pluginManager = pluginManager;
        this.cordova = cordova;
        this.resourceApi = resourceApi;
        webView.setWebViewClient(new SystemWebViewClient(this));
    }

    public boolean isMXURL() {
        return isMXURL;
    }

    public void setMXURL(boolean isMXURL) {
        this.isMXURL = isMXURL;
    }
}
