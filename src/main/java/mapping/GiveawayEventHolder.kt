package mapping

import app.giveaway.mapping.CampaignEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/** Carries campaign events (a join) from the campaign screen to the screens that listen for them. */
class GiveawayEventHolder {
    private val events = MutableSharedFlow<CampaignEvent>(extraBufferCapacity = 1)

    suspend fun emit(event: CampaignEvent) = events.emit(event)
}
