/*
 * Client for the identity sign-in API, used here to get a phone number hint. j builds a task whose
 * work runs on a connected SignInClientImpl and sends the request through SignInServiceProxy with
 * a callback adapter. h later reads the result Intent and returns the hint string or throws
 * ApiException. Each instance creates one random request id and sends it with every hint request.
 */
package auth.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import g6.b_2;

import u6.t;

public final class SignInClient extends com.google.android.gms.common.api.c_2 implements b_2 {
    private static final com.google.android.gms.common.api.a_2.g_2 CLIENT_KEY = new com.google.android.gms.common.api.a_2.g_2();
    /**
     * SignInClientFactory is what creates the SignInClientImpl connections for this API.
     */
    private static final com.google.android.gms.common.api.a_2.a_3 CLIENT_BUILDER = new SignInClientFactory();
    private static final com.google.android.gms.common.api.a_2 API = new com.google.android.gms.common.api.a_2("Auth.Api.Identity.SignIn.API", CLIENT_BUILDER, CLIENT_KEY);
    /**
     * Created once per client, so repeated requests from one instance share the same id.
     */
    private final String requestId = RandomIds.generateRandomId();

    public SignInClient(Activity activity, g6.d_2 signInOptions) {
        super(activity, API, signInOptions, com.google.android.gms.common.api.c_2.a_2.c);
    }

    @Override // g6.b_2
    public final String h(Intent intent) throws ApiException {
        // A null intent or a missing hint string throws with Status.h, a missing status throws
        // with Status.j, and a status whose H() is false is thrown as it is.
        if (intent != null) {
            Status status = (Status) w6.b_2.b(intent, "status", Status.CREATOR);
            if (status == null) {
                throw new ApiException(Status.j);
            } else if (status.H()) {
                String stringExtra = intent.getStringExtra("phone_number_hint_result");
                if (stringExtra != null) {
                    return stringExtra;
                }
                throw new ApiException(Status.h);
            } else {
                throw new ApiException(status);
            }
        } else {
            throw new ApiException(Status.h);
        }
    }

    @Override // g6.b_2
    public final a7.j_2 j(GetPhoneNumberHintIntentRequest getPhoneNumberHintIntentRequest) {
        v6.i_2.m(getPhoneNumberHintIntentRequest);
        // The lambda casts the connected client to SignInClientImpl, the type that
        // SignInClientFactory builds for this API.
        return p(t.a().d(LazyViewModel.h).b((client, taskCompletionSource) -> requestPhoneNumberHint(getPhoneNumberHintIntentRequest, (SignInClientImpl) client, (a7.k_2) taskCompletionSource)).e(1653).a());
    }

    final void requestPhoneNumberHint(GetPhoneNumberHintIntentRequest getPhoneNumberHintIntentRequest, SignInClientImpl signInClientImpl, a7.k_2 taskCompletionSource) {
        // The adapter carries the task source to the service's callback. The cast of J() matches
        // the proxy type that SignInClientImpl.x creates.
        PhoneHintCallbackAdapter phoneHintCallbackAdapter = new PhoneHintCallbackAdapter(this, taskCompletionSource);
        ((SignInServiceProxy) signInClientImpl.J()).requestPhoneNumberHint(phoneHintCallbackAdapter, getPhoneNumberHintIntentRequest, this.requestId);
    }
}
