package com.gt.library.net;

import android.app.Application;

import com.gt.library.net.Imp.OKGoHttpImp;
import com.gt.library.net.base.XHttpClient;
import com.gt.library.net.utils.NetApp;

/**
 * Entry point of the network library for an application: keeps the application for the net
 * utilities and sets up XHttpClient (OkGo under OKGoHttpImp) against the gateway base URL.
 */
public final class OkGo {

    private OkGo() {
    }

    public static void init(Application app, String baseUrl) {
        if (app != null) {
            NetApp.INSTANCE = app;
        }
        XHttpClient.init(NetApp.INSTANCE, OKGoHttpImp.getInstance(), baseUrl);
    }
}
