/*
 * Feature switch for PIN code editing; isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.pin;

public abstract class EditPinCodeFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
