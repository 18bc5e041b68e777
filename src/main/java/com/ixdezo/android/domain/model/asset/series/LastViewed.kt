/*
 * Data class pairing an asset id with season, episode and last location.
 */
package com.ixdezo.android.domain.model.asset.series

data class LastViewed(
    val assetId: String,
    val seasonNumber: Int,
    val lastLocation: Int,
    val episodeNumber: Int
)
