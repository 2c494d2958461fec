/*
 * Sets up the libraries the news module needs when the process starts. It reads the debug flag
 * first and then switches the local build config to test mode. Networking gets the URL read after
 * that switch, and routing and logging get the earlier debug flag.
 */
package com.gt.module.news;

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

public class NewsCenterClientApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Read the debug flag before switching to test configuration
        boolean debug = BuildConfigLocal.getInstance().isDebug();
        // This runs after the debug flag is read and before getNetUrl is called, so OkGo receives
        // the URL as it stands after setTest.
        BuildConfigLocal.getInstance().setTest(this,true);
        OkGo.init(this, BuildConfigLocal.getInstance().getNetUrl());
        Arouter.init(this,debug);
        NetLog.init(debug);
        RealmHelper.initRealm(this);
        XUtil.init(this);
        // The application instance is shared through BaseApplication here, after the routing,
        // network and storage libraries have been set up.
        BaseApplication.setApplication(this);
        QMUISwipeBackActivityManager.init(this);
        LiveDataBusConfig.init(this);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load when the initializers in onCreate run.
        MultiDex.install(this);
    }

}
