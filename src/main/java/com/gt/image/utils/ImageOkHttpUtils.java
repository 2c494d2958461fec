package com.gt.image.utils;

import android.content.Context;
import android.util.Log;

import com.gt.image.glide.InterceptorImageHttp;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The OkHttp client Glide loads network images with: the app's User-Agent on every request,
 * and, while isDebug is set (the host SDK's debug mode), each image request logged with its
 * response code.
 */
public class ImageOkHttpUtils {

    private static final String TAG = "ImageOkHttp";

    public static boolean isDebug = false;

    private static volatile OkHttpClient okHttpClient;

    public static OkHttpClient getOkHttpClient(Context context) {
        if (okHttpClient == null) {
            synchronized (ImageOkHttpUtils.class) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .addInterceptor(new InterceptorImageHttp(context))
                            .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {
                                    Request request = chain.request();
                                    Response response = chain.proceed(request);
                                    if (isDebug) {
                                        Log.d(TAG, response.code() + " " + request.url());
                                    }
                                    return response;
                                }
                            })
                            .build();
                }
            }
        }
        return okHttpClient;
    }
}
