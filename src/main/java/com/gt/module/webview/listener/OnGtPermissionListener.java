/*
 * Batch permission listener that declares only a getter and setter for its response handler.
 */
package com.gt.module.webview.listener;

import com.gt.module.webview.jsbridge.ResponseHandler;

/**
 * 获取批量权限 监听
 */
public interface OnGtPermissionListener {
    ResponseHandler<String> getAsyncCallbackContext();

    void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext);
}
