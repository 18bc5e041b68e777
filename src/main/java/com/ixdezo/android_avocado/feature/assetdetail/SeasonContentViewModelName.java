/*
 * Holds the fully qualified season view model class name in a non-final static string.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

public abstract class SeasonContentViewModelName {
	public static String viewModelClassName = "com.ixdezo.android_avocado.feature.assetdetail.SeasonContentViewModel";
}
