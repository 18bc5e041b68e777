/*
 * Declares a single advertising-banner request that takes the caller's Kotlin Continuation and
 * returns Object.
 */
package app.api;

import kotlin.coroutines.Continuation;

public interface AdvertisingApi {
    Object requestAdvertisingBanner(String advertisingIds, Continuation continuation) throws Throwable;
}
