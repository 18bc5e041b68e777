/*
 * Connects to the credentials service through the common client base class, which gets from its
 * overrides a start action, an interface descriptor and an options bundle. The constructor copies
 * the caller's options into a builder, adds a fresh random id from RandomIds, and builds a new
 * f6.g_2 that F later turns into the bundle. When the base class receives a binder, x wraps it in
 * a CredentialsServiceProxy.
 */
package auth.signin;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import v6.b_2;

public final class CredentialsClientImpl extends com.google.android.gms.common.internal.c_2 {
    private final f6.g_2 serviceOptions;

    public CredentialsClientImpl(Context context, Looper looper, b_2 clientSettings, f6.g_2 credentialsOptions, GoogleApiClient.b_2 connectionCallbacks, GoogleApiClient.c_2 connectionFailedListener) {
        super(context, looper, 68, clientSettings, connectionCallbacks, connectionFailedListener);
        // A null options argument falls back to f6.g_2.d, so construction does not fail on it.
        f6.f_2 builder = new f6.f_2(credentialsOptions == null ? f6.g_2.d : credentialsOptions);
        // Each client instance gets its own random id, because one is generated per constructor
        // call.
        builder.a(RandomIds.generateRandomId());
        this.serviceOptions = new f6.g_2(builder);
    }

    @Override // com.google.android.gms.common.internal.c_2
    protected final Bundle F() {
        return this.serviceOptions.a();
    }

    @Override // com.google.android.gms.common.internal.c_2
    protected final String K() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override // com.google.android.gms.common.internal.c_2
    protected final String L() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }

    @Override // com.google.android.gms.common.internal.c_2
    public final int q() {
        return 12800000;
    }

    @Override // com.google.android.gms.common.internal.c_2
    protected final IInterface x(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Reuses an in-process object only if it is already a CredentialsServiceProxy, and
        // otherwise wraps the binder in a new proxy.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        if (queryLocalInterface instanceof CredentialsServiceProxy) {
            return (CredentialsServiceProxy) queryLocalInterface;
        }
        return new CredentialsServiceProxy(binder);
    }
}
