/*
 * For a start-over program, starts playback at the time elapsed since the program began. The
 * millisecond duration from program start to currentTime is converted to whole seconds and stored
 * as playlistPosition.
 */
package app.playback.modifier

import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.play.PlayableInfo
import epg.ui.EpgTimeUtils

class StartOverOffsetModifier(
    private val program: Program?,
    private val currentTime: Long
) : PlayableInfoModifier {

    override fun apply(playableInfo: PlayableInfo): PlayableInfo {
        // -1 means no start-over offset; a null program or a false needStartOver yields it.
        val startPositionSec = if (program?.needStartOver == true) {
            val diffInMillis = EpgTimeUtils.calculateDuration(program.start, currentTime)
            // Integer division truncates toward zero: 90500 ms gives 90 s, and -500 ms gives 0,
            // which is then applied.
            diffInMillis / 1000
        } else {
            -1L
        }

        return if (startPositionSec < 0) {
            playableInfo
        } else {
            playableInfo.copy(
                playlistPosition = startPositionSec.toInt()
            )
        }
    }
}
