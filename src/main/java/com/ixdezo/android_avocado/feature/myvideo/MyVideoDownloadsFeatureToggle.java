/*
 * isMyVideoDownloadsEnabled returns true with no condition, so downloads report as on.
 */
package com.ixdezo.android_avocado.feature.myvideo;

public abstract class MyVideoDownloadsFeatureToggle {
  public static boolean isMyVideoDownloadsEnabled() {
    return true;
  }
}
