/*
 * Sets the resume position to the start-over point. The elapsed time from program.start to
 * startOverTimestamp is divided by 1000 and stored as lastPositionSec.
 */
package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.EpgUtils

class StartOverPositionModifier(
    private val program: Program?,
    private val startOverTimestamp: Long
) : PlayableInfoModifier {

    override fun apply(playableInfo: PlayableInfo): PlayableInfo {
        val starOverPositionSeconds = if (program != null && program.needStartOver) {
            EpgUtils.elapsedSince(program.start, startOverTimestamp) / 1000L
        } else {
            -1L
        }
        // A null program, one without needStartOver, or a negative elapsed value returns the input
        // unchanged.
        if (starOverPositionSeconds < 0L) return playableInfo
        return playableInfo.copy(lastPositionSec = starOverPositionSeconds.toInt())
    }
}
