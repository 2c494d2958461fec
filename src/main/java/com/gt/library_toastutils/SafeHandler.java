/*
 * Wraps another Handler and passes each message straight to that handler's handleMessage. A
 * WindowManager.BadTokenException or IllegalStateException raised there is printed rather than
 * propagated out of dispatch.
 */
package com.gt.library_toastutils;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

 final class SafeHandler extends Handler {
    private final Handler mHandler;

    SafeHandler(Handler handler) {
        this.mHandler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            this.mHandler.handleMessage(msg);
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
