/*
 * Works out which series item to play and returns its id. A non-empty itemId is always returned as
 * is. Otherwise, when the model has a last-viewed record with a nonzero season number, the
 * last-viewed episode is found in one flat list of every season's episodes.
 * SeriesNextToPlayIndexedHelper then picks an index from its saved position and closing-credits
 * start. Without such a record, the first episode whose freeLabel is true is used. A null model
 * gives null, and a failed lookup gives an empty string.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItem

class SeriesNextToPlayUseCase {

    fun resolveNextToPlayId(assetModel: AssetModel?, itemId: String): String? {
        val model = assetModel ?: return null
        val lastViewed = model.lastViewed
        // A season number of 0 counts as no usable last-viewed record, so control takes the
        // first-free-episode branch.
        if (lastViewed != null && lastViewed.seasonNumber != 0) {
            // This may be null when the last-viewed asset is not among the EPISODE playable items;
            // findNextEpisodeId then uses 0 as the closing-credits start.
            val playableItem = model.playableItemsDictionary[Asset.AssetType.EPISODE]
                ?.getPlayableItems()
                ?.firstOrNull { it.uuid == lastViewed.assetId }
            if (itemId.isEmpty()) {
                val flatData =
                    model.seasons.flatMap { it.episodes }
                // An id that is not found gives -1, which is mapped to null, so the search starts
                // at index 0 with position 0 instead of failing.
                val index = flatData.indexOfFirst {
                    it.uuid == lastViewed.assetId
                }.takeIf { it != -1 }
                val spos = index?.let { flatData[it].lastLocationSec } ?: 0
                return findNextEpisodeId(
                    seasons = flatData,
                    playableItem = playableItem,
                    indexOfCurrent = index ?: 0,
                    lastLocation = spos
                ).orEmpty()
            }
            return itemId
        } else {
            if (itemId.isEmpty()) {
                return findFirstAvailableItem(model)?.uuid.orEmpty()
            }
            return itemId
        }
    }

    private fun findNextEpisodeId(
        seasons: List<AssetAuxInfo.ContentItem>,
        playableItem: PlayableItem?,
        indexOfCurrent: Int,
        lastLocation: Int
    ): String? {
        // 0 stands for an unknown closing-credits start.
        val closingSec = when (playableItem?.assetType) {
            Asset.AssetType.EPISODE,
            Asset.AssetType.SERIES -> {
                // Episodes and series pass their own value; a missing value and other types fall back to 0.
                playableItem.closingCreditsStartSec ?: 0
            }

            else -> 0
        }

        val index = SeriesNextToPlayIndexedHelper.nextToPlayIndex(indexOfCurrent, lastLocation, closingSec)
        // getOrNull turns an index outside the flat list into null, which the caller turns into an
        // empty string.
        return seasons.getOrNull(index)?.uuid
    }

    private fun findFirstAvailableItem(assetModel: AssetModel?): AssetAuxInfo.ContentItem? {
        return assetModel?.seasons?.flatMap { season ->
            season.episodes
        }?.firstOrNull {
            // Episodes are searched in season order, then in episode order within each season.
            it.freeLabel
        }
    }
}
