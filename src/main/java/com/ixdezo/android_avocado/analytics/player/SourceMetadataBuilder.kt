/*
 * Declares how playback selections become analytics source metadata: one method for a VOD asset
 * and playable item, one for a live channel and program, each also taking playback info. Inputs
 * may be null, but a metadata value must always come back.
 */
package com.ixdezo.android_avocado.analytics.player

import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItem
import com.ixdezo.android_avocado.feature.live.model.SelectedChannel

import tv.oneplusone.player.analytics.metadata.AnalyticsSourceMetadata

interface SourceMetadataBuilder {
    fun buildVodMetadata(
        assetModel: BaseAssetModel?,
        playableItem: PlayableItem?,
        playableInfo: PlayableInfo,
    ): AnalyticsSourceMetadata

    fun buildLiveMetadata(
        liveChannel: SelectedChannel?,
        program: Program?,
        playableInfo: PlayableInfo,
    ): AnalyticsSourceMetadata
}
