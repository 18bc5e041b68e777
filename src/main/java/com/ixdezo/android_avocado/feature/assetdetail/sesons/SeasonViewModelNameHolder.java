/*
 * Holds the SeasonViewModel class name in a public, non-final static string.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

public abstract class SeasonViewModelNameHolder {
    public static String viewModelName = "com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonViewModel";
}
