/*
 * Looks up an external asset's playable link, and the external asset itself by id and a required
 * asset type.
 */
package com.ixdezo.android.domain.repository.external

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.play.PlayableInfo
import io.reactivex.Single

interface ExternalRepository {
    fun getExternalLink(assetId: String): Single<PlayableInfo>
    fun getExternalAsset(assetId: String, assetType: Asset.AssetType): Single<*>
}
