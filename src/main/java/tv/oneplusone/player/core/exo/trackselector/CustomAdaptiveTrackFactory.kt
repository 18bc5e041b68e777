/*
 * Builds ExoPlayer's adaptive selection factory from the player config's timings and fractions,
 * making each adaptive selection a CustomAdaptiveTrackSelection. The constructor lists the
 * retain-after-discard duration before the quality-decrease one, but
 * AdaptiveTrackSelection.Factory takes them the other way round, so the super call swaps them. The
 * override passes the same values again, so both must change together.
 */
package tv.oneplusone.player.core.exo.trackselector

import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.util.Clock
import com.google.common.collect.ImmutableList

/**
 * Adaptive selection factory with the player config's timings; it creates
 * CustomAdaptiveTrackSelection instances.
 */
class CustomAdaptiveTrackFactory(
    private val minDurationForQualityIncreaseMs: Int,
    private val minDurationToRetainAfterDiscardMs: Int,
    private val maxDurationForQualityDecreaseMs: Int,
    private val bandwidthFraction: Float,
    private val bufferedFractionToLiveEdgeForQualityIncrease: Float,
    private val clock: Clock
) : AdaptiveTrackSelection.Factory(
    minDurationForQualityIncreaseMs,
    maxDurationForQualityDecreaseMs,
    minDurationToRetainAfterDiscardMs,
    bandwidthFraction,
    bufferedFractionToLiveEdgeForQualityIncrease,
    clock
) {

    /**
     * The base factory calls this per adaptive track group; the Int millisecond timings are
     * widened to Long, and the maximum width and height to discard stay at the library defaults.
     */
    override fun createAdaptiveTrackSelection(
        group: TrackGroup,
        tracks: IntArray,
        type: Int,
        bandwidthMeter: BandwidthMeter,
        adaptationCheckpoints: ImmutableList<AdaptiveTrackSelection.AdaptationCheckpoint>
    ): AdaptiveTrackSelection = CustomAdaptiveTrackSelection(
        group,
        tracks,
        type,
        bandwidthMeter,
        minDurationForQualityIncreaseMs.toLong(),
        maxDurationForQualityDecreaseMs.toLong(),
        minDurationToRetainAfterDiscardMs.toLong(),
        AdaptiveTrackSelection.DEFAULT_MAX_WIDTH_TO_DISCARD,
        AdaptiveTrackSelection.DEFAULT_MAX_HEIGHT_TO_DISCARD,
        bandwidthFraction,
        bufferedFractionToLiveEdgeForQualityIncrease,
        adaptationCheckpoints,
        clock
    )
}
