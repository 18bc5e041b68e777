package com.ixdezo.android.domain.model.asset

/**
 * What opening an asset's page needs: the asset, its parent (a series for an episode; empty for
 * none) and its provider.
 */
data class AssetMetaInfo(
    val assetId: String,
    val parentAssetId: String,
    val provider: String
)
