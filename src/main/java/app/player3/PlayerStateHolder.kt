/*
 * Keeps the latest PlayerState and broadcasts each update through a BehaviorSubject. The subject
 * starts at PauseAction, so new subscribers immediately receive the current state.
 */
package app.player3

import io.reactivex.subjects.BehaviorSubject
import com.ixdezo.android.data.util.logger.Logger
import tv.oneplusone.player.core.refactor.state.PlayerState

abstract class PlayerStateHolder {
    val stateSubject = BehaviorSubject.createDefault<PlayerState>(PlayerState.PauseAction())
    private var previousState: PlayerState = PlayerState.PauseAction()
    var currentState: PlayerState = PlayerState.PauseAction()
        private set
    fun updateState(state: PlayerState) {
        // Logs only on a class change, but every update is still emitted.
        if (state::class.java != currentState::class.java) {
            Logger.debug("PIP_DEBUG publishPlayerState = $state")
        }
        previousState = currentState
        currentState = state
        stateSubject.onNext(state)
    }
}
