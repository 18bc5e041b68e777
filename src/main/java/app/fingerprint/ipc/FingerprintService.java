/*
 * Client side of a Binder interface whose four calls each carry a callback binder. asInterface
 * returns the in-process object when there is one and otherwise wraps the binder in Proxy, which
 * turns each call into a Parcel transaction. Every Proxy method writes the token, the callback and
 * any arguments, transacts with a fixed code, lets readException rethrow a remote failure, and
 * only then reads a result. Both parcels are recycled in finally, whether the call returns or
 * throws.
 */
package app.fingerprint.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface FingerprintService extends IInterface {
    abstract class Stub extends Binder implements FingerprintService {
        public static FingerprintService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Returns the object registered under this descriptor in this process, or null when
            // the binder belongs to another process.
            IInterface iface = binder.queryLocalInterface("com.fingerprints.service.IFingerprintService");

            // A local object that does not implement this interface is also skipped, and the
            // binder is wrapped in a Proxy instead.
            return (iface == null || !(iface instanceof FingerprintService))
                    ? new Proxy(binder)
                    : (FingerprintService) iface;
        }

        private static class Proxy implements FingerprintService {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isActive(FingerprintCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token goes first and must equal the descriptor the receiving side checks
                    // for this interface.
                    data.writeInterfaceToken("com.fingerprints.service.IFingerprintService");
                    // A null callback is sent as a null binder rather than failing here.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 make this a blocking two-way call; the code and the order of writes
                    // above must match what the receiver reads.
                    remote.transact(1, data, reply, 0);
                    // Runs before the result is read, so an exception written by the remote side
                    // is rethrown here instead of being misread as data.
                    reply.readException();
                    // Any nonzero int counts as true, so both 1 and -1 give true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setRegions(FingerprintCallback callback, int[] regions) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fingerprints.service.IFingerprintService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeIntArray(regions);
                    remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void cancelRequest(FingerprintCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fingerprints.service.IFingerprintService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int[] getRegions(FingerprintCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fingerprints.service.IFingerprintService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(8, data, reply, 0);
                    reply.readException();
                    // createIntArray gives null when the remote side wrote a null array, so
                    // callers must allow a null result.
                    return reply.createIntArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void cancelRequest(FingerprintCallback callback) throws RemoteException;

    int[] getRegions(FingerprintCallback callback) throws RemoteException;

    boolean isActive(FingerprintCallback callback) throws RemoteException;

    void setRegions(FingerprintCallback callback, int[] regions) throws RemoteException;
}
