package com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model

/**
 * Bundles the profile kind with its two theme values and bottom menu.
 */
data class StyleConfig(
    val styleProfile: StyleProfile,
    val theme: Int,
    val subscriptionTheme: Int,
    val bottomMenu: List<BottomMenuProfile>,
)
