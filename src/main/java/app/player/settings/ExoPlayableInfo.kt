/*
 * Carries everything needed to start one playback: the source URL, quality, audio and subtitle
 * lists, user defaults, start position, and flags for reset, mute, autoplay and offline storage.
 */
package app.player.settings

import com.ixdezo.android.domain.model.play.config.PlaybackConfig
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android_avocado.player.model.ExoPlayType

/**
 * Seven properties have no default (tracks, audioTracks, subtitles, defaults, isResetState,
 * playType, playbackConfig), so every construction must pass them; downloadSettings calls
 * UserDefaults.defaults() anew for each instance that omits it.
 */
data class ExoPlayableInfo(
    val contentId: String = "",
    val videoSourceUrl: String = "",
    val tracks: List<ExoQuality>,
    val audioTracks: List<ExoAudioTrack>,
    val subtitles: List<ExoSubtitle>,
    val defaults: UserDefaults,
    val fromPositionSec: Int = 0,
    val fromPositionTimestamp: Long = -1, // Timestamp from when we want to retrieve playback position, -1 by default
    val isResetState: Boolean,
    val isResetPosition: Boolean = true,
    val isNeedToResolve: Boolean = false,
    val isMuted: Boolean = true,
    val isAutoPlay: Boolean = true,
    val playType: ExoPlayType,
    val isDownloaded: Boolean = false,
    val storage: Storage? = null,
    val downloadSettings: UserDefaults = UserDefaults.defaults(),
    val playbackConfig: PlaybackConfig
)
