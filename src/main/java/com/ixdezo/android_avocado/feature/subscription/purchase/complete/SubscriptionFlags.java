/*
 * Holds one static check, isEnabled, which unconditionally returns true.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

public abstract class SubscriptionFlags {
  public static boolean isEnabled() {
    return true;
  }
}
