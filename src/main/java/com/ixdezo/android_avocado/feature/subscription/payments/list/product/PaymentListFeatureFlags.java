package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

/**
 * Always reports the feature as enabled.
 */
public abstract class PaymentListFeatureFlags {
  /**
   * Constant true, so every check on it takes the enabled path.
   */
  public static boolean isFeatureEnabled() {
    return true;
  }

}
