/*
 * On buffering, mutes first and then restarts media with null; all other callbacks keep the empty
 * defaults.
 */
package tv.oneplusone.player.mobile.state

class PlayerStateInitial : PlayerStateListener {

    override fun onBuffering(stateHolder: PlayerControls) {
        stateHolder.setMuted(true)
        stateHolder.restartMedia(null)
    }
}
