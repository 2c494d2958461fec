package com.gt.module.webview.jsbridge;

/**
 * The answer to one call from the page. WebViewJsBridge hands one to each bridge method that takes
 * it; complete(data) gives data to the callback the page passed with its call.
 */
public interface ResponseHandler<T> {

    void complete(T data);
}
