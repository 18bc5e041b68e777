/*
 * Gathers what playback of one item needs: source URL, tracks, audio tracks, subtitles, user
 * defaults, start position, play type, offline storage and playback config.
 */
package tv.oneplusone.player.core.model

import com.ixdezo.android.domain.model.play.config.PlaybackConfig
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android_avocado.player.model.ExoPlayType

/**
 * By default playback starts muted and auto-playing from second 0 with the position reset,
 * fromPositionTimestamp is -1, storage is null and downloadSettings is UserDefaults.defaults().
 */
data class ExoPlayableInfo(
    val contentId: String = "",
    val videoSourceUrl: String = "",
    val tracks: List<ExoTrack>,
    val audioTracks: List<ExoAudioTrack>,
    val subtitles: List<ExoSubtitle>,
    val defaults: UserDefaults,
    val fromPositionSec: Int = 0,
    val fromPositionTimestamp: Long = -1L,
    val isResetState: Boolean,
    val isResetPosition: Boolean = true,
    val isNeedToResolve: Boolean = false,
    val isMuted: Boolean = true,
    val isAutoPlay: Boolean = true,
    val playType: ExoPlayType,
    val isDownloaded: Boolean = false,
    val storage: Storage? = null,
    val downloadSettings: UserDefaults = UserDefaults.defaults(),
    val playbackConfig: PlaybackConfig,
)
