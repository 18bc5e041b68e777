/*
 * Reports a password feature as enabled by always returning true.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class PasswordFeatureEnabled {
   public static boolean isEnabled() {
      return true;
   }
}
