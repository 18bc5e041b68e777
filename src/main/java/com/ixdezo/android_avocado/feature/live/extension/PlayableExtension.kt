/*
 * Sets lastPositionSec on a PlayableInfo from a program's live state and a saved position, and
 * returns the same instance.
 */
package com.ixdezo.android_avocado.feature.live.extension

import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.play.PlayableInfo
import kotlin.math.max

fun PlayableInfo.applyLastPosition(
    program: Program?,
    lastLocation: Int,
    isVirtual: Boolean
): PlayableInfo = apply {
    val isSoStartOver = program?.isInLive == true && !program.needStartOver
    // For a live program without needStartOver, virtual playback uses seconds since the program
    // start and non-virtual uses -1; otherwise lastLocation is used, with -5 clamped to 0.
    lastPositionSec = when (isSoStartOver && isVirtual) {
        true -> program?.calculateSecFromStart() ?: -1
        else -> {
            if (!isSoStartOver) max(lastLocation, 0) else -1
        }
    }
}
