/*
 * Records one playback's statistics as a Firebase Performance custom trace named "PlayVideo",
 * dropping events whose startup bitrate or mean bandwidth is below a fixed floor. execute applies
 * that filter first. It then starts the trace on a background coroutine, writes six metrics and
 * the startup resolution attribute, and stops the trace in a finally block, so the trace is
 * stopped even if writing a metric throws.
 */
package com.ixdezo.android_avocado.analytics.player

import tv.oneplusone.player.core.helpers.stats.PlaybackStatsEvent
import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.performance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FPerPlaybackStatsTrace(private val playbackStatsEvent: PlaybackStatsEvent) {

    /**
     * Both values must reach their floor for the event to be sent. For example, startupBitrate 15
     * with meanBandwidth 500 returns true, and so does startupBitrate 40 with meanBandwidth 80.
     */
    private fun isTooShort(): Boolean = playbackStatsEvent.run {
        startupBitrate < 20 || meanBandwidth < 100
    }

    private fun Trace.putMetrics() {
        putMetric("startup_video", playbackStatsEvent.startupVideoTimeMs)
        putMetric("rate_buffer", playbackStatsEvent.rebufferRate)
        putMetric("rate_fatal_error", playbackStatsEvent.fatalErrorRate)
        putMetric("rate_non_fatal_error", playbackStatsEvent.nonFatalErrorRate)
        putMetric("rate_dropped_frame", playbackStatsEvent.droppedFrameRate)
        putMetric("mean_bandwidth", playbackStatsEvent.meanBandwidth)
        putAttribute("startup_resolution", playbackStatsEvent.startupResolution)
    }

    fun execute() {
        if (isTooShort()) return
        // A new scope is built on every call and not kept anywhere, so execute returns before the
        // trace is sent and nothing can cancel the work.
        CoroutineScope(Dispatchers.Default).launch {
            Firebase.performance.newTrace("PlayVideo").apply {
                start()
                try {
                    putMetrics()
                } finally {
                    stop()
                }
            }
        }
    }
}
