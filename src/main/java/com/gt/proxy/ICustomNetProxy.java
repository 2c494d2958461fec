/*
 * Contract for a RequestParams request; isProxy is an implicitly static final constant, always
 * true.
 */
package com.gt.proxy;

import android.content.Context;

import com.welbefen.kit.internal.core.RequestParams;

/**
 * 网络代理请求.
 */
public interface ICustomNetProxy {

    boolean isProxy = true;

    Object request(Context context, RequestParams param) throws Exception;
}
