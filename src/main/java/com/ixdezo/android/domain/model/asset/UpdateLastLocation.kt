package com.ixdezo.android.domain.model.asset

/**
 * Partial update of a vod or episode row: the last watched position in seconds.
 */
data class UpdateLastLocation(
    val assetId: String,
    val lastLocationSec: Int
)
