/*
 * Reports the child profile feature as on: isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.auth.child;

public abstract class ChildProfileFeatureToggle {

  public static boolean isEnabled() {
    return true;
  }
}
