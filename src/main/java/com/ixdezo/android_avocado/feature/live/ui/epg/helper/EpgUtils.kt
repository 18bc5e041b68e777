/*
 * Time and label helpers for EPG entries: getCatchupState classifies a programme against the
 * current clock, getCatchupLabelResId turns that state into a label string id, and formatTimeFrame
 * renders a start–finish range through the time_frame string. getCatchupState and isLiveNow read
 * the clock themselves, so results change over time.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.helper

import android.content.Context

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.core.utils.DateUtils
import com.ixdezo.android.domain.model.live.epg.CatchupState
import com.ixdezo.android_avocado.feature.live.ui.epg.model.EpgItemUiState

object EpgUtils {

    /**
     * Both bounds are inclusive: for start 1000 and finish 2000, now 1000 and now 2000 give
     * IN_LIVE, now 2001 gives AVAILABLE and now 999 gives NOT_AVAILABLE.
     */
    fun getCatchupState(start: Long, finish: Long): CatchupState {
        val now = System.currentTimeMillis()

        return if (now >= start) {
            if (now <= finish) {
                CatchupState.IN_LIVE
            } else {
                CatchupState.AVAILABLE
            }
        } else {
            CatchupState.NOT_AVAILABLE
        }
    }

    /**
     * A null start gives 0; a start after now gives a negative result.
     */
    fun elapsedSince(programStart: Long?, now: Long): Long {
        return programStart?.let { now - it } ?: 0
    }

    /**
     * Builds a new ResourcesProvider from the context on each call.
     */
    fun formatTimeFrameFromContext(context: Context, startTime: Long, finishTime: Long): String =
        formatTimeFrame(ResourcesProvider(context), startTime, finishTime)

    fun formatTimeFrame(
        context: ResourcesProvider, startTime: Long, finishTime: Long
    ): String {
        return context.getString2(
            R.string.time_frame,
            DateUtils.formatTime(startTime),
            DateUtils.formatTime(finishTime)
        )
    }

    fun resolveItemState(epgUiStateRequest: EpgItemUiStateRequest): EpgItemUiState =
        EpgUiItemStateResolver.resolve(epgUiStateRequest)

    fun getCatchupLabelResIdForTimes(
        start: Long,
        finish: Long,
        isCatchupExist: Boolean,
        isSelected: Boolean
    ): Int? {
        return getCatchupLabelResId(
            getCatchupState(start, finish),
            isCatchupExist,
            isSelected
        )
    }

    /**
     * Returns null whenever isCatchupExist is false, and for any state other than IN_LIVE or
     * AVAILABLE.
     */
    fun getCatchupLabelResId(
        catchupState: CatchupState,
        isCatchupExist: Boolean,
        isSelected: Boolean
    ): Int? {
        if (isCatchupExist) {
            return when (catchupState) {
                CatchupState.IN_LIVE -> {
                    if (isSelected) {
                        R.string.live_play_startover
                    } else {
                        R.string.live_online
                    }
                }

                CatchupState.AVAILABLE -> {
                    R.string.live_play_catchup
                }

                else -> null
            }
        }

        return null
    }

    /**
     * Uses the same inclusive bounds as the IN_LIVE case of getCatchupState.
     */
    fun isLiveNow(start: Long, finish: Long): Boolean {
        val now = System.currentTimeMillis()
        return now in start..finish
    }
}
