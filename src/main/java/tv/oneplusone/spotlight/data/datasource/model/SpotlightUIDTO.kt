/*
 * UI section of a spotlight document, made of image URLs and a redirectTo string.
 */
package tv.oneplusone.spotlight.data.datasource.model

import com.google.gson.annotations.SerializedName as FeatureFlag

data class SpotlightUIDTO(
    @FeatureFlag(
        "imageUrls",
    )
    val imageUrls: SpotlightImageDTO,
    @FeatureFlag("redirectTo")
    val redirectTo: String
)
