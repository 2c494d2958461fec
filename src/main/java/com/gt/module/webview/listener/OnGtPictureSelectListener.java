/*
 * Image pick callback that holds a maximum size, a callback type and a response handler, each
 * through a getter or setter. It has two result methods that both take string arrays, one for
 * paths and one named for Base64.
 */
package com.gt.module.webview.listener;

import com.gt.module.webview.jsbridge.ResponseHandler;

/**
 * 获取选择图片
 */
public interface OnGtPictureSelectListener {
   void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext);
    int getMaxSize();
    int getCallBackType();
    void setCallBackType(int callBackType);
    void setMaxSize(int maxSize);

    void onImageSelect(String[] imgPaths);
    void onImageSelectBase64(String[] imgPaths);


}
