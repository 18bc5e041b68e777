/*
 * Describes one playable entry for asset detail: its identity and type, duration, resume position
 * in seconds, optional audio tracks and episode numbering, playback flags, and credit and intro
 * markers. lastPositionSec is the only mutable field, so every list holding the same item object
 * sees its updates.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.VodMetaData
import com.ixdezo.android.domain.model.asset.info.AudioLocalization

data class PlayableItem(
    val uuid: String,
    val assetType: Asset.AssetType,
    val durationSec: Int,
    var lastPositionSec: Int,
    val vodMetaData: VodMetaData?,
    val audioTracks: List<AudioLocalization>? = null,
    val lastAudioTrackId: String? = null,
    val episodeLabel: String? = null,
    val seasonAndEpisodeNumber: Pair<Int, Int>? = null,
    val requirePostLastLocation: Boolean,
    val isDownloaded: Boolean = false,
    val externalAssetId: String? = null,
    val isFree: Boolean = false,
    val isPlayable: Boolean = false,
    val closingCreditsStartSec: Int?,
    val introEndSec: Int = -1
)
