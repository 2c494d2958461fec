/*
 * Face recognition callback: success passes a key string, failure an error string, and a setter
 * supplies the response handler.
 */
package com.gt.module.webview.listener;

import com.gt.module.webview.jsbridge.ResponseHandler;

/**
 * 人脸识别 监听
 */
public interface OnFaceRecognitionListener {
    void onFaceRecognitionSuccess(String key);

    void onFaceRecognitionFail(String error);

    void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext);
}
