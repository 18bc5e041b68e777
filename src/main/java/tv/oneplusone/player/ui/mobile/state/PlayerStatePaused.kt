/*
 * Paused implementation of PlayerStateContract.State that calls StateHolder methods directly. For
 * idle and item selection it resets the holder at once, then posts the follow-up work to the main
 * thread. The playOnResume flag decides whether connect and cancel also call stop. Prepare, start
 * and stop do nothing.
 */
package tv.oneplusone.player.ui.mobile.state

import android.os.Handler
import android.os.Looper

/**
 * Paused player state; all instances compare equal.
 */
class PlayerStatePaused(private val playOnResume: Boolean) : PlayerStateContract.State {

    /**
     * Equality is decided by hash code alone. Null maps to 0 and so never matches, while any
     * object whose hashCode returns 1, including every PlayerStatePaused whatever its
     * playOnResume, compares equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other?.hashCode() ?: 0) == hashCode()
    }

    override fun hashCode(): Int {
        return 1
    }

    /**
     * Main-looper handler: posted blocks run on a later main-thread loop turn, after the current
     * callback has returned.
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
    }

    override fun onIdle(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.reset()
        // showNext and refresh run only after reset has finished and this call has returned.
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
        stateHolder.reset()
        handler.post { loadAndReset(stateHolder, itemId) }
    }

    override fun onConnect(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.setConnected(true)
        stateHolder.setEnabled(true)
        // With playOnResume false, connect only marks the holder connected and enabled.
        if (playOnResume) stateHolder.stop()
    }

    override fun onProgressChanged(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.setInProgress(false)
    }

    override fun onCancel(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.setConnected(true)
        if (playOnResume) stateHolder.stop()
    }

    override fun onDetach(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.setInProgress(false)
    }

    override fun onRestart(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.stop()
    }
}
