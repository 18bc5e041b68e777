package tv.oneplusone.firestore.platform.mobile.model

import serialization.FeatureFlag

/**
 * Each language defaults to empty, so the class also gets a no-argument constructor.
 */
data class MultiLangTextDto(
    @field:FeatureFlag("en_US")
    val eng: String = "",
    @field:FeatureFlag("uk_UA")
    val ua: String = "",
    @field:FeatureFlag("ru_RU")
    val ru: String = "",
)
