/*
 * Holds what the player needs for one asset: identity and type, duration, intro and credits
 * markers, resume position, optional metadata and audio tracks, and download, free and playable
 * flags.
 */
package app.asset2

import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.asset.VodMetaData

/**
 * lastPositionSec is the only mutable field, so queues and sessions update the resume point in
 * place on the shared instance.
 */
data class PlayableItem(
    val uuid: String,
    val assetType: AssetType,
    val durationSec: Int,
    var lastPositionSec: Int,
    val vodMetaData: VodMetaData?,
    val audioTracks: List<*>? = null,
    val lastAudioTrackId: String? = null,
    val episodeLabel: String? = null,
    val seasonAndEpisodeNumber: Pair<Int, Int>? = null,
    val requirePostLastLocation: Boolean,
    val isDownloaded: Boolean = false,
    val externalAssetId: String? = null,
    val isFree: Boolean = false,
    val isPlayable: Boolean = false,
    val closingCreditsStartSec: Int?,
    val introEndSec: Int
)
