/*
 * Builds and updates SelectedChannel UI models and works out start times for playback. toUiModel
 * copies a LivePreview without program data, and withProgram returns a copy that carries
 * ProgramData for the given program and its EPG list. resolveTime picks a time: for a null
 * program, or a live one without start-over, it returns the current time or -1 depending on the
 * flag, and otherwise it returns the program's own start.
 */
package app.channel

import app.ui.ext.CollectionUtils
import com.ixdezo.android.domain.model.asset.live.ChannelType
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android.domain.model.live.epg.Program
import org.joda.time.DateTime

class ProgramMapper {
    /**
     * hdAvailable comes from isCatchupEnabled, and isAvailable is true only when the purchase
     * state is AVAILABLE; programData stays null until withProgram fills it.
     */
    fun toUiModel(asset: LivePreview, review: String?): SelectedChannel {
        return SelectedChannel(
            channelId = asset.uuid,
            title = asset.title,
            hdAvailable = asset.isCatchupEnabled,
            isAvailable = asset.purchaseState == IxveTix.PurchaseState.AVAILABLE,
            horizontalImageUrl = asset.horizontalImageUrl,
            programData = null,
            review = review,
            marking = asset.marking,
            channelType = asset.channelType,
            cover = asset.cover,
            prerollUrl = asset.prerollUrl,
            isFavorite = asset.isFavorite,
            fastForwardEnabled = asset.isFastForwardEnabled,
            pinProtected = asset.pinProtected,
            ageRestriction = asset.ageRestriction,
        )
    }

    /**
     * Returns null when selectedChannel is null; otherwise copy returns a new instance and leaves
     * the original unchanged.
     */
    fun withProgram(
        selectedChannel: SelectedChannel?,
        program: Program,
        list: List<Program>?
    ): SelectedChannel? {
        // A null title becomes an empty name, and isEpgExist is the negation of
        // CollectionUtils.isEmpty on the list. The back-to-live button needs a live program
        // without start-over, so it is false whenever needStartOver is true.
        val timeLabelsNeeded = !program.isEmpty
        return selectedChannel?.copy(
            programData = ProgramData(
                programName = program.title ?: "",
                isEpgExist = !CollectionUtils.isEmpty(list),
                needTimeLabels = timeLabelsNeeded,
                needStartOverButton = program.needStartOver,
                needBackToLiveButton = program.isInLive && !program.needStartOver
            )
        )
    }

    fun formatDay(days: Int): String {
        return DateTime()
            .A(days)
            .m()
            .toString()
    }

    fun formatMonth(numbers: Int): String {
        return DateTime()
            .C(numbers)
            .m()
            .toString()
    }

    fun resolveTime(program: Program?, liveOrStart: Boolean): Long {
        return if (liveOrStart) resolveLiveOrStart(program) else resolveCatchupStart(program)
    }

    /**
     * Returns -1 for a null program or a live one without start-over, and otherwise the program's
     * start; for example, a program with start 1000 gives 1000.
     */
    private fun resolveCatchupStart(program: Program?): Long {
        return when {
            program == null -> -1
            program.isInLive && !program.needStartOver -> -1
            else -> program.start
        }
    }

    /**
     * Covers the same cases as resolveCatchupStart, but the first two return
     * System.currentTimeMillis() instead of -1.
     */
    private fun resolveLiveOrStart(program: Program?): Long {
        return when {
            program == null -> System.currentTimeMillis()
            program.isInLive && !program.needStartOver -> System.currentTimeMillis()
            else -> program.start
        }
    }

    companion object
}
