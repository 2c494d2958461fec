/*
 * Declares a cross-process interface with two calls: send a text message, which returns a success
 * flag, and stop a web socket. It uses the standard Android Binder stub/proxy layout. Stub is
 * extended by the serving side, and its onTransact checks the interface token, unpacks each
 * numbered call, runs the implementation and writes the reply. asInterface gives callers the local
 * object when it lives in the same process, and otherwise a Proxy that writes the token and
 * arguments in the order Stub reads them. If a transact returns false, the Proxy hands the call to
 * the implementation set through setDefaultImpl, when there is one.
 */
package com.welbefen.kit.plugin.android.dev.debug.wifi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Wifi 远程调试服务
 */
public interface IWFDebugService extends IInterface {
    boolean sendMessage(String content) throws RemoteException;

    void stopWebSocket() throws RemoteException;

    abstract class Stub extends Binder implements IWFDebugService {
        /**
         * Both sides write and check this token, and enforceInterface throws a SecurityException
         * if the two strings differ.
         */
        private static final String DESCRIPTOR = "com.welbefen.kit.plugin.android.dev.debug.wifi.IWFDebugService";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registering this object lets queryLocalInterface with DESCRIPTOR return it to
            // callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.welbefen.kit.plugin.android.dev.debug.wifi.IWFDebugService interface,
         * generating a proxy if needed.
         */
        public static IWFDebugService asInterface(IBinder obj) {
            // A null binder yields null, not a proxy.
            if ((obj == null)) {
                return null;
            }
            // Within one process the Stub itself is returned, so calls skip parceling entirely.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IWFDebugService))) {
                return ((IWFDebugService) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the interface-name query with DESCRIPTOR and no further data.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_sendMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    // Reads in the order the Proxy writes: the interface token (checked above),
                    // then the string.
                    _arg0 = data.readString();
                    boolean _result = this.sendMessage(_arg0);
                    reply.writeNoException();
                    // The boolean travels as an int, 1 or 0; the Proxy reads any non-zero value as
                    // true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_stopWebSocket: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopWebSocket();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Other codes go to Binder, which handles system transactions and returns
                    // false for unknown ones.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IWFDebugService {
            /**
             * A single static fallback that is shared by every Proxy instance.
             */
            public static IWFDebugService sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public boolean sendMessage(String content) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(content);
                    // Flag 0 makes the call synchronous, so it waits for the reply. A false status
                    // means the remote did not handle the code.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_sendMessage, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().sendMessage(content);
                    }
                    // Rethrows any exception the remote wrote in place of writeNoException; it
                    // must come before readInt, because the reply data follows it.
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void stopWebSocket() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_stopWebSocket, _data, _reply, 0);
                    // The same fallback rule applies as in sendMessage, and here nothing is read
                    // from the reply.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().stopWebSocket();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static boolean setDefaultImpl(IWFDebugService impl) {
            // Only the first non-null implementation is accepted; every later call returns false
            // and leaves the first one in place.
            if ((Proxy.sDefaultImpl == null) && (impl != null)) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IWFDebugService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Codes start at FIRST_CALL_TRANSACTION, so sendMessage is +0 and stopWebSocket is +1.
         * Proxy and Stub share these constants, so the numbering must stay identical on both ends.
         */
        static final int TRANSACTION_sendMessage = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_stopWebSocket = (IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    /**
     * A no-op implementation: sendMessage returns false, stopWebSocket does nothing and asBinder
     * returns null. It can be passed to setDefaultImpl as the fallback.
     */
    class Default implements IWFDebugService {
        @Override
        public boolean sendMessage(String content) throws RemoteException {
            return false;
        }

        @Override
        public void stopWebSocket() throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
