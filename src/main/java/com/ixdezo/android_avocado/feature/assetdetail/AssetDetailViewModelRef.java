/*
 * Holds the same fully qualified view model class name in a non-final static string.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

public abstract class AssetDetailViewModelRef {
	public static String viewModelClassName = "com.ixdezo.android_avocado.feature.assetdetail.AssetDetailViewModel";
}
