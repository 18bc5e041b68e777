/*
 * Builds a map from AssetType to PlayableItemQueue for an asset and leaves item construction to
 * PlayableItemMapper. A Movie gets its own single-item MOVIE queue, plus a TRAILER queue when it
 * has trailers. A Series gets only the optional TRAILER queue, so its map can be empty. A
 * SportEvent gets one single-item queue, and any other asset type throws IllegalArgumentException.
 */
package asset.mapping

import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItem
import app.asset2.PlayableItemQueue
import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.asset.movie.Movie
import com.ixdezo.android.domain.model.asset.series.Series
import com.ixdezo.android.domain.model.asset.vod.Vod

class AssetModelPlayableItemsDictionaryMapper(
    private val playableItemMapper: PlayableItemMapper
) : Mapper2<Asset, Map<AssetType, PlayableItemQueue>> {

    /**
     * mutableMapOf keeps insertion order, so for a movie MOVIE comes before TRAILER when the map
     * is iterated.
     */
    override fun mapSingle(source: Asset): Map<AssetType, PlayableItemQueue> = when (source) {
        is Movie -> {
            val videoQueue: PlayableItemQueue = PlayableItemQueue(source.mapToVideoQueueItems())
            val trailerQueue: PlayableItemQueue? = source.mapToTrailerQueueItems()
            mutableMapOf(AssetType.MOVIE to videoQueue).apply {
                if (trailerQueue != null) this[AssetType.TRAILER] = trailerQueue
            }
        }

        is Series -> mutableMapOf<AssetType, PlayableItemQueue>().apply {
            source.mapToTrailerQueueItems()?.let { trailerQueue ->
                put(AssetType.TRAILER, trailerQueue)
            }
        }

        is SportEvent -> mutableMapOf(AssetType.SPORT_EVENT to PlayableItemQueue(listOf(playableItemMapper.mapSingle(source))))

        else -> throw IllegalArgumentException("No mapper found for ${source::class}")
    }

    /**
     * Returns null instead of an empty queue, so callers add the TRAILER key only when at least
     * one trailer exists.
     */
    private fun Vod.mapToTrailerQueueItems(): PlayableItemQueue? {
        return if (trailers.isNotEmpty()) {
            PlayableItemQueue(playableItemMapper.mapTrailers(trailers).toMutableList())
        } else {
            null
        }
    }

    /**
     * Movie playback is a queue of exactly one item, the movie itself.
     */
    private fun Movie.mapToVideoQueueItems(): List<PlayableItem> {
        return listOf(playableItemMapper.mapSingle(this))
    }
}
