/*
 * Application entry point for the search client, which sets up the shared libraries once when the
 * process starts. onCreate reads the debug flag, turns the test setting on, and then starts
 * networking, routing, network logging, the Realm database, the utility library, the base
 * application reference, swipe-back handling and the live data bus. attachBaseContext installs
 * MultiDex, which runs before onCreate.
 */
package com.gt.module.search;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.gt.arouterlib.Arouter;
import com.gt.base.base.BaseApplication;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.OkGo;
import com.gt.library.net.utils.NetLog;
import com.gt.livedatabuslib.LiveDataBusConfig;
import com.gt.realmlib.RealmHelper;
import com.gt.xutil.XUtil;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;

/**
 * searchClient applicaition
 */
public class SearchClientApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The debug flag is read before setTest is called, and the same value is then passed to
        // routing and network logging.
        boolean isDebug = BuildConfigLocal.getInstance().isDebug();
        // Forces the test setting to true on every launch of this application.
        BuildConfigLocal.getInstance().setTest(this, true);
        // getNetUrl is read after setTest(this, true) has run, so the HTTP client starts with
        // whatever base URL that state gives.
        OkGo.init(this, BuildConfigLocal.getInstance().getNetUrl());
        Arouter.init(this, isDebug);
        NetLog.init(isDebug);
        RealmHelper.initRealm(this);
        XUtil.init(this);
        // Registers this instance as the application that the base classes use for context.
        BaseApplication.setApplication(this);
        QMUISwipeBackActivityManager.init(this);
        LiveDataBusConfig.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context has to be attached first, so that MultiDex.install has a working
        // context when it loads the extra dex files before onCreate runs.
        super.attachBaseContext(base);
        // 配置构建MultiDex
        MultiDex.install(this);
    }
}
