/*
 * Holds no navigation actions; the class has no members.
 */
package com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen;

public class AssetDescriptionFragmentDirections {
}
