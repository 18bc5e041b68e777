/*
 * Image URL for each of the en_US, uk_UA and ru_RU keys, each defaulting to empty.
 */
package tv.oneplusone.spotlight.data.datasource.model

import com.google.gson.annotations.SerializedName as FeatureFlag

data class SpotlightImageUrlsDTO(
    @FeatureFlag("en_US")
    val eng: String = "",
    @FeatureFlag("uk_UA")
    val ua: String = "",
    @FeatureFlag("ru_RU")
    val ru: String = "",
)
