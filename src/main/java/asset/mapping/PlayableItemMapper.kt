/*
 * Maps playable domain objects (Movie, Episode, SportEvent and Trailer) to the PlayableItem model
 * used in playback queues; other inputs throw IllegalArgumentException. Movie, Episode and
 * SportEvent copy their own id, duration, resume position, audio and intro data and are marked
 * range-friendly, while trailers get fixed placeholder values. Only Episode fills the episode
 * label, queue position, availability and subscription fields. mapTrailers produces one trailer
 * item per list element, numbered by position.
 */
package asset.mapping

import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItem
import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.asset.Trailer
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.asset.movie.Movie
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android_avocado.util.PaymentLabelUtils

class PlayableItemMapper : Mapper2<Any, PlayableItem> {

    /**
     * A single Trailer is mapped without reading any of its fields: id is empty, duration and
     * resume position are 0, introEndMs is -1 and range-friendly streams are off.
     */
    override fun mapSingle(source: Any): PlayableItem {
        return when (source) {
            is Movie -> source.run {
                // Movies pass no closing-credits start; of the four branches, only Episode passes
                // one through.
                PlayableItem(
                    id = uuid,
                    assetType = AssetType.MOVIE,
                    durationSec = durationSec,
                    lastLocationSec = lastLocationSec,
                    vodMetaData = vodMetaData,
                    audioStreams = audioLocalizations,
                    lastAudioTrackId = lastAudioTrackId,
                    hasRangeFriendlyStreams = true,
                    providerExternalId = providerExternalId,
                    closingCreditsStart = null,
                    introEndMs = introEnd
                )
            }

            is Episode -> source.run {
                // queueItem pairs the season number with the episode number, using 0 when the
                // number is null, so an unnumbered episode in season 2 gives (2, 0). isAvailable
                // requires the label to be both free and permitted, while requiresSubscription
                // copies viewingPermitted alone.
                PlayableItem(
                    id = uuid,
                    assetType = AssetType.EPISODE,
                    durationSec = durationSec,
                    lastLocationSec = lastLocationSec,
                    episodeNumber = episodeLabel,
                    queueItem = Pair(seasonNumber, number ?: 0),
                    vodMetaData = vodMetaData,
                    audioStreams = audioLocalizations,
                    lastAudioTrackId = lastAudioTrackId,
                    hasRangeFriendlyStreams = true,
                    providerExternalId = providerExternalId,
                    isAvailable = PaymentLabelUtils.isFreeAndViewingPermitted(paymentLabel),
                    requiresSubscription = paymentLabel.viewingPermitted,
                    closingCreditsStart = closingCreditsStart,
                    introEndMs = introEnd
                )
            }

            is SportEvent -> source.run {
                // Sport events pass null vodMetaData, unlike movies and episodes, which pass their
                // own.
                PlayableItem(
                    id = uuid,
                    assetType = AssetType.SPORT_EVENT,
                    durationSec = durationSec,
                    lastLocationSec = lastLocationSec,
                    vodMetaData = null,
                    audioStreams = audioLocalizations,
                    lastAudioTrackId = lastAudioTrackId,
                    hasRangeFriendlyStreams = true,
                    providerExternalId = providerExternalId,
                    closingCreditsStart = null,
                    introEndMs = introEnd
                )
            }

            is Trailer -> PlayableItem(
                id = "",
                assetType = AssetType.TRAILER,
                durationSec = 0,
                lastLocationSec = 0,
                vodMetaData = null,
                hasRangeFriendlyStreams = false,
                closingCreditsStart = null,
                introEndMs = -1
            )

            else -> throw IllegalArgumentException("No AssetModel found for ${source::class}")
        }
    }

    /**
     * Unlike mapSingle, which gives every trailer an empty id, each item here gets its list index
     * as id. The Trailer contents are not read, so items differ only by id, and an empty list
     * gives an empty list.
     */
    fun mapTrailers(source: List<Trailer>): List<PlayableItem> {
        return source.mapIndexed { index, _ ->
            PlayableItem(
                id = index.toString(),
                assetType = AssetType.TRAILER,
                durationSec = 0,
                lastLocationSec = 0,
                vodMetaData = null,
                hasRangeFriendlyStreams = false,
                closingCreditsStart = null,
                introEndMs = -1
            )
        }
    }
}
