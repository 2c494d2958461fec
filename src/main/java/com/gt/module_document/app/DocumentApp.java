/*
 * Starts the document module as a standalone application. onCreate reads the debug flag, switches
 * BuildConfigLocal to the test environment, then sets up networking, routing, logging, MMKV,
 * XUtil, the base application holder, swipe-back and LiveDataBus.
 */
package com.gt.module_document.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.gt.arouterlib.Arouter;
import com.gt.base.base.BaseApplication;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.OkGo;
import com.gt.library.net.utils.NetLog;
import com.gt.livedatabuslib.LiveDataBusConfig;
import com.gt.xutil.XUtil;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.tencent.mmkv.MMKV;

/**
 * 文档模块的应用入口
 */
public class DocumentApp extends Application {
    @Override
    public void onCreate() {
        // isDebug is read before setTest(this, true) and getNetUrl() after it, so OkGo receives
        // the URL that BuildConfigLocal reports with the test flag already set.
        super.onCreate();
        //是否是debug模式
        boolean isDebug = BuildConfigLocal.getInstance().isDebug();
        //设置为测试环境
        BuildConfigLocal.getInstance().setTest(this, true);
        //网络库初始化
        OkGo.init(this, BuildConfigLocal.getInstance().getNetUrl());
        //路由初始化
        Arouter.init(this, isDebug);
        //网络请求打印开关
        NetLog.init(isDebug);
        //mmkv
        MMKV.initialize(this);
        //XUtils
        XUtil.init(this);
        //初始化baseApplication
        BaseApplication.setApplication(this);
        //侧滑返回初始化
        QMUISwipeBackActivityManager.init(this);
        //LiveDataBus,消息广播
        LiveDataBusConfig.init(this);
    }

    // 启用MultiDex
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so secondary dex files are installed before any
        // library above is initialised.
        MultiDex.install(this);
    }
}
