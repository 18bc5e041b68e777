/*
 * Holds the fully qualified ProfileMenuPromoBannerViewModel class name in a static string field.
 */
package com.ixdezo.android_avocado.feature.menu.compose;

public abstract class ProfilePromoBannerViewModelId {

    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.compose.ProfileMenuPromoBannerViewModel";
}
