/*
 * Base for client-side Binder proxies. A subclass gets a request parcel already stamped with the
 * descriptor, fills it, and passes it to transactAndCheck, which sends it and rethrows any
 * exception the remote side reports.
 */
package auth.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RemoteProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The receiver checks this token against its own descriptor, so the two strings must
        // match.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Recycles the request parcel whatever the outcome, so callers must not touch it afterwards.
     */
    protected final void transactAndCheck(int code, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make a blocking two-way call, so the reply is awaited before
                // readException runs.
                this.binder.transact(code, parcel, reply, 0);
                // Rethrows an exception that the remote side wrote into the reply.
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
