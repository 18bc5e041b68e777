/*
 * Builds the SignInClientImpl for the sign-in API and casts the untyped options argument to
 * g6.d_2.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import v6.b_2;

final class SignInClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    SignInClientFactory() {
    }

    @Override // com.google.android.gms.common.api.a_2.a_3
    public final com.google.android.gms.common.api.a_2.f_2 d(Context context, Looper looper, b_2 clientSettings, Object obj, u6.e_2 connectionCallbacks, u6.m_2 connectionFailedListener) {
        // An options object of any other type fails here with ClassCastException. The options also
        // move ahead of clientSettings in the constructor's argument order.
        return new SignInClientImpl(context, looper, (g6.d_2) obj, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
