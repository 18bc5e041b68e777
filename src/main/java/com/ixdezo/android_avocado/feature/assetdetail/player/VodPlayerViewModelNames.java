package com.ixdezo.android_avocado.feature.assetdetail.player;

/**
 * Exposes the fully qualified VodPlayerViewModel class name through a public, non-final static
 * field.
 */
public abstract class VodPlayerViewModelNames {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerViewModel";
}
