/*
 * Playing implementation of PlayerStateContract.State. Idle and item selection release the holder
 * at once, then post the follow-up (showNext or setCurrentItem, then refresh) to the main thread.
 * Restart works the same way, with reset now and a posted refresh. Unlike the paused state,
 * connect always calls stop. Prepare, start and stop do nothing.
 */
package tv.oneplusone.player.ui.mobile.state

import android.os.Handler
import android.os.Looper

/**
 * Playing player state.
 */
class PlayerStatePlaying : PlayerStateContract.State {

    /**
     * Handler on the main looper: each block posted from the callbacks below runs after that
     * callback returns.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {

        private fun stopAndReset(stateHolder: PlayerStateContract.StateHolder) {
            stateHolder.showNext()
            stateHolder.refresh()
        }

        private fun loadAndReset(stateHolder: PlayerStateContract.StateHolder, itemId: String) {
            stateHolder.setCurrentItem(itemId)
            stateHolder.refresh()
        }

        // Deferred half of onRestart: it only refreshes, since reset has already run
        // synchronously.
        private fun reset(stateHolder: PlayerStateContract.StateHolder) {
            stateHolder.refresh()
        }
    }

    override fun onIdle(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.release()
        handler.post { stopAndReset(stateHolder) }
    }

    override fun onPrepare(stateHolder: PlayerStateContract.StateHolder) {

    }

    override fun onStart(stateHolder: PlayerStateContract.StateHolder) {

    }

    override fun onStop(stateHolder: PlayerStateContract.StateHolder) {

    }

    override fun onItemSelected(stateHolder: PlayerStateContract.StateHolder,
                                itemId: String) {
        stateHolder.release()
        handler.post { loadAndReset(stateHolder, itemId) }
    }

    override fun onConnect(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.setConnected(true)
        stateHolder.setEnabled(true)
        // Stop is unconditional here, with no playOnResume-style flag.
        stateHolder.stop()
    }

    override fun onProgressChanged(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.setInProgress(false)
        stateHolder.setEnabled(true)
    }

    override fun onDetach(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.setInProgress(false)
    }

    override fun onRestart(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.reset()
        handler.post { reset(stateHolder) }
    }
}
