/*
 * Feature switch for language selection; isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language;

public abstract class SelectLanguageFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
