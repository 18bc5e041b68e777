/*
 * Client side of a Binder interface. newRequestParcel() starts a request by writing the interface
 * descriptor token, and the caller then adds the arguments. transact() sends the request
 * synchronously, rethrows any exception the remote side wrote, and returns the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {

    private final String descriptor;
    private final IBinder binder;

    protected RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        // The token has to come first, because the receiving side checks it before it reads any
        // arguments; ServiceStub rejects application codes whose token doesn't match.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    protected final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a blocking two-way call, so the reply is filled in before transact
            // returns.
            binder.transact(code, data, reply, /* flags */ 0);
            // Rethrows here any exception that the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException | RemoteException re) {
            // On failure the reply is recycled here, since the caller never receives it. On
            // success the caller owns the returned reply and must recycle it.
            reply.recycle();
            throw re;
        } finally {
            // The request parcel is recycled in every case, so callers must not use data after
            // calling transact.
            data.recycle();
        }
        return reply;
    }

}
