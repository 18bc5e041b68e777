package com.ixdezo.android_avocado.feature.videoplayer

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Drives one player screen's playback; the screen adds it as an observer of its own lifecycle.
 */
interface PlayerScreenController : DefaultLifecycleObserver {
    fun setHeartBeatSeconds(heartBeatSeconds: Int?)
    fun stopPlayback()
    fun reload()
    fun toggleMute()
    fun onPipClosed()
    fun release()
}
