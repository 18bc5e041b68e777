package com.ixdezo.android.domain.repository.external

import com.ixdezo.android.domain.model.asset.Asset
import io.reactivex.Single

interface ExternalRepository {
    fun getExternalLink(assetId: String): Single<*>
    /**
     * Unlike AssetRepository.getAsset, assetType is required here and has no null default.
     */
    fun getExternalAsset(assetId: String, assetType: Asset.AssetType): Single<*>
}
