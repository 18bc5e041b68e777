/*
 * Holds the same SubscriptionOrderResultViewModel class name string as a public, non-final static
 * field.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

public abstract class SubscriptionOrderResultViewModelTag {
  public static String className = "com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultViewModel";
}
