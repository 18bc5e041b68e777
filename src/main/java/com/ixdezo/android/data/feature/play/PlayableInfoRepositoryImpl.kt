/*
 * Resolves playback info by asset type through PlayApi, with two parallel paths. The getAnonymous*
 * methods call the V3 endpoints and the others call the plain ones, while trailers use the same
 * endpoint in both. The by-asset-id methods fetch VOD info and may replace it with an external
 * repository's result, keeping the original heartbeat interval. requestExternalPlayableInfo is
 * internal so ExternalPlayableInfoLambda can reuse it. Only the two by-asset-id methods apply
 * subscribeOn(Schedulers.io()); the type-dispatch methods return the API Singles unchanged.
 */
package com.ixdezo.android.data.feature.play

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.network.PlayApi
import com.ixdezo.android.domain.repository.external.ExternalRepository
import com.ixdezo.android.domain.repository.play.PlayableInfoRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PlayableInfoRepositoryImpl(
    private val api: PlayApi,
    private val externalRepositories: Map<String, ExternalRepository>
) : PlayableInfoRepository {

    /**
     * True only when the map holds a repository for this provider key.
     */
    private fun isProviderRegistered(provider: String?): Boolean {
        return externalRepositories[provider]?.run { true } ?: false
    }

    private fun getCatchupPlayableInfoV3(programId: String, start: Long): Single<PlayableInfo> {
        // The API takes the start time as a Double, so the Long is widened here.
        return api.requestCatchupPlayableInfoV3(programId, start.toDouble())
    }
    private fun getEpisodePlayableInfoV3(assetId: String, langCode: String?): Single<PlayableInfo> {
        return api.requestEpisodePlayableInfoV3(assetId, langCode)
    }
    private fun getLivePlayableInfoV3(assetId: String): Single<PlayableInfo> {
        return api.requestLivePlayableInfoV3(assetId)
    }
    private fun getLiveOrCatchupPlayableInfoV3(assetId: String, start: Long?): Single<PlayableInfo> {
        // A start above zero selects catch-up for that time. A null, zero or negative start falls
        // back to the live stream.
        return if (start != null && start > 0) getCatchupPlayableInfoV3(assetId, start) else getLivePlayableInfoV3(assetId)
    }
    private fun getVodPlayableInfoV3(assetId: String, timestamp: Long?, langCode: String?): Single<PlayableInfo> {
        return api.requestVodPlayableInfoV3(assetId, timestamp, langCode)
    }

    private fun getCatchupPlayableInfo(programId: String, start: Long): Single<PlayableInfo> {
        return api.requestCatchupPlayableInfo(programId, start.toDouble())
    }
    private fun getEpisodePlayableInfo(assetId: String, langCode: String?): Single<PlayableInfo> {
        // Overwrites contentId with the requested id, so callers see the id they asked for
        // whatever the response held. The V3 variant does not do this.
        return api.requestEpisodePlayableInfo(assetId, langCode).map { it.copy(contentId = assetId) }
    }

    internal fun requestExternalPlayableInfo(externalAssetId: String, provider: String): Single<PlayableInfo> {
        // Returns an error Single rather than throwing, so an unknown provider surfaces through
        // onError.
        return externalRepositories[provider]?.getExternalLink(externalAssetId) ?: Single.error(
            IllegalStateException("Provider $provider is not registered")
        )
    }
    private fun getLivePlayableInfo(assetId: String): Single<PlayableInfo> {
        return api.requestLivePlayableInfo(assetId)
    }
    private fun getLiveOrCatchupPlayableInfo(assetId: String, start: Long?): Single<PlayableInfo> {
        return if (start != null && start > 0) getCatchupPlayableInfo(assetId, start) else getLivePlayableInfo(assetId)
    }
    private fun getTrailerPlayableInfo(assetId: String, positionIdx: Int): Single<PlayableInfo> {
        return api.requestTrailerPlayableInfo(assetId, positionIdx)
    }
    private fun getVodPlayableInfo(assetId: String, timestamp: Long?, langCode: String?): Single<PlayableInfo> {
        // As with episodes, contentId is forced to the requested asset id.
        return api.requestVodPlayableInfo(assetId, timestamp, langCode).map { it.copy(contentId = assetId) }
    }

    override fun getAnonymousPlayableInfoByAssetId(assetId: String, start: Long, langCode: String): Single<PlayableInfo> {
        // The start argument is passed as the VOD timestamp.
        return getVodPlayableInfoV3(assetId, start, langCode)
            .subscribeOn(Schedulers.io())
            .flatMap { playable ->
                val provider = playable.provider
                val externalAssetId = playable.providerExternalId
                // For example, if the response names a provider "x" with an external id, but no
                // repository is registered under "x", the V3 response is returned unchanged.
                // Because of this check, the error branch of requestExternalPlayableInfo is not
                // reached from here.
                if (provider.isNullOrBlank() || externalAssetId.isNullOrBlank() || !isProviderRegistered(provider)) {
                    Single.just(playable)
                } else {
                    // Keeps the heartbeat interval from the V3 response, since the external result
                    // may not carry it.
                    requestExternalPlayableInfo(externalAssetId, provider)
                        .flatMap { Single.just(it.copy(heartBeatSeconds = playable.heartBeatSeconds)) }
                }
            }
    }

    override fun getAnonymousPlayableInfo(
        assetType: Asset.AssetType,
        assetId: String,
        start: Long?,
        positionIdx: Int,
        timestamp: Long?,
        langCode: String?
    ): Single<PlayableInfo> {
        // An unsupported asset type throws IllegalArgumentException straight away from this call,
        // not as an error Single.
        return when (assetType) {
            Asset.AssetType.LIVE_CHANNEL -> getLiveOrCatchupPlayableInfoV3(assetId, start)
            Asset.AssetType.MOVIE -> getVodPlayableInfoV3(assetId, timestamp, langCode)
            Asset.AssetType.EPISODE -> getEpisodePlayableInfoV3(assetId, langCode)
            Asset.AssetType.TRAILER -> getTrailerPlayableInfo(assetId, positionIdx)
            else -> throw IllegalArgumentException("No Play query for $assetType!")
        }
    }

    override fun getPlayableInfoByAssetId(assetId: String, start: Long, langCode: String): Single<PlayableInfo> {
        // Same flow as the anonymous variant, but through the non-V3 VOD endpoint, whose contentId
        // is already forced to assetId.
        return getVodPlayableInfo(assetId, start, langCode)
            .subscribeOn(Schedulers.io())
            .flatMap { playable ->
                val provider = playable.provider
                val externalAssetId = playable.providerExternalId
                // The external result replaces the whole response, including its contentId. Only
                // heartBeatSeconds is carried over.
                if (provider.isNullOrBlank() || externalAssetId.isNullOrBlank() || !isProviderRegistered(provider)) {
                    Single.just(playable)
                } else {
                    requestExternalPlayableInfo(externalAssetId, provider)
                        .flatMap { Single.just(it.copy(heartBeatSeconds = playable.heartBeatSeconds)) }
                }
            }
    }

    override fun getPlayableInfo(
        assetType: Asset.AssetType,
        assetId: String,
        start: Long?,
        positionIdx: Int,
        timestamp: Long?,
        langCode: String?
    ): Single<PlayableInfo> {
        // Like the anonymous dispatcher, an unmatched type throws as soon as this is called.
        return when (assetType) {
            Asset.AssetType.LIVE_CHANNEL -> getLiveOrCatchupPlayableInfo(assetId, start)
            Asset.AssetType.MOVIE -> getVodPlayableInfo(assetId, timestamp, langCode)
            Asset.AssetType.EPISODE -> getEpisodePlayableInfo(assetId, langCode)
            Asset.AssetType.TRAILER -> getTrailerPlayableInfo(assetId, positionIdx)
            // SPORT_EVENT is handled only on this path, as a VOD request. The anonymous dispatcher
            // throws for it.
            Asset.AssetType.SPORT_EVENT -> getVodPlayableInfo(assetId, timestamp, langCode)
            else -> throw IllegalArgumentException("No Play query for $assetType!")
        }
    }
}
