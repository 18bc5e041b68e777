/*
 * Holds no navigation actions out of the subscription error screen; the class is empty.
 */
package com.ixdezo.android_avocado.feature.subscription.external;

public class SubscriptionErrorFragmentDirections {
}
