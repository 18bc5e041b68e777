/*
 * Handles every event at once, with nothing posted to a Handler. Stop pauses then releases, item
 * load sets the title then releases, and ended releases directly.
 */
package tv.oneplusone.player.mobile.state

class PlayerStateStopped : PlayerStateListener {

    override fun onBuffering(stateHolder: PlayerControls) {
        // Buffering sets playing before unmuting; pause only turns looping on.
        stateHolder.setPlaying(true)
        stateHolder.setMuted(false)
    }

    override fun onPause(stateHolder: PlayerControls) {
        stateHolder.setLooping(true)
    }

    override fun onStop(stateHolder: PlayerControls) {
        stateHolder.pause()
        stateHolder.release()
    }

    override fun onLoadItem(stateHolder: PlayerControls, itemId: String) {
        stateHolder.setTitle(itemId)
        stateHolder.release()
    }

    override fun onEnded(stateHolder: PlayerControls) {
        stateHolder.release()
    }

}
