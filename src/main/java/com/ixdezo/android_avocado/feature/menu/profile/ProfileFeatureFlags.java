/*
 * Reports the profile feature as on; isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.menu.profile;

public abstract class ProfileFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
