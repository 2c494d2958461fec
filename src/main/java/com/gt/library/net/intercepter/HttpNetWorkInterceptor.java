package com.gt.library.net.intercepter;

import com.gt.library.net.utils.NetLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor of the synchronous client: logs each request that really goes on the wire
 * (after redirects and retries) with its answer code and time, when NetLog is on.
 */
public class HttpNetWorkInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        if (NetLog.isDebug()) {
            NetLog.e(request.method() + " " + request.url() + " -> " + response.code() + " ("
                    + (System.currentTimeMillis() - start) + "ms)");
        }
        return response;
    }
}
