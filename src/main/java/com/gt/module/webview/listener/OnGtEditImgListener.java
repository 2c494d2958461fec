/*
 * Edited-image callback receiving one image path string, plus a setter for the response handler.
 */
package com.gt.module.webview.listener;

import com.gt.module.webview.jsbridge.ResponseHandler;

/**
 * 获取编辑图片 监听
 */
public interface OnGtEditImgListener {
    void onEditImgSelect(String imgPath);

    void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext);
}
