package com.ixdezo.android_avocado.feature.assetdetail.player;

/**
 * Holds the fully qualified VodPlayerViewModel class name in a mutable static key.
 */
public abstract class VodPlayerViewModelKeys {
  public static String viewModelClassKey = "com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerViewModel";
}
