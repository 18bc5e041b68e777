/*
 * Client that connects to a bound service and exposes its binder as an AuthService. x turns a raw
 * IBinder into that interface and prefers an in-process object. i reports whether the settings
 * hold both an account name and scopes for Scope.DEFAULT. The descriptor returned by K is the same
 * string x queries, so the two must change together.
 */
package app.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import authapi.ConnectionListener;
import authapi.Scope;

import com.google.android.gms.common.internal.c_2;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

import client.ClientSettings;

public final class AuthServiceClient extends c_2<AuthService> {
    /**
     * Created once and returned by F on every call, so entries put into it persist between calls.
     */
    private final Bundle extras = new Bundle();

    public AuthServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionListener connectionListener, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 16, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final Bundle F() {
        return extras;
    }

    @Override
    protected final String K() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    protected final String L() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final boolean Y() {
        return true;
    }

    @Override
    public final boolean i() {
        ClientSettings clientSettings = p0();
        // False when the account name is null or empty, or when no scopes apply for Scope.DEFAULT.
        return !TextUtils.isEmpty(clientSettings.getAccountName()) && !clientSettings.getApplicableScopes(Scope.DEFAULT).isEmpty();
    }

    @Override
    public final int q() {
        return 12451000;
    }

    @Override
    protected final IInterface x(IBinder iBinder) {
        AuthService authService;
        // A null binder yields null rather than a wrapper.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
        // queryLocalInterface returns the object itself when the service lives in this process;
        // otherwise a new AuthService wraps the binder.
        if (queryLocalInterface instanceof AuthService) {
            authService = (AuthService) queryLocalInterface;
        } else {
            authService = new AuthService(iBinder);
        }
        return authService;
    }
}
