package com.ixdezo.android.domain.model.advertising

/**
 * An advertising banner: the image to show and where a tap on it leads.
 */
data class AdBanner(
    val redirectUrl: String?,
    val bannerUrl: String
)
