/*
 * Holds playback statistics copied from an L0_2 value. The three float rates are multiplied by
 * 1000 and truncated to Long, and J is multiplied by 1000 directly.
 */
package app.playback.stats

import f2.L0_2

data class PlaybackStatsEvent(
    val startupVideoTimeMs: Long,
    val startupResolution: String,
    val startupBitrate: Long,
    val rebufferRate: Long,
    val fatalErrorRate: Long,
    val nonFatalErrorRate: Long,
    val droppedFrameRate: Long,
    val meanBandwidth: Long
) {

    companion object {
        /**
         * For example, a rate of 0.0125 from e() becomes 12, because the fraction is truncated
         * rather than rounded.
         */
        fun create(playbackStats: L0_2): PlaybackStatsEvent {
            return PlaybackStatsEvent(
                startupVideoTimeMs = playbackStats.f(),
                startupResolution = playbackStats.A.toString(),
                startupBitrate = playbackStats.B.toLong(),
                rebufferRate = (playbackStats.e() * 1000f).toLong(),
                fatalErrorRate = (playbackStats.J * 1000),
                nonFatalErrorRate = (playbackStats.c() * 1000f).toLong(),
                droppedFrameRate = (playbackStats.a() * 1000f).toLong(),
                meanBandwidth = playbackStats.b()
            )
        }
    }
}
