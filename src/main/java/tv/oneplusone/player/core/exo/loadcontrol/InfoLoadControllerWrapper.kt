package tv.oneplusone.player.core.exo.loadcontrol

import com.google.android.exoplayer2.LoadControl

/**
 * Passes every decision to the wrapped load control and reports, on each loading check, the bytes
 * the allocator holds and the buffered duration in milliseconds to the debug listeners.
 */
class InfoLoadControllerWrapper(
    private val loadControl: LoadControl,
    private val allocatedListener: (Long) -> Unit,
    private val bufferedTimedListener: (Long) -> Unit
) : LoadControl by loadControl {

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
