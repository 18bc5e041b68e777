/*
 * Turns ExoPlayer PlaybackStats into flat Long fields. Float rates are scaled by 1000 and
 * truncated toward zero, so a rebufferRate of 0.0123 becomes 12.
 */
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
         * startupResolution holds the total initial video height as text. fatalErrorRate is built
         * from fatalErrorCount, not from a rate, so 2 fatal errors give 2000.
         */
        fun fromPlaybackStats(playbackStats: PlaybackStats) = PlaybackStatsEvent(
            startupVideoTimeMs = playbackStats.meanJoinTimeMs,
            startupResolution = playbackStats.totalInitialVideoFormatHeight.toString(),
            startupBitrate = playbackStats.totalInitialVideoFormatBitrate,
            rebufferRate = playbackStats.rebufferRate.times(1000f).toLong(),
            fatalErrorRate = playbackStats.fatalErrorCount.times(1000).toLong(),
            nonFatalErrorRate = playbackStats.nonFatalErrorRate.times(1000f).toLong(),
            droppedFrameRate = playbackStats.droppedFramesRate.times(1000f).toLong(),
            meanBandwidth = playbackStats.meanBandwidth.toLong(),
        )
    }
}
