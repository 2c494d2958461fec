/*
 * Mirror of the XHttp3 request shapes with IResponseCallback results in place of IHttpCallBack.
 * GET and POST each take Object-valued parameters, or String parameters with Object-valued
 * headers. One extra POST sends parameters, a String body and files together.
 */
package com.gt.library.net.base;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public interface XHttpCallBack {

    <T> void doGet3(String url, String tag, HashMap<String, Object> params, IResponseCallback<T> callBack);

    <T> void doGet3(String url, String tag, HashMap<String, String> params,HashMap<String, Object> headers, IResponseCallback<T> callBack);

    <T> void doPost3(String url, String tag, HashMap<String, Object> params, IResponseCallback<T> callBack);
    <T> void doPost3(String url, String tag, HashMap<String, String> params,HashMap<String, Object> headers, IResponseCallback<T> callBack);

    <T> void doPost(String url, String tag, HashMap<String, String> params, String content, List<File> files, IResponseCallback callBack);


}
