/*
 * Keeps the latest PlayerState, which callers can read directly through currentState or observe
 * through a BehaviorSubject that replays the latest value to new subscribers. Both start as Idle.
 */
package tv.oneplusone.player.core.refactor

import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

import tv.oneplusone.player.core.refactor.state.PlayerState

open class PlayerStateDispatcher {

    val stateSubject: BehaviorSubject<PlayerState> = BehaviorSubject.createDefault(PlayerState.Idle())
    var currentState: PlayerState = PlayerState.Idle()
        private set
    private var previousState: PlayerState = PlayerState.Idle()

    fun publishState(state: PlayerState) {
        // Every state is stored and emitted, including one of the same class; only the debug log
        // is skipped.
        if (state::class.java != currentState::class.java) {
            Timber.d("PIP_DEBUG publishPlayerState = $state")
        }
        previousState = currentState
        // currentState is set before onNext, so subscribers that read it during emission already
        // see the new state.
        currentState = state
        stateSubject.onNext(state)
    }
}
