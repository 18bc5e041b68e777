/*
 * Declares an empty class with no members in this package.
 */
package com.ixdezo.android_avocado.feature.subscription;

public class SubscriptionActivityDirections {
}
