/*
 * GET and POST requests whose parameters or headers are maps with Object values, reporting back
 * through IHttpCallBack. Each has a plain overload and one adding headers.
 */
package com.gt.library.net.base;

import java.util.HashMap;

public interface XHttp3 {



    <T> void doGet3(String url, String tag, HashMap<String, Object> params, IHttpCallBack callback);

    <T> void doGet3(String url, String tag, HashMap<String, String> params, HashMap<String, Object> headers, IHttpCallBack callback);

    <T> void doPost3(String url, String tag, HashMap<String, Object> params, IHttpCallBack callback);
    <T> void doPost3(String url, String tag, HashMap<String, String> params, HashMap<String, Object> headers, IHttpCallBack callback);

}
