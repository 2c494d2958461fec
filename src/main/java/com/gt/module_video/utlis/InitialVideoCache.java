/*
 * Lazily builds one HttpProxyCacheServer with default builder settings and hands that same
 * instance to every later getProxy call.
 */
package com.gt.module_video.utlis;

import android.content.Context;

import com.gt.library_videocache.HttpProxyCacheServer;

public class InitialVideoCache {

    private static HttpProxyCacheServer proxy;

    public static HttpProxyCacheServer getProxy(Context context) {
        HttpProxyCacheServer inssss = proxy;
        if (inssss == null) {
            // The application context is used so the long-lived proxy does not keep the caller's
            // Activity alive.
            inssss = newProxy(context.getApplicationContext());
            proxy = inssss;
        }
        return proxy;
    }

    private static HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .build();
    }
}
