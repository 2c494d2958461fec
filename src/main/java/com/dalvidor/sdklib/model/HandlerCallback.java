/*
 * Receives each message delivered on LooperThread's background handler thread.
 */
package com.dalvidor.sdklib.model;

import android.os.Message;

public interface HandlerCallback {

    void handleMessage(Message msg);
}
