/*
 * Turns each cast event into a custom player state and publishes it through the dispatcher. Events
 * reach it only after the observer returned by getObserver is registered with an event source.
 */
package tv.oneplusone.player.ui.mobile.chromecast

import androidx.lifecycle.Observer
import tv.oneplusone.player.core.refactor.PlayerEngine
import tv.oneplusone.player.core.refactor.PlayerStateDispatcher
import tv.oneplusone.player.core.refactor.state.PlayerState

class ChromeCastEventObserver(
    private val playerStateDispatcher: PlayerStateDispatcher,
    private val playerEngine: PlayerEngine
) : ChromeCastHandler.StateListener {
    private val chromeCastHandler = ChromeCastHandler(this)

    override fun onEvent(event: ChromeCastEvent) {
        // For Ended, the event's approximate last position, narrowed to Int, replaces the engine's
        // playbackState as the state's first argument.
        val newState = when (event) {
            is ChromeCastEvent.Ended -> {
                PlayerState.Custom(event.approximateLastPosition.toInt(), event)
            }
            else -> {
                PlayerState.Custom(playerEngine.playbackState, event)
            }
        }
        playerStateDispatcher.publishState(newState)
    }

    fun getObserver(): Observer<ChromeCastEvent> {
        return chromeCastHandler.observer
    }
}
