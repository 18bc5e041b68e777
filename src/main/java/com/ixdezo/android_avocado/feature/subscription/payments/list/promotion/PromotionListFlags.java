/*
 * Holds one switch whose isEnabled check always reports true; the class keeps no state and is
 * never instantiated.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

public abstract class PromotionListFlags {
  public static boolean isEnabled() {
    return true;
  }
}
