/*
 * Loads PlayableInfo from PlayableInfoApi in two parallel families, plain and V3. The API request
 * is chosen by asset type and, for live channels, by whether a positive program id is given. The
 * public request methods dispatch to private load methods that end in one API call. The plain VOD
 * and episode loads also set contentId to the requested asset id, while the V3 loads return the
 * API result as it is. Only the two requestVod methods go on through H and z to a provider step,
 * which checks the info's provider name against externalRepositories and otherwise yields the info
 * unchanged through t.F.
 */
package playback

import app.api.PlayableInfoApi
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.play.PlayableInfo
import ej.t
import playinfo.PlayInfoSource

class PlayInfoRepository(
    private val api: PlayableInfoApi,
    private val externalRepositories: Map<String, Any>
) : PlayInfoSource {

    /**
     * progressPosition is non-null here even though loadVodPlayableInfoV3 accepts null, and the
     * provider step used is the V3 one. requestPlayInfoV3 with MOVIE calls the same loader but
     * skips that step.
     */
    override fun requestVodPlayInfoV3(assetId: String, progressPosition: Long, provider: String?): t<PlayableInfo> {
        return loadVodPlayableInfoV3(assetId, progressPosition, provider)
            .H(qj.a_2.c())
            .z { resolveExternalPlayableInfoV3(it) }
    }

    override fun requestPlayInfoV3(
        assetType: Asset.AssetType,
        assetId: String,
        programId: Long?,
        seasonNumber: Int,
        progressPosition: Long?,
        provider: String?
    ): t<PlayableInfo> {
        // Four asset types are handled. SPORT_EVENT, which requestPlayInfo sends to the VOD
        // loader, falls to else here. The exception is thrown when this method is called, before
        // any t is returned.
        return when (assetType) {
            Asset.AssetType.LIVE_CHANNEL -> loadCatchupOrLivePlayableInfoV3(assetId, programId)
            Asset.AssetType.MOVIE -> loadVodPlayableInfoV3(assetId, progressPosition, provider)
            Asset.AssetType.EPISODE -> loadEpisodePlayableInfoV3(assetId, provider)
            // Trailers use the same non-V3 loadTrailerPlayableInfo in both families, and
            // seasonNumber is read only on this branch.
            Asset.AssetType.TRAILER -> loadTrailerPlayableInfo(assetId, seasonNumber)
            else -> throw IllegalArgumentException("No Play query for $assetType!")
        }
    }

    override fun requestVodPlayInfo(assetId: String, progressPosition: Long, provider: String?): t<PlayableInfo> {
        return loadVodPlayableInfo(assetId, progressPosition, provider)
            .H(qj.a_2.c())
            .z { resolveExternalPlayableInfo(it) }
    }

    override fun requestPlayInfo(
        assetType: Asset.AssetType,
        assetId: String,
        programId: Long?,
        seasonNumber: Int,
        progressPosition: Long?,
        provider: String?
    ): t<PlayableInfo> {
        return when (assetType) {
            Asset.AssetType.LIVE_CHANNEL -> loadCatchupOrLivePlayableInfo(assetId, programId)
            Asset.AssetType.MOVIE -> loadVodPlayableInfo(assetId, progressPosition, provider)
            Asset.AssetType.EPISODE -> loadEpisodePlayableInfo(assetId, provider)
            Asset.AssetType.TRAILER -> loadTrailerPlayableInfo(assetId, seasonNumber)
            // SPORT_EVENT shares the MOVIE path, so it also gets contentId set to assetId. Here
            // progressPosition may be null.
            Asset.AssetType.SPORT_EVENT -> loadVodPlayableInfo(assetId, progressPosition, provider)
            else -> throw IllegalArgumentException("No Play query for $assetType!")
        }
    }

    private fun loadLivePlayableInfoV3(assetId: String) = api.requestLivePlayableInfoV3(assetId)

    private fun loadCatchupPlayableInfoV3(assetId: String, programId: Long) =
        api.requestCatchupPlayableInfoV3(assetId, programId)

    private fun loadTrailerPlayableInfo(assetId: String, seasonNumber: Int) =
        api.requestTrailerPlayableInfo(assetId, seasonNumber)

    /**
     * A program id counts only when it is positive. A programId of null, 0 or -5 loads live info,
     * while 42 loads catch-up for program 42. The null check also lets programId pass on as a
     * non-null Long.
     */
    private fun loadCatchupOrLivePlayableInfoV3(assetId: String, programId: Long?): t<PlayableInfo> {
        return when {
            programId != null && programId > 0 -> loadCatchupPlayableInfoV3(assetId, programId)
            else -> loadLivePlayableInfoV3(assetId)
        }
    }

    private fun loadCatchupOrLivePlayableInfo(assetId: String, programId: Long?): t<PlayableInfo> {
        return when {
            programId != null && programId > 0 -> loadCatchupPlayableInfo(assetId, programId)
            else -> loadLivePlayableInfo(assetId)
        }
    }

    private fun loadLivePlayableInfo(assetId: String) = api.requestLivePlayableInfo(assetId)

    private fun loadCatchupPlayableInfo(assetId: String, programId: Long) =
        api.requestCatchupPlayableInfo(assetId, programId)

    private fun loadVodPlayableInfo(
        assetId: String,
        progressPosition: Long?,
        provider: String?
    ): t<PlayableInfo> {
        // The lambda given to G replaces contentId with the requested id, so a request for "abc"
        // yields contentId "abc" whatever the API filled in.
        return api.requestVodPlayableInfo(assetId, progressPosition, provider)
            .G { playableInfo ->
                playableInfo.withVodContentId(assetId)
            }
    }

    private fun loadEpisodePlayableInfo(
        assetId: String,
        provider: String?
    ): t<PlayableInfo> {
        return api.requestEpisodePlayableInfo(assetId, provider)
            .G { playableInfo ->
                playableInfo.withContentId(assetId)
            }
    }

    private fun loadVodPlayableInfoV3(
        assetId: String,
        progressPosition: Long?,
        provider: String?
    ): t<PlayableInfo> {
        return api.requestVodPlayableInfoV3(assetId, progressPosition, provider)
    }

    private fun loadEpisodePlayableInfoV3(
        assetId: String,
        provider: String?
    ): t<PlayableInfo> {
        return api.requestEpisodePlayableInfoV3(assetId, provider)
    }

    private fun resolveExternalPlayableInfo(playableInfo: PlayableInfo): t<PlayableInfo> {
        val provider = playableInfo.provider
        val externalId = playableInfo.providerExternalId
        // All three checks must pass to reach requireProvider. A null or blank provider or
        // external id, or a provider name with no entry in the map, leaves the loaded info as the
        // result.
        return if (!provider.isNullOrBlank() && !externalId.isNullOrBlank() && hasProvider(provider)) {
            requireProvider(externalId, provider).z { externalInfo ->
                t.F(externalInfo.withHeartBeat(playableInfo))
            }
        } else {
            t.F(playableInfo)
        }
    }

    private fun resolveExternalPlayableInfoV3(playableInfo: PlayableInfo): t<PlayableInfo> {
        val provider = playableInfo.provider
        val externalId = playableInfo.providerExternalId
        return if (!provider.isNullOrBlank() && !externalId.isNullOrBlank() && hasProvider(provider)) {
            requireProvider(externalId, provider).z { externalInfo ->
                t.F(externalInfo.withHeartBeatV3(playableInfo))
            }
        } else {
            t.F(playableInfo)
        }
    }

    /**
     * copy takes heartBeatSeconds from source and every other field from the receiver.
     */
    private fun PlayableInfo.withHeartBeat(source: PlayableInfo) =
        copy(heartBeatSeconds = source.heartBeatSeconds)

    private fun PlayableInfo.withHeartBeatV3(source: PlayableInfo) =
        copy(heartBeatSeconds = source.heartBeatSeconds)

    private fun PlayableInfo.withContentId(assetId: String) =
        copy(contentId = assetId)

    private fun PlayableInfo.withVodContentId(assetId: String) =
        copy(contentId = assetId)

    /**
     * A name that maps to null counts as absent, the same as a missing key.
     */
    private fun hasProvider(name: String) = externalRepositories[name] != null

    private fun requireProvider(
        externalId: String,
        providerName: String
    ): t<PlayableInfo> {
        // The looked-up repository is not used; the request always ends in an error.
        externalRepositories[providerName]
        return t.w(IllegalStateException("Provider $providerName is not registered"))
    }
}
