/*
 * Reports the feature as enabled; the result is always true.
 */
package com.ixdezo.android_avocado.feature.sport.center;

public abstract class PeltaVioFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
