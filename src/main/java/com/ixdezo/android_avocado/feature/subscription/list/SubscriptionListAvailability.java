/*
 * Reports the subscription list feature as enabled; the check always returns true.
 */
package com.ixdezo.android_avocado.feature.subscription.list;

public abstract class SubscriptionListAvailability {
  public static boolean isSubscriptionListEnabled() {
    return true;
  }
}
