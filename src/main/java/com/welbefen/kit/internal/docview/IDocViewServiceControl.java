/*
 * Defines a Binder interface with one call, basicTypes, and the plumbing to use it within or
 * across processes. Stub is the receiving side: it registers itself under DESCRIPTOR and unpacks
 * incoming transactions. Proxy is the sending side and writes the arguments into a Parcel in the
 * same order Stub reads them. Default is a no-op implementation that can be installed as a
 * fallback, and asInterface chooses between the local object and a Proxy.
 */
package com.welbefen.kit.internal.docview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDocViewServiceControl extends IInterface{

    void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException;


    abstract class Stub extends Binder implements IDocViewServiceControl{

        /**
         * Both sides must use this exact string, because it is written as the interface token and
         * checked by enforceInterface.
         */
        private static final String DESCRIPTOR = "com.welbefen.kit.internal.docview.IDocViewServiceControl";
        static final int TRANSACTION_basicTypes = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Attaching the descriptor lets queryLocalInterface return this object to callers in
            // the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDocViewServiceControl asInterface(IBinder iBinder){
            if ((iBinder==null)){
                return null;
            }
            // In the same process the local object is returned and calls are direct. Otherwise a
            // Proxy marshals the calls over the binder.
            android.os.IInterface iin = iBinder.queryLocalInterface(DESCRIPTOR);
            if (((iin!=null)&&(iin instanceof IDocViewServiceControl))){
                return ((IDocViewServiceControl)iin);
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_basicTypes:
                    // Arguments are read in the exact order Proxy writes them, so changing one
                    // side without the other misreads the parcel. The boolean travels as an int,
                    // and any nonzero value means true.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    long _arg1;
                    _arg1 = data.readLong();
                    boolean _arg2;
                    _arg2 = (0!=data.readInt());
                    float _arg3;
                    _arg3 = data.readFloat();
                    double _arg4;
                    _arg4 = data.readDouble();
                    String _arg5;
                    _arg5 = data.readString();
                    this.basicTypes(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                    // Writing no exception lets the caller's readException return normally.
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code,data,reply,flags);
        }

        private static class Proxy implements IDocViewServiceControl{

            private IBinder mRemote;

            Proxy(IBinder remote){
                this.mRemote = remote;
            }



            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(anInt);
                    _data.writeLong(aLong);
                    _data.writeInt(((aBoolean)?(1):(0)));
                    _data.writeFloat(aFloat);
                    _data.writeDouble(aDouble);
                    _data.writeString(aString);
                    // If the transaction is not handled and a default implementation is set, the
                    // call goes to that implementation instead.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_basicTypes, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().basicTypes(anInt, aLong, aBoolean, aFloat, aDouble, aString);
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Parcels come from a pool through obtain, so both are recycled even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static IDocViewServiceControl sDefaultImpl;
        }

        public static boolean setDefaultImpl(IDocViewServiceControl impl) {
            // Only the first non-null implementation is accepted. Later calls return false and
            // change nothing.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IDocViewServiceControl getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    class Default implements IDocViewServiceControl {
        @Override
        public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

}
