/*
 * Spotlight document made of id and status strings that default to empty, plus business and UI
 * sections.
 */
package tv.oneplusone.spotlight.data.datasource.model

import com.google.gson.annotations.SerializedName as FeatureFlag

data class SpotlightDocument(
    @FeatureFlag("id")
    val id: String = "",
    @FeatureFlag("status")
    val status: String = "",
    @FeatureFlag("business")
    val business: SpotlightBusinessDTO,
    @FeatureFlag("ui")
    val ui: SpotlightUIDTO
)
