/*
 * A player's display state: readiness, loading, pause, mute, playing, and the resize and scaling
 * modes. The first four flags can be changed in place.
 */
package tv.oneplusone.shorts.model.player

import androidx.annotation.Keep

@Keep
data class PlayerUiState(
    var isReady: Boolean = false,
    var isLoading: Boolean = false,
    var isPaused: Boolean = false,
    var playerResizeModeFill: Boolean = true,
    val isMuted: Boolean = false,
    val playerResizeMode: PlayerResizeMode = PlayerResizeMode.FIXED_WIDTH,
    val videoScalingMode: VideoScalingMode = VideoScalingMode.DEFAULT,
    val isPlaying: Boolean = false,
)
