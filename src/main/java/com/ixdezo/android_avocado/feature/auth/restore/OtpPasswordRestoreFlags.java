/*
 * Exposes a static switch whose isEnabled check always returns true.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

public abstract class OtpPasswordRestoreFlags {
  public static boolean isEnabled() {
      return true;
  }
}
