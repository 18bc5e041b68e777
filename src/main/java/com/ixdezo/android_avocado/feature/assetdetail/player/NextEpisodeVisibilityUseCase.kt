/*
 * Decides whether the next-episode prompt is due. Only episodes and series qualify, and only while
 * the current item exists and is playable, once the position reaches the closing credits start of
 * the item from playableItem().
 */
package com.ixdezo.android_avocado.feature.assetdetail.player

import app.asset2.AssetActions
import com.ixdezo.android.domain.model.asset.Asset

class NextEpisodeVisibilityUseCase {
    private fun isAtNextEpisodeThreshold(
        position: Int,
        playbackData: AssetActions,
    ): Boolean {
        val current = playbackData.currentItem()
        if (current == null || !current.isPlayable) return false
        val next = playbackData.playableItem() ?: return false
        val creditsStartSec = next.closingCreditsStartSec?.toInt() ?: return false
        // A missing or zero credits start never triggers; with 1320, position 1319 gives false and
        // 1320 gives true.
        return creditsStartSec > 0 && position >= creditsStartSec
    }

    fun shouldShowNextEpisode(
        position: Int,
        playbackData: AssetActions,
    ) = when (playbackData.type) {
        Asset.AssetType.EPISODE,
        Asset.AssetType.SERIES,
        -> isAtNextEpisodeThreshold(position, playbackData)

        else -> false
    }
}
