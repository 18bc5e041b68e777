/*
 * Takes the phone hint result from the Binder stub and hands the status, the pending intent and
 * its stored a7.k_2 to u_2.b.
 */
package auth.signin;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

import u6.u_2;

final class PhoneHintCallbackAdapter extends PhoneHintCallbackStub {
    /**
     * Set once in the constructor and passed to u_2.b with every result.
     */
    final a7.k_2 callback;

    PhoneHintCallbackAdapter(SignInClient signInClient, a7.k_2 taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    @Override // auth.signin.PhoneHintCallback
    public final void onResult(Status status, PendingIntent pendingIntent) {
        u_2.b(status, pendingIntent, this.callback);
    }
}
