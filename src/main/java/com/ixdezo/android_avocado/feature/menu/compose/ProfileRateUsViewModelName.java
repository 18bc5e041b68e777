/*
 * Holds the same ProfileMenuRateUsViewModel class name as ProfileRateUsViewModelId, in a static
 * field.
 */
package com.ixdezo.android_avocado.feature.menu.compose;

public abstract class ProfileRateUsViewModelName {

    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.compose.ProfileMenuRateUsViewModel";
}
