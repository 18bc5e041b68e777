/*
 * Reports the rate-us feature as enabled; isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.rate.ui;

public abstract class RateUsFeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
