/*
 * Runs a named background HandlerThread and forwards each message its Handler receives to the
 * HandlerCallback given at construction. start() must be called before either post method, because
 * the Handler is created only there. Posting earlier throws NullPointerException.
 */
package com.dalvidor.sdklib.model;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

public class LooperThread {
    private static final String TAG = "LooperThread";

    private HandlerThread  mHandlerThread;

    private Handler        mHandler;

    private HandlerCallback mHandlerCallback;

    public LooperThread(HandlerCallback cb) {
        mHandlerThread = new HandlerThread("BizHandlerThread");

        mHandler = null;

        mHandlerCallback = cb;
    }

    public void stop() {
        // quitSafely lets messages that are already due be handled, then drops later ones. Calling
        // start again afterwards would throw, since a Thread cannot be restarted.
        mHandlerThread.quitSafely();
    }

    public void start() {
        mHandlerThread.start();

        // getLooper() blocks until the new thread has prepared its looper, so the Handler is bound
        // to that thread.
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {

                super.handleMessage(msg);

                if (mHandlerCallback != null) {
                    mHandlerCallback.handleMessage(msg);
                } else {
                    Log.e(TAG, "----Handler callback is null!----");
                }
            }
        };
    }

    public void post(Message msg) {
        Handler hdr = Objects.requireNonNull(mHandler, "This handler is null");

        hdr.sendMessage(msg);
    }

    public void post(Runnable r) {
        Handler hdr = Objects.requireNonNull(mHandler, "This handler is null");

        // A null Runnable is dropped silently instead of being posted.
        if (Objects.nonNull(r)) {
            hdr.post(r);
        }
    }

    private void queryEndpointCmmd(Message msg) {

    }
}
