/*
 * Posts an asset's playback position in seconds with the player status, emitting a Boolean result.
 */
package com.ixdezo.android.domain.repository.asset

import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import io.reactivex.Single

interface LastLocationRepository {
    fun postLastLocation(
        assetId: String,
        playerStatus: LastLocationPlayerStatus,
        positionSec: Int
    ): Single<Boolean>
}
