/*
 * Business section of a spotlight document, holding its list of screens.
 */
package tv.oneplusone.spotlight.data.datasource.model

import com.google.gson.annotations.SerializedName as FeatureFlag

data class SpotlightBusinessDTO(
    @FeatureFlag("screen")
    val screen: List<SpotlightScreenDTO>,
)
