/*
 * Holds Runnables in a FIFO queue and runs them one at a time on the caller's thread. Each
 * scheduleNext polls and runs one task, or calls onSuccess(null) when none remain. stop makes
 * scheduleNext do nothing until the next addrun and, if tasks were waiting, clears them and calls
 * mxError(null).
 */
package com.welbefen.kit.mail.k9.mail;

import com.welbefen.kit.api.callback.MXCommonCallBack;

import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class SeriaExecutor {
    public SeriaExecutor(Executor executor, MXCommonCallBack callBack) {
        this.executor = executor;
        this.callBack = callBack;
    }

    final Executor executor;
    final Queue<Runnable> tasks = new LinkedBlockingQueue<Runnable>();
    Runnable active;
    boolean cancalDownload = false;

    MXCommonCallBack callBack;

    public void addrun(Runnable r) {
        cancalDownload = false;
        tasks.add(r);
    }

    public synchronized void execute(final Runnable r) {
        r.run();
    }

    public int getTaskSize() {
        return tasks.size();
    }

    /**
     * Runs at most one task per call; nothing here loops, so the following task starts only on
     * another scheduleNext.
     */
    public void scheduleNext() {
        if (cancalDownload == true)
            return;
        if ((active = tasks.poll()) != null) execute(active);
        else if (tasks != null) if (tasks.size() == 0) {
            if (null != callBack) {
                callBack.onSuccess(null);
            }
        }
    }

    public void stop() {
        cancalDownload = true;
        if (null != tasks && tasks.size() > 0) {
            /*结束*/
            tasks.clear();
            if (null != callBack) {
                callBack.mxError(null);
            }
        }
    }
}
