/*
 * Error state whose progress event turns progress on and restarts media with no position given,
 * while all other events do nothing.
 */
package tv.oneplusone.player.ui.mobile.state

import tv.oneplusone.player.ui.mobile.state.PlayerStateContract.StateHolder

class PlayerStateError : PlayerStateContract.State {

    override fun onProgressChanged(stateHolder: StateHolder) {
        stateHolder.setInProgress(true)
        stateHolder.restartMedia()
    }
}
