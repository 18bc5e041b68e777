package com.ixdezo.android.domain.model.asset

/**
 * The parent asset and provider name of a stored asset.
 */
data class AssetMetaData(
    val parentAssetId: String,
    val provider: String?
)
