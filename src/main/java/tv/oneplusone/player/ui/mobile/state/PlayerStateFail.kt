/*
 * Failure state that carries a Failure, loads a newly selected item through refresh and restarts
 * media on demand.
 */
package tv.oneplusone.player.ui.mobile.state

import com.ixdezo.android.domain.exception.Failure
import tv.oneplusone.player.ui.mobile.state.PlayerStateContract.StateHolder

class PlayerStateFail(val playerErrorType: Failure) : PlayerStateContract.State {
    override fun onItemSelected(stateHolder: StateHolder, itemId: String) {
        stateHolder.apply {
            setCurrentItem(itemId)
            refresh()
        }
    }

    /**
     * Turns the progress indicator off rather than on, unlike the error and buffering states.
     */
    override fun onProgressChanged(stateHolder: StateHolder) {
        stateHolder.setInProgress(false)
    }

    /**
     * Restarts media directly, without the reset and refresh that buffering does.
     */
    override fun onRestart(stateHolder: StateHolder) {
        stateHolder.restartMedia()
    }

    fun getFailure(): Failure = playerErrorType
}
