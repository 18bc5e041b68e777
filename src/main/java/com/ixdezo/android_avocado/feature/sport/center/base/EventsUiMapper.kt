/*
 * Converts domain SportEvent items into the UI models of the sport event list, choosing the model
 * by the event's item type. Events become either a match model with two participants or a plain
 * event model. Date and dummy items keep only their airing date. The progress and broadcast state
 * of each event are computed at mapping time, so they reflect the clock when mapToUiModel is
 * called.
 */
package com.ixdezo.android_avocado.feature.sport.center.base

import com.ixdezo.android.core.extensions.isNullOrEmpty
import com.ixdezo.android.domain.model.asset.event.EventBroadcastState
import com.ixdezo.android.domain.model.asset.event.EventItemType
import com.ixdezo.android.domain.model.asset.event.Participant
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.AbstractEventUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.AbstractPeltaVioItemUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.DateUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.NoEventDummyUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.SportEventUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.command.CommandUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.command.SportEventMatchUiModel
import java.util.Date

class EventsUiMapper {

    /**
     * Elapsed milliseconds since airing, divided by the duration in milliseconds, times 100. For
     * example, an event that began 1,800,000 ms ago with durationSec 3600 gives 1,800,000 /
     * 3,600,000 × 100 = 50. The result is not clamped: events not yet started give negative
     * values, and finished ones go above 100.
     */
    private fun getProgressPercent(sportEvent: SportEvent): Float {
        return (System.currentTimeMillis() - sportEvent.eventAiringTimestamp) /
            (sportEvent.durationSec * 1000f) * 100
    }

    private fun createDateUiModel(event: SportEvent) = DateUiModel(Date(event.eventAiringTimestamp))

    private fun createNoEventDummyUiModel(event: SportEvent) = NoEventDummyUiModel(Date(event.eventAiringTimestamp))

    private fun createEventUiModel(event: SportEvent): AbstractEventUiModel {
        // A match model needs at least two participants. Any participants after the second are
        // ignored, and events with fewer than two use the plain event model.
        val userlist = if (!event.participants.isNullOrEmpty() && event.participants.size >= 2) createParticipantPair(
            event.participants
        ) else null
        return if (userlist != null) {
            SportEventMatchUiModel(
                id = event.uuid,
                title = event.name,
                isPurchased = event.isPurchased,
                minProductPrice = event.minimalPriceProduct,
                date = Date(event.eventAiringTimestamp),
                progress = getProgressPercent(event),
                state = mapBroadcastState(event.broadcastState),
                imageUrl = event.imageUrl,
                command1 = userlist.first,
                command2 = userlist.second
            )
        } else {
            SportEventUiModel(
                id = event.uuid,
                title = event.name,
                isPurchased = event.isPurchased,
                minProductPrice = event.minimalPriceProduct,
                date = Date(event.eventAiringTimestamp),
                progress = getProgressPercent(event),
                state = mapBroadcastState(event.broadcastState),
                imageUrl = event.imageUrl,
            )
        }
    }

    /**
     * Expects at least two entries and takes the first two in order. A missing logo URL becomes an
     * empty string, while title and score pass through unchanged.
     */
    private fun createParticipantPair(participant: List<Participant>): Pair<CommandUiModel, CommandUiModel> {
        val participant1 = participant[0]
        val participant2 = participant[1]
        val participant1Model = CommandUiModel(participant1.title, participant1.logoUrl.orEmpty(), participant1.score)
        val participant2Model = CommandUiModel(participant2.title, participant2.logoUrl.orEmpty(), participant2.score)
        return Pair(participant1Model, participant2Model)
    }

    /**
     * The when statement covers every broadcast state with no else branch, so adding a state will
     * not compile until it is mapped here.
     */
    private fun mapBroadcastState(state: EventBroadcastState) = when (state) {
        EventBroadcastState.LIVE -> EventState.Live
        EventBroadcastState.RECORDED -> EventState.Recorded
        EventBroadcastState.COMING_SOON -> EventState.ComingSoon
    }

    /**
     * Each item type maps to exactly one model builder. Like mapBroadcastState, a new item type
     * has to be handled here before the code compiles.
     */
    fun mapToUiModel(event: SportEvent): AbstractPeltaVioItemUiModel =
        when (event.itemType) {
            EventItemType.EVENT -> createEventUiModel(event)
            EventItemType.DATE -> createDateUiModel(event)
            EventItemType.DUMMY -> createNoEventDummyUiModel(event)
        }
}
