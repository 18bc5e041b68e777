package tv.oneplusone.player.core.exo.loadcontrol

import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaPeriodId
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.ExoTrackSelection

/**
 * Passes every decision to the wrapped load control and reports, on each loading check, the bytes
 * the allocator holds and the buffered duration in milliseconds to the debug listeners.
 */
class InfoLoadControllerWrapper(
    private val loadControl: LoadControl,
    private val allocatedListener: (Long) -> Unit,
    private val bufferedTimedListener: (Long) -> Unit
) : LoadControl by loadControl {

    // Kotlin's delegation passes on no Java default method: ExoPlayer's overloads call each other unless forwarded.
    override fun onTracksSelected(
        timeline: Timeline,
        mediaPeriodId: MediaPeriodId,
        renderers: Array<Renderer>,
        trackGroups: TrackGroupArray,
        trackSelections: Array<ExoTrackSelection>
    ) = loadControl.onTracksSelected(timeline, mediaPeriodId, renderers, trackGroups, trackSelections)

    override fun shouldStartPlayback(
        timeline: Timeline,
        mediaPeriodId: MediaPeriodId,
        bufferedDurationUs: Long,
        playbackSpeed: Float,
        rebuffering: Boolean,
        targetLiveOffsetUs: Long
    ) = loadControl.shouldStartPlayback(timeline, mediaPeriodId, bufferedDurationUs, playbackSpeed, rebuffering, targetLiveOffsetUs)

    override fun shouldContinueLoading(
        playbackPositionUs: Long,
        bufferedDurationUs: Long,
        playbackSpeed: Float
    ): Boolean {
        allocatedListener(loadControl.allocator.totalBytesAllocated.toLong())
        bufferedTimedListener(bufferedDurationUs / 1000)
        return loadControl.shouldContinueLoading(playbackPositionUs, bufferedDurationUs, playbackSpeed)
    }
}
