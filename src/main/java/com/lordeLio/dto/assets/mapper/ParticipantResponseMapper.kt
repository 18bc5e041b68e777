/*
 * Copies a participant's id, title, logo URL and score into the domain Participant one to one,
 * without conversion or defaults.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.assets.ParticipantResponse
import com.ixdezo.android.domain.model.asset.event.Participant
import app.mapping2.DtoToDomainMapper

class ParticipantResponseMapper : DtoToDomainMapper<ParticipantResponse, Participant> {

    override fun mapSingle(source: ParticipantResponse): Participant {
        return Participant(
            id = source.id,
            title = source.title,
            logoUrl = source.logoUrl,
            score = source.score
        )
    }
}
