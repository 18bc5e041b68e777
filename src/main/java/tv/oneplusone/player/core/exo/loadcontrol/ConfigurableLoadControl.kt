/*
 * Wraps a DefaultLoadControl made by its own Builder and delegates LoadControl to it; the private
 * constructor means instances come only from build(). The two overridden methods forward
 * explicitly to the same delegate.
 */
package tv.oneplusone.player.core.exo.loadcontrol

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaPeriodId
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.ExoTrackSelection

/**
 * The load control built from the player config: buffer durations, byte target and whether time
 * thresholds win over size. The buffering decisions are DefaultLoadControl's.
 */
class ConfigurableLoadControl private constructor(
    private val loadControl: DefaultLoadControl
) : LoadControl by loadControl {

    // Kotlin's delegation passes on no Java default method: ExoPlayer's overloads call each other unless forwarded.
    override fun onTracksSelected(
        timeline: Timeline,
        mediaPeriodId: MediaPeriodId,
        renderers: Array<Renderer>,
        trackGroups: TrackGroupArray,
        trackSelections: Array<ExoTrackSelection>
    ) = loadControl.onTracksSelected(timeline, mediaPeriodId, renderers, trackGroups, trackSelections)

    /**
     * Forwarded like onTracksSelected, with rebuffering and the live offset passed on unchanged.
     */
    override fun shouldStartPlayback(
        timeline: Timeline,
        mediaPeriodId: MediaPeriodId,
        bufferedDurationUs: Long,
        playbackSpeed: Float,
        rebuffering: Boolean,
        targetLiveOffsetUs: Long
    ) = loadControl.shouldStartPlayback(timeline, mediaPeriodId, bufferedDurationUs, playbackSpeed, rebuffering, targetLiveOffsetUs)

    /**
     * Each setter passes its values straight to one DefaultLoadControl.Builder and returns this,
     * so calls chain; a later call of the same setter replaces the earlier values.
     */
    class Builder {
        private val builder = DefaultLoadControl.Builder()

        fun setBufferDurationsMs(
            minBufferMs: Int,
            maxBufferMs: Int,
            bufferForPlaybackMs: Int,
            bufferForPlaybackAfterRebufferMs: Int
        ): Builder = apply {
            // DefaultLoadControl's builder rejects a negative playback threshold, a min below
            // either playback threshold, and a max below min.
            builder.setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
        }

        // When true, loading goes on until the time thresholds are met, even past the byte target.
        fun setPrioritizeTimeOverSizeThresholds(prioritize: Boolean): Builder = apply {
            builder.setPrioritizeTimeOverSizeThresholds(prioritize)
        }

        fun setTargetBufferBytes(targetBufferBytes: Int): Builder = apply {
            builder.setTargetBufferBytes(targetBufferBytes)
        }

        fun build(): ConfigurableLoadControl = ConfigurableLoadControl(builder.build())
    }
}
