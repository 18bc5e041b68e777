package tv.oneplusone.firestore.platform.mobile.model

import serialization.FeatureFlag

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class BannerImagesDto(
    @field:FeatureFlag("gradientStartColour")
    val gradientStartColor: String = "",
    @field:FeatureFlag("gradientEndColour")
    val gradientEndColor: String = "",
    @field:FeatureFlag("objectImageUrl")
    val objectImageUrl: String = "",
)
