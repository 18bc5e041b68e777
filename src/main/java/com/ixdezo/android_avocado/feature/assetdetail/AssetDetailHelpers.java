/*
 * Abstract class with no members, so it holds no state or behavior.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

public abstract class AssetDetailHelpers {
}
