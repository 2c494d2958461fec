package com.gt.module.main.utils.exception;

import android.content.Context;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's handler of uncaught exceptions: writes the stack trace to the app's crash folder
 * (files/crash, one file per crash) and the log, then hands the exception on to the handler that
 * was in place before (which ends the process).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler previous;
    private Context context;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), e);
        File dir = new File(context.getFilesDir(), "crash");
        if (dir.exists() || dir.mkdirs()) {
            String name = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date()) + ".log";
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, name)))) {
                out.println("thread: " + thread.getName());
                e.printStackTrace(out);
            } catch (IOException ignored) {
                // the log line above stays
            }
        }
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
