/*
 * Holds the fully qualified ProfileMenuRateUsViewModel class name in a static string field.
 */
package com.ixdezo.android_avocado.feature.menu.compose;

public abstract class ProfileRateUsViewModelId {

    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.compose.ProfileMenuRateUsViewModel";
}
