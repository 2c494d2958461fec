/*
 * Listener that only holds a response handler, through a getter and setter.
 */
package com.gt.module.webview.listener;

import com.gt.module.webview.jsbridge.ResponseHandler;

public interface OnMakeIMGroupSelectPlugListener {

    ResponseHandler<String> getAsyncCallbackContext();

    void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext);
}
