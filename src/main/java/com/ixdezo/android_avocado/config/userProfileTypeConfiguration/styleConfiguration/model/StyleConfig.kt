/*
 * Pairs a style profile with two integer theme values and the navigation menu items it shows.
 */
package com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model

import com.ixdezo.android_avocado.navigation.NavigationMenuItem

data class StyleConfig(
    val styleProfile: StyleProfile,
    val theme: Int,
    val transparentStatusBarSubTheme: Int,
    val menuItems: List<NavigationMenuItem>,
)
