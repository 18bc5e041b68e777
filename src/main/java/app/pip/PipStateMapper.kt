/*
 * Maps playback state to the picture-in-picture button state, and forces IDLE whenever the player
 * is not active.
 */
package app.pip

import app.playback.PlaybackState
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoState

class PipStateMapper {

    fun toPipVideoState(state: PlaybackState, isActive: Boolean): PipVideoState =
        if (!isActive) {
            PipVideoState.IDLE
        } else {
            // Any other playback state also maps to IDLE, which shows no buttons.
            when (state) {
                is PlaybackState.Paused -> PipVideoState.PAUSE
                is PlaybackState.PlayerPlayingEvent -> PipVideoState.PLAY
                else -> PipVideoState.IDLE
            }
        }
}
