/*
 * Sets up app-wide services at process start: it reads the debug flag, sets the test environment,
 * then configures networking with that environment's base URL, routing, network logging, Realm
 * storage and UI and event-bus helpers.
 */
package com.gt.module.address_book;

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

public class AddressBookApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        // Read once and shared by Arouter and NetLog, so both follow the same debug setting.
        boolean debug = BuildConfigLocal.getInstance().isDebug();
        // 手动切换测试环境
        boolean isTest = true;
        // Applied before OkGo.init reads getNetUrl, so the base URL is fetched after the test flag
        // is set.
        BuildConfigLocal.getInstance().setTest(this,isTest);
        OkGo.init(this, BuildConfigLocal.getInstance().getNetUrl());
        Arouter.init(this,debug);
        NetLog.init(debug);
        RealmHelper.initRealm(this);
        XUtil.init(this);
        BaseApplication.setApplication(this);
        QMUISwipeBackActivityManager.init(this);
        LiveDataBusConfig.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // for the initialisations there.
        MultiDex.install(this);
    }
}
