/*
 * Builds the live screen's SelectedChannel from a channel preview, attaches the current program's
 * state to it, and picks timestamps for playback. toSelectedChannel creates the channel with no
 * program data. withProgram later returns a copy that carries a ProgramData built from a Program
 * and its EPG list. resolveTimestamp returns a program start, the current time for virtual
 * channels, or -1.
 */
package com.ixdezo.android_avocado.feature.live.model

import com.ixdezo.android.core.extensions.isNullOrEmpty
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android.domain.model.live.epg.Program

import org.joda.time.DateTime

class LiveMapper {

    /**
     * Returns null when no channel is selected. Because isLive requires needStartOver to be false,
     * a live program that needs start-over reports isLive false and needStartOver true, so both
     * never hold at once.
     */
    fun withProgram(selectedChannel: SelectedChannel?, program: Program, epg: List<*>?): SelectedChannel? {
        val hasProgram = !program.isEmpty()
        return selectedChannel?.copy(
            programData = ProgramData(
                programName = program.title.orEmpty(),
                isEpgExist = !epg.isNullOrEmpty(),
                isTimeLabelsNeeded = hasProgram,
                isLive = program.isInLive && !program.needStartOver,
                needStartOver = program.needStartOver
            )
        )
    }

    fun toSelectedChannel(livePreview: LivePreview, groupId: String?): SelectedChannel {
        return SelectedChannel(
            uuid = livePreview.uuid,
            title = livePreview.title,
            isCatchupExist = livePreview.isCatchupEnabled,
            isWatchAvailable = livePreview.purchaseState == IxveTix.PurchaseState.AVAILABLE,
            iconUrl = livePreview.horizontalImageUrl,
            programData = null,
            groupId = groupId,
            marking = livePreview.marking,
            channelType = livePreview.channelType,
            cover = livePreview.cover,
            preroll = livePreview.prerollUrl,
            isFavorite = livePreview.isFavorite,
            isFastForwardEnabled = livePreview.isFastForwardEnabled,
            pinProtected = livePreview.pinProtected,
            ageRestriction = livePreview.ageRating
        )
    }

    /**
     * Both return epoch milliseconds as a decimal string, measured from the device clock at call
     * time. For example, formatDaysFromToday(1) gives the same time of day tomorrow.
     */
    fun formatDaysFromToday(days: Int): String = DateTime().plusDays(days).millis.toString()

    fun formatDaysBack(days: Int): String = DateTime().minusDays(days).millis.toString()

    fun resolveTimestamp(program: Program?, isVirtual: Boolean): Long {
        if (isVirtual) return resolveStartOrNow(program?.start)
        return resolveProgramStart(program)
    }

    private fun resolveProgramStart(program: Program?): Long {
        // -1 means there is no start to seek to: the program is absent, or it is live and does not
        // need start-over. Past programs and start-over programs yield their own start.
        return if (program != null && (!program.isInLive || program.needStartOver)) {
            program.start
        } else {
            -1
        }
    }

    private fun resolveStartOrNow(start: Long?): Long {
        // Zero, negative or missing starts fall back to the current time, so virtual channels
        // always get a positive timestamp.
        return if (start != null && start > 0) start else System.currentTimeMillis()
    }

    companion object
}
