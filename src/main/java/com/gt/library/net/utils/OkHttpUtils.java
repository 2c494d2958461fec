package com.gt.library.net.utils;

import android.os.Handler;
import android.os.Looper;

import com.gt.library.net.build.GetBuilder;
import com.gt.library.net.build.GlobalParams;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

/**
 * The plain OkHttp client of the builder-style requests (GetBuilder, OtherRequestBuilder): one
 * client, its timeout and TLS factory, and the parameters added to every request.
 */
public class OkHttpUtils {
    private static final OkHttpUtils INSTANCE = new OkHttpUtils();

    private OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private GlobalParams globalParams = new GlobalParams() {
        @Override
        public Map<String, String> addParams() {
            return new LinkedHashMap<>();
        }
    };

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Handler getDelivery() {
        return delivery;
    }

    public GlobalParams getGlobalParams() {
        return globalParams;
    }

    /** Connect, read and write timeout of later requests, in milliseconds. */
    public OkHttpUtils timeout(long timeout) {
        okHttpClient = okHttpClient.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        return this;
    }

    @SuppressWarnings("deprecation")
    public OkHttpUtils sslSocketFactory(SSLSocketFactory factory) {
        okHttpClient = okHttpClient.newBuilder().sslSocketFactory(factory).build();
        return this;
    }
}
