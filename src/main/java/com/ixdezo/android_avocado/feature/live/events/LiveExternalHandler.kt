/*
 * Adds live-specific actions to the ActionEvent external handler contract: play a channel, play a
 * given program on a channel, or open details by id.
 */
package com.ixdezo.android_avocado.feature.live.events

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.live.epg.ProgramId
import com.ixdezo.android_avocado.base.event.external_handlers.ExternalActionHandler

interface LiveExternalHandler : ExternalActionHandler<ActionEvent> {
    fun playChannel(channelId: String, isStarOver: Boolean)
    fun playProgram(channelId: String, programId: ProgramId)
    fun openDetails(id: String)
}
