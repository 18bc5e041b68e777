/*
 * Keeps the Failure given at construction. Buffering unmutes, loading an item sets the title and
 * then releases, and ended restarts media with null.
 */
package tv.oneplusone.player.mobile.state

import com.ixdezo.android.domain.exception.Failure

class PlayerStateError(val playerErrorType: Failure) : PlayerStateListener {

    override fun onBuffering(stateHolder: PlayerControls) {
        stateHolder.setMuted(false)
    }

    override fun onLoadItem(stateHolder: PlayerControls, itemId: String) {
        stateHolder.setTitle(itemId)
        stateHolder.release()
    }

    override fun onEnded(stateHolder: PlayerControls) {
        stateHolder.restartMedia(null)
    }

}
