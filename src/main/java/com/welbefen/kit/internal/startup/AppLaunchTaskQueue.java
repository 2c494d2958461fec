package com.welbefen.kit.internal.startup;

import com.welbefen.kit.api.bean.MXLaunchTask;

import java.util.LinkedList;

/**
 * The launch tasks still to run, in the order they were added. take looks at the head without
 * removing it; the launcher removes a task once it has completed, so a failed task stays first.
 */
public class AppLaunchTaskQueue {
    private final LinkedList<MXLaunchTask> tasks = new LinkedList<MXLaunchTask>();

    public synchronized void put(MXLaunchTask task) {
        if (task != null) {
            tasks.add(task);
        }
    }

    public synchronized MXLaunchTask take() {
        return tasks.peekFirst();
    }

    public synchronized boolean remove(MXLaunchTask task) {
        return tasks.remove(task);
    }

    public synchronized boolean isEmpty() {
        return tasks.isEmpty();
    }
}
