/*
 * Reports the page feature as on; isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.menu.page;

public abstract class PageFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
