package com.welbefen.kit.utils;

import android.content.Context;

import java.util.concurrent.ScheduledFuture;

/**
 * A named piece of work handed to a Throttle: the throttle stamps when it was activated and keeps
 * its scheduled run so that a later task can cancel it. Subclasses put the work in run().
 */
public class ThrottleTask implements Runnable {

    private final String name;
    private final Context context;
    private volatile long activeTime;
    private volatile ScheduledFuture<?> scheduledFuture;

    public ThrottleTask(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    @Override
    public void run() {
    }

    public String getName() {
        return name;
    }

    public Context getContext() {
        return context;
    }

    public long getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public void setScheduledFuture(ScheduledFuture<?> scheduledFuture) {
        this.scheduledFuture = scheduledFuture;
    }

    /**
     * Cancels the scheduled run, if any; true when it was cancelled before running.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        ScheduledFuture<?> future = scheduledFuture;
        return future != null && future.cancel(mayInterruptIfRunning);
    }
}
