/*
 * Chooses the play button state for the asset detail screen from an AssetModel. It uses three
 * inputs: whether any episode in any season has a free label, whether there is a lastViewed entry,
 * and whether the asset is in the watch list. Only free assets that are in the watch list go on to
 * resolvePlayState.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel

class PlayBtnMapper {

    /**
     * Branch order matters. A free episode with no lastViewed gives FREE_WATCHING even when the
     * asset is in the watch list. An asset with no seasons has no free episode, so it gives
     * WITHOUT_FREE_EPISODES if in the watch list, otherwise PLAY.
     */
    fun mapPlayButtonState(assetDetails: AssetModel): PlayBtnState {
        val hasFree = assetDetails.seasons.flatMap { it.episodes }.firstOrNull { it.freeLabel }
        return when {
            hasFree != null && assetDetails.lastViewed == null -> PlayBtnState.FREE_WATCHING
            hasFree != null && assetDetails.isInWatchList -> resolvePlayState(assetDetails)
            assetDetails.isInWatchList -> PlayBtnState.WITHOUT_FREE_EPISODES
            else -> PlayBtnState.PLAY
        }
    }

    private fun resolvePlayState(details: AssetModel): PlayBtnState {
        // Defaults to 1 when there is no current item or no episode number.
        val episodeNumber = details.getCurrentItem()?.seasonAndEpisodeNumber?.second ?: 1

        // mapPlayButtonState reaches this method only when lastViewed is non-null, so this
        // fallback does not fire from that path.
        val last = details.lastViewed ?: return PlayBtnState.FREE_WATCHING
        return when (details.type) {
            Asset.AssetType.MOVIE ->
                if (last.lastLocation > 0) PlayBtnState.CONTINUE_WATCHING else PlayBtnState.PLAY
            else -> {
                when {
                    last.lastLocation > 0 -> PlayBtnState.CONTINUE_WATCHING
                    // With no current item, the episode number defaults to 1, so a positive season
                    // alone is enough. For example, lastLocation 0 and seasonNumber 2 give
                    // CONTINUE_WATCHING.
                    last.seasonNumber > 0 && episodeNumber > 0 -> PlayBtnState.CONTINUE_WATCHING
                    else -> PlayBtnState.FREE_WATCHING
                }
            }
        }
    }
}
