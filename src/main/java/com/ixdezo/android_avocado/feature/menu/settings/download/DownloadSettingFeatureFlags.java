/*
 * Feature switch for download settings; isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download;

public abstract class DownloadSettingFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
