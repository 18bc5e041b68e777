/*
 * Posts the player's last position for an asset, choosing the authorized or the anonymous API call
 * from the auth state provider.
 */
package asset.repository

import app.api.AssetApi
import app.content.choice.AuthStateProvider
import app.content3.LastLocationPoster
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import ej.t

class LastLocationRepository(
    private val assetApi: AssetApi,
    private val authStateProvider: AuthStateProvider
) : LastLocationPoster {

    override fun postLastLocation(
        assetId: String,
        playerStatus: LastLocationPlayerStatus,
        position: Int
    ): t<Any> {
        // Auth state is read on each call, so a login or logout changes which endpoint the next
        // post uses.
        return if (authStateProvider.isAuthorized()) {
            assetApi.postLastLocation(assetId, playerStatus, position)
        } else {
            assetApi.postLastLocationAnonymously(assetId, playerStatus, position)
        }
    }
}
