/*
 * Image part of the UI section, with its URLs read from key "mobile".
 */
package tv.oneplusone.spotlight.data.datasource.model

import com.google.gson.annotations.SerializedName as FeatureFlag

data class SpotlightImageDTO(
    @FeatureFlag("mobile")
    val imageUrls: SpotlightImageUrlsDTO,
)
