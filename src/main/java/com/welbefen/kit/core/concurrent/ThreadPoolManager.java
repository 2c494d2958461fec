package com.welbefen.kit.core.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The kit's shared executors: a general pool, a single-thread pool for work that must run in
 * order, and a scheduled pool. The main-thread and sub-thread helpers (runOnUiThread,
 * runOnSubThread) come from the base library's ThreadPoolManager, which this one extends.
 * Each pool is created on first use and lives as long as the process.
 */
public class ThreadPoolManager extends com.gt.xutil.system.ThreadPoolManager {

    private static volatile ExecutorService sGlobalThreadPool;
    private static volatile ExecutorService sGlobalSingleThreadPool;
    private static volatile ScheduledExecutorService sGlobalScheduledThreadPool;

    private static final int SCHEDULED_POOL_SIZE = 2;

    public static ExecutorService getGlobalThreadPool() {
        if (sGlobalThreadPool == null) {
            synchronized (ThreadPoolManager.class) {
                if (sGlobalThreadPool == null) {
                    sGlobalThreadPool = Executors.newCachedThreadPool(new NamedThreadFactory("mx-global"));
                }
            }
        }
        return sGlobalThreadPool;
    }

    public static ExecutorService getGlobalSingleThreadPool() {
        if (sGlobalSingleThreadPool == null) {
            synchronized (ThreadPoolManager.class) {
                if (sGlobalSingleThreadPool == null) {
                    sGlobalSingleThreadPool = Executors.newSingleThreadExecutor(new NamedThreadFactory("mx-single"));
                }
            }
        }
        return sGlobalSingleThreadPool;
    }

    public static ScheduledExecutorService getGlobalScheduledThreadPool() {
        if (sGlobalScheduledThreadPool == null) {
            synchronized (ThreadPoolManager.class) {
                if (sGlobalScheduledThreadPool == null) {
                    sGlobalScheduledThreadPool = Executors.newScheduledThreadPool(SCHEDULED_POOL_SIZE, new NamedThreadFactory("mx-scheduled"));
                }
            }
        }
        return sGlobalScheduledThreadPool;
    }

    private static class NamedThreadFactory implements ThreadFactory {
        private final String prefix;
        private final AtomicInteger count = new AtomicInteger(1);

        NamedThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, prefix + "-" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        }
    }
}
