/*
 * Connection client for the identity sign-in service. It is set up through overrides that the
 * common base class reads: the service descriptor, the start action, a features array, an extras
 * bundle, and fixed values from q, O and Y. When a binder arrives, x wraps it in
 * SignInServiceProxy, which SignInClient uses to send requests.
 */
package auth.signin;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import v6.b_2;

public final class SignInClientImpl extends com.google.android.gms.common.internal.c_2 {
    /**
     * Starts empty, and every F call returns this same instance, so anything put into it stays
     * there.
     */
    private final Bundle extras = new Bundle();

    public SignInClientImpl(Context context, Looper looper, g6.d_2 signInOptions, b_2 clientSettings, u6.e_2 connectionCallbacks, u6.m_2 connectionFailedListener) {
        super(context, looper, 212, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override // com.google.android.gms.common.internal.c_2
    public final Feature[] A() {
        // Returns the shared LazyViewModel.k array itself, not a copy made here.
        return LazyViewModel.k;
    }

    @Override // com.google.android.gms.common.internal.c_2
    protected final Bundle F() {
        return this.extras;
    }

    @Override // com.google.android.gms.common.internal.c_2
    protected final String K() {
        // x's lookup and SignInServiceProxy's interface token use this same string and must stay
        // in step with it.
        return "com.google.android.gms.auth.api.identity.internal.ISignInService";
    }

    @Override // com.google.android.gms.common.internal.c_2
    protected final String L() {
        return "com.google.android.gms.auth.api.identity.service.signin.START";
    }

    @Override // com.google.android.gms.common.internal.c_2
    protected final boolean O() {
        return true;
    }

    @Override // com.google.android.gms.common.internal.c_2
    public final boolean Y() {
        return true;
    }

    @Override // com.google.android.gms.common.internal.c_2
    public final int q() {
        return 17895000;
    }

    @Override // com.google.android.gms.common.internal.c_2
    protected final IInterface x(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Reuses a local object only when it is already a SignInServiceProxy, and otherwise wraps
        // the binder in a new proxy.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ISignInService");
        if (queryLocalInterface instanceof SignInServiceProxy) {
            return (SignInServiceProxy) queryLocalInterface;
        }
        return new SignInServiceProxy(binder);
    }
}
