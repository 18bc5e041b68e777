package com.npaw.exoplayer

import a4.c_2

import com.google.android.exoplayer2.C0_2
import com.google.android.exoplayer2.u1_2
import com.npaw.shared.extensions.Log
import com.npaw.analytics.utils.Log as AnalyticsLog

import e4.j_2

/**
 * Collects codec, dropped-frame, byte and bandwidth figures from analytics callbacks. reset()
 * restores the starting values between uses.
 */
class ExoPlayerAnalyticsListener : c_2 {

    var videoCodec: String? = null
        private set
    var audioCodec: String? = null
        private set

    var droppedFrames: Int = -1
        private set
    var totalBytesAccumulated: Long = 0
        private set
    var bitrateEstimate: Long = 0
        private set

    private var exoPlayerAdapter: CommonExoPlayerAdapter? = null

    override fun onBandwidthEstimate(
        eventTime: c_2.a_2,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        // Sums across callbacks, so loads of 1000 and 500 bytes give 1500. The estimate below
        // keeps only the latest value.
        totalBytesAccumulated += totalBytesLoaded
        this.bitrateEstimate = bitrateEstimate
    }

    override fun onDroppedVideoFrames(
        eventTime: c_2.a_2,
        droppedFrameCount: Int,
        elapsedMs: Long
    ) {
        droppedFrames += droppedFrameCount
    }

    override fun onEvents(player: u1_2, events: c_2.b_2) {
        // 1007: audio renderer enabled
        if (events.a(1007)) {
            // Audio enabling is acted on only after join and only while an adapter is registered.
            // Before join, or with no adapter, the event is ignored.
            if (exoPlayerAdapter?.getFlagsState()?.isJoined == true) {
                with(AnalyticsLog) { Log.getAnalytics() }.debug("onEvents: EVENT_AUDIO_ENABLED")
                exoPlayerAdapter?.skipBufferDueToAudio()
            }
        }
    }

    override fun onAudioInputFormatChanged(
        eventTime: c_2.a_2,
        format: C0_2,
        decoderReuseEvaluation: j_2?
    ) {
        audioCodec = format.i
    }

    override fun onVideoInputFormatChanged(
        eventTime: c_2.a_2,
        format: C0_2,
        decoderReuseEvaluation: j_2?
    ) {
        videoCodec = format.i
    }

    fun reset() {
        droppedFrames = -1
        totalBytesAccumulated = 0
        bitrateEstimate = 0

        videoCodec = null
        audioCodec = null
    }

    /**
     * Holds a single adapter, and a later call replaces the earlier one.
     */
    fun registerCommonExoplayerAdapter(exoPlayerAdapter: CommonExoPlayerAdapter) {
        this.exoPlayerAdapter = exoPlayerAdapter
    }

    fun unregisterCommonExoplayerAdapter() {
        this.exoPlayerAdapter = null
    }
}
