/*
 * Copies an EPG program response into EventEpgProgramInfo, replacing each null string with an
 * empty string.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.assets.EventEpgProgramInfoResponse
import com.ixdezo.android.domain.model.asset.event.EventEpgProgramInfo
import app.mapping2.Mapper2

class EventChannelInfoResponseMapper : Mapper2<EventEpgProgramInfoResponse, EventEpgProgramInfo> {

    /**
     * liveProgramId becomes the domain id, and catchupEnabled becomes the time-shift flag.
     */
    override fun mapSingle(source: EventEpgProgramInfoResponse) = EventEpgProgramInfo(
        id = source.liveProgramId.orEmpty(),
        channelId = source.channelId.orEmpty(),
        channelName = source.channelName.orEmpty(),
        channelLogo = source.channelLogo.orEmpty(),
        isShiftTimeAvailable = source.catchupEnabled
    )
}
