/*
 * Holds the same ProfileMenuPromoBannerViewModel class name as ProfilePromoBannerViewModelId, in a
 * static field.
 */
package com.ixdezo.android_avocado.feature.menu.compose;

public abstract class ProfilePromoBannerViewModelName {

    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.compose.ProfileMenuPromoBannerViewModel";
}
