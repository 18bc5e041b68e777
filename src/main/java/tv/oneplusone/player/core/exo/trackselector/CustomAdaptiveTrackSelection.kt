/*
 * Extends ExoPlayer's AdaptiveTrackSelection without changing how it chooses tracks. Every
 * constructor argument is forwarded unchanged, and the one override builds a bitrate message for
 * the local log method before returning the parent's decision.
 */
package tv.oneplusone.player.core.exo.trackselector

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.AdaptationCheckpoint
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.util.Clock

/**
 * The parameters map one-to-one, in the same order, onto the parent constructor, so any tuning has
 * to be supplied by whoever constructs this class.
 */
class CustomAdaptiveTrackSelection(
    group: TrackGroup,
    tracks: IntArray,
    type: Int,
    bandwidthMeter: BandwidthMeter,
    minDurationForQualityIncreaseMs: Long,
    maxDurationForQualityDecreaseMs: Long,
    minDurationToRetainAfterDiscardMs: Long,
    maxWidthToDiscard: Int,
    maxHeightToDiscard: Int,
    bandwidthFraction: Float,
    bufferedFractionToLiveEdgeForQualityIncrease: Float,
    adaptationCheckpoints: List<AdaptationCheckpoint>,
    clock: Clock
) : AdaptiveTrackSelection(
    group,
    tracks,
    type,
    bandwidthMeter,
    minDurationForQualityIncreaseMs,
    maxDurationForQualityDecreaseMs,
    minDurationToRetainAfterDiscardMs,
    maxWidthToDiscard,
    maxHeightToDiscard,
    bandwidthFraction,
    bufferedFractionToLiveEdgeForQualityIncrease,
    adaptationCheckpoints,
    clock
) {

    companion object

    // Logging is disabled; messages are discarded.
    private fun log(msg: String) {
    }

    override fun canSelectFormat(format: Format, trackBitrate: Int, effectiveBitrate: Long): Boolean {
        // Bitrates are in bits per second and are divided by 1,000,000 as floats to print Mbps;
        // for example a trackBitrate of 2500000 prints 2.5 Mbps.
        log(
            "canSelectFormat: trackBitrate = "
                .plus(trackBitrate.div(1000000F))
                .plus(" Mbps, effectiveBitrate: ")
                .plus(effectiveBitrate.div(1000000F))
                .plus(" Mbps")
        )

        // The result is exactly the parent's, so this override changes only logging, not which
        // formats may be selected.
        return super.canSelectFormat(format, trackBitrate, effectiveBitrate)
    }
}
