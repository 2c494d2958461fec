/*
 * Exposes one JavaScript bridge method, closeWindow, which hands the close request to
 * WebUiCallBack.
 */
package com.gt.view;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class SystemMXWebUi {
    
    private Context context;
    
    private WebUiCallBack webUiCallBack;
    
    public SystemMXWebUi(Context context, WebUiCallBack webUiCallBack) {
        this.context = context;
        this.webUiCallBack = webUiCallBack;
    }
    
    @JavascriptInterface
    public void closeWindow() {
        webUiCallBack.closeWindow();
    }
    
    public interface WebUiCallBack {
        void closeWindow();
    }
}
