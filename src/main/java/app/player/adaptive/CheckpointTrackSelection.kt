/*
 * Adapts Media3's AdaptiveTrackSelection by passing every constructor argument straight to it and
 * overriding only the format check. The override builds a bitrate message for a logger that
 * discards it, then defers to the base class, so selection matches the stock behavior.
 */
package app.player.adaptive

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.AdaptationCheckpoint
import androidx.media3.exoplayer.upstream.BandwidthMeter

class CheckpointTrackSelection(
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
    clock: Clock,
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
    clock,
) {

    companion object

    // Logging is disabled; messages are discarded.
    private fun logDebug(msg: String) {}

    override fun canSelectFormat(format: Format, trackBitrate: Int, effectiveBitrate: Long): Boolean {
        // Bits per second are shown as megabits, so a trackBitrate of 2_500_000 reads as 2.5 Mbps.
        logDebug("canSelectFormat: trackBitrate = ${trackBitrate / 1_000_000f} Mbps, effectiveBitrate: ${effectiveBitrate / 1_000_000f} Mbps")
        // The base check accepts the format when its track bitrate fits within the effective
        // bitrate.
        return super.canSelectFormat(format, trackBitrate, effectiveBitrate)
    }
}
