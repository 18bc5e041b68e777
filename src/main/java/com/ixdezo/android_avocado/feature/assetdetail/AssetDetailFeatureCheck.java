/*
 * Feature check whose isAvailable always returns true without evaluating any condition.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

public abstract class AssetDetailFeatureCheck {
  public static boolean isAvailable() {
    return true;
  }
}
