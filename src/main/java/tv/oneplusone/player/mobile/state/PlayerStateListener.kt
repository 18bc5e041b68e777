/*
 * Callback set that each player state implements, with every method given the PlayerControls to
 * act on. Only onBuffering must be overridden; the rest default to empty bodies.
 */
package tv.oneplusone.player.mobile.state

interface PlayerStateListener {

    fun onBuffering(stateHolder: PlayerControls)

    fun onPause(stateHolder: PlayerControls) {}

    fun onIdle(stateHolder: PlayerControls) {}

    fun onFinishSeek(stateHolder: PlayerControls) {}

    fun onReady(stateHolder: PlayerControls) {}

    fun onStop(stateHolder: PlayerControls) {}

    fun onLoadItem(stateHolder: PlayerControls, itemId: String) {}

    fun onStartSeek(stateHolder: PlayerControls) {}

    fun onResume(stateHolder: PlayerControls) {}

    fun onEnded(stateHolder: PlayerControls) {}
}
