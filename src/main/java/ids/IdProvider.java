/*
 * Suspending source of a UUID. getId returns either the value or a Kotlin suspension marker.
 */
package ids;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public interface IdProvider {
    Object getId(Continuation<? super UUID> continuation);
}
