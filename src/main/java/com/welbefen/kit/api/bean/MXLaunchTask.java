package com.welbefen.kit.api.bean;

import android.content.Context;

import com.welbefen.kit.internal.startup.MXAppLauncher;

/**
 * A step of the kit's start-up. The launcher runs the added tasks one after another; a task
 * reports to the listener when it is done (onComplete, the next task starts) or failed (onFail).
 */
public abstract class MXLaunchTask {

    public abstract void execute(Context context, MXAppLauncher.MXTaskExecuteListener listener);
}
