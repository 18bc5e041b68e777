/*
 * Reports the subscription error feature as enabled; the check always returns true.
 */
package com.ixdezo.android_avocado.feature.subscription.external;

public abstract class SubscriptionErrorAvailability {
  public static boolean isSubscriptionErrorEnabled() {
    return true;
  }
}
