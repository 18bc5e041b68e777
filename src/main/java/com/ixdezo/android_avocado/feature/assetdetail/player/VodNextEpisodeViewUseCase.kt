/*
 * Decides whether to show the next-episode prompt during VOD playback. Only episodes and series
 * qualify. The next item must exist and be playable, and the player position must have reached a
 * positive closing-credits start of the current item. It keeps no state, so each call reads the
 * playable model afresh.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player

import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableModel

class VodNextEpisodeViewUseCase {

    fun shouldShowNextEpisode(
        playerPosition: Int,
        playbackData: PlayableModel
    ): Boolean {
        return when (playbackData.type) {
            AssetType.EPISODE,
            AssetType.SERIES -> isNextEpisodeTime(playerPosition, playbackData)
            else -> false
        }
    }

    private inline fun isNextEpisodeTime(
        playablePosition: Int,
        playbackData: PlayableModel
    ): Boolean {
        val nextPlayableItem = playbackData.getNextItem()
        return if (nextPlayableItem == null || !nextPlayableItem.isPlayable) {
            false
        } else {
            val closingCreditsStartSec = playbackData.getCurrentItem()?.closingCreditsStartSec
            // A null or zero credits start means there is no marker, so the prompt stays hidden.
            // For example, with credits at 1200, position 1199 gives false and 1200 gives true.
            if (closingCreditsStartSec != null && closingCreditsStartSec > 0) {
                (playablePosition >= closingCreditsStartSec)
            } else {
                false
            }
        }
    }

}
