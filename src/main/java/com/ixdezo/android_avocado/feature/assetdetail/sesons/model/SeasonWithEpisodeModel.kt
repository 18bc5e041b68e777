/*
 * Groups one season's episode models under their asset id and season number.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons.model

data class SeasonWithEpisodeModel(
    val assetId: String,
    val number: Int,
    val episodes: List<EpisodeModel>,
)
