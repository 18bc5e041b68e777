/*
 * Reports a feature as enabled by always returning true, with no other input.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class FeatureEnabledChecker {
   public static boolean isEnabled() {
      return true;
   }
}
