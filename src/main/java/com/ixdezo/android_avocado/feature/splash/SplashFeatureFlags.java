/*
 * Reports the splash feature as enabled; the result is always true.
 */
package com.ixdezo.android_avocado.feature.splash;

public abstract class SplashFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
