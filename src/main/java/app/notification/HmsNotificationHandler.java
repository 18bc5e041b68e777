/*
 * Handles an Intent opened from an HMS notification for an Activity, using a Kotlin suspend-style
 * signature with a Continuation.
 */
package app.notification;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface HmsNotificationHandler {
    Object handleHMSNotificationOpenIntent(Activity activity, Intent intent, Continuation<? super Unit> continuation);
}
