/*
 * Callback pair reporting a request's failure as a Throwable, or its success with body text.
 */
package com.gt.library.net.base;

public interface IHttpCallBack {
    void onFail(Throwable ex);
    void onSuccess(String content);
}
