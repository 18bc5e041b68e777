/*
 * Callback for a phone number hint result, delivering a Status and a PendingIntent over Binder.
 */
package auth.signin;

import android.app.PendingIntent;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface PhoneHintCallback extends IInterface {
    void onResult(Status status, PendingIntent pendingIntent);
}
