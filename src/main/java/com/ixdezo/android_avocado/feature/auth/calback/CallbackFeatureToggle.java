/*
 * Reports the callback feature as on: isEnabled returns true on every call.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

public abstract class CallbackFeatureToggle {

  public static boolean isEnabled() {
    return true;
  }
}
