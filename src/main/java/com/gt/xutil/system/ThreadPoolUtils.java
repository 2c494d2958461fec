package com.gt.xutil.system;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A thread pool of a given kind: FIXED with size threads, SINGLE (one thread), CACHED (grows as
 * needed). new ThreadPoolUtils(2, 0) is a cached pool.
 */
public class ThreadPoolUtils {
    public static final int FIXED = 0;
    public static final int CACHED = 2;
    public static final int SINGLE = 1;

    private final ExecutorService exec;

    public ThreadPoolUtils(int type, int size) {
        switch (type) {
            case FIXED:
                exec = Executors.newFixedThreadPool(Math.max(1, size));
                break;
            case SINGLE:
                exec = Executors.newSingleThreadExecutor();
                break;
            default:
                exec = Executors.newCachedThreadPool();
                break;
        }
    }

    public void execute(Runnable command) {
        exec.execute(command);
    }

    public void shutDown() {
        exec.shutdown();
    }
}
