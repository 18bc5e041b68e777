/*
 * Holds the fully qualified SubscriptionErrorViewModel class name in a public, non-final static
 * string.
 */
package com.ixdezo.android_avocado.feature.subscription.external;

public abstract class SubscriptionErrorViewModelKeys {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.subscription.external.SubscriptionErrorViewModel";
}
