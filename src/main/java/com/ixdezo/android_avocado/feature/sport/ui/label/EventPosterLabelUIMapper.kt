/*
 * Turns an event model into a poster label, or null when the event has no EPG program info; the
 * label's logo is taken from that program's channel logo.
 */
package com.ixdezo.android_avocado.feature.sport.ui.label

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.feature.sport.data.EventModel

class EventPosterLabelUIMapper : Mapper<EventModel, EventPosterLabelUI?> {
    override fun mapSingle(source: EventModel): EventPosterLabelUI? {
        return source.eventEpgProgramInfo?.let {
            // Live and coming-soon events share the live label; this when must stay exhaustive
            // over EventState, so a new state needs a branch here.
            val labelRes = when (source.eventState) {
                is EventState.Live,
                is EventState.ComingSoon -> R.string.event_poster_label_live

                is EventState.Recorded -> R.string.event_poster_label_recorded
            }
            EventPosterLabelUI(
                labelTextRes = labelRes,
                logoUrl = it.channelLogo
            )
        }
    }
}
