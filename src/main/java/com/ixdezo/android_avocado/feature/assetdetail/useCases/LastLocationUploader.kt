/*
 * Posts playback positions for an asset through the last-location poster. postPlayingLocation and
 * postFinishedLocation only post, with PLAYING and FINISH statuses. postLastLocation also copies
 * the position into the local assets database, choosing the table by asset type.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.asset.UpdateLastLocation
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import ej.Single
import logging.Logger
import app.content3.LastLocationPoster

class LastLocationUploader(
    private val lastLocationRepository: LastLocationPoster,
    private val assetsDb: AssetsDb
) {
    fun postPlayingLocation(assetId: String, position: Int) =
        lastLocationRepository.postLastLocation(assetId, LastLocationPlayerStatus.PLAYING, position)

    fun postFinishedLocation(assetId: String, position: Int) =
        lastLocationRepository.postLastLocation(assetId, LastLocationPlayerStatus.FINISH, position)

    fun postLastLocation(
        assetId: String,
        playerStatus: LastLocationPlayerStatus,
        position: Int,
        assetType: AssetType = AssetType.NONE
    ) = lastLocationRepository.postLastLocation(assetId, playerStatus, position)
        .flatMap { postLocationTask(assetId, position, assetType) }
        .doOnSubscribe {
            Logger.debug("Asset id=$assetId posting lastLocation [status: $playerStatus, position: $position sec]")
        }

    private fun postLocationTask(assetId: String, position: Int, assetType: AssetType) =
        Single.fromCallable {
            updateLocationRecord(assetId, position, assetType)
        }

    private fun updateLocationRecord(assetId: String, position: Int, assetType: AssetType): Boolean {
        val model = UpdateLastLocation(assetId, position)
        // Episodes are written through the favorite DAO. Movies and series are written through the
        // asset DAO and marked updated. Any other type, including the default NONE, writes
        // nothing.
        when (assetType) {
            AssetType.EPISODE -> assetsDb.assetFavoriteDao.updateLastLocation(model)
            AssetType.MOVIE, AssetType.SERIES -> {
                assetsDb.assetDao.updateLastLocation(model)
                assetsDb.assetDao.markUpdated(assetId)
            }
            else -> Unit
        }
        // The result is always true, so it does not show whether a row was written.
        return true
    }
}
