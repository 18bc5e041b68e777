/*
 * Receives the elapsed time since program start in milliseconds, pushed by LiveStateHandler.
 */
package com.ixdezo.android_avocado.feature.videoplayer.live

interface ProgramLivePositionCallback {
    fun onLivePositionChanged(livePositionMs: Long)
}
