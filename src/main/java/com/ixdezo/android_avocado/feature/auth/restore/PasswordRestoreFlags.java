/*
 * Static switch whose isEnabled method always returns true.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

public abstract class PasswordRestoreFlags {
  public static boolean isEnabled() {
      return true;
  }
}
