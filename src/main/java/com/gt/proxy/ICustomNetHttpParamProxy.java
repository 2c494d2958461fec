/*
 * Contract for running an HttpRequestParams request and returning an untyped result object.
 */
package com.gt.proxy;

import android.content.Context;

import com.welbefen.kit.internal.person.upgrade.http.HttpRequestParams;

public interface ICustomNetHttpParamProxy {

    Object request(Context context, HttpRequestParams httpRequestParams) throws Exception;

}
