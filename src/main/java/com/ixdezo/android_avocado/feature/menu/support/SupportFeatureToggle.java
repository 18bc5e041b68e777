/*
 * Reports the support feature as on: isSupportEnabled returns true with no condition.
 */
package com.ixdezo.android_avocado.feature.menu.support;

public abstract class SupportFeatureToggle {
  public static boolean isSupportEnabled() {
    return true;
  }
}
