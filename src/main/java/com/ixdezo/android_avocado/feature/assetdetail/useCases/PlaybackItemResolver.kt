package com.ixdezo.android_avocado.feature.assetdetail.useCases

import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItem

class PlaybackItemResolver {

    /**
     * Resolve the ID of the item that should be played.
     *
     * @param currentAsset The currently displayed asset.
     * @param resolvedItemId Possibly empty or explicitly provided ID.
     * @return The id of the item that should be played, an empty String if none is found,
     * or null when there is no asset.
     */
    fun resolveItemId(currentAsset: AssetModel?, resolvedItemId: String): String? {
        if (currentAsset == null) return null
        val lastViewed = currentAsset.lastViewed

        // A missing lastViewed or season number 0 is treated as a movie.
        return if (lastViewed == null || lastViewed.seasonNumber == 0) {
            resolveMovieUuid(currentAsset, resolvedItemId)
        } else {
            resolveEpisodeUuid(currentAsset, resolvedItemId)
        }
    }

    private fun resolveMovieUuid(currentAsset: AssetModel, resolvedItemId: String): String {
        // An empty id falls back to the first available item across all seasons, or "" when none
        // is available.
        return if (resolvedItemId.isEmpty()) {
            val firstItem = findFirstAvailableItem(currentAsset)
            firstItem?.uuid.orEmpty()
        } else {
            resolvedItemId
        }
    }

    private fun resolveEpisodeUuid(currentAsset: AssetModel, resolvedItemId: String): String {
        val episodeInfo =
            currentAsset.playableItemQueues[AssetType.EPISODE]?.items?.firstOrNull { it.uuid == currentAsset.lastViewed?.assetId }

        if (resolvedItemId.isEmpty()) {
            // Index of the last viewed episode in the flattened season list. It is null when not
            // found and then passed as 0.
            val flatIndex = currentAsset.seasons?.flatMap { it.episodes }?.indexOfFirst { episode ->
                episode.uuid == currentAsset.lastViewed?.assetId
            }.takeIf { it != -1 }

            // Holds that episode's progress, not a uuid, and it is passed as toSkip. It is 0 when
            // missing.
            val resolvedUuid = flatIndex?.let { index ->
                currentAsset.seasons?.flatMap { it.episodes }?.getOrNull(index)
            }?.progress

            return findItemIdByEpisode(
                currentAsset.seasons?.flatMap { it.episodes },
                episodeInfo,
                flatIndex ?: 0,
                resolvedUuid ?: 0,
            ) ?: ""
        }

        return resolvedItemId
    }

    private fun findFirstAvailableItem(currentAsset: AssetModel?): AssetAuxInfo.ContentItem? {
        return currentAsset?.seasons?.flatMap { it.episodes }?.firstOrNull { it.isAvailable }
    }

    private fun findItemIdByEpisode(
        afterSkipItems: List<AssetAuxInfo.ContentItem>?,
        episodeInfo: PlayableItem?,
        currentIdx: Int,
        toSkip: Int,
    ): String? {
        // The closing-credits start is used only for episode or series items. Otherwise, or when
        // it is null, 0 (unknown) is used.
        val toSkipAfter = when (episodeInfo?.assetType) {
            AssetType.EPISODE, AssetType.SERIES -> episodeInfo.closingCreditsStartSec ?: 0
            else -> 0
        }

        val validEpisodeIndex = PageCounter.instance.nextPage(
            currentIdx,
            toSkip,
            toSkipAfter
        )

        // An index outside the list gives null, which the caller turns into "".
        return afterSkipItems?.getOrNull(validEpisodeIndex)?.uuid
    }
}
