/*
 * Wraps a StateListener in a lifecycle Observer so that each emitted cast event is forwarded
 * straight to the listener.
 */
package tv.oneplusone.player.ui.mobile.chromecast

import androidx.lifecycle.Observer

class ChromeCastHandler(private val stateListener: StateListener) {
    fun interface StateListener {
        fun onEvent(event: ChromeCastEvent)
    }

    internal val observer = Observer<ChromeCastEvent> { dispatch(it) }

    private fun dispatch(state: ChromeCastEvent) {
        stateListener.onEvent(state)
    }
}
