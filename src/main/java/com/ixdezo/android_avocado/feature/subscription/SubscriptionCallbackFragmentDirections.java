/*
 * Declares an empty class in the subscription package, without members.
 */
package com.ixdezo.android_avocado.feature.subscription;

public class SubscriptionCallbackFragmentDirections {
}
