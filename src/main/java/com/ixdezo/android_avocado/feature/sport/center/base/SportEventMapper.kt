/*
 * Converts a domain SportEvent into the EventInfo shown in the sport center list. Events with at
 * least two participants become a SportEventMatchUiModel whose main and guest teams are the first
 * two participants; all others become a plain SportEventUiModel. Both carry the airing time as a
 * Date, a progress percentage computed at mapping time and the broadcast state translated to
 * EventState.
 */
package com.ixdezo.android_avocado.feature.sport.center.base

import com.ixdezo.android.domain.model.asset.event.EventBroadcastState
import com.ixdezo.android.domain.model.asset.event.Participant
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.SportEventUiModel
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.command.CommandUiModel
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.command.SportEventMatchUiModel

import events.model.EventInfo

import app.ui.ext.CollectionUtils

import java.util.Date

class SportEventMapper {
    private fun getProgressPercent(event: SportEvent): Float {
        // Elapsed milliseconds since airing divided by the duration in milliseconds, times 100:
        // aired 30 minutes ago with durationSec 3600 gives 1800000 / 3600000 * 100 = 50. Nothing
        // limits the result to 0..100, and a zero duration divides a float by zero.
        return (System.currentTimeMillis() - event.eventAiringTimestamp) / (event.durationSec.toFloat() * 1000f) * 100
    }

    /**
     * Indices 0 and 1 are read directly, so at least two participants are required; toUiModel
     * calls this only after that check, and any further participants are dropped. A missing logo
     * becomes an empty string.
     */
    private fun createCommandModels(participants: List<Participant>): Pair<CommandUiModel, CommandUiModel> {
        val sizeOfList = participants.size
        val firstCommand = participants[0]
        val secondCommand = participants[1]

        val first = CommandUiModel(
            title = firstCommand.title,
            logoUrl = firstCommand.logoUrl ?: "",
            score = firstCommand.score
        )
        val second = CommandUiModel(
            title = secondCommand.title,
            logoUrl = secondCommand.logoUrl ?: "",
            score = secondCommand.score
        )
        return first to second
    }

    private fun mapBroadcastState(state: EventBroadcastState): EventState {
        // The when is an exhaustive expression over the enum, so a new broadcast state fails
        // compilation until it is mapped here.
        return when (state) {
            EventBroadcastState.LIVE -> EventState.Live
            EventBroadcastState.RECORDED -> EventState.Recorded
            EventBroadcastState.COMING_SOON -> EventState.ComingSoon
        }
    }

    fun toUiModel(event: SportEvent): EventInfo {
        return if (CollectionUtils.isEmpty(event.participants) || event.participants.size < 2) {
            SportEventUiModel(
                id = event.uuid,
                timestamp = Date(event.eventAiringTimestamp),
                progressPercent = getProgressPercent(event),
                title = event.name,
                state = mapBroadcastState(event.broadcastState),
                imageUrl = event.imageUrl,
                isPurchased = event.isPurchased,
                eventEntitlement = event.minimalPriceProduct
            )
        } else {
            SportEventMatchUiModel(
                uuid = event.uuid,
                timestamp = Date(event.eventAiringTimestamp),
                state = mapBroadcastState(event.broadcastState),
                imageUrl = event.imageUrl,
                title = event.name,
                isPurchased = event.isPurchased,
                eventEntitlement = event.minimalPriceProduct,
                progressPercent = getProgressPercent(event),
                commandMain = createCommandModels(event.participants).first,
                commandGuest = createCommandModels(event.participants).second
            )
        }
    }
}
