/*
 * Requests to open live playback, either a channel (optionally in start-over mode) or a channel at
 * one specific program.
 */
package com.ixdezo.android_avocado.feature.live.model

import com.ixdezo.android.domain.model.live.epg.ProgramId

sealed class LiveFlowRequestExternal {
    data class SelectChannel(val channelId: String, val isStartOver: Boolean) : LiveFlowRequestExternal()

    data class SelectChannelAndProgram(
        val channelId: String,
        val programId: ProgramId
    ) : LiveFlowRequestExternal()
}
