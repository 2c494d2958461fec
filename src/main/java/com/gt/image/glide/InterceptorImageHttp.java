/*
 * An OkHttp interceptor that replaces the outgoing User-Agent with one built from the app's
 * version name and the device model, then returns the response. It reads the version through the
 * Context given to the constructor.
 */
package com.gt.image.glide;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 加载网络图片header的拦截器
 *
 */

public class InterceptorImageHttp implements Interceptor {

    private Context context;

    public InterceptorImageHttp(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String ua = this.getUseragent();
        // Removing the header before adding it leaves a single User-Agent instead of adding a
        // second one.
        Response response = chain.proceed(chain.request().newBuilder()
                .removeHeader("User-Agent")
                .addHeader("User-Agent", ua)
                .build());
        response.body();
        return response;
    }

    /**
     * Uses version 1.0.0 when the context is null, the package is not found or the version name is
     * null or empty; version 2.3.1 gives a value of the form prefix/2.3.1 (MANUFACTURER-MODEL;
     * Android/RELEASE).
     */
    private String getUseragent() {
        String versionName = "1.0.0";
        try {
            if (context != null) {
                versionName = context.getApplicationContext()
                        .getPackageManager()
                        .getPackageInfo(context.getApplicationContext().getPackageName(), 0).versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String ua = "ExampleChat/1.0.0";
        if (versionName != null && !"".equals(versionName)) {
            ua = "ExampleChat/" + versionName;
        }
        StringBuffer agent = new StringBuffer(ua);
        agent.append(" (");
        agent.append(Build.MANUFACTURER + "-" + Build.MODEL + ";");
        agent.append(" Android/" + Build.VERSION.RELEASE + ")");
        return agent.toString();
    }


}
