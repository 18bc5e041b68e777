package com.ixdezo.android.domain.model.asset

/**
 * A row of `asset_with_content_group`: an asset in a content group, ordered by timeAdded.
 */
data class AssetsContentGroups(
    val contentGroupId: String,
    val assetUuid: String,
    val timeAdded: Long
)
