package tv.oneplusone.player.core.exo.loadcontrol

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl

/**
 * The load control built from the player config: buffer durations, byte target and whether time
 * thresholds win over size. The buffering decisions are DefaultLoadControl's.
 */
class ConfigurableLoadControl private constructor(
    private val loadControl: DefaultLoadControl
) : LoadControl by loadControl {

    class Builder {
        private val builder = DefaultLoadControl.Builder()

        fun setBufferDurationsMs(
            minBufferMs: Int,
            maxBufferMs: Int,
            bufferForPlaybackMs: Int,
            bufferForPlaybackAfterRebufferMs: Int
        ): Builder = apply {
            builder.setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
        }

        fun setPrioritizeTimeOverSizeThresholds(prioritize: Boolean): Builder = apply {
            builder.setPrioritizeTimeOverSizeThresholds(prioritize)
        }

        fun setTargetBufferBytes(targetBufferBytes: Int): Builder = apply {
            builder.setTargetBufferBytes(targetBufferBytes)
        }

        fun build(): ConfigurableLoadControl = ConfigurableLoadControl(builder.build())
    }
}
