/*
 * Tag-based HTTP contract with IHttpCallBack results, extending XHttp3 with GET and POST
 * overloads. A caller first calls initialize with the Application, then issues requests, each
 * under a tag. The overloads combine query or form parameters, headers, a raw String body and a
 * list of files. cancel takes the same tag object so every request issued under it can be stopped
 * together.
 */
package com.gt.library.net.base;

import android.app.Application;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public interface XHttp extends XHttp3 {
    void initialize(Application app);

    void doGet(String url, Object tag, HashMap<String, String> params, IHttpCallBack callback);

    void doGet(String url, Object tag, HashMap<String, String> params, HashMap<String, String> header, IHttpCallBack callback);

    void doPost(String url, Object tag, HashMap<String, String> params, IHttpCallBack callback);

    void doPost(String url, Object tag, String content, IHttpCallBack callback);

    void doPost(String url, Object tag, HashMap<String, String> params, HashMap<String, String> header, IHttpCallBack callback);

    void doPost(String url, Object tag, HashMap<String, String> params, String content, IHttpCallBack callback);

    void doPost(String url, Object tag, HashMap<String, String> params, HashMap<String, String> header, String content, List<File> files, IHttpCallBack callback);

    void doPost(String url, Object tag, HashMap<String, String> params, String content, List<File> files, IHttpCallBack callback);

    void cancel(Object tag);
}
