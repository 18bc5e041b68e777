package mapping

import app.giveaway.mapping.CampaignEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Carries campaign events (a join) from the campaign screen to the screens that listen for them. */
class GiveawayEventHolder {
    private val events = MutableSharedFlow<CampaignEvent>(extraBufferCapacity = 1)

    val eventFlow: SharedFlow<CampaignEvent> = events.asSharedFlow()

    suspend fun emit(event: CampaignEvent) = events.emit(event)
}
