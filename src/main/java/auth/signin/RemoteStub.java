/*
 * Base for Binder objects that receive calls. The constructor registers the object under its
 * descriptor, and onTransact checks the caller's interface token before handing the call to
 * dispatchTransaction.
 */
package auth.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    protected RemoteStub(String descriptor) {
        // After this, queryLocalInterface with the same descriptor returns this object in the same
        // process.
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction are handled by Binder first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws if the parcel's interface token differs from this object's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Also reached when Binder declines one of the higher codes.
        return dispatchTransaction(code, data, reply, flags);
    }
}
