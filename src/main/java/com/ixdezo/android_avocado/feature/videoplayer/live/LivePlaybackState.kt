/*
 * Pause bookkeeping for live positions: Default ignores pause and resume, while Offset adds each
 * pause-to-resume interval to accumulatedOffset, which LivePositionTracker subtracts from the
 * clock.
 */
package com.ixdezo.android_avocado.feature.videoplayer.live

sealed class LivePlaybackState {
    object Default: LivePlaybackState() {
        override fun pause() {}
    }
    class Offset: LivePlaybackState() {
        var accumulatedOffset: Long = 0
            private set
        private var pausedAt: Long = 0

        override fun pause() {
            pausedAt = System.currentTimeMillis()
        }

        override fun resume() {
            val now = System.currentTimeMillis()
            accumulatedOffset += (now - pausedAt)
        }

        companion object
    }

    open fun pause() {}
    open fun resume() {}
}
