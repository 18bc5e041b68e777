package tv.oneplusone.player.core.helpers.stats

import com.google.android.exoplayer2.analytics.PlaybackStats

data class PlaybackStatsEvent(
    val startupVideoTimeMs: Long,
    val startupResolution: String,
    val startupBitrate: Long,
    val rebufferRate: Long,
    val fatalErrorRate: Long,
    val nonFatalErrorRate: Long,
    val droppedFrameRate: Long,
    val meanBandwidth: Long,
) {
    companion object {
        /**
         * Float rates are multiplied by 1000f and truncated toward zero, so 0.0125 becomes 12.
         * fatalErrorRate is scaled by integer multiplication instead.
         */
        fun fromPlaybackStats(playbackStats: PlaybackStats) = PlaybackStatsEvent(
            startupVideoTimeMs = playbackStats.f(),
            startupResolution = playbackStats.A.toString(),
            startupBitrate = playbackStats.B,
            rebufferRate = playbackStats.e().times(1000f).toLong(),
            fatalErrorRate = playbackStats.J.times(1000),
            nonFatalErrorRate = playbackStats.c().times(1000f).toLong(),
            droppedFrameRate = playbackStats.a().times(1000f).toLong(),
            meanBandwidth = playbackStats.b(),
        )
    }
}
