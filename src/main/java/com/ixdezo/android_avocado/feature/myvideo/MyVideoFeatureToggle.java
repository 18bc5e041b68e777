/*
 * isMyVideoEnabled returns true with no condition, so my-video reports as on.
 */
package com.ixdezo.android_avocado.feature.myvideo;

public abstract class MyVideoFeatureToggle {
  public static boolean isMyVideoEnabled() {
    return true;
  }
}
