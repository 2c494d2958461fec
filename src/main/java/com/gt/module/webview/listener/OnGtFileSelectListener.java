/*
 * File pick callback taking an array of path strings and an int toStageSpace value, plus a
 * response handler setter.
 */
package com.gt.module.webview.listener;

import com.gt.module.webview.jsbridge.ResponseHandler;

/**
 * 获取选择文件 监听
 */
public interface OnGtFileSelectListener {
    void onFileSelect(String[] filesPath, int toStageSpace);

    void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext);
}
