/*
 * Serves offline playback from the downloads database: it reads the episode assets under a parent,
 * reads a stored VOD, and records the last playback position per asset. getVod and
 * updateLastLocation touch the DAO only when subscribed, so the subscriber's scheduler decides the
 * thread.
 */
package com.ixdezo.android_avocado.downloads

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.UpdateLastLocation
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import com.ixdezo.android_avocado.downloads.database.DownloadsDb
import io.reactivex.Single
import timber.log.Timber

class OfflineAssetRepositoryImpl(downloadsDb: DownloadsDb) : OfflineAssetRepository {

    private val database = downloadsDb

    /**
     * Takes the first emitted list of episodes under the parent, maps null to empty, and keeps
     * only each item's asset.
     */
    override fun getEpisodes(assetId: String): Single<List<Any>> =
        database.downloadedAssetsDao().observeEpisodesByParent(assetId).firstOrError()
            .map { items -> items.orEmpty().map { item -> item.asset } }

    override fun getVod(assetId: String): Single<Vod> {
        return Single.fromCallable {
            return@fromCallable database.downloadedAssetsDao().getVod(assetId)
        }
    }

    override fun updateLastLocation(
        assetId: String,
        assetType: Asset.AssetType,
        playerStatus: LastLocationPlayerStatus,
        positionSec: Int
    ): Single<Boolean> =
        Single.fromCallable {
            Timber.d("OFFLINE: Asset id=${assetId} posting lastLocation [status: $playerStatus, position: $positionSec sec]")
            val location = UpdateLastLocation(assetId, positionSec)
            // Only EPISODE writes to the episode table; every other asset type goes to the VOD
            // update.
            if (assetType == Asset.AssetType.EPISODE) {
                database.downloadedAssetsDao().updateEpisodeLastLocation(location)
            } else {
                database.downloadedAssetsDao().updateVodLastLocation(location)
            }
            // Emits true whenever the DAO call returns; a thrown exception reaches the subscriber
            // as an error instead.
            return@fromCallable true
        }
}
