/*
 * Receiving side of the phone hint callback. RemoteStub checks the interface token first, then
 * dispatchTransaction unpacks code 1 into onResult.
 */
package auth.signin;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class PhoneHintCallbackStub extends RemoteStub implements PhoneHintCallback {
    public PhoneHintCallbackStub() {
        super("com.google.android.gms.auth.api.identity.internal.IGetPhoneNumberHintIntentCallback");
    }

    @Override // auth.signin.RemoteStub
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false, which leaves the transaction unhandled.
        if (code != 1) {
            return false;
        }
        // Status is read before PendingIntent, and this must match the order in which the sender
        // wrote them.
        Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
        PendingIntent pendingIntent = (PendingIntent) ParcelHelper.readParcelable(data, PendingIntent.CREATOR);
        ParcelHelper.finishReading(data);
        onResult(status, pendingIntent);
        return true;
    }
}
