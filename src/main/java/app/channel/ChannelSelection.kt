/*
 * Describes two selection requests: a channel alone with a start-over flag, or a channel together
 * with a specific program; the private channelId still counts in the data class's equality.
 */
package app.channel

import com.ixdezo.android.domain.model.live.epg.ProgramId

sealed class ChannelSelection {
    data class SelectChannel(
        private val channelId: String,
        val isStartOver: Boolean
    ) : ChannelSelection()
    data class SelectChannelAndProgram(
        private val channelId: String,
        val programId: ProgramId
    ) : ChannelSelection()
}
