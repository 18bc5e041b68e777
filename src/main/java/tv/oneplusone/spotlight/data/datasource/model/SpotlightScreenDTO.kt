/*
 * One screen entry, pairing a content type string with a content id string.
 */
package tv.oneplusone.spotlight.data.datasource.model

import com.google.gson.annotations.SerializedName as FeatureFlag

data class SpotlightScreenDTO(
    @FeatureFlag("contentType")
    val contentType: String,
    @FeatureFlag("contentId")
    val contentId: String,
)
