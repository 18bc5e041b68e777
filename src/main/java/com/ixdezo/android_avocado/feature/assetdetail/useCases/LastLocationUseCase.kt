/*
 * Reports an asset's playback position to the last-location repository with a PLAYING or FINISH
 * status. postLastLocation also writes the position to the local database after the remote post
 * succeeds, choosing the table by asset type.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.UpdateLastLocation
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import com.ixdezo.android.domain.repository.asset.LastLocationRepository
import io.reactivex.Single
import timber.log.Timber

class LastLocationUseCase(
    private val lastLocationRepository: LastLocationRepository,
    private val assetsDb: AssetsDb
) {

    fun postPlayingLastLocation(assetId: String, positionSec: Int): Single<Boolean> {
        return lastLocationRepository.postLastLocation(
            assetId,
            LastLocationPlayerStatus.PLAYING,
            positionSec
        )
    }

    fun postFinishLastLocation(assetId: String, positionSec: Int): Single<Boolean> {
        return lastLocationRepository.postLastLocation(
            assetId,
            LastLocationPlayerStatus.FINISH,
            positionSec
        )
    }

    fun postLastLocation(
        assetId: String,
        playerStatus: LastLocationPlayerStatus,
        positionSec: Int,
        assetType: Asset.AssetType = Asset.AssetType.NONE,
    ): Single<Boolean> {
        // The local save runs only after the repository Single succeeds, so a failed post writes
        // nothing locally. The repository's Boolean is dropped, and the result is the true emitted
        // by the local save. With the default type NONE, nothing is written locally.
        return lastLocationRepository.postLastLocation(assetId, playerStatus, positionSec)
            .flatMap { saveLastLocationLocally(assetId, positionSec, assetType) }.doOnSubscribe {
                Timber.d("Asset id=$assetId posting lastLocation [status: $playerStatus, position: $positionSec sec]")
            }
    }

    private fun saveLastLocationLocally(
        assetId: String,
        lastLocation: Int,
        assetType: Asset.AssetType,
    ): Single<Boolean> {
        // fromCallable defers the DAO call until subscription, and any exception thrown by the DAO
        // becomes an error of this Single.
        return Single.fromCallable {
            val update = UpdateLastLocation(assetId, lastLocation)
            // EPISODE updates go through assetFavoriteDao, while MOVIE and SERIES go through
            // assetDao. Every other type skips the write but still emits true.
            when (assetType) {
                Asset.AssetType.EPISODE -> assetsDb.assetFavoriteDao.updateLastLocation(update)
                Asset.AssetType.MOVIE, Asset.AssetType.SERIES -> assetsDb.assetDao.updateLastLocation(update)
                else -> Unit
            }
            true
        }
    }
}
