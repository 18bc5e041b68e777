package com.ixdezo.android.domain.model.play

import com.ixdezo.android.domain.model.asset.info.AudioLocalization
import com.ixdezo.android.domain.model.asset.info.Subtitle
import com.ixdezo.android.domain.model.live.epg.PlayType
import com.ixdezo.android.domain.model.play.config.PlaybackConfig
import com.ixdezo.android.domain.model.play.offline.Storage

/**
 * Encapsulates the information required to start video playback.
 *
 * @property files The list of playable files to attempt streaming.
 * @property contentId Identifier of the content.
 * @property isDrmRequired Whether the content requires a DRM session.
 * @property heartBeatSeconds The interval (in seconds) to send heartbeat signals.
 * @property lastPositionSec The most recent playback position, in seconds.
 * @property lastPositionTimestamp The timestamp of the last known position.
 * @property needToResolveUrl Whether the content URL needs to be resolved.
 * @property audioLocalizations List of available audio localizations for the content.
 * @property isAutoPlay Flag to indicate if autoplay is enabled for the content.
 * @property isMuted Flag to indicate if autoplay needs to be muted
 * @property playType Type of the content playback.
 * @property provider The content provider.
 * @property providerExternalId External identifier of the provider.
 * @property downloadInfo Download information for the content.
 * @property isOffline Flag to indicate if it is offline playable object.
 * @property isLive Flag to indicate if the content is played as a live stream.
 * @property playlistPosition The position, in seconds, to start from; -1 keeps the default start.
 * @property defaultSeekEnabled Whether the player seeks to [playlistPosition] when it starts.
 * @property nextPlayableInfoList The items to play after this one.
 */
data class PlayableInfo @JvmOverloads constructor(
    val files: List<PlayableFile>,
    val contentId: String = "",
    val isDrmRequired: Boolean = false,
    val heartBeatSeconds: Int? = null,
    var lastPositionSec: Int = -1,
    var lastPositionTimestamp: Long = -1,
    val needToResolveUrl: Boolean = false,
    val audioLocalizations: List<AudioLocalization>? = null,
    val subtitles: List<Subtitle>? = null,
    val isAutoPlay: Boolean = true,
    val isMuted: Boolean = false,
    val playType: PlayType? = null,
    val provider: String? = null,
    val providerExternalId: String? = null,
    val isOffline: Boolean = false,
    val offlineStorage: Storage? = null,
    val downloadInfo: DownloadInfo? = null,
    val playbackConfig: PlaybackConfig = PlaybackConfig(),
    val isLive: Boolean = false,
    val playlistPosition: Int = -1,
    val defaultSeekEnabled: Boolean = false,
    val nextPlayableInfoList: List<PlayableInfo> = emptyList(),
)
