/*
 * Holds the fully qualified SubscriptionOrderResultViewModel class name in a public, non-final
 * static string.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

public abstract class SubscriptionOrderResultViewModelKey {
  public static String className = "com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultViewModel";
}
