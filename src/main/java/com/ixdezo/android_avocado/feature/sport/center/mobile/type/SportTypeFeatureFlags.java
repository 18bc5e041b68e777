/*
 * Reports the feature as enabled: isEnabled returns true on every call.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.type;

public abstract class SportTypeFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
