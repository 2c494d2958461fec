package com.gt.livedatabuslib;

import android.app.Application;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Sets the bus up once per process: observers receive events only while their owner is active,
 * and a channel is dropped when its last observer goes.
 */
public class LiveDataBusConfig {
    public static void init(Application application) {
        LiveEventBus.config()
                .setContext(application)
                .lifecycleObserverAlwaysActive(false)
                .autoClear(true);
    }
}
