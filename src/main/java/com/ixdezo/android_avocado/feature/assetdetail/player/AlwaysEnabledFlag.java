/*
 * Reports a flag whose static isEnabled check returns true on every call.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player;

public abstract class AlwaysEnabledFlag {
  public static boolean isEnabled() {
    return true;
  }
}
