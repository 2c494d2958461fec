/*
 * Singleton entry point that hands every HTTP call to one shared OKGoHttpImp, resolving relative
 * URLs against BASE_URL first. init stores the implementation, initialises it with the
 * Application, and only then replaces BASE_URL when a non-empty base is supplied. Each method
 * reaches the implementation through getmRealHttp, which builds a default OKGoHttpImp when none is
 * stored, so calls made before init still go out. The XHttp methods resolve their url through
 * getFullURL; the doGet3 and doPost3 methods pass it on unchanged.
 */
package com.gt.library.net.base;

import android.app.Application;
import android.text.TextUtils;

import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.Imp.OKGoHttpImp;
import com.gt.library.net.OkGo;
import com.gt.library.net.utils.NetApp;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class XHttpClient implements XHttp {
    /**
     * Prefix for relative URLs. While it stays empty, getFullURL returns relative URLs exactly as
     * given.
     */
    public static String BASE_URL = "";
    private static final String TAG = "XHttpClient";
    /**
     * Shared implementation every call is delegated to; set by init, or lazily by getmRealHttp.
     */
    private static OKGoHttpImp mRealHttp;

    public static void init(Application app, OKGoHttpImp realHttp, String baseUrl) {
        mRealHttp = realHttp;
        // This runs before BASE_URL changes. If realHttp was null, getmRealHttp creates the
        // default implementation and that one is initialised.
        XHttpClient.get().initialize(app);
        if (!TextUtils.isEmpty(baseUrl)) {
            BASE_URL = baseUrl;
        }
    }

    private XHttpClient() {}

    /**
     * The nested class is loaded on the first call to get, so the single instance is created then.
     */
    private static class Holder {
        private static final XHttpClient INSTANCE = new XHttpClient();
    }

    public final static XHttpClient get() {
        return Holder.INSTANCE;
    }

    @Override
    public void initialize(Application app) {
        getmRealHttp().initialize(app);

    }

    @Override
    public void doGet(String url, Object tag, HashMap<String, String> params, IHttpCallBack callback) {
        getmRealHttp().doGet(getFullURL(url), tag, params, callback);
    }

    @Override
    public void doGet(String url, Object tag, HashMap<String, String> params, HashMap<String, String> header, IHttpCallBack callback) {
        getmRealHttp().doGet(getFullURL(url), tag, params, header, callback);
    }

    @Override
    public void doPost(String url, Object tag, HashMap<String, String> params, IHttpCallBack callback) {
        getmRealHttp().doPost(getFullURL(url), tag, params, callback);

    }

    @Override
    public void doPost(String url, Object tag, String content, IHttpCallBack callback) {
        getmRealHttp().doPost(getFullURL(url), tag, content, callback);
    }


    @Override
    public void doPost(String url, Object tag, HashMap<String, String> params, HashMap<String, String> header, IHttpCallBack callback) {
        getmRealHttp().doPost(getFullURL(url), tag, params, header, callback);

    }

    @Override
    public void doPost(String url, Object tag, HashMap<String, String> params, String content, IHttpCallBack callback) {
        getmRealHttp().doPost(getFullURL(url), tag, params, content, callback);

    }

    @Override
    public void doPost(String url, Object tag, HashMap<String, String> params, HashMap<String, String> header, String content, List<File> files, IHttpCallBack callback) {
         getmRealHttp().doPost(getFullURL(url), tag, params,header, content, files, callback);

    }

    @Override
    public void doPost(String url, Object tag, HashMap<String, String> params, String content, List<File> files, IHttpCallBack callback) {
        getmRealHttp().doPost(getFullURL(url), tag, params,  content, files, callback);
    }


    @Override
    public void cancel(Object tag) {
        getmRealHttp().cancel(tag);

    }

    /**
     * Any url starting with "http", including "https", is kept as is. Otherwise BASE_URL is
     * prepended with no separator added: BASE_URL "X/" and url "user" give "X/user". A null url
     * throws NullPointerException.
     */
    public String getFullURL(String url) {
        if (url.startsWith("http"))
            return url;
        else
            return BASE_URL.concat(url);
    }


    @Override
    public <T> void doGet3(String url, String tag, HashMap<String, Object> params, IHttpCallBack callBack) {
        // Unlike the XHttp methods, the url reaches the implementation without getFullURL, so
        // BASE_URL is not applied. The same holds for the other doGet3 and doPost3 methods.
        getmRealHttp().doGet3(url,tag,params,callBack);
    }

    @Override
    public <T> void doGet3(String url, String tag, HashMap<String, String> params, HashMap<String, Object> headers, IHttpCallBack callBack) {
        getmRealHttp().doGet3(url,tag,params,headers,callBack);
    }

    @Override
    public <T> void doPost3(String url, String tag, HashMap<String, Object> params, IHttpCallBack callBack) {
        getmRealHttp().doPost3(url,tag,params,callBack);
    }


    @Override
    public <T> void doPost3(String url, String tag, HashMap<String, String> params, HashMap<String, Object> headers, IHttpCallBack callBack) {
        getmRealHttp().doPost3(url,tag,params,headers,callBack);
    }

    /**
     * Fallback for when init was not called: it initialises OkGo and clears the OkGo cookie store,
     * then creates a default OKGoHttpImp and returns it.
     */
    public final OKGoHttpImp getmRealHttp() {
        if (mRealHttp == null) {
            // The fallback setup uses NetApp.INSTANCE and the configured net URL.
            OkGo.init(NetApp.INSTANCE, BuildConfigLocal.getInstance().getNetUrl());

            // A failure while clearing cookies is printed and ignored, so the default
            // implementation is still created.
            try {
                com.lzy.okgo.OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRealHttp = new OKGoHttpImp();
        }
        return mRealHttp;
    }
}
