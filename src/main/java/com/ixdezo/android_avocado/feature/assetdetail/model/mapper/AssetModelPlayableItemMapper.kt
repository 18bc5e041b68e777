/*
 * Turns playable assets into PlayableItem values for playback. mapSingle picks a converter by
 * runtime type: movies, episodes and sport events copy their duration, saved position, audio
 * tracks and intro end, while a trailer gets a bare item with zero duration and position.
 * trailerPlaceholders builds one bare trailer item per list element.
 * AssetModelPlayableItemsDictionaryMapper calls both of these methods to fill its per-type lists.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.Trailer
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.asset.movie.Movie
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItem
import com.ixdezo.android_avocado.util.isFreeAndViewingPermitted

class AssetModelPlayableItemMapper : Mapper<Any, PlayableItem> {

    /**
     * Only Trailer items set requirePostLastLocation to false; the three asset converters set it
     * to true. Unsupported types throw IllegalArgumentException.
     */
    override fun mapSingle(source: Any): PlayableItem {
        return when (source) {
            is Movie -> {
                source.toPlayableItem()
            }

            is Episode -> {
                source.toPlayableItem()
            }

            is SportEvent -> {
                source.toPlayableItem()
            }

            is Trailer -> {
                PlayableItem(
                    uuid = "",
                    assetType = Asset.AssetType.TRAILER,
                    durationSec = 0,
                    lastPositionSec = 0,
                    vodMetaData = null,
                    requirePostLastLocation = false,
                    closingCreditsStartSec = null
                )
            }

            else -> throw IllegalArgumentException("No AssetModel found for ${source::class}")
        }
    }

    /**
     * Only the size of source is read, so the elements can be of any type. Three trailers give
     * items with uuid "0", "1" and "2".
     */
    fun trailerPlaceholders(source: List<*>): List<PlayableItem> {
        return List(source.size) { i ->
            PlayableItem(
                uuid = i.toString(),
                assetType = Asset.AssetType.TRAILER,
                durationSec = 0,
                lastPositionSec = 0,
                vodMetaData = null,
                requirePostLastLocation = false,
                closingCreditsStartSec = null
            )
        }
    }

    /**
     * Movies and sport events set closingCreditsStartSec to null; only episodes carry a
     * closing-credits start.
     */
    private fun Movie.toPlayableItem(): PlayableItem =
        PlayableItem(
            uuid = uuid,
            assetType = Asset.AssetType.MOVIE,
            durationSec = durationSec,
            lastPositionSec = lastLocationSec,
            vodMetaData = vodMetaData,
            audioTracks = audioLocalizations,
            lastAudioTrackId = lastAudioTrackId,
            requirePostLastLocation = true,
            externalAssetId = providerExternalId,
            closingCreditsStartSec = null,
            introEndSec = introEnd
        )

    /**
     * A missing episode number becomes 0 in the pair, so season 2 with no number gives (2, 0).
     * isPlayable copies viewingPermitted directly, and isFree comes from isFreeAndViewingPermitted
     * on the same label.
     */
    private fun Episode.toPlayableItem(): PlayableItem =
        PlayableItem(
            uuid = uuid,
            assetType = Asset.AssetType.EPISODE,
            durationSec = durationSec,
            lastPositionSec = lastLocationSec,
            vodMetaData = vodMetaData,
            audioTracks = audioLocalizations,
            lastAudioTrackId = lastAudioTrackId,
            episodeLabel = episodeLabel,
            seasonAndEpisodeNumber = Pair(seasonNumber, number ?: 0),
            requirePostLastLocation = true,
            externalAssetId = providerExternalId,
            isFree = paymentLabel.isFreeAndViewingPermitted(),
            isPlayable = paymentLabel.viewingPermitted,
            closingCreditsStartSec = closingCreditsStart,
            introEndSec = introEnd
        )

    /**
     * Sport events carry no VOD metadata, so vodMetaData is null even though the other fields come
     * from the event.
     */
    private fun SportEvent.toPlayableItem(): PlayableItem =
        PlayableItem(
            uuid = uuid,
            assetType = Asset.AssetType.SPORT_EVENT,
            durationSec = durationSec,
            lastPositionSec = lastLocationSec,
            vodMetaData = null,
            audioTracks = audioLocalizations,
            lastAudioTrackId = lastAudioTrackId,
            requirePostLastLocation = true,
            externalAssetId = providerExternalId,
            closingCreditsStartSec = null,
            introEndSec = introEnd
        )
}
