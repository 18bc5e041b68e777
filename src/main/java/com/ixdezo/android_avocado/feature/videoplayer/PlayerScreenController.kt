package com.ixdezo.android_avocado.feature.videoplayer

import androidx.lifecycle.LifecycleObserver

/**
 * Drives one player screen's playback; the screen adds it as an observer of its own lifecycle.
 */
interface PlayerScreenController : LifecycleObserver {
    fun postKeepAlive(playingKeepAliveSeconds: Int?)
    fun stop()
    fun refresh()
    fun release()
}
