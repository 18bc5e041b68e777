/*
 * Buffering state that resets the holder on selection or restart, then refreshes in a later
 * main-thread message.
 */
package tv.oneplusone.player.ui.mobile.state

import android.os.Handler
import android.os.Looper
import tv.oneplusone.player.ui.mobile.state.PlayerStateContract.StateHolder

class PlayerStateBuffering : PlayerStateContract.State {

    private val handler = Handler(Looper.getMainLooper())

    override fun onItemSelected(stateHolder: StateHolder, itemId: String) {
        with(stateHolder) {
            reset()
        }
        // Posting runs setCurrentItem and refresh after reset has returned and the current
        // main-thread work has finished.
        handler.post {
            stateHolder.setCurrentItem(itemId)
            stateHolder.refresh()
        }
    }

    override fun onConnect(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.setConnected(true)
    }

    override fun onProgressChanged(stateHolder: StateHolder) {
        stateHolder.setInProgress(true)
    }

    /**
     * Restarting here means reset and refresh, with no call to restartMedia.
     */
    override fun onRestart(stateHolder: StateHolder) {
        with(stateHolder) {
            reset()
        }
        handler.post {
            stateHolder.refresh()
        }
    }
}
