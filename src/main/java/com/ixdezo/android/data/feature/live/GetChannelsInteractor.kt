package com.ixdezo.android.data.feature.live

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.live.LiveChannel

/**
 * Helpers for channel lists; loadChannel throws ClassCastException if any asset is not a
 * LiveChannel.
 */
class GetChannelsInteractor {

    // Every loaded asset of a channel group is a live channel
    private fun loadChannel(): (Asset) -> LiveChannel = { it as LiveChannel }

    // Appends the adult channels after all other channels
    private fun loadChannels(): (List<Asset>, List<Asset>) -> List<Asset> =
        { allChannels, adultChannels ->
            allChannels.toMutableList().apply { addAll(adultChannels) }
        }

    companion object
}
