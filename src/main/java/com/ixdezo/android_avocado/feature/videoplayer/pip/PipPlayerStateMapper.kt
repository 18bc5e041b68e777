/*
 * Maps player state to the PiP button state. Unauthorized users, and any state other than Playing
 * or Pause, get IDLE, which PipParamsProvider turns into no buttons.
 */
package com.ixdezo.android_avocado.feature.videoplayer.pip

import androidx.compose.runtime.internal.StabilityInferred
import tv.oneplusone.player.core.refactor.state.PlayerState

@StabilityInferred(parameters = 0)
class PipPlayerStateMapper {
    fun map(state: PlayerState, isAuthorized: Boolean): PipVideoState {
        if (!isAuthorized) return PipVideoState.IDLE

        return when (state) {
            is PlayerState.Playing -> PipVideoState.PLAY
            is PlayerState.Pause -> PipVideoState.PAUSE
            else -> PipVideoState.IDLE
        }
    }
}
