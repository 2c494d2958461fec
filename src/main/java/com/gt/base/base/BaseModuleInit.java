/*
 * Base-layer module initialiser that only logs each init stage with KLog.e and returns false from
 * both stages.
 */
package com.gt.base.base;

import android.app.Application;

import com.gt.base.utils.KLog;

/**
 * Module
 */
public class BaseModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("基础层初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("基础层初始化 -- onInitLow");
        return false;
    }
}
