/*
 * Binder stub handed out for the push connect service. It keeps a reference to that service so
 * getService can return it to callers.
 */
package com.welbefen.kit.internal.core.socket;

import android.os.RemoteException;

import com.welbefen.kit.internal.core.PushConnectService;

public class PushServiceBinder extends PushServiceInterface.Stub {
    private PushConnectService mService = null;

    public PushServiceBinder(PushConnectService service) {
        this.mService = service;
    }

    public PushConnectService getService() {
        return mService;
    }

    @Override
    public void publish(String message) throws RemoteException {

    }
}
