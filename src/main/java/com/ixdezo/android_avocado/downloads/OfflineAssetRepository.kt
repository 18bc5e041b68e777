/*
 * Declares offline reads of stored episodes and VOD assets and the write of a playback position,
 * each wrapped in a Single for the caller to subscribe to.
 */
package com.ixdezo.android_avocado.downloads

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import io.reactivex.Single

interface OfflineAssetRepository {
    fun getEpisodes(assetId: String): Single<List<Any>>
    fun getVod(assetId: String): Single<Vod>
    fun updateLastLocation(
        assetId: String,
        assetType: Asset.AssetType,
        playerStatus: LastLocationPlayerStatus,
        positionSec: Int
    ): Single<Boolean>
}
