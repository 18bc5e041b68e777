/*
 * Posts the player's last position in an asset, using the signed-in or anonymous endpoint
 * depending on the current login state.
 */
package com.ixdezo.android.data.feature.asset

import com.ixdezo.android.domain.auth.AuthStateProvider
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import com.ixdezo.android.domain.network.AssetApi
import com.ixdezo.android.domain.repository.asset.LastLocationRepository
import io.reactivex.Single

class LastLocationRepositoryImpl(
    private val assetApi: AssetApi,
    private val authStateProvider: AuthStateProvider
) : LastLocationRepository {
    override fun postLastLocation(
        assetId: String,
        playerStatus: LastLocationPlayerStatus,
        positionSec: Int
    ): Single<Boolean> {
        // Login state is read when this method is called, not on subscription, so a later login
        // change does not switch the endpoint of a Single already returned.
        return if (authStateProvider.isLoggedIn()) {
            assetApi.postLastLocation(assetId, playerStatus, positionSec)
        } else {
            assetApi.postLastLocationAnonymously(assetId, playerStatus, positionSec)
        }
    }
}
