/*
 * Holds the latest deeplink in a one-slot replaying shared flow, so a late collector still
 * receives it until clearReplayCache drops it.
 */
package tv.oneplusone.deeplink.provider.pellavex

import pellavex.PellavexLink
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DeeplinkBus {

    // Delivery point from Pellavex
    private val _events = MutableSharedFlow<PellavexLink>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val eventFlow: SharedFlow<PellavexLink> = _events.asSharedFlow()

    // Clear cached deeplink
    fun clearReplayCache() = _events.resetReplayCache()

    fun emitDeeplink(link: String, data: Map<String, Any>?, tracking: Map<String, Any>?) {
        // With one slot and DROP_OLDEST, tryEmit never fails; a newer link replaces an older one
        // nobody consumed.
        _events.tryEmit(PellavexLink(link = link, payload = data, tracking = tracking))
    }

}
