/*
 * A constructor flag picks the buffering reaction. Loading an item sets its id as the title and
 * restarts media with null, and pause turns looping on.
 */
package tv.oneplusone.player.mobile.state

class PlayerStateConditional(private val enabled: Boolean) : PlayerStateListener {

    override fun onBuffering(stateHolder: PlayerControls) {
        // When enabled, pause comes before release; otherwise the controls are only hidden.
        if (enabled) {
            stateHolder.pause()
            stateHolder.release()
        } else {
            stateHolder.hideControls()
        }
    }

    override fun onPause(stateHolder: PlayerControls) {
        stateHolder.setLooping(true)
    }

    override fun onLoadItem(stateHolder: PlayerControls, itemId: String) {
        stateHolder.setTitle(itemId)
        stateHolder.restartMedia(null)
    }

    override fun onEnded(stateHolder: PlayerControls) {
        // nothing to do
    }
}
