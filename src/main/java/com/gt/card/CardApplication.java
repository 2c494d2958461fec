/*
 * Runs application startup: once the base class's onCreate finishes, it switches the shared build
 * config to test mode. It then initializes the HTTP client with that config's URL, followed by
 * routing, network logging and utilities.
 */
package com.gt.card;

import com.gt.arouterlib.Arouter;
import com.gt.base.base.BaseApplication;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.OkGo;
import com.gt.library.net.utils.NetLog;
import com.gt.xutil.XUtil;

public class CardApplication extends BaseApplication {
  @Override public void onCreate() {
    super.onCreate();
    BuildConfigLocal.getInstance().setTest(this,true);
    OkGo.init(this, BuildConfigLocal.getInstance().getNetUrl());
    Arouter.init(this,true);
    NetLog.init(true);
    XUtil.init(this);
  }
}
