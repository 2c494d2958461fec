/*
 * Scanner callback that reports a status string and exposes its response handler through a getter
 * and setter.
 */
package com.gt.module.webview.listener;

import com.gt.module.webview.jsbridge.ResponseHandler;

public interface OnScannerListener {
    ResponseHandler<String> getAsyncCallbackContext();

    void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext);

    void scannerState(String status);

}
