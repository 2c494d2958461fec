/*
 * Sets up the module's shared libraries once per process: networking, routing, logging, Realm,
 * utilities, swipe-back handling and the live-data bus. It then seeds the network preferences with
 * a session value. attachBaseContext runs before onCreate in the Android lifecycle, so multidex is
 * installed before any of this setup code runs.
 */
package com.gt.module.communicationsignal;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.gt.arouterlib.Arouter;
import com.gt.base.base.BaseApplication;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.OkGo;
import com.gt.library.net.utils.NetLog;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.livedatabuslib.LiveDataBusConfig;
import com.gt.realmlib.RealmHelper;
import com.gt.xutil.XUtil;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;

import java.net.URLEncoder;

public class CommunicationSignalApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        //初始化模式
        boolean debug = BuildConfigLocal.getInstance().isDebug();
        // The debug flag is read before this call. The network base URL passed to OkGo is read
        // only after it.
        BuildConfigLocal.getInstance().setTest(this, true);
        //初始化 OkGo
        OkGo.init(this, BuildConfigLocal.getInstance().getNetUrl());
        //初始化 Arouter
        Arouter.init(this, debug);
        //初始化日志
        NetLog.init(debug);
        //初始化 realm
        RealmHelper.initRealm(this);
        //初始化XUtil
        XUtil.init(this);
        //初始化 application
        BaseApplication.setApplication(this);
        //初始化滑动管理
        QMUISwipeBackActivityManager.init(this);
        //初始化liveData
        LiveDataBusConfig.init(this);

        // Stores the URL-encoded value under the "_idp_session" key in the network preferences,
        // after every library above has been set up.
        NetSPUtils.getInstance().put("_idp_session", URLEncoder.encode("YOUR_IDP_SESSION"));
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context must be attached first, and MultiDex.install needs that context.
        super.attachBaseContext(base);
        //加载多个dex
        MultiDex.install(this);
    }
}
