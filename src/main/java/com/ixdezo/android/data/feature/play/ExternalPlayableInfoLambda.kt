/*
 * Builds an Rx step that swaps a PlayableInfo for the one fetched from an external provider.
 */
package com.ixdezo.android.data.feature.play

import com.ixdezo.android.domain.model.play.PlayableInfo
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction

// Loads the external provider's playable info and keeps the heartbeat interval of the given one.
internal class ExternalPlayableInfoLambda(
    private val repository: PlayableInfoRepositoryImpl,
    private val externalAssetId: String,
    private val provider: String
) : (PlayableInfo) -> SingleSource<PlayableInfo> {

    /**
     * Zips the external request with an immediately emitted heartbeat value. An error from the
     * external request, such as an unregistered provider, fails the whole result.
     */
    override fun invoke(playableInfo: PlayableInfo): SingleSource<PlayableInfo> {
        return Single.zip(
            repository.requestExternalPlayableInfo(externalAssetId, provider),
            Single.just(playableInfo.heartBeatSeconds),
            BiFunction<PlayableInfo, Int, PlayableInfo> { info, heartBeatSeconds ->
                ExternalPlayableInfoHeartBeatLambda.invoke(info, heartBeatSeconds)
            }
        )
    }
}
