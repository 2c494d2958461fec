/*
 * Chat conversation callback: success passes content, failure an error string, and a setter
 * injects the bridge response handler.
 */
package com.gt.module.webview.listener;

import com.gt.module.webview.jsbridge.ResponseHandler;

/**
 * 获取到对话 监听
 */
public interface OnChatConversationListener {
    void onChatConversationSuccess(String content);

    void onChatConversationFail(String error);

    void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext);
}
