/*
 * Holds the single binding to the socket push service and forwards serialized requests to it
 * across the Binder interface. init binds with BIND_AUTO_CREATE, and the connection callback
 * stores the interface and marks the publisher bound. publish forwards only while both are set,
 * and destory unbinds.
 */
package com.welbefen.kit.internal.core.socket;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.welbefen.kit.utils.logutils.MXLog;

public class MXSocketRequestPublisher {
    private PushServiceInterface             service          = null;
    private boolean                          bindedService    = false;
    private SocketServiceConnection          serviceConnection;
    private static MXSocketRequestPublisher mInstance;

    public static MXSocketRequestPublisher getInstance() {
        if (mInstance == null) {
            mInstance = new MXSocketRequestPublisher();
        }
        return mInstance;
    }

    private MXSocketRequestPublisher() {
        serviceConnection = new SocketServiceConnection();
    }

    public void init(Context ctx, Intent serviceIntent) {
        ctx.getApplicationContext().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void destory(Context ctx) {
        if (bindedService) {
            try {

                // unbindService throws IllegalArgumentException when the connection is not
                // registered. That exception is ignored, and bindedService then stays true.
                ctx.getApplicationContext().unbindService(serviceConnection);
                bindedService = false;
            } catch (IllegalArgumentException ex) {

            }
        }
    }

    public void publish(String message) {
        // Messages sent before the connection arrives or after a disconnect are dropped. A
        // RemoteException is logged, and that message is lost.
        if (bindedService && service != null) {
            try {
                service.publish(message);
            } catch (RemoteException e) {
                MXLog.e("mx_app_warning", e);
            }
        }
    }

    private class SocketServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MXSocketRequestPublisher.this.service = PushServiceInterface.Stub.asInterface(service);
            bindedService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // bindedService stays true here, so publish relies on the null check to skip sending
            // until the service reconnects.
            MXSocketRequestPublisher.this.service = null;
        }

    }

}
