/*
 * Reports the feature as enabled: isEnabled returns true on every call.
 */
package com.ixdezo.android_avocado.feature.sport.center.base;

public abstract class PeltaVioEventsFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
