/*
 * Turns a domain Program plus its channel's flags into the ProgramPreview that the program screens
 * use, in a single call with no state kept between calls.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.program

import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android_avocado.feature.live.ui.epg.model.ChannelAdditionalInfo
import epg.ui.EpgTimeUtils
import ext.cleanText

class ProgramPreviewMapper {

    /**
     * The channel flags are stored twice, whole as channelInfo and as isCatchupExist and
     * isVirtual. A null description stays null, and catchupState is computed from start and finish
     * when this runs.
     */
    fun toPreview(
        program: Program,
        channelAdditionalInfo: ChannelAdditionalInfo
    ) = ProgramPreview(
        programId = program.id,
        epgId = program.epgId,
        title = program.title,
        description = program.description?.cleanText(),
        catchupState = EpgTimeUtils.getCatchupState(program.start, program.finish),
        startTime = program.start,
        finishTime = program.finish,
        channelInfo = channelAdditionalInfo,
        isSelected = program.isSelected,
        isCatchupExist = channelAdditionalInfo.isCatchUpExist,
        isVirtual = channelAdditionalInfo.isVirtual,
        isStartOver = program.needStartOver
    )
}
