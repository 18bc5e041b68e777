/*
 * Sets a PlayableInfo's start position from the program and a saved position, then returns the
 * same mutated receiver for chaining.
 */
package app.player4

import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.play.PlayableInfo

object PlaybackPositionHelper {

    @JvmStatic
    fun PlayableInfo.applyStartPosition(
        program: Program?,
        savedPositionSec: Int,
        preferProgramStart: Boolean,
    ): PlayableInfo {
        val isCatchup = program != null && program.isInLive && !program.needStartOver
        // A live program without start-over uses its elapsed seconds when preferProgramStart is
        // set, or else -1; otherwise the saved position is used, with -5 becoming 0.
        lastPositionSec = when {
            preferProgramStart && isCatchup -> program?.calculateSecFromStart() ?: -1
            !isCatchup -> savedPositionSec.coerceAtLeast(0)
            else -> -1
        }
        return this
    }
}
