package com.gt.base.base;

import android.app.Application;

/**
 * module初始化
 */
public interface IModuleInit {
    /**
     * 应用初始化方法
     *
     * @param application
     * @return
     */
    boolean onInitAhead(Application application);

    /**
     * 延迟onInitAhead执行
     */
    boolean onInitLow(Application application);
}
