/*
 * Invoice pick callback with the same four signatures as OnGetSelectorListener: one invoice
 * string, cancel, and a response handler getter and setter.
 */
package com.gt.module.webview.listener;

import com.gt.module.webview.jsbridge.ResponseHandler;

/**
 * 获取发票
 */
public interface OnGtWxInvoiceSelectListener {
    void onInvoiceSelect(String invoice);

    void onCancel();

    ResponseHandler<String> getAsyncCallbackContext();

    void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext);
}
