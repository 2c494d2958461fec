package com.gt.xutil.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handlers that do not keep their owner alive.
 */
public final class HandlerUtils {
    private HandlerUtils() {
    }

    /** A main-thread handler that passes messages to a weakly held callback. */
    public static class HandlerHolder extends Handler {
        private final WeakReference<Handler.Callback> callback;

        public HandlerHolder(Handler.Callback callback) {
            super(Looper.getMainLooper());
            this.callback = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback c = callback.get();
            if (c != null) {
                c.handleMessage(msg);
            }
        }
    }
}
