/*
 * Invoice pick callback: a pick passes one invoice string, cancel takes no argument, and the
 * response handler has a getter and setter.
 */
package com.gt.module.webview.listener;

import com.gt.module.webview.jsbridge.ResponseHandler;

/**
 * 获取发票
 */
public interface OnGetSelectorListener {
    void onInvoiceSelect(String invoice);

    void onCancel();

    ResponseHandler<String> getAsyncCallbackContext();

    void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext);
}
