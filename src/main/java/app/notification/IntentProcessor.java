/*
 * Processes an Intent in a given Context through a Kotlin suspend-style signature taking a
 * Continuation.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface IntentProcessor {

    Object processFromContext(Context context, Intent intent, Continuation<? super Unit> continuation);
}
