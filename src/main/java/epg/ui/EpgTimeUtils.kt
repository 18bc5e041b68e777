/*
 * Helpers for EPG items that read the wall clock and resources. They derive the catchup state from
 * the current time and compute durations. They also format time-range text and map chip styles
 * through CatchupUiStateMapper. getCatchupLabelRes first works out the state from the times and
 * then chooses the label resource for it.
 */
package epg.ui

import android.content.Context
import app.media.DateFormatting
import app.resources2.ResourceProvider
import com.ixdezo.android.domain.model.live.epg.CatchupState
import com.ixdezo.android_avocado.R
import ui.chip.ChipStyle

internal object EpgTimeUtils {

    /**
     * Both bounds are inclusive: a current time equal to the start or the end counts as IN_LIVE,
     * and only a time after the end gives AVAILABLE. The result depends on the device clock, so
     * repeated calls can differ.
     */
    fun getCatchupState(startTimeMs: Long, endTimeMs: Long): CatchupState {
        val currentTime = System.currentTimeMillis()
        return when {
            currentTime < startTimeMs -> CatchupState.NOT_AVAILABLE
            currentTime in startTimeMs..endTimeMs -> CatchupState.IN_LIVE
            else -> CatchupState.AVAILABLE
        }
    }

    /**
     * A null start gives 0. For example, start 1000 and end 4000 give 3000 ms.
     */
    fun calculateDuration(startTimeMs: Long?, endTimeMs: Long): Long {
        return if (startTimeMs != null) endTimeMs - startTimeMs else 0L
    }

    fun getTimeRangeText(context: Context, startTimeMs: Long, endTimeMs: Long): String {
        // Builds a new ResourceProvider around the context on each call.
        val resourceProvider = ResourceProvider(context)
        return formatTimeRange(resourceProvider, startTimeMs, endTimeMs)
    }

    fun formatTimeRange(
        context: ResourceProvider,
        startTimeMs: Long,
        endTimeMs: Long
    ): String {
        // Both ends are formatted the same way and passed to the format string in the order start,
        // then end.
        val startTimeStr = DateFormatting.formatDateTime(startTimeMs)
        val endTimeStr = DateFormatting.formatDateTime(endTimeMs)
        return context.getString(
            R.string.epg_item_time_range_format,
            startTimeStr,
            endTimeStr
        )
    }

    fun mapUiState(epgUiStateRequest: EpgItemUiStateRequest): ChipStyle {
        return CatchupUiStateMapper.map(epgUiStateRequest)
    }

    fun getCatchupLabelRes(
        startTimeMs: Long,
        endTimeMs: Long,
        isCatchupAvailable: Boolean,
        isStartOver: Boolean
    ): Int? {
        val state = getCatchupState(startTimeMs, endTimeMs)
        return getCatchupLabelResource(state, isCatchupAvailable, isStartOver)
    }

    /**
     * Returns null whenever catchup is unavailable, whatever the state, and for any state other
     * than AVAILABLE or IN_LIVE. For example, IN_LIVE with isStartOver true gives the start-over
     * label.
     */
    fun getCatchupLabelResource(
        catchupState: CatchupState,
        isCatchupAvailable: Boolean,
        isStartOver: Boolean
    ): Int? = if (!isCatchupAvailable) {
        null
    } else {
        when (catchupState) {
            CatchupState.AVAILABLE -> R.string.epg_catchup
            CatchupState.IN_LIVE -> if (isStartOver) R.string.epg_start_over else R.string.epg_live
            else -> null
        }
    }

    /**
     * Uses the same inclusive bounds as the IN_LIVE check in getCatchupState, but reads the clock
     * separately.
     */
    fun isCurrentlyAiring(startTimeMs: Long, endTimeMs: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        return startTimeMs <= currentTime && currentTime <= endTimeMs
    }
}
