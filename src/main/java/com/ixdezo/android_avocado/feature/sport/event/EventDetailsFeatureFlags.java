/*
 * Reports the feature as enabled: isEnabled returns true on every call.
 */
package com.ixdezo.android_avocado.feature.sport.event;

public abstract class EventDetailsFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
