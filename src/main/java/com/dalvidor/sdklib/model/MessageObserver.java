/*
 * Holds the given LooperThread; onMessage takes no action for any message id or bundle.
 */
package com.dalvidor.sdklib.model;

import android.os.Bundle;

public class MessageObserver implements MessageBroadcast {

    private LooperThread mLoopThread;

    public MessageObserver(LooperThread loopThread) {
        mLoopThread = loopThread;
    }

    public void onMessage(int what, Bundle packet) {

    }
}
