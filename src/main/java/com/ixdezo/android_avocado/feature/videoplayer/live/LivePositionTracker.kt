/*
 * Tracks the content position of live playback and freezes it while paused. Outside start-over the
 * position comes from the program start and a clock shifted back by all paused time; in start-over
 * the player position passes through. setProgramStart drops any accumulated pause offset.
 */
package com.ixdezo.android_avocado.feature.videoplayer.live

import com.ixdezo.android_avocado.feature.live.ui.epg.helper.EpgUtils

class LivePositionTracker() {
    val state: LiveState = LiveState.DEFAULT
    private var playbackState: LivePlaybackState = LivePlaybackState.Default
    private var isPaused = false
    private var programStart: Long? = null
    private var startOver = false
    private var lastPosition: Long = 0

    /**
     * While paused or not playing, the last resolved position is returned, so the value stays
     * fixed across a pause.
     */
    fun resolvePosition(isPlaying: Boolean, playerPosition: Long): Long {
        if (isPaused || !isPlaying) return lastPosition

        val now = when (val ps = playbackState) {
            is LivePlaybackState.Default -> System.currentTimeMillis()
            is LivePlaybackState.Offset -> System.currentTimeMillis() - ps.accumulatedOffset
        }

        val position = if (startOver) playerPosition
        else EpgUtils.elapsedSince(programStart, now)

        lastPosition = position
        return position
    }

    /**
     * The first pause switches to Offset; later pauses reuse it, so offsets keep accumulating.
     */
    fun pause() {
        isPaused = true
        if (playbackState !is LivePlaybackState.Offset) {
            playbackState = LivePlaybackState.Offset()
        }
        playbackState.pause()
    }

    fun resume() {
        isPaused = false
        playbackState.resume()
    }

    fun setStartOver(isStartOver: Boolean) {
        startOver = isStartOver
    }
    fun getSessionKey(): Long? = programStart

    fun setProgramStart(start: Long) {
        programStart = start
        playbackState = LivePlaybackState.Default
    }
}
