/*
 * Gathers playback statistics from ExoPlayer analytics callbacks: codec strings from input format
 * changes, summed dropped frames, total loaded bytes and the latest bandwidth estimate. Outside
 * code can only read these values, and only the callbacks and reset change them. A registered
 * CommonExoPlayerAdapter is told to skip buffering when audio is enabled after join, so
 * registration must come before that event.
 */
package com.npaw.exoplayer

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.npaw.shared.extensions.Log
import com.npaw.analytics.utils.Log as AnalyticsLog

class ExoPlayerAnalyticsListener : AnalyticsListener {

    var videoCodec: String? = null
        private set
    var audioCodec: String? = null
        private set

    /**
     * -1 marks that no drop report has arrived yet, so callers can tell unknown apart from zero.
     */
    var droppedFrames: Int = -1
        private set
    var totalBytesAccumulated: Long = 0
        private set
    var bitrateEstimate: Long = 0
        private set

    private var exoPlayerAdapter: CommonExoPlayerAdapter? = null

    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        // Loaded bytes add up across reports, while the estimate keeps only the newest value.
        totalBytesAccumulated += totalBytesLoaded
        this.bitrateEstimate = bitrateEstimate
    }

    override fun onDroppedVideoFrames(
        eventTime: AnalyticsListener.EventTime,
        droppedFrameCount: Int,
        elapsedMs: Long
    ) {
        // The first report replaces the -1 sentinel and later ones add to it, so reports of 3 then
        // 2 give 5.
        droppedFrames = if (droppedFrames < 0) droppedFrameCount else droppedFrames + droppedFrameCount
    }

    override fun onEvents(player: Player, events: AnalyticsListener.Events) {
        if (events.contains(AnalyticsListener.EVENT_AUDIO_ENABLED)) {
            // Acts only once the flags report a join; with no adapter registered, or after
            // unregistering, the event is ignored.
            if (exoPlayerAdapter?.getFlagsState()?.isJoined == true) {
                with(AnalyticsLog) { Log.getAnalytics() }.debug("onEvents: EVENT_AUDIO_ENABLED")
                exoPlayerAdapter?.skipBufferDueToAudio()
            }
        }
    }

    override fun onAudioInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        audioCodec = format.codecs
    }

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        videoCodec = format.codecs
    }

    /**
     * Restores the sentinel, zeros and nulls so a new session starts without earlier counts or
     * codecs.
     */
    fun reset() {
        droppedFrames = -1
        totalBytesAccumulated = 0
        bitrateEstimate = 0

        videoCodec = null
        audioCodec = null
    }

    fun registerCommonExoplayerAdapter(exoPlayerAdapter: CommonExoPlayerAdapter) {
        this.exoPlayerAdapter = exoPlayerAdapter
    }

    fun unregisterCommonExoplayerAdapter() {
        this.exoPlayerAdapter = null
    }
}
