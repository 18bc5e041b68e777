/*
 * Client-side proxy for the sign-in service. requestPhoneNumberHint packs the callback, the
 * request and the request id into one parcel and sends it as transaction 4.
 */
package auth.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;

public final class SignInServiceProxy extends RemoteProxy implements IInterface {
    SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.identity.internal.ISignInService");
    }

    public final void requestPhoneNumberHint(PhoneHintCallback phoneHintCallback, GetPhoneNumberHintIntentRequest getPhoneNumberHintIntentRequest, String requestId) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The write order is callback, then request, then id, and the service must read them in
        // that order.
        ParcelHelper.writeStrongInterface(obtainRequestParcel, phoneHintCallback);
        ParcelHelper.writeParcelable(obtainRequestParcel, getPhoneNumberHintIntentRequest);
        obtainRequestParcel.writeString(requestId);
        transactAndCheck(4, obtainRequestParcel);
    }
}
