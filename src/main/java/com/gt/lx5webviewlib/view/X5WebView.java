package com.gt.lx5webviewlib.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.gt.lx5webviewlib.helper.CookieStoreManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.Map;

/**
 * An X5 web view with JavaScript on, its own chrome and view clients (see getX5WebChromeClient /
 * getX5WebViewClient), the CookieStoreManager headers sent with every page, and a scroll listener.
 */
public class X5WebView extends WebView {

    public interface ScrollInterface {
        void onSChanged(int l, int t, int oldl, int oldt);
    }

    private final X5WebChromeClient x5WebChromeClient = new X5WebChromeClient();
    private final X5WebViewClient x5WebViewClient = new X5WebViewClient();

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
        }
        setWebChromeClient(x5WebChromeClient);
        setWebViewClient(x5WebViewClient);
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return x5WebChromeClient;
    }

    public X5WebViewClient getX5WebViewClient() {
        return x5WebViewClient;
    }

    public void setOnCustomScrollChangeListener(final ScrollInterface listener) {
        View view = getView();
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int l, int t, int oldl, int oldt) {
                    listener.onSChanged(l, t, oldl, oldt);
                }
            });
        }
    }

    public boolean pageCanGoBack() {
        return canGoBack();
    }

    /** Goes back one page; true when there was a page to go back to. */
    public boolean pageGoBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    @Override
    public void loadUrl(String url) {
        Map<String, String> headers = CookieStoreManager.getInstance().getHeaders();
        if (headers.isEmpty()) {
            super.loadUrl(url);
        } else {
            super.loadUrl(url, headers);
        }
    }
}
