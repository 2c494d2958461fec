/*
 * HTTP contract whose results arrive through IResponseCallback, typed by the method's type
 * parameter, with requests identified by String tags. GET and POST overloads mix parameters,
 * headers and a String body. One multipart POST also takes files but receives a raw
 * IResponseCallback. cancel stops requests by the same String tag.
 */
package com.gt.library.net.base;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public interface XHttp2 {


    <T> void doGet(String url, String tag, HashMap<String,String> params, IResponseCallback<T> callBack);
    <T> void doGet(String url, String tag, HashMap<String,String> params, HashMap<String,String> headers, IResponseCallback<T> callBack);
    <T> void doPost(String url, String tag, HashMap<String, String> params, IResponseCallback<T> callBack);
    <T> void doPost(String url, String tag, HashMap<String, String> params, HashMap<String, String> headers, IResponseCallback<T> callBack);
    <T> void doPost(String url, String tag, HashMap<String, String> params, String content, IResponseCallback<T> callBack);

    <T> void doPost(String url, String tag, HashMap<String, String> params, HashMap<String, String> headers, String content, List<File> files, IResponseCallback callBack);

    <T> void doPost(String url, String tag, String content, IResponseCallback<T> callBack);


    void cancel(String tag);

}
