/*
 * Cloud-space file pick callback receiving one file path string, plus a setter for the response
 * handler.
 */
package com.gt.module.webview.listener;

import com.gt.module.webview.jsbridge.ResponseHandler;

/**
 * 云空间文件
 */
public interface OnGtCloudFileSelectListener {
    void onFileSelect(String filePath);

    void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext);
}
