/*
 * Flag holder whose static isEnabled check returns true in every case.
 */
package com.ixdezo.android_avocado.feature.auth;

public abstract class AlwaysEnabledFlag {

  public static boolean isEnabled() {
    return true;
  }
}
