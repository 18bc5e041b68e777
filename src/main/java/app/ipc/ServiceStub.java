/*
 * Server side of a Binder interface. The constructor attaches this object under the descriptor,
 * and onTransact routes incoming calls. Framework codes go to Binder's default handling first,
 * application codes must carry the matching interface token, and whatever is left reaches
 * handleTransaction, which subclasses override.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends Binder implements IInterface {

    protected ServiceStub(String descriptor) {
        // Registering the descriptor lets callers in the same process get this object back through
        // queryLocalInterface, and makes getInterfaceDescriptor return that descriptor.
        attachInterface(this, descriptor);
    }

    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Returning false reports the code as unknown; subclasses return true for the codes they
        // handle.
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are reserved for the system, such as interface or dump
        // requests.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // A system transaction code; let the framework handle it first.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Application-defined code; enforce the interface.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // System codes that the framework does not handle also arrive here, so handleTransaction
        // can see codes above LAST_CALL_TRANSACTION.
        return handleTransaction(code, data, reply, flags);
    }

}
