/*
 * Passes AssetRequest interactions along two separate routes. sendInteractionEvent emits to
 * collectors of interactionFlow. queueInteractionEvent instead parks a single request until some
 * later pollInteractionEvent call removes it.
 */
package tv.oneplusone.shorts.ui.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import asset.action.AssetRequest
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ShortsInteractionViewModel : ViewModel() {

    /**
     * Created with no replay and no extra buffer, so an event emitted while nothing collects is
     * lost, and late subscribers never see earlier events.
     */
    private val interactions = MutableSharedFlow<AssetRequest>()
    // Holds at most one pending event; offers are dropped while it is full.
    private val pendingEvents: Queue<AssetRequest> = LinkedBlockingQueue<AssetRequest>(1)

    val interactionFlow = interactions.asSharedFlow()

    fun sendInteractionEvent(interactionEvent: AssetRequest) {
        // emit suspends until every collector has taken the value, so it runs in a coroutine tied
        // to the view model's lifetime.
        viewModelScope.launch {
            interactions.emit(interactionEvent)
        }
    }

    fun queueInteractionEvent(interactionEvent: AssetRequest) {
        pendingEvents.offer(interactionEvent)
    }

    /**
     * Returns null when nothing is queued, and removes the request so it is handled once.
     */
    fun pollInteractionEvent(): AssetRequest? = pendingEvents.poll()
}
